/*
 * Places the twelve activity_login views into slots and, on each binding pass, gives the myClick
 * listener to tvSwitchEnvironment, btLogin, tvRegistered, tvFindPaw and tvFilings. With no
 * includes and no observable fields, the dirty mask has two bits: 0x1 for myClick and 0x2 for a
 * full invalidate. Setters only set bits and request a rebind, and executeBindings takes and
 * clears the bits under the lock before applying them.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.views.ClearEditText;
import com.brilalio.erp.views.ClearPasswordEditText;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

// Binds R.layout.activity_login: slots, variables and listeners of the layout.
public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The six views listed here come by id into slots 6 to 11; slots 1 to 5 hold the five
        // clickable views and slot 0 the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cet_login_user_name, 6);
        sViewsWithIds.put(R.id.cet_login_password, 7);
        sViewsWithIds.put(R.id.rl_check, 8);
        sViewsWithIds.put(R.id.cb_agree, 9);
        sViewsWithIds.put(R.id.tv_user_agreement, 10);
        sViewsWithIds.put(R.id.tv_privacy_agreement, 11);
    }
    private OnClickListenerImpl mMyClickOnClick;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields. Slot 0, the root, becomes llLoginRoot, and the clickable
        // views take slots 1 to 5: tvSwitchEnvironment 1, btLogin 2, tvRegistered 3, tvFindPaw 4,
        // tvFilings 5.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (CheckBox) bindings[9]
            , (ClearPasswordEditText) bindings[7]
            , (ClearEditText) bindings[6]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            );
        // Tags are cleared only on the root and the five clickable views, the slots not listed by
        // id.
        this.llLoginRoot.setTag(null);
        this.tvSwitchEnvironment.setTag(null);
        this.btLogin.setTag(null);
        this.tvRegistered.setTag(null);
        this.tvFindPaw.setTag(null);
        this.tvFilings.setTag(null);
        // Stores this binding on root so a later lookup on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies within the 0x3 mask, so the first pass sets the listeners, to null if
            // myClick is still unset.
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
        // 21 is the id for myClick; any other id returns false.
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
            // 0x1 marks myClick; the views change only on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setMyClick during the pass sets a fresh
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener myClick = mMyClick;
        // 0x3 = 0x1 | 0x2. Example: setMyClick(listener) sets 0x1, so the next pass wraps the
        // listener once and gives the same wrapper to all five views.
        if ((dirtyFlags & 0x3L) != 0) {
            OnClickListenerImpl myClickListener = null;
            if (myClick != null) {
                if (mMyClickOnClick == null) {
                    mMyClickOnClick = new OnClickListenerImpl();
                }
                myClickListener = mMyClickOnClick.setValue(myClick);
            }
            // The checkbox and the two agreement text views get no listener from this binding.
            this.tvSwitchEnvironment.setOnClickListener(myClickListener);
            this.btLogin.setOnClickListener(myClickListener);
            this.tvRegistered.setOnClickListener(myClickListener);
            this.tvFindPaw.setOnClickListener(myClickListener);
            this.tvFilings.setOnClickListener(myClickListener);
        }
    }

    /**
     * Runs the current myClick first, then reports the clicked view to
     * SensorsDataAutoTrackHelper.trackViewOnClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Null for a null value, so the views get a null listener and not an empty wrapper.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
