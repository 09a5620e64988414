/*
 * Connects the product row's two cards to one click listener. setMyClick stores the listener, sets
 * dirty bit 0x1 and schedules a rebind. When bit 0x1 or the initial bit 0x2 is set,
 * executeBindings wraps the listener in a reused OnClickListenerImpl and attaches that wrapper to
 * cardEditProduct and cardMultiSpecification. Both cards therefore report to the same listener,
 * which receives the clicked card as its argument. After the caller's listener runs, the wrapper
 * also passes the click to SensorsDataAutoTrackHelper. All other views are only looked up and are
 * left for the screen to fill.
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

// Binds R.layout.item_product_list_by_key: one product of a keyword list with its specification lists; the two cards take myClick.
public class ItemProductListByKeyBindingImpl extends ItemProductListByKeyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 20 are views found by id only. Slots 1 and 2, the two cards, carry binding
        // expressions, and slot 0 is the root, which gives the 21 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_product_list_img, 3);
        sViewsWithIds.put(R.id.tv_selected, 4);
        sViewsWithIds.put(R.id.tv_product_list_name, 5);
        sViewsWithIds.put(R.id.iv_product_list_collect, 6);
        sViewsWithIds.put(R.id.item_product_description, 7);
        sViewsWithIds.put(R.id.ll_stock_ing, 8);
        sViewsWithIds.put(R.id.rl_multi_specification2, 9);
        sViewsWithIds.put(R.id.ll_price, 10);
        sViewsWithIds.put(R.id.tv_money, 11);
        sViewsWithIds.put(R.id.tv_product_list_price, 12);
        sViewsWithIds.put(R.id.tv_money1, 13);
        sViewsWithIds.put(R.id.tv_item_product_collect_vip_price1, 14);
        sViewsWithIds.put(R.id.tv_money2, 15);
        sViewsWithIds.put(R.id.tv_multi_specification_price, 16);
        sViewsWithIds.put(R.id.tv_away, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
        sViewsWithIds.put(R.id.rl_multiSpecificationRecyclerView, 19);
        sViewsWithIds.put(R.id.multi_specification_recycler_view, 20);
    }
    /**
     * Created on the first bind that has a listener and reused afterwards, so rebinding does not
     * allocate a new wrapper.
     */
    @Nullable
    private OnClickListenerImpl mMyClickOnClick;
    /**
     * All bits start set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemProductListByKeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemProductListByKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        this.cardEditProduct.setTag(null);
        this.cardMultiSpecification.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 requests a full bind and 0x1 is the setMyClick bit. executeBindings tests both
            // at once with 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 21 is the id that setMyClick reports. Any other id returns false, and a value that is
        // not a View.OnClickListener fails the cast.
        if (21 == variableId) {
            setMyClick((View.OnClickListener) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setMyClick(@Nullable View.OnClickListener myClick) {
        this.mMyClick = myClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 21 are notified first, then a rebind is scheduled to apply the new
        // listener.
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
        View.OnClickListener myClick = mMyClick;
        // Example: setMyClick(null) leaves the flags at 0x1, so the test passes, myClickListener
        // stays null, and both cards have their listener removed.
        if ((dirtyFlags & 0x3L) != 0) {
            OnClickListenerImpl myClickListener = null;
            if (myClick != null) {
                if (mMyClickOnClick == null) {
                    mMyClickOnClick = new OnClickListenerImpl();
                }
                // For a non-null listener, setValue returns the wrapper itself, so both cards
                // share this one object.
                myClickListener = mMyClickOnClick.setValue(myClick);
            }
            this.cardEditProduct.setOnClickListener(myClickListener);
            this.cardMultiSpecification.setOnClickListener(myClickListener);
        }
    }

    /**
     * A static nested class, so it holds the caller's listener but no reference to the binding.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener so the result can go straight to
            // setOnClickListener. The stored field is overwritten either way.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The caller's listener runs first and the click is recorded afterwards. If that
            // listener throws, the tracking call is skipped.
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
