/*
 * Binds the my-center fragment layout to one click-listener variable. The constructor maps the
 * layout's views into an eleven-slot array, passes them to the superclass, and calls invalidateAll
 * so the first pass binds everything. setMyClick and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the instance lock. It
 * gives four views one shared wrapper that forwards each click to the listener and then reports it
 * to SensorsData click tracking.
 */
package com.brilalio.erp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FragmentMyCenterBindingImpl extends FragmentMyCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by these ids fill slots 5 to 10 of the bindings array; mapBindings fills the
        // lower slots from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_my_center_fragment_root, 5);
        sViewsWithIds.put(R.id.rl_home_fragment_top, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.tv_login_user_name, 8);
        sViewsWithIds.put(R.id.tv_current_shop, 9);
        sViewsWithIds.put(R.id.tv_credits, 10);
    }
    // variables
    private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;

    public FragmentMyCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a view from its slot in the order the superclass constructor expects, so
        // these slot numbers must agree with sViewsWithIds. The 0 means no observable fields are
        // tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // setRootTag then stores this binding on the root view so it can be found from that view
        // later.
        this.btMyCenterFragmentExit.setTag(null);
        this.mSmartRefreshLayout.setTag(null);
        this.rlCredits.setTag(null);
        this.rlPrivacyManagement.setTag(null);
        this.tvSwitchStores.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 falls inside the 0x3 mask tested in
                // executeBindings, so it forces the listeners to be set again.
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
        if (21 == variableId) {
            setMyClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyClick(@Nullable View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass marks the
        // flags again and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        OnClickListenerImpl myClickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null listener the wrapper stays null, so the views below get null and any
            // earlier listener is removed; otherwise the one cached wrapper is reused with a new
            // target.
            if(myClick != null) {
                    // reuse the cached listener wrapper, creating it on first use
                    myClickOnClickAndroidViewViewOnClickListener = (mMyClickOnClickAndroidViewViewOnClickListener == null ? (mMyClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMyClickOnClickAndroidViewViewOnClickListener).setValue(myClick);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views share the same wrapper, so the supplied listener must tell them apart
            // by the View passed to onClick.
            this.btMyCenterFragmentExit.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.rlCredits.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.rlPrivacyManagement.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.tvSwitchStores.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null target so the caller sets no listener, and returns itself
         * otherwise so the result can be assigned directly.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);

        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myClick
        flag 1 (0x2L): null
    flag mapping end*/
}
