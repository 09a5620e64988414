/*
 * Declares the public shape of the refund-related audit center screen's binding: a title include,
 * a RecyclerView, an XScrollView, an XRefreshView, and one bindable click listener that subclasses
 * must store through setMyClick. Static inflate and bind methods create it from
 * R.layout.activity_refund_related_audit_center. The overloads without a component fill in
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.zdkworklib.refreshview.XRefreshView;
import com.brilalio.zdkworklib.refreshview.XScrollView;

public abstract class ActivityRefundRelatedAuditCenterBinding extends ViewDataBinding {

  @Bindable
  protected View.OnClickListener mMyClick;

  

  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  
  public final IncludeTitleDatabindingBinding includeTitle;

  
  public final RecyclerView recyclerView;

  
  public final XScrollView scrollView;

  
  public final XRefreshView swipeRefreshLayout;

  
  /**
   * The views arrive already mapped; _localFieldCount is the number of observed fields the
   * subclass tracks.
   */
  protected ActivityRefundRelatedAuditCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
      ,IncludeTitleDatabindingBinding includeTitle,RecyclerView recyclerView
      ,XScrollView scrollView,XRefreshView swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  
  @NonNull
  public static ActivityRefundRelatedAuditCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  
  @NonNull
  @Deprecated
  public static ActivityRefundRelatedAuditCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the binding class for this layout id, and the result is cast to
    // this type.
    return (ActivityRefundRelatedAuditCenterBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_refund_related_audit_center, root, attachToRoot, component);
  }

  
  @NonNull
  public static ActivityRefundRelatedAuditCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  
  @NonNull
  @Deprecated
  public static ActivityRefundRelatedAuditCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRefundRelatedAuditCenterBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_refund_related_audit_center, null, false, component);
  }

  
  /**
   * Binds an already inflated view tree; the view must be the root of
   * activity_refund_related_audit_center.
   */
  public static ActivityRefundRelatedAuditCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  public static ActivityRefundRelatedAuditCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRefundRelatedAuditCenterBinding)bind(component, view, R.layout.activity_refund_related_audit_center);
  }
}
