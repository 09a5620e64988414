/*
 * Fills a warehouse transfer row from a transfer record and routes taps on its three action cards
 * to one listener. Each of the two setters sets its own dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits and updates only the views tied to the bits that
 * were set; a separate full-refresh bit covers both groups. Five unnamed text views show labels
 * formatted from string resources, the status text shows the status description unformatted, and
 * the remark line's visibility follows an emptiness check on the remark. Taps go through a
 * reusable wrapper that calls the listener and then reports the click to the imported tracking
 * helper.
 */
package com.brilalio.erp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ItemWarehouseTransferBindingImpl extends ItemWarehouseTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_submitTime, 10);
        sViewsWithIds.put(R.id.tv_delivery, 11);
        sViewsWithIds.put(R.id.tv_flexible, 12);
        sViewsWithIds.put(R.id.rl_multiSpecificationRecyclerView, 13);
        // The id-mapped views fill slots 10 to 14; slots 0 to 9 hold the root, the status text,
        // the three cards and the five unnamed text views.
        sViewsWithIds.put(R.id.multi_specification_recycler_view, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Together with mboundView1 above, these unnamed text views show the transfer number, supply
     * warehouse, receiving warehouse, submitter and remark, from slots 1, 3, 4, 5 and 6.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private ItemWarehouseTransferBindingImpl.OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;

    public ItemWarehouseTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemWarehouseTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Tags are cleared only on views taken from slots 0 to 9; the id-mapped views in slots 10
        // to 14 are left untouched.
        this.cardCancel.setTag(null);
        this.cardDelivery.setTag(null);
        this.cardFlexible.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-refresh bit; both the click mask 0x5L and the record mask 0x6L
                // include it, so this one bit refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 matches the id that setMyClick notifies, and 1 the id that setBean notifies.
        if (21 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setBean((com.brilalio.erp.bean.response.WarehouseTransferVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // Bit 0x1L marks the listener as changed; it falls only under the click mask 0x5L.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.brilalio.erp.bean.response.WarehouseTransferVO Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2L marks the record as changed; it falls only under the text mask 0x6L.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared inside the lock, so a setter that races with this
            // pass sets a fresh bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // myClick
        android.view.View.OnClickListener myClick = mMyClick;
        // bean
        com.brilalio.erp.bean.response.WarehouseTransferVO bean = mBean;
        // myClick::onClick
        ItemWarehouseTransferBindingImpl.OnClickListenerImpl myClickOnClickListener = null;
        // bean.receiveWarehouseName
        java.lang.String beanReceiveWarehouseName = null;
        // bean.transferNo
        java.lang.String beanTransferNo = null;
        // bean.supplyWarehouseName
        java.lang.String beanSupplyWarehouseName = null;
        // bean.remark
        java.lang.String beanRemark = null;
        // ObjectUtils.isNotEmpty(bean.remark)
        boolean beanRemarkAndroidxDatabindingObservableFieldsObservableFieldIsNotEmpty = false;
        // bean.submitter
        java.lang.String beanSubmitter = null;
        // bean.statusDes
        java.lang.String beanStatusDes = null;
        // formatted texts
        java.lang.String transferNoText = null;
        java.lang.String supplyWarehouseText = null;
        java.lang.String receiveWarehouseText = null;
        java.lang.String submitterText = null;
        java.lang.String remarkText = null;
        // ObjectUtils.isNotEmpty(bean.remark) ? View.VISIBLE : View.GONE
        int beanRemarkAndroidxDatabindingObservableFieldsObservableFieldIsNotEmptyViewVISIBLEViewGONE = 0;

        // Example: after only setMyClick the bits are 0x1L, so 0x1L & 0x5L is non-zero and the
        // cards are rewired, while 0x1L & 0x6L is zero and no text is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            if (myClick != null) {
                // the wrapper is created once and reused on later rebinds
                if (mMyClickOnClickAndroidViewViewOnClickListener == null) {
                    // The wrapper is created on the first pass that has a non-null listener and is
                    // kept in the field for later passes.
                    mMyClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the wrapper for a non-null listener; if myClick is null this
                // branch is skipped, myClickOnClickListener stays null and the cards end up with
                // no listener.
                myClickOnClickListener = mMyClickOnClickAndroidViewViewOnClickListener.setValue(myClick);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null record every value stays null, yet the label strings below are still
                // formatted.
                if (bean != null) {
                    // read bean.transferNo
                    beanTransferNo = bean.getTransferNo();
                    // read bean.supplyWarehouseName
                    beanSupplyWarehouseName = bean.getSupplyWarehouseName();
                    // read bean.remark
                    beanRemark = bean.getRemark();
                    // read bean.submitter
                    beanSubmitter = bean.getSubmitter();
                    // read bean.receiveWarehouseName
                    beanReceiveWarehouseName = bean.getReceiveWarehouseName();
                    // read bean.statusDes
                    beanStatusDes = bean.getStatusDes();
                }


                // Each label is built from a string resource with one argument, the matching
                // record value, resolved through the resources of the view it will fill.
                transferNoText = mboundView1.getResources().getString(R.string.app_transfer_no, beanTransferNo);
                supplyWarehouseText = mboundView3.getResources().getString(R.string.app_supplyWarehouse, beanSupplyWarehouseName);
                // The remark label is formatted even when the remark is empty; the visibility
                // computed from the emptiness check decides whether it is shown.
                remarkText = mboundView6.getResources().getString(R.string.app_remark, beanRemark);
                // read ObjectUtils.isNotEmpty(bean.remark)
                beanRemarkAndroidxDatabindingObservableFieldsObservableFieldIsNotEmpty = com.brilalio.zdkworklib.utils.ObjectUtils.isNotEmpty(beanRemark);
                submitterText = mboundView5.getResources().getString(R.string.app_submitter, beanSubmitter);
                receiveWarehouseText = mboundView4.getResources().getString(R.string.app_receiveWarehouse, beanReceiveWarehouseName);
            if((dirtyFlags & 0x6L) != 0) {
                if(beanRemarkAndroidxDatabindingObservableFieldsObservableFieldIsNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read ObjectUtils.isNotEmpty(bean.remark) ? View.VISIBLE : View.GONE
                beanRemarkAndroidxDatabindingObservableFieldsObservableFieldIsNotEmptyViewVISIBLEViewGONE = ((beanRemarkAndroidxDatabindingObservableFieldsObservableFieldIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same wrapper, or null, goes to all three cards, so the listener receives the
            // tapped view and must tell the cards apart by that view.
            this.cardCancel.setOnClickListener(myClickOnClickListener);
            this.cardDelivery.setOnClickListener(myClickOnClickListener);
            this.cardFlexible.setOnClickListener(myClickOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, transferNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, supplyWarehouseText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, receiveWarehouseText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, submitterText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, remarkText);
            // The remark line is VISIBLE when the remark passes the emptiness check and GONE
            // otherwise, so an empty remark takes no space; setting it in the same block as the
            // text keeps text and visibility in step.
            this.mboundView6.setVisibility(beanRemarkAndroidxDatabindingObservableFieldsObservableFieldIsNotEmptyViewVISIBLEViewGONE);
            // The status view gets the description as it is, with no label format.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanStatusDes);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The caller's listener that the wrapper forwards to; setValue replaces it on each pass,
         * so the wrapper object attached to the cards can be reused.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener, which removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
            // The tap is reported to the imported auto-track helper with the clicked view, after
            // the caller's listener has run.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myClick
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): ObjectUtils.isNotEmpty(bean.remark) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): ObjectUtils.isNotEmpty(bean.remark) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
