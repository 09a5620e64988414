/*
 * Fills one warning-product row from a bean and wires a shared click listener. setBean raises bit
 * 0x1, setMyClick raises 0x2, and invalidateAll raises 0x4, the bit that forces both blocks to
 * run. executeBindings snapshots and clears the flags, rewrites seven texts when bean or
 * full-rebind bits are set, and reattaches the listener when click or full-rebind bits are set.
 * Clicks pass through a reusable wrapper that forwards to the caller's listener and then reports
 * the click to SensorsDataAutoTrackHelper.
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

// Binds R.layout.item_mine_warn_product: one warning-product row filled from the bean; its parts take myClick.
public class ItemMineWarnProductBindingImpl extends ItemMineWarnProductBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_orderType is the only view found by id, in slot 14; every other slot from 1 to 13
        // comes from binding tags.
        sViewsWithIds.put(R.id.tv_orderType, 14);
    }
    /**
     * These views have no id, so this class keeps private references for executeBindings to write
     * into.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Created on first need and reused afterwards, so rebinding the listener does not create a new
     * wrapper each time.
     */
    @Nullable
    private OnClickListenerImpl mMyClickOnClick;
    private long mDirtyFlags = -1L;

    public ItemMineWarnProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots covers indices 0 to 14, the highest being tv_orderType.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemMineWarnProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the base constructor's order, so each argument is picked by
        // slot number, for example etSpecificationNum from slot 12.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.llQuantity.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.llOtherShopStock.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.ivSubSpecificationNum.setTag(null);
        this.etSpecificationNum.setTag(null);
        this.ivAddSpecificationNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit; it lies in both masks used by executeBindings, so the
            // first pass fills texts and listeners.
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
        // Id 1 goes to setBean and id 21 to setMyClick, the same ids their setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (1 == variableId) {
            setBean((com.brilalio.erp.bean.productcenter.MineWarnProductBean) variable);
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
    public void setBean(@Nullable com.brilalio.erp.bean.productcenter.MineWarnProductBean bean) {
        // Storing before raising the flag means any pass that sees bit 0x1 reads this bean.
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setMyClick(@Nullable View.OnClickListener myClick) {
        // Raising only 0x2 means a later pass reattaches listeners but leaves the texts untouched.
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
        // Both variables are read once into locals so that a single pass uses one consistent bean
        // and listener.
        com.brilalio.erp.bean.productcenter.MineWarnProductBean bean = mBean;
        View.OnClickListener myClick = mMyClick;
        // Mask 0x5 is the bean bit plus the full-rebind bit. If only setMyClick ran, the flags are
        // 0x2, and 0x2 & 0x5 is zero, so the texts are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null bean clears every text. A null field still shows its label prefix, because
            // Objects.toString supplies an empty string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, bean == null ? null : java.util.Objects.toString(bean.getProductName(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, bean == null ? null : "规格：" + java.util.Objects.toString(bean.getSpecificationName(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, bean == null ? null : "供应商：" + java.util.Objects.toString(bean.getProviderName(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView6, bean == null ? null : "库存：" + java.util.Objects.toString(bean.getQuantity(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView8, bean == null ? null : "主仓库存：" + java.util.Objects.toString(bean.getSupplierShopQuantity(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView9, bean == null ? null : "近7天销量：" + java.util.Objects.toString(bean.getLastSevenDaysQuantityTotal(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView10, bean == null ? null : "近30天销量：" + java.util.Objects.toString(bean.getLastThirtyDaysQuantityTotal(), ""));
        }
        // Mask 0x6 is the click bit plus the full-rebind bit, so a bean change alone (0x1) leaves
        // the listeners as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            OnClickListenerImpl myClickListener = null;
            if (myClick != null) {
                if (mMyClickOnClick == null) {
                    mMyClickOnClick = new OnClickListenerImpl();
                }
                // setValue returns the wrapper itself here because myClick is non-null.
                myClickListener = mMyClickOnClick.setValue(myClick);
            }
            // When myClick is null, every part gets a null listener, which removes any click
            // handling attached earlier.
            mboundView1.setOnClickListener(myClickListener);
            this.llQuantity.setOnClickListener(myClickListener);
            this.llOtherShopStock.setOnClickListener(myClickListener);
            this.ivSubSpecificationNum.setOnClickListener(myClickListener);
            this.etSpecificationNum.setOnClickListener(myClickListener);
            this.ivAddSpecificationNum.setOnClickListener(myClickListener);
        }
    }

    /**
     * Wraps the caller's listener so that one instance can be attached to many views and given a
     * new target without being re-created.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller detach listeners instead of
            // attaching a wrapper with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The caller's handler runs first; the click is then reported to the tracking helper
            // with the same view.
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
