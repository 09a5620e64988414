/*
 * Declares the typed view fields and the MyClick handler of the warehouse-in details layout, along
 * with static factories that inflate or bind it. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads pass the
 * layout id to ViewDataBinding and cast the result to this type; the concrete subclass fills the
 * fields and implements setMyClick.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

/**
 * Abstract so the subclass keeps the dirty-flag state and chooses which views receive the handler.
 */
public abstract class ActivityWarehouseInDetailsBinding extends ViewDataBinding {

  // variables
  @Bindable
    protected android.view.View.OnClickListener mMyClick;

  // views
  @NonNull
    public final android.widget.CheckBox cbAll;
  @NonNull
    public final android.widget.ImageView ivLeft;
  @NonNull
    public final android.widget.LinearLayout llLeft;
  @NonNull
    public final android.widget.LinearLayout llRoot;
  @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
    public final android.widget.RelativeLayout rlAll;
  @NonNull
    public final android.widget.RelativeLayout rlTitle;
  @NonNull
    public final com.brilalio.zdkworklib.refreshview.XRefreshView swipeRefreshLayout;
  @NonNull
    public final android.widget.TextView title;
  @NonNull
    public final android.widget.TextView tvPrintAll;
  @NonNull
    public final android.widget.TextView tvPrintSelect;

  /**
   * Views must arrive in the order the subclass reads them from its slot array; swapping two
   * arguments of the same type, such as the two LinearLayouts or the three TextViews, still
   * compiles but puts the wrong view in a field.
   */
  protected ActivityWarehouseInDetailsBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount,android.widget.CheckBox cbAll,android.widget.ImageView ivLeft,android.widget.LinearLayout llLeft,android.widget.LinearLayout llRoot,androidx.recyclerview.widget.RecyclerView recyclerView,android.widget.RelativeLayout rlAll,android.widget.RelativeLayout rlTitle,com.brilalio.zdkworklib.refreshview.XRefreshView swipeRefreshLayout,android.widget.TextView title,android.widget.TextView tvPrintAll,android.widget.TextView tvPrintSelect) {
    // The subclass in this package passes 0 as the local field count because it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.ivLeft = ivLeft;
    this.llLeft = llLeft;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.rlAll = rlAll;
    this.rlTitle = rlTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.tvPrintAll = tvPrintAll;
    this.tvPrintSelect = tvPrintSelect;
  }
  /**
   * Implementations store the handler, set a dirty bit and request a rebind, so the views get the
   * listener only when bindings run.
   */
  public abstract void setMyClick(@Nullable android.view.View.OnClickListener MyClick);
  @Nullable
  public android.view.View.OnClickListener getMyClick() {
    return mMyClick;
  }
  @NonNull
  public static ActivityWarehouseInDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityWarehouseInDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout id resolves to this binding type.
    return (ActivityWarehouseInDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_warehouse_in_details, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityWarehouseInDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityWarehouseInDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return (ActivityWarehouseInDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_warehouse_in_details, null, false, component);
  }
  public static ActivityWarehouseInDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityWarehouseInDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view hierarchy already inflated from this layout instead of inflating a new one.
    return (ActivityWarehouseInDetailsBinding)bind(component, view, R.layout.activity_warehouse_in_details);
  }
}
