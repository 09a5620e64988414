/*
 * Concrete binding for the shipping price payment request detail row. It finds thirteen views in
 * the inflated tree and keeps eight private text views alongside the inherited ones. It fills nine
 * text views from the bound detail entry. setDetails stores the entry, raises a dirty bit and
 * requests a rebind. executeBindings later takes the bits under the lock, reads each getter once
 * and writes the text. mDirtyFlags is the shared state: 0x1 marks a new entry and 0x2 a full
 * invalidation, and either bit rewrites the whole row.
 */
package com.brilalio.erp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.helper.DataHepler;

public class ItemShippingPricePaymentRequestDetailBindingImpl extends ItemShippingPricePaymentRequestDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_recordingTime, 10);
    sViewsWithIds.put(R.id.tv_weight, 11);
    sViewsWithIds.put(R.id.mFlowTabLayout, 12);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView4;

  @NonNull
  private final android.widget.TextView mboundView5;

  @NonNull
  private final android.widget.TextView mboundView6;

  @NonNull
  private final android.widget.TextView mboundView7;

  @NonNull
  private final android.widget.TextView mboundView8;

  @NonNull
  private final android.widget.TextView mboundView9;

  /**
   * Starts with every bit set, so a binding is pending even before the constructor's invalidateAll
   * narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemShippingPricePaymentRequestDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 13 slots, covering indices 0 to 12 from both the tagged views and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemShippingPricePaymentRequestDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable fields, then the public views in the parent's parameter order; slot 3
    // becomes tvTransportMethod even though it is written like the private text views.
    super(bindingComponent, root, 0
        , (com.brilalio.erp.views.FlowTabLayout) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each bound view's tag is reset to null once its reference is held.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.tvTransportMethod.setTag(null);
    // Stores this binding on the root, so a later lookup of the root view returns it.
    setRootTag(root);
    // Marks everything dirty so the first pass fills all nine text views even before setDetails.
    // With no entry they get null text, and the amount view shows subZeroAndDot applied to 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing them, because 0x2 alone already makes the 0x3 check
        // in executeBindings pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit from setDetails or invalidateAll has not yet been consumed by
        // executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the id of the "details" variable
    if (3 == variableId) {
      // A value of the wrong class throws ClassCastException at this cast; null passes through and
      // empties the row on the next pass.
      setDetails((com.brilalio.erp.bean.audit.list.ShippingPricePaymentRequestAuditBean.ShippingPricePaymentRequestDetailListBean) variable);
    }
    else {
      // Any id other than 3 leaves the binding unchanged and returns false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setDetails(@Nullable com.brilalio.erp.bean.audit.list.ShippingPricePaymentRequestAuditBean.ShippingPricePaymentRequestDetailListBean Details) {
    // The field is written before the bit is raised, so the pass that the bit triggers reads the
    // new entry.
    this.mDetails = Details;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners for id 3, the same id setVariable accepts, then schedules
    // executeBindings.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never invalidates this row.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are read and cleared together under the lock. A setDetails arriving during the
        // pass sets a fresh bit and requests another rebind instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.brilalio.erp.bean.audit.list.ShippingPricePaymentRequestAuditBean.ShippingPricePaymentRequestDetailListBean details = mDetails;
    java.lang.String detailsTrainNumber = null;
    java.lang.String detailsTransportMethodStr = null;
    java.lang.String detailsTransportCompanyName = null;
    java.lang.String detailsRelationshipNos = null;
    java.lang.String detailsRouteLocations = null;
    java.lang.String dataHeplerSubZeroAndDotDetailsAmount6 = null;
    java.lang.String detailsDriverInfo = null;
    java.lang.String detailsLicensePlate = null;
    // These defaults remain when details is null: every string stays null and the amount stays 0.
    double detailsAmount = 0;
    java.lang.String detailsCustomName = null;

    // Example: after a setDetails following a finished pass the flags are 0x1, and 0x1 & 0x3 is 1,
    // so the getters run. After invalidateAll they are 0x2, giving 2, which is also nonzero.
    if ((dirtyFlags & 0x3L) != 0) {
                // The null check guards only the getters; the amount formatting below runs in both
                // cases, so a null entry still passes 0 and 6 to DataHepler.subZeroAndDot.
                if (details != null) {
                    // read details.trainNumber
                    detailsTrainNumber = details.getTrainNumber();
                    // read details.transportMethodStr
                    detailsTransportMethodStr = details.getTransportMethodStr();
                    // read details.transportCompanyName
                    detailsTransportCompanyName = details.getTransportCompanyName();
                    // read details.relationshipNos
                    detailsRelationshipNos = details.getRelationshipNos();
                    // read details.routeLocations
                    detailsRouteLocations = details.getRouteLocations();
                    // read details.amount
                    detailsAmount = details.getAmount();
                    // read details.customName
                    detailsCustomName = details.getCustomName();
                    // read details.driverInfo
                    detailsDriverInfo = details.getDriverInfo();
                    // read details.licensePlate
                    detailsLicensePlate = details.getLicensePlate();
                }
                // read DataHepler.subZeroAndDot(details.amount, 6)
                dataHeplerSubZeroAndDotDetailsAmount6 = DataHepler.subZeroAndDot(detailsAmount, 6);
    }
    // Uses the same mask as above, so views are written only when values were just read. The
    // amount reaches mboundView8 only in its formatted form.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailsCustomName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailsRouteLocations);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detailsTransportCompanyName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, detailsDriverInfo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, detailsLicensePlate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, detailsTrainNumber);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataHeplerSubZeroAndDotDetailsAmount6);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, detailsRelationshipNos);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransportMethod, detailsTransportMethodStr);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): details
      flag 1 (0x2L): null
    flag mapping end*/
}
