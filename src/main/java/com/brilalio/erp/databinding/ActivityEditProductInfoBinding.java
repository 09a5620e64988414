/*
 * Declares typed handles to the views of the product-information editing layout, including a
 * nested title binding. It also declares two bindable variables: a Boolean and a click handler.
 * Static inflate and bind factories load or attach R.layout.activity_edit_product_info, and the
 * short overloads pass DataBindingUtil's default component to the deprecated ones. Both setters
 * are abstract, so the subclass decides how a change is recorded and when views are rebound. The
 * getters simply return the protected fields.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.views.WaveProgressView;
import com.brilalio.erp.widget.CustomRoundAngleImageView;
import com.brilalio.zdkworklib.refreshview.XRefreshView;
import com.brilalio.zdkworklib.refreshview.XScrollView;

public abstract class ActivityEditProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final EditText etDescription;

  /**
   * This is a binding object for the included title layout, not a View. Its own setters carry
   * handlers into that layout, and its getRoot() gives the title's view.
   */
  @NonNull
  public final IncludeTitleDatabindingBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XScrollView scrollView;

  /**
   * These are custom view classes, and the subclass's casts require the layout to declare exactly
   * these types at their slots.
   */
  @NonNull
  public final XRefreshView swipeRefreshLayout;

  @NonNull
  public final CustomRoundAngleImageView tuPian;

  @NonNull
  public final TextView tvProductDetailUrlLabel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductUrlLabel;

  @NonNull
  public final WaveProgressView waveProgressbar;

  /**
   * A boxed Boolean, so null is a third state besides true and false; the getter returns it
   * unchanged.
   */
  @Bindable
  protected Boolean mIsHasWareHouseData;

  /**
   * Click handler that the subclass passes to the title's left and right images. It is null until
   * set.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Each view argument is stored as given in a final field. The subclass passes 1 for
   * _localFieldCount because it observes the included title binding.
   */
  protected ActivityEditProductInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteIv, EditText etDescription,
      IncludeTitleDatabindingBinding includeTitle, RecyclerView recyclerView, XScrollView scrollView,
      XRefreshView swipeRefreshLayout, CustomRoundAngleImageView tuPian,
      TextView tvProductDetailUrlLabel, TextView tvProductName, TextView tvProductUrlLabel,
      WaveProgressView waveProgressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIv = deleteIv;
    this.etDescription = etDescription;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tuPian = tuPian;
    this.tvProductDetailUrlLabel = tvProductDetailUrlLabel;
    this.tvProductName = tvProductName;
    this.tvProductUrlLabel = tvProductUrlLabel;
    this.waveProgressbar = waveProgressbar;
  }

  /**
   * Abstract; the value ends up in mIsHasWareHouseData, which the getter below reads.
   */
  public abstract void setIsHasWareHouseData(@Nullable Boolean IsHasWareHouseData);

  @Nullable
  public Boolean getIsHasWareHouseData() {
    return mIsHasWareHouseData;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityEditProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProductInfoBinding>inflateInternal(inflater, R.layout.activity_edit_product_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds getRoot() to the hierarchy itself.
    return ViewDataBinding.<ActivityEditProductInfoBinding>inflateInternal(inflater, R.layout.activity_edit_product_info, null, false, component);
  }

  @NonNull
  public static ActivityEditProductInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProductInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from activity_edit_product_info.
    return (ActivityEditProductInfoBinding)bind(component, view, R.layout.activity_edit_product_info);
  }
}
