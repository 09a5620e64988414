/*
 * Declares the binding type for the content_group_exclusive_price layout, exposing eight of its
 * views as public fields that callers fill or wire up directly, and holding an
 * ExclusivePriceInfoAuditBean variable. The static inflate and bind factories all route into the
 * data binding library with that layout id, and subclasses supply setBean.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.audit.ExclusivePriceInfoAuditBean;
import com.brilalio.erp.views.FlowTabLayout;

public abstract class ContentGroupExclusivePriceBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor from a view the subclass located
   * in the layout.
   */
  @NonNull
  public final CardView cardExclusivePriceInfo;

  @NonNull
  public final CardView cardViewContent;

  @NonNull
  public final LinearLayout llExclusivePriceInfoContent;

  @NonNull
  public final LinearLayout llExclusivePriceInfoTab;

  @NonNull
  public final FlowTabLayout mFlowTabLayout;

  @NonNull
  public final TextView tvExclusivePriceInfoPrice;

  @NonNull
  public final TextView tvExclusivePriceInfoVipPrice;

  @NonNull
  public final TextView tvQueryTelephone;

  /**
   * Bindable, written only by the subclass setBean; getBean returns it as is, possibly null.
   */
  @Bindable
  protected ExclusivePriceInfoAuditBean mBean;

  /**
   * The view parameters come in alphabetical field order, and a subclass must pass its located
   * views in exactly this order, because the two CardViews, two LinearLayouts and three TextViews
   * could be swapped without any type error.
   */
  protected ContentGroupExclusivePriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardExclusivePriceInfo, CardView cardViewContent,
      LinearLayout llExclusivePriceInfoContent, LinearLayout llExclusivePriceInfoTab,
      FlowTabLayout mFlowTabLayout, TextView tvExclusivePriceInfoPrice,
      TextView tvExclusivePriceInfoVipPrice, TextView tvQueryTelephone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardExclusivePriceInfo = cardExclusivePriceInfo;
    this.cardViewContent = cardViewContent;
    this.llExclusivePriceInfoContent = llExclusivePriceInfoContent;
    this.llExclusivePriceInfoTab = llExclusivePriceInfoTab;
    this.mFlowTabLayout = mFlowTabLayout;
    this.tvExclusivePriceInfoPrice = tvExclusivePriceInfoPrice;
    this.tvExclusivePriceInfoVipPrice = tvExclusivePriceInfoVipPrice;
    this.tvQueryTelephone = tvQueryTelephone;
  }

  public abstract void setBean(@Nullable ExclusivePriceInfoAuditBean bean);

  @Nullable
  public ExclusivePriceInfoAuditBean getBean() {
    return mBean;
  }

  @NonNull
  public static ContentGroupExclusivePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentGroupExclusivePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentGroupExclusivePriceBinding>inflateInternal(inflater, R.layout.content_group_exclusive_price, root, attachToRoot, component);
  }

  @NonNull
  public static ContentGroupExclusivePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentGroupExclusivePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ContentGroupExclusivePriceBinding>inflateInternal(inflater, R.layout.content_group_exclusive_price, null, false, component);
  }

  @NonNull
  public static ContentGroupExclusivePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentGroupExclusivePriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an existing view; the cast holds only for views inflated from this
    // layout.
    return (ContentGroupExclusivePriceBinding)bind(component, view, R.layout.content_group_exclusive_price);
  }
}
