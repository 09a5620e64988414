/*
 * Declares the typed view fields and factory methods for the activity_audit_list layout. The
 * layout holds a search card with a ClearEditText input, a refund title binding, a
 * SmartRefreshLayout around the list RecyclerView, and one bindable click listener that a subclass
 * applies through setMyClick. Every inflate overload resolves to inflateInternal with that layout
 * and bind wraps an existing view. Overloads without a component use DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.views.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAuditListBinding extends ViewDataBinding {

  /**
   * Holds the listener last given to setMyClick, which getMyClick returns.
   */
  @Bindable
  protected View.OnClickListener mMyClick;
  @NonNull
  public final CardView cardSearch;
  @NonNull
  public final ClearEditText cetWarningProductKey;
  /**
   * This is the refund title binding, a different type from the title used by the audit center
   * screen.
   */
  @NonNull
  public final IncludeRefundTitleDatabindingBinding includeTitle;
  @NonNull
  public final LinearLayout llSearch;
  @NonNull
  public final RecyclerView rvAuditList;
  @NonNull
  public final SmartRefreshLayout srlAuditListRefresh;
  @NonNull
  public final TextView tvSearchWarningProduct;

  /**
   * Only stores view references that the subclass has already located and cast; _localFieldCount
   * goes to the parent unchanged.
   */
  protected ActivityAuditListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardSearch, ClearEditText cetWarningProductKey,
      IncludeRefundTitleDatabindingBinding includeTitle, LinearLayout llSearch,
      RecyclerView rvAuditList, SmartRefreshLayout srlAuditListRefresh,
      TextView tvSearchWarningProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSearch = cardSearch;
    this.cetWarningProductKey = cetWarningProductKey;
    this.includeTitle = includeTitle;
    this.llSearch = llSearch;
    this.rvAuditList = rvAuditList;
    this.srlAuditListRefresh = srlAuditListRefresh;
    this.tvSearchWarningProduct = tvSearchWarningProduct;
  }

  /**
   * Implementations must store the listener and schedule a rebind.
   */
  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_audit_list under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityAuditListBinding>inflateInternal(inflater, R.layout.activity_audit_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root unattached.
    return ViewDataBinding.<ActivityAuditListBinding>inflateInternal(inflater, R.layout.activity_audit_list, null, false, component);
  }

  public static ActivityAuditListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuditListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the parent pick the binding for this layout; the cast assumes the view
    // came from it.
    return (ActivityAuditListBinding)bind(component, view, R.layout.activity_audit_list);
  }
}
