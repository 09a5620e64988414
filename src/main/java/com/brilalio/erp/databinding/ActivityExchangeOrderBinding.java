/*
 * Gives typed access to the views of the exchange order layout and holds the two values that
 * layout binds: a click listener and an ExchangeOrderBean. Callers get an instance through the
 * static inflate or bind methods. These hand the layout id to the data binding runtime, which
 * returns a concrete subclass such as ActivityExchangeOrderBindingImpl, whose constructor passes
 * every view reference up to this class. Callers then set the listener and bean through the
 * abstract setters, and the subclass copies their values into the views on its next binding pass.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.audit.ExchangeOrderBean;
import com.brilalio.erp.views.ClearEditText;
import com.brilalio.erp.views.FlowTabLayout;
import com.brilalio.erp.views.KeyboardLinearLayout;

/**
 * Every view field is final and set once in the constructor, so the references stay fixed for the
 * life of the binding; only the two bindable fields change afterwards.
 */
public abstract class ActivityExchangeOrderBinding extends ViewDataBinding {
  public final TextView btPass;

  public final TextView btReject;

  public final TextView btRevoke;

  public final CardView carImgUpload;

  public final CardView cardRevoke;

  public final ClearEditText cetAuditComment;

  public final HorizontalScrollView horizonListView;

  /**
   * A nested binding for the included title layout rather than a plain view; its own variables and
   * pending updates are driven from the subclass.
   */
  public final IncludeTitleDatabindingBinding includeTitle;

  /**
   * The root of the layout; the subclass takes it from slot 0 of its mapped view array.
   */
  public final KeyboardLinearLayout kbllRefundAuditRoot;

  public final LinearLayout llAuditComment;

  public final LinearLayout llBottomRefundAudit;

  public final LinearLayout llRefundAudit;

  public final LinearLayout llRefundAuditContent;

  public final FlowTabLayout llRefundImage;

  public final RecyclerView mRecyclerView;

  public final RecyclerView recyclerView;

  public final RecyclerView rvRefundAudit;

  public final NestedScrollView svRefundAudit;

  public final LinearLayout table;

  public final TextView tvAddress;

  public final TextView tvAuditHistory;

  public final TextView tvComment;

  public final TextView tvMerchantName;

  public final TextView tvMerchantTelephone;

  public final TextView tvOrderNo;

  public final TextView tvQueryTelephone;

  public final TextView tvRefundOrderNo;

  public final TextView tvSubmitUser;

  public final TextView tvTime;

  /**
   * The subclass wraps this listener and attaches the wrapper to the three buttons, the telephone
   * query text and the title's left and right image clicks; when it is null those listeners are
   * cleared.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * When this is null, each bound text except the time is given null, and the time text is given
   * whatever DateTimeUtils.stampToDate(null) returns.
   */
  @Bindable
  protected ExchangeOrderBean mBean;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the subclass passes
   * 1, for the included title binding.
   */
  protected ActivityExchangeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btPass, TextView btReject, TextView btRevoke, CardView carImgUpload,
      CardView cardRevoke, ClearEditText cetAuditComment, HorizontalScrollView horizonListView,
      IncludeTitleDatabindingBinding includeTitle, KeyboardLinearLayout kbllRefundAuditRoot,
      LinearLayout llAuditComment, LinearLayout llBottomRefundAudit, LinearLayout llRefundAudit,
      LinearLayout llRefundAuditContent, FlowTabLayout llRefundImage, RecyclerView mRecyclerView,
      RecyclerView recyclerView, RecyclerView rvRefundAudit, NestedScrollView svRefundAudit,
      LinearLayout table, TextView tvAddress, TextView tvAuditHistory, TextView tvComment,
      TextView tvMerchantName, TextView tvMerchantTelephone, TextView tvOrderNo,
      TextView tvQueryTelephone, TextView tvRefundOrderNo, TextView tvSubmitUser, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPass = btPass;
    this.btReject = btReject;
    this.btRevoke = btRevoke;
    this.carImgUpload = carImgUpload;
    this.cardRevoke = cardRevoke;
    this.cetAuditComment = cetAuditComment;
    this.horizonListView = horizonListView;
    this.includeTitle = includeTitle;
    this.kbllRefundAuditRoot = kbllRefundAuditRoot;
    this.llAuditComment = llAuditComment;
    this.llBottomRefundAudit = llBottomRefundAudit;
    this.llRefundAudit = llRefundAudit;
    this.llRefundAuditContent = llRefundAuditContent;
    this.llRefundImage = llRefundImage;
    this.mRecyclerView = mRecyclerView;
    this.recyclerView = recyclerView;
    this.rvRefundAudit = rvRefundAudit;
    this.svRefundAudit = svRefundAudit;
    this.table = table;
    this.tvAddress = tvAddress;
    this.tvAuditHistory = tvAuditHistory;
    this.tvComment = tvComment;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantTelephone = tvMerchantTelephone;
    this.tvOrderNo = tvOrderNo;
    this.tvQueryTelephone = tvQueryTelephone;
    this.tvRefundOrderNo = tvRefundOrderNo;
    this.tvSubmitUser = tvSubmitUser;
    this.tvTime = tvTime;
  }

  /**
   * The subclass implements this by storing the value, marking it dirty and requesting a rebind,
   * so the views change on a later pass rather than inside this call.
   */
  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  public abstract void setBean(@Nullable ExchangeOrderBean bean);

  @Nullable
  public ExchangeOrderBean getBean() {
    return mBean;
  }

  /**
   * With attachToRoot true the new view tree is added to root; with false, root only supplies
   * layout parameters. This form uses the default binding component.
   */
  @NonNull
  public static ActivityExchangeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_exchange_order and returns the binding that the runtime
    // maps to that layout id.
    return ViewDataBinding.<ActivityExchangeOrderBinding>inflateInternal(inflater, R.layout.activity_exchange_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityExchangeOrderBinding>inflateInternal(inflater, R.layout.activity_exchange_order, null, false, component);
  }

  public static ActivityExchangeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that is already inflated; the view should be the root of
    // activity_exchange_order, since the layout id is what the runtime uses to choose the binding
    // class.
    return (ActivityExchangeOrderBinding)bind(component, view, R.layout.activity_exchange_order);
  }
}
