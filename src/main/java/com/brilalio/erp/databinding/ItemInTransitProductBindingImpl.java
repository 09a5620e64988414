/*
 * Fills the in-transit product row from its PlanDetailBean. setBean stores the bean, raises dirty
 * bit 0x1 and requests a rebind, and invalidateAll raises bit 0x2. executeBindings later takes and
 * clears the flags under a lock, reads the bean's fields, formats them and writes seven text
 * views. Price, amount and the two quantities pass through DataHepler.subZeroAndDot with 4 as its
 * second argument, and the product name and specification are put into string resources. Views
 * found by id come from the table in the static block, while the tagged views that receive text
 * are kept in private fields or the parent's fields.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.PlanDetailBean;
import com.brilalio.erp.helper.DataHepler;

public class ItemInTransitProductBindingImpl extends ItemInTransitProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the views without binding expressions need id entries. Slots 0 to 7 are the top
        // view and the tagged views that receive text, and slots 8 to 11 are the ones listed here.
        sViewsWithIds.put(R.id.ll_root, 8);
        sViewsWithIds.put(R.id.ll_inTransitNum, 9);
        sViewsWithIds.put(R.id.iv_plan_num, 10);
        sViewsWithIds.put(R.id.ll_gitNum, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text views that have expressions but no id are kept here so executeBindings can write them:
     * slot 2 gets the specification, 3 the price, 4 the amount and 7 the supplier name.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemInTransitProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the highest index in the id table, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemInTransitProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Each tagged view's tag is cleared once the view has been found, so it no longer carries
        // the layout's binding marker.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvGitNum.setTag(null);
        this.tvInTransitNum.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Starting with invalidateAll means the first pass writes every view, even before any bean
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value with the invalidate bit alone. Any
                // earlier 0x1 is dropped, but executeBindings tests both bits with the same 0x3
                // mask, so no refresh is lost.
                mDirtyFlags = 0x2L;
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
        // variable id 1 is "bean"
        if (1 == variableId) {
            setBean((PlanDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable PlanDetailBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bit is ORed in, so a pending invalidate bit 0x2 survives; for example 0x2 | 0x1
            // gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs registered property callbacks that the bean changed, and
        // requestRebind schedules executeBindings instead of running it at once.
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
            // Reading and clearing the flags in one locked step matters when setBean arrives
            // during the pass: it raises the flag again and gets a pass of its own. A clear done
            // after the views were written would erase that flag instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPrice = null;
        double beanGiveawayNum = 0.0;
        double beanInTransitNum = 0.0;
        java.lang.String appProductName = null;
        java.lang.String stringValueTvNameResourcesGetStringRAppProductBeanProductName = null;
        java.lang.String beanPriceNullBeanPrice2 = null;
        java.lang.String beanGiveawayNumDoubleStringBeanGiveawayNum2Int4 = null;
        // Reading mBean once into a local keeps the whole pass on one bean even if setBean
        // replaces the field meanwhile.
        com.brilalio.erp.bean.PlanDetailBean bean = mBean;
        java.lang.String beanAmountText = null;
        java.lang.String beanProductSpecificationName = null;
        java.lang.String specificationText = null;
        java.lang.String beanAmount = null;
        java.lang.String beanInTransitNumDoubleStringBeanInTransitNum2Int4 = null;
        java.lang.String beanSupplierName = null;

        // Mask 0x3 covers both the bean bit and the invalidate bit, so either one reruns every
        // read and format; after construction the flags are 0x2, and 0x2 & 0x3 = 0x2 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the getters are skipped. The strings stay null and both
                // quantities stay 0.0, and these defaults are still formatted and written below.
                if (bean != null) {
                    // read bean.price
                    beanPrice = bean.getPrice();
                    // read bean.giveawayNum
                    beanGiveawayNum = bean.getGiveawayNum();
                    // read bean.inTransitNum
                    beanInTransitNum = bean.getInTransitNum();
                    // read bean.productName
                    appProductName = bean.getProductName();
                    // read bean.productSpecificationName
                    beanProductSpecificationName = bean.getProductSpecificationName();
                    // read bean.amount
                    beanAmount = bean.getAmount();
                    // read bean.supplierName
                    beanSupplierName = bean.getSupplierName();
                }

                // format bean.price with up to 4 decimals
                beanPriceNullBeanPrice2 = DataHepler.subZeroAndDot((beanPrice == null) ? null : beanPrice, 4);
                // format bean.giveawayNum with up to 4 decimals
                beanGiveawayNumDoubleStringBeanGiveawayNum2Int4 = DataHepler.subZeroAndDot(beanGiveawayNum, 4);
                // format bean.inTransitNum with up to 4 decimals
                beanInTransitNumDoubleStringBeanInTransitNum2Int4 = DataHepler.subZeroAndDot(beanInTransitNum, 4);
                // read @string/app_product : bean.productName
                stringValueTvNameResourcesGetStringRAppProductBeanProductName = tvName.getResources().getString(R.string.app_product, appProductName);
                // read @string/app_specification : bean.productSpecificationName
                specificationText = mboundView2.getResources().getString(R.string.app_specification, beanProductSpecificationName);
                // format bean.amount with up to 4 decimals
                beanAmountText = DataHepler.subZeroAndDot(beanAmount, 4);

        }
        // The write step uses the same mask, so views are touched only on passes where the values
        // above were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, specificationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanPriceNullBeanPrice2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanSupplierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGitNum, beanGiveawayNumDoubleStringBeanGiveawayNum2Int4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInTransitNum, beanInTransitNumDoubleStringBeanInTransitNum2Int4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, stringValueTvNameResourcesGetStringRAppProductBeanProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
