/*
 * Binds the goods fragment layout and sends clicks on its search bar, card and two name rows to
 * one caller-supplied listener. The constructor maps 22 slots, passes them to the superclass, and
 * creates four callback objects with source ids 1 to 4 that call back into
 * _internalCallbackOnClick. These callbacks are attached once, in the pass that follows
 * invalidateAll. At click time the callback reads mMyOnclick again, so a listener set later still
 * takes effect without reattaching. The two Boolean setters only store their values.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

/**
 * Implementing Listener lets each callback object created in the constructor send its clicks back
 * to _internalCallbackOnClick along with its source id.
 */
public class FragmentGoodsBindingImpl extends FragmentGoodsBinding implements com.brilalio.erp.generated.callback.OnClickListener.Listener {

    /**
     * Null tells mapBindings that this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views take slots 5 to 21. Slots 0 to 4 hold tab2All (the root), llSearch,
     * mLinearLayoutRight, llName and llName1, which are the views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_status_bar_bg, 5);
        sViewsWithIds.put(R.id.tv_search_warning_product, 6);
        sViewsWithIds.put(R.id.mViewLine, 7);
        sViewsWithIds.put(R.id.mRelativeLayout, 8);
        sViewsWithIds.put(R.id.tab2_main_lv, 9);
        sViewsWithIds.put(R.id.mGoodsHeadersRecyclerView, 10);
        sViewsWithIds.put(R.id.mLinearLayout, 11);
        sViewsWithIds.put(R.id.item_categoried_name, 12);
        sViewsWithIds.put(R.id.item_categoried_view, 13);
        sViewsWithIds.put(R.id.item_categoried_name1, 14);
        sViewsWithIds.put(R.id.item_categoried_view1, 15);
        sViewsWithIds.put(R.id.tab3_product_List_ll, 16);
        sViewsWithIds.put(R.id.mOverScrollLayout, 17);
        sViewsWithIds.put(R.id.tvHeadView, 18);
        sViewsWithIds.put(R.id.tvFoodView, 19);
        sViewsWithIds.put(R.id.leftRecyclerView, 20);
        sViewsWithIds.put(R.id.ll_shopCart, 21);
    }
    // click callbacks, one per source id
    @Nullable
    private final android.view.View.OnClickListener mNameCallback;
    @Nullable
    private final android.view.View.OnClickListener mName1Callback;
    @Nullable
    private final android.view.View.OnClickListener mSearchCallback;
    @Nullable
    private final android.view.View.OnClickListener mCardCallback;

    public FragmentGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 22 slots, indices 0 to 21, matching the highest slot in the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Argument order must match the
        // superclass constructor; slot 0, tab2All, is the root view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.brilalio.zdkworklib.views.overscroll.OverScrollLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Resets the tags of the five slot 0 to 4 views once mapping has found them.
        this.llName.setTag(null);
        this.llName1.setTag(null);
        this.llSearch.setTag(null);
        this.mLinearLayoutRight.setTag(null);
        this.tab2All.setTag(null);
        setRootTag(root);
        // Source ids are 1 for search, 2 for the card, 3 for name and 4 for name1. The callbacks
        // must exist before invalidateAll so the first pass attaches non-null listeners.
        mName1Callback = new com.brilalio.erp.generated.callback.OnClickListener(this, 4);
        mSearchCallback = new com.brilalio.erp.generated.callback.OnClickListener(this, 1);
        mNameCallback = new com.brilalio.erp.generated.callback.OnClickListener(this, 3);
        mCardCallback = new com.brilalio.erp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit executeBindings tests, so only this call causes listeners to
                // be attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a pass counts as pending until the first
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
        if (22 == variableId) {
            setMyOnclick((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setIsMsgPointShow((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setIsShowDropDownMore((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMyOnclick(@Nullable android.view.View.OnClickListener MyOnclick) {
        // Sets bit 0x1 and queues a rebind, but that pass changes no view because executeBindings
        // acts only on 0x8. The new listener reaches clicks because _internalCallbackOnClick reads
        // mMyOnclick when the click happens.
        this.mMyOnclick = MyOnclick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setIsMsgPointShow(@Nullable java.lang.Boolean IsMsgPointShow) {
        // Only stores the value: no dirty bit, no property notification and no rebind, so it is
        // visible only through the getter.
        this.mIsMsgPointShow = IsMsgPointShow;
    }
    @Override
    public void setIsShowDropDownMore(@Nullable java.lang.Boolean IsShowDropDownMore) {
        // Like setIsMsgPointShow, only stores the value for the getter.
        this.mIsShowDropDownMore = IsShowDropDownMore;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock leaves any bits set during the pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myOnclick = mMyOnclick;
        // Example: after the constructor the flags are 0x8, so the four listeners are attached. A
        // later setMyOnclick leaves the flags at 0x1, and 0x1 & 0x8 = 0, so nothing is reattached.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llName.setOnClickListener(mNameCallback);
            this.llName1.setOnClickListener(mName1Callback);
            this.llSearch.setOnClickListener(mSearchCallback);
            this.mLinearLayoutRight.setOnClickListener(mCardCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the four bound callbacks dispatch clicks
        if (sourceId < 1 || sourceId > 4) {
            return;
        }
        // localize variables for thread safety
        // myOnclick != null
        boolean myOnclickJavaLangObjectNull = false;
        // myOnclick
        android.view.View.OnClickListener myOnclick = mMyOnclick;



        // If no listener is set, clicks from all four sources are dropped silently.
        myOnclickJavaLangObjectNull = (myOnclick) != (null);
        if (myOnclickJavaLangObjectNull) {




            // All four sources reach the same listener, which can only tell them apart through the
            // clicked view passed in here.
            myOnclick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myOnclick
        flag 1 (0x2L): isMsgPointShow
        flag 2 (0x4L): isShowDropDownMore
        flag 3 (0x8L): null
    flag mapping end*/
}
