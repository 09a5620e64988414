/*
 * Exposes the name and telephone TextViews of the item_assign_deliveryman layout, plus one
 * bindable AssignDeliverymanBean. The static inflate and bind methods either inflate that layout
 * or wrap an existing view. The subclass's setBean drives the view updates, and getBean returns
 * the last stored value.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.audit.AssignDeliverymanBean;

public abstract class ItemAssignDeliverymanBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTelephone;

  /**
   * The subclass reads this during binding; it is written through setBean.
   */
  @Bindable
  protected AssignDeliverymanBean mBean;

  /**
   * The subclass resolves both TextViews from the layout's binding slots and passes them in, so
   * they are exposed as public fields.
   */
  protected ItemAssignDeliverymanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, TextView tvTelephone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvTelephone = tvTelephone;
  }

  /**
   * Implementations store the bean and schedule a rebind.
   */
  public abstract void setBean(@Nullable AssignDeliverymanBean bean);

  @Nullable
  public AssignDeliverymanBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemAssignDeliverymanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAssignDeliverymanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_assign_deliveryman and returns its binding cast to
    // this type.
    return ViewDataBinding.<ItemAssignDeliverymanBinding>inflateInternal(inflater, R.layout.item_assign_deliveryman, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssignDeliverymanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAssignDeliverymanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemAssignDeliverymanBinding>inflateInternal(inflater, R.layout.item_assign_deliveryman, null, false, component);
  }

  public static ItemAssignDeliverymanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssignDeliverymanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_assign_deliveryman.
    return (ItemAssignDeliverymanBinding)bind(component, view, R.layout.item_assign_deliveryman);
  }
}
