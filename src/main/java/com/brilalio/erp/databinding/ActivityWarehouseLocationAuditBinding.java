/*
 * Declares typed fields for every view of the warehouse location audit layout, including its text
 * views, a ClearEditText input, card views, a list and an included title binding, plus the MyClick
 * handler and static inflate and bind factories. Factories without a component pass
 * DataBindingUtil's default component on. With it they hand the layout id to ViewDataBinding and
 * cast the result to this type. A concrete subclass passes all views through the constructor and
 * implements setMyClick; getMyClick reads back the stored handler.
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
 * The public view fields are final and are set once in the constructor, so a subclass cannot
 * repoint them later.
 */
public abstract class ActivityWarehouseLocationAuditBinding extends ViewDataBinding {

  // variables
  @Bindable
    protected android.view.View.OnClickListener mMyClick;

  // views
  @NonNull
    public final android.widget.TextView btPass;
  @NonNull
    public final android.widget.TextView btReject;
  @NonNull
    public final android.widget.TextView btRevoke;
  @NonNull
    public final androidx.cardview.widget.CardView cardRevoke;
  @NonNull
    public final com.brilalio.erp.views.ClearEditText cetAuditComment;
  /**
   * A nested binding for an included layout; the title's own views are reached through this object
   * rather than as fields of this class.
   */
  @NonNull
    public final com.brilalio.erp.databinding.IncludeTitleDatabindingBinding includeTitle;
  /**
   * Typed as the app's KeyboardLinearLayout rather than a plain LinearLayout, so callers can use
   * its own methods without a cast.
   */
  @NonNull
    public final com.brilalio.erp.views.KeyboardLinearLayout kbllWarehouseRoot;
  @NonNull
    public final android.widget.LinearLayout llAuditComment;
  @NonNull
    public final android.widget.LinearLayout llBottomWarehouseAudit;
  @NonNull
    public final android.widget.LinearLayout llRefundAudit;
  @NonNull
    public final android.widget.LinearLayout llWarehouseContent;
  @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
  /**
   * Holds a CardView, whatever the name suggests.
   */
  @NonNull
    public final androidx.cardview.widget.CardView mRecyclerViewtextView6;
  @NonNull
    public final androidx.core.widget.NestedScrollView svWarehouseAudit;
  @NonNull
    public final android.widget.TextView textView6;
  @NonNull
    public final android.widget.TextView tvAuditHistory;
  @NonNull
    public final android.widget.TextView tvCreateTime;
  @NonNull
    public final android.widget.TextView tvCreater;
  @NonNull
    public final android.widget.TextView tvProductName;
  @NonNull
    public final android.widget.TextView tvProviderName;
  @NonNull
    public final android.widget.TextView tvPurchaseStockAuditOwnedWarehouse;
  @NonNull
    public final android.widget.TextView tvSpecificationName;
  @NonNull
    public final android.widget.TextView tvWarehouseMaster;
  @NonNull
    public final android.widget.TextView tvWarehouseSlave;

  /**
   * Twenty-four views arrive in a fixed order that the subclass must match; thirteen of them are
   * TextViews, so swapping two of those still compiles but binds the wrong view to a field.
   */
  protected ActivityWarehouseLocationAuditBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount,android.widget.TextView btPass,android.widget.TextView btReject,android.widget.TextView btRevoke,androidx.cardview.widget.CardView cardRevoke,com.brilalio.erp.views.ClearEditText cetAuditComment,com.brilalio.erp.databinding.IncludeTitleDatabindingBinding includeTitle,com.brilalio.erp.views.KeyboardLinearLayout kbllWarehouseRoot,android.widget.LinearLayout llAuditComment,android.widget.LinearLayout llBottomWarehouseAudit,android.widget.LinearLayout llRefundAudit,android.widget.LinearLayout llWarehouseContent,androidx.recyclerview.widget.RecyclerView mRecyclerView,androidx.cardview.widget.CardView mRecyclerViewtextView6,androidx.core.widget.NestedScrollView svWarehouseAudit,android.widget.TextView textView6,android.widget.TextView tvAuditHistory,android.widget.TextView tvCreateTime,android.widget.TextView tvCreater,android.widget.TextView tvProductName,android.widget.TextView tvProviderName,android.widget.TextView tvPurchaseStockAuditOwnedWarehouse,android.widget.TextView tvSpecificationName,android.widget.TextView tvWarehouseMaster,android.widget.TextView tvWarehouseSlave) {
    // ViewDataBinding keeps the root and the local field count; the view fields are assigned only
    // after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btPass = btPass;
    this.btReject = btReject;
    this.btRevoke = btRevoke;
    this.cardRevoke = cardRevoke;
    this.cetAuditComment = cetAuditComment;
    this.includeTitle = includeTitle;
    this.kbllWarehouseRoot = kbllWarehouseRoot;
    this.llAuditComment = llAuditComment;
    this.llBottomWarehouseAudit = llBottomWarehouseAudit;
    this.llRefundAudit = llRefundAudit;
    this.llWarehouseContent = llWarehouseContent;
    this.mRecyclerView = mRecyclerView;
    this.mRecyclerViewtextView6 = mRecyclerViewtextView6;
    this.svWarehouseAudit = svWarehouseAudit;
    this.textView6 = textView6;
    this.tvAuditHistory = tvAuditHistory;
    this.tvCreateTime = tvCreateTime;
    this.tvCreater = tvCreater;
    this.tvProductName = tvProductName;
    this.tvProviderName = tvProviderName;
    this.tvPurchaseStockAuditOwnedWarehouse = tvPurchaseStockAuditOwnedWarehouse;
    this.tvSpecificationName = tvSpecificationName;
    this.tvWarehouseMaster = tvWarehouseMaster;
    this.tvWarehouseSlave = tvWarehouseSlave;
  }
  /**
   * Implementations decide which views get the handler and apply it only when bindings run, not at
   * the moment of the call.
   */
  public abstract void setMyClick(@Nullable android.view.View.OnClickListener MyClick);
  @Nullable
  public android.view.View.OnClickListener getMyClick() {
    // Returns the stored handler, which may be null if none has been set.
    return mMyClick;
  }
  @NonNull
  public static ActivityWarehouseLocationAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityWarehouseLocationAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout id resolves to this binding type.
    return (ActivityWarehouseLocationAuditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_warehouse_location_audit, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityWarehouseLocationAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityWarehouseLocationAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return (ActivityWarehouseLocationAuditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_warehouse_location_audit, null, false, component);
  }
  public static ActivityWarehouseLocationAuditBinding bind(@NonNull View view) {
    // Falls back to the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityWarehouseLocationAuditBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return (ActivityWarehouseLocationAuditBinding)bind(component, view, R.layout.activity_warehouse_location_audit);
  }
}
