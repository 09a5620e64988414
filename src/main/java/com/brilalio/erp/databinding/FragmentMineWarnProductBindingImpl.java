/*
 * Implements the mine-warn-product binding by locating every view in one pass and then keeping the
 * layout in step with two variables through a bit mask of pending changes. Each setter sets a
 * dirty bit under the object's lock and requests a rebind. executeBindings later takes and clears
 * the mask and updates only the views whose inputs changed. myClick is wrapped in a reusable
 * listener that forwards each click and then reports it to the auto-track helper. noPermission
 * hides four containers and shows one text view, or does the reverse.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

public class FragmentMineWarnProductBindingImpl extends FragmentMineWarnProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 13 to 20 of the bindings array. Slots 0 to 12 hold the views that
        // the constructor un-tags after mapping, and those are found through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_purchaserName, 13);
        sViewsWithIds.put(R.id.tv_orderType, 14);
        sViewsWithIds.put(R.id.tv_salesDays, 15);
        sViewsWithIds.put(R.id.tv_providerType, 16);
        sViewsWithIds.put(R.id.cet_warning_product_key, 17);
        sViewsWithIds.put(R.id.cet_productSearch, 18);
        sViewsWithIds.put(R.id.srl_stock_lack_refresh, 19);
        sViewsWithIds.put(R.id.rv_stock_lack, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, 10, 6 and 8 are the containers hidden when noPermission is true. mboundView12
     * is the text shown in their place.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView8;
    // listeners
    @Nullable
    private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;

    public FragmentMineWarnProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills 21 slots, and the private constructor then casts
        // them into fields. Each slot index is fixed by the layout, so swapping two casts would
        // bind the wrong view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMineWarnProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brilalio.erp.views.ClearEditText) bindings[18]
            , (com.brilalio.erp.views.ClearEditText) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[19]
            , (com.brilalio.erp.views.DraggableTextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the lookup tag once the view has been mapped, which frees the tag on every view
        // taken from slots 0 to 12.
        this.llProductSearch.setTag(null);
        this.llProviderType.setTag(null);
        this.llSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.cardview.widget.CardView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlOrderType.setTag(null);
        this.rlPurchaseMan.setTag(null);
        this.rlSalesDays.setTag(null);
        this.tvAddAll.setTag(null);
        // setRootTag links root back to this binding so that a later lookup on the same view finds
        // it. invalidateAll then forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the everything bit, and both masks tested in executeBindings (0x5 and
                // 0x6) include it. The first pass therefore applies the listener and the
                // visibilities even if neither setter was called.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views still lag the variables. This includes the all-ones
            // start value before invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 and 23 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (21 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setNoPermission((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        // The bit is set under the same lock that executeBindings takes. A change made while a
        // bind runs therefore lands in the next pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setNoPermission(@Nullable java.lang.Boolean NoPermission) {
        this.mNoPermission = NoPermission;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers the property changed. requestRebind schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the mask in one locked step, and everything below reads only the
            // copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        java.lang.Boolean noPermission = mNoPermission;
        int noPermissionViewVISIBLEViewGONE1 = 0;
        OnClickListenerImpl myClickOnClickAndroidViewViewOnClickListener = null;
        boolean androidDatabindingViewDataBindingSafeUnboxNoPermission = false;
        boolean androidDatabindingViewDataBindingSafeUnboxNoPermissionViewVISIBLEViewGONE1 = false;
        int noPermissionAndroidDatabindingViewDataBindingSafeUnboxNoPermissionViewVISIBLEViewGONE = 0;

        // 0x5 is true for a myClick change or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {



                // When myClick is null the local listener stays null, so the views below have
                // their listeners cleared.
                if (myClick != null) {
                    // reuse the cached click wrapper, creating it on first use
                    if (this.mMyClickOnClickAndroidViewViewOnClickListener == null) {
                        this.mMyClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same cached wrapper, so all seven views share one
                    // instance that now forwards to the new listener.
                    myClickOnClickAndroidViewViewOnClickListener = this.mMyClickOnClickAndroidViewViewOnClickListener.setValue(myClick);
                }
        }
        // 0x6 is true for a noPermission change or a full invalidation. Inside this block
        // safeUnbox turns null into false, so an unset flag behaves like false.
        if ((dirtyFlags & 0x6L) != 0) {



                // read ViewDataBinding.safeUnbox(noPermission)
                androidDatabindingViewDataBindingSafeUnboxNoPermission = androidx.databinding.ViewDataBinding.safeUnbox(noPermission);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxNoPermission) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewDataBinding.safeUnbox(noPermission) ? View.GONE : View.VISIBLE
                noPermissionViewVISIBLEViewGONE1 = ((androidDatabindingViewDataBindingSafeUnboxNoPermission) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read !ViewDataBinding.safeUnbox(noPermission)
                androidDatabindingViewDataBindingSafeUnboxNoPermissionViewVISIBLEViewGONE1 = !androidDatabindingViewDataBindingSafeUnboxNoPermission;
            if((dirtyFlags & 0x6L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxNoPermissionViewVISIBLEViewGONE1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !ViewDataBinding.safeUnbox(noPermission) ? View.GONE : View.VISIBLE
                noPermissionAndroidDatabindingViewDataBindingSafeUnboxNoPermissionViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxNoPermissionViewVISIBLEViewGONE1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Either all seven click targets get the same wrapper, or all get null.
        if ((dirtyFlags & 0x5L) != 0) {

            this.llProductSearch.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.llProviderType.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.llSearch.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.rlOrderType.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.rlPurchaseMan.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.rlSalesDays.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.tvAddAll.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
        }
        // For example, noPermission true gives GONE for views 1, 10, 6 and 8 and VISIBLE for view
        // 12. False or null gives the reverse, because view 12's value comes from the negated
        // flag.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(noPermissionViewVISIBLEViewGONE1);
            this.mboundView10.setVisibility(noPermissionViewVISIBLEViewGONE1);
            this.mboundView12.setVisibility(noPermissionAndroidDatabindingViewDataBindingSafeUnboxNoPermissionViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(noPermissionViewVISIBLEViewGONE1);
            this.mboundView8.setVisibility(noPermissionViewVISIBLEViewGONE1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myClick
        flag 1 (0x2L): noPermission
        flag 2 (0x4L): null
        flag 3 (0x8L): ViewDataBinding.safeUnbox(noPermission) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): ViewDataBinding.safeUnbox(noPermission) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): !ViewDataBinding.safeUnbox(noPermission) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): !ViewDataBinding.safeUnbox(noPermission) ? View.GONE : View.VISIBLE
    flag mapping end*/

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The caller's listener; the wrapper that holds it lives across rebinds and is re-pointed
         * by each setValue.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller clear click handling instead of
            // installing a wrapper with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {

            // Forwards the click first and then reports it to the auto-track helper. If the
            // forwarded onClick throws, the click is not reported.
            this.value.onClick(arg0);
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
