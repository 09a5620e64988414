/*
 * Implements the purchase cart binding: the constructor maps the layout's views into an array,
 * hands them to the base class and marks everything dirty, and executeBindings later pushes the
 * three variables into the views. Each setter records a bit in mDirtyFlags (0x1 CancelOperate, 0x2
 * LastPurchaseSupplierIdSort, 0x4 MyClick, 0x8 full refresh) and asks for a rebind.
 * executeBindings consumes those bits under the object lock, so only views tied to a changed
 * variable are touched. CancelOperate drives one container's visibility,
 * LastPurchaseSupplierIdSort picks the sort icon, and MyClick is installed on fourteen views
 * through one shared wrapper that also records each click for analytics.
 */
package com.brilalio.erp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ActivityPurchaseCartBindingImpl extends ActivityPurchaseCartBinding  {

    /**
     * No included layouts are bound by this binding, so sIncludes stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 16 to 31 of the bindings array, for views that executeBindings
        // never updates; slots 0 to 15 are filled from the views' layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.i_purchase_top, 16);
        sViewsWithIds.put(R.id.iv_left, 17);
        sViewsWithIds.put(R.id.title, 18);
        sViewsWithIds.put(R.id.ll_purchase_cart_button, 19);
        sViewsWithIds.put(R.id.ll_purchase_cart_list_title, 20);
        sViewsWithIds.put(R.id.iv_hideLastPurchasePrice, 21);
        sViewsWithIds.put(R.id.bt_hideLastPurchasePrice, 22);
        sViewsWithIds.put(R.id.bt_useLastPurchasePrice, 23);
        sViewsWithIds.put(R.id.rv_orderPaymethod, 24);
        sViewsWithIds.put(R.id.srl_purchase_cart_refresh, 25);
        sViewsWithIds.put(R.id.rv_purchase_cart, 26);
        sViewsWithIds.put(R.id.ll_purchase_cart_submit, 27);
        sViewsWithIds.put(R.id.tv_purchase_plan_total, 28);
        sViewsWithIds.put(R.id.tv_plan_totalTonnage, 29);
        sViewsWithIds.put(R.id.tv_estimateCost, 30);
        sViewsWithIds.put(R.id.ll_warehouseTransfer, 31);
    }
    /**
     * Root of the layout, held privately because the base class exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container whose visibility follows CancelOperate; it has no public field in the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Single wrapper reused for every click binding: created on the first non-null MyClick and
     * retargeted to the new listener on later changes.
     */
    @Nullable
    private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings fills a 32-slot array, one entry for each index 0 to 31 used by the private
     * constructor.
     */
    public ActivityPurchaseCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order must match the base constructor's parameter list; a slot whose view has
     * another type fails here with ClassCastException. A local field count of 0 means no
     * observable objects are tracked, which is why onFieldChange always returns false.
     */
    private ActivityPurchaseCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (com.brilalio.erp.views.DraggableClickableLinearLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the layout put on bound views, now that mapBindings has located them, so
        // the tags don't remain on the views afterwards.
        this.ivPurchaseCartSelect.setTag(null);
        this.ivSort.setTag(null);
        this.ivSortTip.setTag(null);
        this.llExternalPurchaseCartStockPlan.setTag(null);
        this.llHideLastPurchasePrice.setTag(null);
        this.llLastData.setTag(null);
        this.llLeft.setTag(null);
        this.llPurchaseCartProductList.setTag(null);
        this.llPurchaseCartStockPlan.setTag(null);
        this.llPurchaseCartWarningProduct.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCleanAll.setTag(null);
        this.tvInquiry.setTag(null);
        this.tvPurchasePlanSubmit.setTag(null);
        this.tvRight.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone matches every mask in executeBindings (0x9,
                // 0xa, 0xc), so all three variables are applied, with unset values treated as
                // false or as no listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any unconsumed bit, including the initial 0x8, means executeBindings still has work to
        // do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 2 = CancelOperate, 20 = LastPurchaseSupplierIdSort, 21 = MyClick
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so callers can tell the variable isn't part of this layout; a
        // value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setCancelOperate((Boolean) variable);
        }
        else if (20 == variableId) {
            setLastPurchaseSupplierIdSort((Boolean) variable);
        }
        else if (21 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCancelOperate(@Nullable Boolean CancelOperate) {
        // The field is written before the dirty bit is set, and the bit before requestRebind, so
        // the scheduled executeBindings both sees the new value and knows to apply it;
        // notifyPropertyChanged reports id 2 to this binding's observers.
        this.mCancelOperate = CancelOperate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLastPurchaseSupplierIdSort(@Nullable Boolean LastPurchaseSupplierIdSort) {
        // Same order as setCancelOperate, using bit 0x2 and property id 20.
        this.mLastPurchaseSupplierIdSort = LastPurchaseSupplierIdSort;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        // Same order again with bit 0x4 and property id 21; a null listener is stored and later
        // clears the views' click handlers.
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean cancelOperate = mCancelOperate;
        java.lang.Boolean lastPurchaseSupplierIdSort = mLastPurchaseSupplierIdSort;
        android.view.View.OnClickListener myClick = mMyClick;

        int androidxDatabindingViewDataBindingSafeUnboxCancelOperateViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxCancelOperate = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLastPurchaseSupplierIdSort = false;
        android.graphics.drawable.Drawable androidxAppCompatWidgetDrawableRidMipmapIcSortAscLastPurchaseSupplierIdSortIcSortAscIcSortAscNormal = null;
        OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x9 is CancelOperate or full refresh. Example: setCancelOperate(true) leaves flags
        // at 0x1; 0x1 & 0x9 is nonzero, so mboundView9 becomes VISIBLE, while 0x1 & 0xa and 0x1 &
        // 0xc are zero, leaving the sort icon and listeners alone. A null value keeps the default
        // false and yields GONE.
        if ((dirtyFlags & 0x9L) != 0) {
                if (cancelOperate != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(cancelOperate)
                    androidxDatabindingViewDataBindingSafeUnboxCancelOperate = androidx.databinding.ViewDataBinding.safeUnbox(cancelOperate);
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCancelOperate) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(CancelOperate) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxCancelOperateViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCancelOperate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // safeUnbox turns null into false, so an unset sort flag shows ic_sort_asc_normal and only
        // true shows ic_sort_asc; the drawable is loaded from the root view's context on each pass
        // through here.
        if ((dirtyFlags & 0xaL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(LastPurchaseSupplierIdSort)
                androidxDatabindingViewDataBindingSafeUnboxLastPurchaseSupplierIdSort = androidx.databinding.ViewDataBinding.safeUnbox(lastPurchaseSupplierIdSort);
                // read androidx.databinding.ViewDataBinding.safeUnbox(LastPurchaseSupplierIdSort) ? @mipmap/ic_sort_asc : @mipmap/ic_sort_asc_normal
                androidxAppCompatWidgetDrawableRidMipmapIcSortAscLastPurchaseSupplierIdSortIcSortAscIcSortAscNormal = (androidxDatabindingViewDataBindingSafeUnboxLastPurchaseSupplierIdSort) ? (ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.ic_sort_asc)) : (ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.ic_sort_asc_normal));
        }
        // With a null MyClick the local wrapper stays null, so the block below removes the
        // listeners from all fourteen views instead of keeping the old ones.
        if ((dirtyFlags & 0xcL) != 0) {
                if (myClick != null) {
                    // reuse one listener wrapper around MyClick
                    if (this.mMyClickOnClickAndroidViewViewOnClickListener == null) {
                        this.mMyClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // For a non-null listener setValue returns the wrapper itself, so the same
                    // instance is assigned to every view.
                    mMyClickOnClickAndroidViewViewOnClickListener = this.mMyClickOnClickAndroidViewViewOnClickListener.setValue(myClick);
                }
        }
            if ((dirtyFlags & 0xcL) != 0) {
                this.ivPurchaseCartSelect.setOnClickListener(mMyClickOnClickAndroidViewViewOnClickListener);
                this.ivSort.setOnClickListener(mMyClickOnClickAndroidViewViewOnClickListener);
                this.ivSortTip.setOnClickListener(mMyClickOnClickAndroidViewViewOnClickListener);
                this.llExternalPurchaseCartStockPlan.setOnClickListener(mMyClickOnClickAndroidViewViewOnClickListener);
                this.llHideLastPurchasePrice.setOnClickListener(mMyClickOnClickAndroidViewViewOnClickListener);
                this.llLastData.setOnClickListener(mMyClickOnClickAndroidViewViewOnClickListener);
                this.llLeft.setOnClickListener(mMyClickOnClickAndroidViewViewOnClickListener);
                this.llPurchaseCartProductList.setOnClickListener(mMyClickOnClickAndroidViewViewOnClickListener);
                this.llPurchaseCartStockPlan.setOnClickListener(mMyClickOnClickAndroidViewViewOnClickListener);
                this.llPurchaseCartWarningProduct.setOnClickListener(mMyClickOnClickAndroidViewViewOnClickListener);
                this.tvCleanAll.setOnClickListener(mMyClickOnClickAndroidViewViewOnClickListener);
                this.tvInquiry.setOnClickListener(mMyClickOnClickAndroidViewViewOnClickListener);
                this.tvPurchasePlanSubmit.setOnClickListener(mMyClickOnClickAndroidViewViewOnClickListener);
                this.tvRight.setOnClickListener(mMyClickOnClickAndroidViewViewOnClickListener);
            }
        // Applied only when the sort flag changed or a full refresh is pending, so other setter
        // calls don't reload the drawable.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSort, androidxAppCompatWidgetDrawableRidMipmapIcSortAscLastPurchaseSupplierIdSortIcSortAscIcSortAscNormal);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCancelOperateViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with all bits set before the constructor body runs; the constructor's invalidateAll
     * then replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwards a click to the current MyClick listener and then passes the view to
     * SensorsDataAutoTrackHelper.trackViewOnClick, so the app handler runs before the click is
     * tracked.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null listener lets executeBindings clear the view listeners
            // instead of installing a wrapper with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // In this binding setValue is only called with non-null listeners, so value is set
            // whenever the wrapper is attached to a view.
            this.value.onClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
