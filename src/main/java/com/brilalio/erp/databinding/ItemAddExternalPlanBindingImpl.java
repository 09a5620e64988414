/*
 * Fills an external-plan product row from a ShopCartBean and routes the delete icon's clicks to
 * the caller's listener. setBean and setMyClick each store their value, set a dirty bit and
 * request a rebind. executeBindings snapshots and clears the bits. It rewrites the eight text
 * views only when the bean bit or the full-refresh bit is set, and the delete listener only when
 * the click bit or the full-refresh bit is set. Clicks go through a reused OnClickListenerImpl,
 * which calls the caller's listener and then reports the click to SensorsDataAutoTrackHelper.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

// Binds R.layout.item_add_external_plan: one external-plan product row filled from the bean; delete takes myClick.
public class ItemAddExternalPlanBindingImpl extends ItemAddExternalPlanBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 10 to 14 are the containers, held only by reference. Indices 1 to 9 are tagged
        // views: 5 is the delete icon and the rest are texts.
        sViewsWithIds.put(R.id.ll_product, 10);
        sViewsWithIds.put(R.id.ll_edit_price, 11);
        sViewsWithIds.put(R.id.ll_edit_gitNum, 12);
        sViewsWithIds.put(R.id.ll_lastPurchasePrice, 13);
        sViewsWithIds.put(R.id.ll_minPrice, 14);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Created lazily for the first non-null listener and reused afterwards, so later setMyClick
     * calls only swap the wrapped value.
     */
    @Nullable
    private OnClickListenerImpl mMyClickOnClick;
    /**
     * Bit 0x1 marks the bean, 0x2 myClick and 0x4 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemAddExternalPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover index 0 for the root up to 14, the highest value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemAddExternalPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not index order: ivDelete is slot 5,
        // while llProduct, the first id listed in sViewsWithIds, is slot 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.ivDelete.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 maps to the bean and id 21 to the listener, matching the ids these setters pass to
        // notifyPropertyChanged.
        if (1 == variableId) {
            setBean((com.brilalio.erp.bean.ShopCartBean) variable);
        }
        else if (21 == variableId) {
            setMyClick((View.OnClickListener) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setBean(@Nullable com.brilalio.erp.bean.ShopCartBean bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setMyClick(@Nullable View.OnClickListener myClick) {
        this.mMyClick = myClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalio.erp.bean.ShopCartBean bean = mBean;
        View.OnClickListener myClick = mMyClick;
        // Texts are rebuilt when the bean changes or on a full refresh. A null bean sets each text
        // to null, which blanks it instead of showing the labels alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // Objects.toString turns a null field into an empty string, so a bean with no product
            // name shows an empty line rather than the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, bean == null ? null : java.util.Objects.toString(bean.getProductName(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, bean == null ? null : "规格：" + java.util.Objects.toString(bean.getProductSpecificationName(), ""));
            // Numbers also go through Objects.toString: if getAmount returns 3, the line reads
            // 数量：3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, bean == null ? null : "数量：" + java.util.Objects.toString(bean.getAmount(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, bean == null ? null : "供应商：" + java.util.Objects.toString(bean.getLastPurchaseSupplierName(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView6, bean == null ? null : "单价：" + java.util.Objects.toString(bean.getPrice(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView7, bean == null ? null : "赠品：" + java.util.Objects.toString(bean.getGiveawayNum(), ""));
            // When isHideLastPurchasePrice is true, the price shows as *** whatever its value.
            // Otherwise String.valueOf renders it, so a price of 12.5 gives 上次采购价：12.5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView8, bean == null ? null : "上次采购价：" + java.util.Objects.toString((bean.isHideLastPurchasePrice()?"***":String.valueOf(bean.getLastPurchasePrice())), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView9, bean == null ? null : "近期最低价：" + java.util.Objects.toString(bean.getMinimumPurchasePrice(), ""));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // If myClick is null this stays null, so ivDelete's listener is removed rather than an
            // old one being kept.
            OnClickListenerImpl myClickListener = null;
            if (myClick != null) {
                if (mMyClickOnClick == null) {
                    mMyClickOnClick = new OnClickListenerImpl();
                }
                // For a non-null listener, setValue returns the shared wrapper, so the same
                // instance is reused across rebinds.
                myClickListener = mMyClickOnClick.setValue(myClick);
            }
            this.ivDelete.setOnClickListener(myClickListener);
        }
    }

    /**
     * Wraps the caller's listener so that each click is forwarded first and then passed to
     * SensorsDataAutoTrackHelper.trackViewOnClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the view's listener with the
            // same call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The tracking call runs only after the wrapped listener returns, so if that listener
            // throws, the click is not tracked.
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
