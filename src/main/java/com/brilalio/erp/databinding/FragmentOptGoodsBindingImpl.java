/*
 * Binds the goods-selection fragment layout to three variables and routes its clicks. The
 * constructor maps 27 views, clears their tags and builds seven click callbacks with source ids 1
 * to 7, then invalidateAll schedules the first pass. executeBindings attaches those callbacks only
 * when invalidateAll's 0x8 bit is set. It sets ivShowMore's visibility when that bit or
 * setIsShowDropDownMore's 0x4 bit is set. Every callback lands in _internalCallbackOnClick, which
 * reads mMyOnclick at click time, so a new listener works without attaching the callbacks again.
 */
package com.brilalio.erp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

/**
 * Implementing the callback Listener lets each click callback call back into this binding with its
 * source id.
 */
public class FragmentOptGoodsBindingImpl extends FragmentOptGoodsBinding implements com.brilalio.erp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 8 to 26. Slots 0 to 7, which hold the root and the seven clickable
        // views, are filled by mapBindings from the layout itself.
        sViewsWithIds.put(R.id.tab2_all, 8);
        sViewsWithIds.put(R.id.mViewLine, 9);
        sViewsWithIds.put(R.id.mRelativeLayout, 10);
        sViewsWithIds.put(R.id.tab2_main_lv, 11);
        sViewsWithIds.put(R.id.mGoodsHeadersRecyclerView, 12);
        sViewsWithIds.put(R.id.mLinearLayout, 13);
        sViewsWithIds.put(R.id.item_categoried_name, 14);
        sViewsWithIds.put(R.id.item_categoried_view, 15);
        sViewsWithIds.put(R.id.item_categoried_name1, 16);
        sViewsWithIds.put(R.id.item_categoried_view1, 17);
        sViewsWithIds.put(R.id.tab3_product_List_ll, 18);
        sViewsWithIds.put(R.id.ll_leftRecyclerView, 19);
        sViewsWithIds.put(R.id.leftRecyclerView, 20);
        sViewsWithIds.put(R.id.mOverScrollLayout, 21);
        sViewsWithIds.put(R.id.tvHeadView, 22);
        sViewsWithIds.put(R.id.tvFoodView, 23);
        sViewsWithIds.put(R.id.tab3_product_list_slv, 24);
        sViewsWithIds.put(R.id.ll_shopCart, 25);
        sViewsWithIds.put(R.id.rl_no_Permissions, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOptGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length, covering slots 0 through 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentOptGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order; for example slot 7 becomes ivShowMore and
        // slot 4 becomes the CardView mLinearLayoutRight. Any slot change must agree with
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.brilalio.zdkworklib.views.overscroll.OverScrollLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (com.brilalio.zdkworklib.views.PinnedHeaderExpandableListView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            );
        this.ivShowMore.setTag(null);
        this.llName.setTag(null);
        this.llName1.setTag(null);
        this.llSearch.setTag(null);
        this.llSupplierNameSearch.setTag(null);
        this.llTabRight.setTag(null);
        this.mLinearLayoutRight.setTag(null);
        // The root RelativeLayout has no public field, so it is held here only to clear its tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.brilalio.erp.generated.callback.OnClickListener(this, 6);
        // Built before invalidateAll, so the final callback fields already hold objects by the
        // time any pass attaches them.
        mCallback4 = new com.brilalio.erp.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.brilalio.erp.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.brilalio.erp.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.brilalio.erp.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.brilalio.erp.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.brilalio.erp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the 0xc and 0x8 masks in executeBindings, so a full refresh
                // applies listeners and visibility alike.
                mDirtyFlags = 0x8L;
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
    public void setMyOnclick(@Nullable View.OnClickListener MyOnclick) {
        this.mMyOnclick = MyOnclick;
        synchronized(this) {
            // Bit 0x1 is outside every mask tested in executeBindings, so the pass it triggers
            // changes no view. Clicks still reach the new listener because the callbacks read
            // mMyOnclick when fired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setIsMsgPointShow(@Nullable Boolean IsMsgPointShow) {
        // Only stores the value; no dirty bit, notification or rebind follows, and executeBindings
        // does not read it.
        this.mIsMsgPointShow = IsMsgPointShow;
    }
    @Override
    public void setIsShowDropDownMore(@Nullable Boolean IsShowDropDownMore) {
        this.mIsShowDropDownMore = IsShowDropDownMore;
        synchronized(this) {
            // Bit 0x4 falls in the 0xc mask, so the next pass recomputes ivShowMore's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a setter that runs during this pass
        // schedule a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myOnclick = mMyOnclick;
        java.lang.Boolean isShowDropDownMore = mIsShowDropDownMore;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowDropDownMoreIntValue1Intvisible2 = 0;

        // 0xc is 0x4 or 0x8, meaning isShowDropDownMore changed or a full refresh was asked for.
        if ((dirtyFlags & 0xcL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowDropDownMore)
                boolean safeUnboxIsShowDropDownMore = androidx.databinding.ViewDataBinding.safeUnbox(isShowDropDownMore);
            if ((dirtyFlags & 0xcL) != 0) {
                // The 0x20 and 0x10 bits go only into the local copy, recording which branch was
                // taken; mDirtyFlags is left as zeroed above.
                if (safeUnboxIsShowDropDownMore) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
                // For example TRUE gives VISIBLE, while FALSE or null, which safeUnbox turns into
                // false, gives GONE.
                androidxDatabindingViewDataBindingSafeUnboxIsShowDropDownMoreIntValue1Intvisible2 = safeUnboxIsShowDropDownMore ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Listeners are set only on a full refresh, since the callback objects are final and never
        // replaced.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivShowMore.setOnClickListener(mCallback7);
            this.llName.setOnClickListener(mCallback5);
            this.llName1.setOnClickListener(mCallback6);
            this.llSearch.setOnClickListener(mCallback1);
            this.llSupplierNameSearch.setOnClickListener(mCallback2);
            this.llTabRight.setOnClickListener(mCallback3);
            this.mLinearLayoutRight.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivShowMore.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowDropDownMoreIntValue1Intvisible2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // myOnclick != null
        boolean myOnclickJavaLangObjectNull = false;
        // myOnclick
        android.view.View.OnClickListener myOnclick = mMyOnclick;



        // Source ids match the views given each callback in executeBindings: 1 llSearch, 2
        // llSupplierNameSearch, 3 llTabRight, 4 mLinearLayoutRight, 5 llName, 6 llName1, 7
        // ivShowMore. Every case passes the clicked view to myOnclick when it is non-null and
        // otherwise does nothing. An id outside 1 to 7 matches no case.
        switch(sourceId) {
            case 1: {
                // myOnclick != null
                myOnclickJavaLangObjectNull = (myOnclick) != (null);
                if (myOnclickJavaLangObjectNull) {




                    myOnclick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // myOnclick != null
                myOnclickJavaLangObjectNull = (myOnclick) != (null);
                if (myOnclickJavaLangObjectNull) {




                    myOnclick.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // myOnclick != null
                myOnclickJavaLangObjectNull = (myOnclick) != (null);
                if (myOnclickJavaLangObjectNull) {




                    myOnclick.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // myOnclick != null
                myOnclickJavaLangObjectNull = (myOnclick) != (null);
                if (myOnclickJavaLangObjectNull) {




                    myOnclick.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // myOnclick != null
                myOnclickJavaLangObjectNull = (myOnclick) != (null);
                if (myOnclickJavaLangObjectNull) {




                    myOnclick.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // myOnclick != null
                myOnclickJavaLangObjectNull = (myOnclick) != (null);
                if (myOnclickJavaLangObjectNull) {




                    myOnclick.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // myOnclick != null
                myOnclickJavaLangObjectNull = (myOnclick) != (null);
                if (myOnclickJavaLangObjectNull) {




                    myOnclick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // callback mapping
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myOnclick
        flag 2 (0x4L): isShowDropDownMore
        flag 3 (0x8L): null
        flag 4 (0x10L): android.view.View.GONE
        flag 5 (0x20L): android.view.View.VISIBLE
    flag mapping end*/
}
