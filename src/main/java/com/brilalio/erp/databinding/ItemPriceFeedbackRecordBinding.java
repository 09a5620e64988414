/*
 * Declares the views and the single bindable bean of the price feedback record item layout, plus
 * the static factories that inflate or attach it. All inflate and bind overloads reach
 * R.layout.item_price_feedback_record, and those without a component use
 * DataBindingUtil.getDefaultComponent(). setBean is abstract, so storing the bean and writing it
 * into the views is left to a subclass, while getBean returns mBean.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.audit.ProductPriceFeedbackRecordBean;

public abstract class ItemPriceFeedbackRecordBinding extends ViewDataBinding {
  /**
   * Views from the layout, set once by the constructor and final afterwards.
   */
  @NonNull
  public final LinearLayout llExclusivePriceInfoContent;

  @NonNull
  public final TextView tvExclusivePriceInfoPrice;

  @NonNull
  public final TextView tvExclusivePriceInfoVipPrice;

  @Bindable
  protected ProductPriceFeedbackRecordBean mBean;

  protected ItemPriceFeedbackRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llExclusivePriceInfoContent,
      TextView tvExclusivePriceInfoPrice, TextView tvExclusivePriceInfoVipPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llExclusivePriceInfoContent = llExclusivePriceInfoContent;
    this.tvExclusivePriceInfoPrice = tvExclusivePriceInfoPrice;
    this.tvExclusivePriceInfoVipPrice = tvExclusivePriceInfoVipPrice;
  }

  public abstract void setBean(@Nullable ProductPriceFeedbackRecordBean Bean);

  @Nullable
  public ProductPriceFeedbackRecordBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPriceFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriceFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPriceFeedbackRecordBinding>inflateInternal(inflater, R.layout.item_price_feedback_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPriceFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriceFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemPriceFeedbackRecordBinding>inflateInternal(inflater, R.layout.item_price_feedback_record, null, false, component);
  }

  public static ItemPriceFeedbackRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriceFeedbackRecordBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The cast holds only when view is the root of an inflated item_price_feedback_record layout.
    return (ItemPriceFeedbackRecordBinding)bind(component, view, R.layout.item_price_feedback_record);
  }
}
