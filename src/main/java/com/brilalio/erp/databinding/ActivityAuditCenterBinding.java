/*
 * Declares the typed view fields and factory methods for the activity_audit_center layout, plus
 * one bindable click listener that a subclass applies through setMyClick. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout, and the bind overloads wrap a view
 * that is already inflated. Each overload that takes no component uses DataBindingUtil's default
 * component. The constructor only stores view references, so all update logic lives in the
 * subclass.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.zdkworklib.refreshview.XRefreshView;
import com.brilalio.zdkworklib.refreshview.XScrollView;

public abstract class ActivityAuditCenterBinding extends ViewDataBinding {

  /**
   * Holds the listener last passed to setMyClick; the subclass reads it during a rebind.
   */
  @Bindable
  protected View.OnClickListener mMyClick;
  @NonNull
  public final IncludeTitleDatabindingBinding includeTitle;
  @NonNull
  public final RelativeLayout llWorkFragmentMyAudit;
  @NonNull
  public final RelativeLayout llWorkFragmentMyReceivedRequest;
  @NonNull
  public final RelativeLayout llWorkFragmentMySendRequest;
  @NonNull
  public final TextView mTextView;
  @NonNull
  public final TextView mTextView1;
  @NonNull
  public final TextView mTextView2;
  @NonNull
  public final ImageView myAudit;
  @NonNull
  public final TextView myAuditNum;
  @NonNull
  public final ImageView myReceivedRequest;
  @NonNull
  public final TextView myReceivedRequestNum;
  @NonNull
  public final ImageView mySendRequest;
  @NonNull
  public final TextView mySendRequestNum;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final XScrollView scrollView;
  @NonNull
  public final XRefreshView swipeRefreshLayout;

  /**
   * Receives views that the subclass has already located and cast. _localFieldCount tells the
   * parent how many observed fields the subclass tracks.
   */
  protected ActivityAuditCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleDatabindingBinding includeTitle, RelativeLayout llWorkFragmentMyAudit,
      RelativeLayout llWorkFragmentMyReceivedRequest, RelativeLayout llWorkFragmentMySendRequest,
      TextView mTextView, TextView mTextView1, TextView mTextView2, ImageView myAudit,
      TextView myAuditNum, ImageView myReceivedRequest, TextView myReceivedRequestNum,
      ImageView mySendRequest, TextView mySendRequestNum, RecyclerView recyclerView,
      XScrollView scrollView, XRefreshView swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.llWorkFragmentMyAudit = llWorkFragmentMyAudit;
    this.llWorkFragmentMyReceivedRequest = llWorkFragmentMyReceivedRequest;
    this.llWorkFragmentMySendRequest = llWorkFragmentMySendRequest;
    this.mTextView = mTextView;
    this.mTextView1 = mTextView1;
    this.mTextView2 = mTextView2;
    this.myAudit = myAudit;
    this.myAuditNum = myAuditNum;
    this.myReceivedRequest = myReceivedRequest;
    this.myReceivedRequestNum = myReceivedRequestNum;
    this.mySendRequest = mySendRequest;
    this.mySendRequestNum = mySendRequestNum;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations must store the listener in mMyClick and schedule a rebind; this class only
   * keeps the field.
   */
  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityAuditCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the parent and the attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_audit_center under root and returns the binding typed to this class.
    return ViewDataBinding.<ActivityAuditCenterBinding>inflateInternal(inflater, R.layout.activity_audit_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuditCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument, so the inflated root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root unattached.
    return ViewDataBinding.<ActivityAuditCenterBinding>inflateInternal(inflater, R.layout.activity_audit_center, null, false, component);
  }

  public static ActivityAuditCenterBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuditCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the parent pick the binding for this layout; the cast assumes the view
    // came from it.
    return (ActivityAuditCenterBinding)bind(component, view, R.layout.activity_audit_center);
  }
}
