/*
 * Fills one row of a warehouse transfer product list from a WarehouseTransferDetailInfoVO. setBean
 * or setVariable stores the bean, marks a dirty bit and asks for a rebind. executeBindings later
 * reads the bean and writes seven text views. The dirty-flag word is the only state shared between
 * the setters and the binding pass, and it is read and written under a lock on this object. The
 * constructor maps the inflated tree into a ten-slot array, keeps the views without ids in private
 * fields and calls invalidateAll, so a first pass is scheduled even before any bean is set.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.response.WarehouseTransferDetailInfoVO;
import com.brilalio.erp.helper.DataHepler;

public class ItemWarehouseTransferProductInfoBindingImpl extends ItemWarehouseTransferProductInfoBinding  {

    /**
     * No included layouts, so mapBindings resolves nothing beyond this view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression take slots after the expression-bound ones, 8
        // and 9 here, which is why mapBindings below is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_product, 8);
        sViewsWithIds.put(R.id.horizon_list_view, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView1, mboundView2 and mboundView5 have no id, so they are reachable only through
     * these private fields of this binding.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Walks root once, filling each slot with its tagged view and slots 8 and 9 with the id-mapped
     * views, then hands the array to the private constructor.
     */
    public ItemWarehouseTransferProductInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemWarehouseTransferProductInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is consistent with onFieldChange never reacting.
        // Java matches the casts positionally, so each slot must line up with the superclass
        // parameter of the same view type.
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapping relied on, then setRootTag marks root as belonging to this
        // binding.
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAmount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSpecificationCost.setTag(null);
        this.tvSpecificationPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x2 is the invalidate-all bit, and executeBindings tests 0x3, so
     * this alone forces every text to be recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, because the flag field starts with every
        // bit set.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is handled. A non-null object of another type makes the cast throw
        // ClassCastException, and any other id returns false without touching state.
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((WarehouseTransferDetailInfoVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0 under the lock before notifying property 1 and requesting a rebind. Several calls
     * before the next frame just set the same bit again, so they lead to one pass using the last
     * bean.
     */
    public void setBean(@Nullable WarehouseTransferDetailInfoVO Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * No observable fields are registered, so there is no field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setBean arriving during this pass
        // sets a new bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productName = null;
        double quantity = 0;
        double num = 0;
        java.lang.String quantityConvert = null;
        java.lang.String numConvert = null;
        java.lang.String specName = null;
        java.lang.String receiveWarehouseName = null;
        com.brilalio.erp.bean.response.WarehouseTransferDetailInfoVO bean = mBean;
        java.lang.String supplyWarehouseName = null;
        double Cost = 0;
        java.lang.String priceConvert = null;

        // Either bit (0x1 bean, 0x2 invalidate-all) recomputes every value, since all of them come
        // from bean.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the strings stay null and quantity, num and cost stay 0. The
                // views then get null text, and the numeric texts come from subZeroAndDot called
                // with 0 and 4.
                if (bean != null) {
                    // read bean.specificationName
                    specName = bean.getSpecificationName();
                    // read bean.productName
                    productName = bean.getProductName();
                    // read bean.receiveWarehouseName
                    receiveWarehouseName = bean.getReceiveWarehouseName();
                    // read bean.quantity
                    quantity = bean.getQuantity();
                    // read bean.Num
                    num = bean.getNum();
                    // read bean.supplyWarehouseName
                    supplyWarehouseName = bean.getSupplyWarehouseName();
                    // read bean.Cost
                    Cost = bean.getCost();
                }


                // read DataHepler.subZeroAndDot(bean.quantity,4)
                quantityConvert = DataHepler.subZeroAndDot(quantity,4);
                // read DataHepler.subZeroAndDot(bean.Num,4)
                numConvert = DataHepler.subZeroAndDot(num,4);
                // read DataHepler.subZeroAndDot(bean.Cost,4)
                priceConvert = DataHepler.subZeroAndDot(Cost,4);
        }
        // Values cross their view names here: tvAmount gets the supply warehouse, tvPrice the
        // converted cost, tvSpecificationCost the converted num and tvSpecificationPrice the
        // receive warehouse.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, specName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, quantityConvert);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, supplyWarehouseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceConvert);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecificationCost, numConvert);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecificationPrice, receiveWarehouseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
