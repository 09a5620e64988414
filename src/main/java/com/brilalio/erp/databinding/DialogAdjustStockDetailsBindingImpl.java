/*
 * Binds the adjust-stock details dialog. It maps nine view slots and keeps a click listener and an
 * AdjustStockNoteBean as variables; their setters mark dirty bits and request a rebind.
 * executeBindings then snapshots the bits and pushes only the affected values: the listener onto
 * llLeft, and the bean's check name plus two formatted timestamps onto three text views. Bit 0x1
 * tracks the listener, 0x2 the bean and 0x4 a full invalidation, so a value shows only once a
 * rebind runs after its setter.
 */
package com.brilalio.erp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.utils.TimeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DialogAdjustStockDetailsBindingImpl extends DialogAdjustStockDetailsBinding {

    /**
     * No included layouts, so mapBindings resolves views only through their tags and the id table
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id fill slots 5 to 8 of the nine-slot bindings array, and slots 0 to 4
        // are the tagged views that receive bound values; the constructor casts each slot to its
        // view type, so an index changed here must also change there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_left, 5);
        sViewsWithIds.put(R.id.sv_purchase_stock_audit, 6);
        sViewsWithIds.put(R.id.rv_searchData, 7);
        sViewsWithIds.put(R.id.mFlowTabLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;

    public DialogAdjustStockDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the nine views, indexed as in sViewsWithIds,
        // before the private constructor wires them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAdjustStockDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.brilalio.erp.views.FlowTabLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            );
        // Tags are cleared after lookup so the views keep no binding markers; setRootTag then ties
        // the root to this binding and invalidateAll schedules the first full bind.
        this.llLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, not ORs, the flags with 0x4; both masks in executeBindings include
                // 0x4, so the next pass sets the listener and all three texts.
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
        // Returns false for any id other than 21 or 1 so the caller can tell the variable is not
        // used here; a value of the wrong type for a known id throws ClassCastException at the
        // cast.
        if (21 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setBean((com.brilalio.erp.bean.AdjustStockNoteBean) variable);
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
            // After the first bind, flags 0x1 give 0x1 & 0x5 = 1, so llLeft gets its listener
            // again, while 0x1 & 0x6 = 0 leaves the three texts untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.brilalio.erp.bean.AdjustStockNoteBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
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
        // Reading and clearing under the lock means a setter that runs after this point sets fresh
        // bits that the following pass handles, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanAdjustCheckName = null;
        long beanAdjustCheckTime = 0;
        com.brilalio.erp.bean.AdjustStockNoteBean bean = mBean;
        android.view.View.OnClickListener myClick = mMyClick;
        long beanWarehousingTime = 0;
        java.lang.String beanWarehousingTimeText = null;
        java.lang.String beanAdjustCheckTimeText = null;
        OnClickListenerImpl myClickOnClickListener = null;

        long myClickJavaLangObjectNullDirtyFlags = dirtyFlags & 0x5L;
        if (myClickJavaLangObjectNullDirtyFlags != 0) {
                    if (myClick != null) {
                            // read MyClick::onClick
                        mMyClickOnClickAndroidViewViewOnClickListener = mMyClickOnClickAndroidViewViewOnClickListener== null ? new OnClickListenerImpl() : mMyClickOnClickAndroidViewViewOnClickListener;
                        myClickOnClickListener = mMyClickOnClickAndroidViewViewOnClickListener.setValue(myClick);
                    }
        }
        long beanJavaLangObjectNullDirtyFlags = dirtyFlags & 0x6L;
        if (beanJavaLangObjectNullDirtyFlags != 0) {
                    // With a null bean the name stays null and both times stay 0, yet the
                    // formatter still runs, so the two time views show whatever
                    // TimeUtils.timestampDate1 returns for 0.
                    if (bean != null) {
                        // read bean.warehousingTime
                        beanWarehousingTime = bean.getWarehousingTime();
                        // read bean.adjustCheckName
                        beanAdjustCheckName = bean.getAdjustCheckName();
                        // read bean.adjustCheckTime
                        beanAdjustCheckTime = bean.getAdjustCheckTime();
                    }

                        // read TimeUtils.timestampDate1(bean.warehousingTime)
                        beanWarehousingTimeText = TimeUtils.timestampDate1(beanWarehousingTime);
                        // read TimeUtils.timestampDate1(bean.adjustCheckTime)
                        beanAdjustCheckTimeText = TimeUtils.timestampDate1(beanAdjustCheckTime);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.llLeft.setOnClickListener(myClickOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanAdjustCheckName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanAdjustCheckTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanWarehousingTimeText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns this only for a non-null target, so the caller can pass the result straight to
         * setOnClickListener and get null when there is nothing to forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
