/*
 * Binds the registration layout so that one click handler serves the title's left image, the
 * province and city rows, the verification text, the next button and the login link. The
 * constructor maps the tree into 20 slots, with the title binding in slot 6, and passes them to
 * the abstract base in its parameter order. It then queues a first pass. Changes arrive as bits in
 * mDirtyFlags: 0x1 for local field 0, 0x2 for the handler and 0x4 for a full refresh.
 * executeBindings consumes them in one locked snapshot.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

// Binds R.layout.activity_registered_layout: slots, variables and listeners of the layout.
public class ActivityRegisteredLayoutBindingImpl extends ActivityRegisteredLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: root 0, listener targets 1 to 5, title binding 6, and id-only views 7 to
        // 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[] {"include_title_databinding"}, new int[] {6}, new int[] {R.layout.include_title_databinding});
        // The text fields, password inputs, agreement checkbox and agreement texts are found by id
        // and get no listener from this binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_provinces, 7);
        sViewsWithIds.put(R.id.tv_city, 8);
        sViewsWithIds.put(R.id.tv_department, 9);
        sViewsWithIds.put(R.id.tv_user_name, 10);
        sViewsWithIds.put(R.id.et_login_email, 11);
        sViewsWithIds.put(R.id.et_login_telephone, 12);
        sViewsWithIds.put(R.id.ev_verification, 13);
        sViewsWithIds.put(R.id.ev_password, 14);
        sViewsWithIds.put(R.id.ev_new_password, 15);
        sViewsWithIds.put(R.id.rl_check, 16);
        sViewsWithIds.put(R.id.cb_agree, 17);
        sViewsWithIds.put(R.id.tv_user_agreement, 18);
        sViewsWithIds.put(R.id.tv_privacy_agreement, 19);
    }
    private OnClickListenerImpl mMyClickOnClick;
    private long mDirtyFlags = -1L;

    public ActivityRegisteredLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRegisteredLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. llProvinces comes from slot 1 and llCity from
        // slot 2, yet llCity is passed first, so any edit must follow the base constructor's
        // parameter list.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (CheckBox) bindings[17]
            , (EditText) bindings[11]
            , (EditText) bindings[12]
            , (EditText) bindings[15]
            , (EditText) bindings[14]
            , (EditText) bindings[13]
            , (IncludeTitleDatabindingBinding) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            , (EditText) bindings[10]
            , (TextView) bindings[3]
            );
        setContainedBinding(this.includeTitle);
        ((View) bindings[0]).setTag(null);
        // Clears the binding tags of the five listener targets once mapBindings has used them.
        this.llProvinces.setTag(null);
        this.llCity.setTag(null);
        this.tvVerification.setTag(null);
        this.bntNext.setTag(null);
        this.tvGoLogin.setTag(null);
        setRootTag(root);
        // Until a handler is set, the first pass installs null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full refresh discards any pending bits and leaves only 0x4.
            mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // Bit 0x2 is set before notifyPropertyChanged and requestRebind, so the pass they lead to
        // sees the new handler.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 0) {
            return false;
        }
        synchronized(this) {
            // The check above fixes localFieldId at 0, so the shift always yields 0x1.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener myClick = mMyClick;
        // Trace: setMyClick(h) gives flags 0x2, and 0x2 & 0x6 is nonzero. The wrapper is created
        // on first use and all six targets receive it; setMyClick(null) clears all six.
        if ((dirtyFlags & 0x6L) != 0) {
            OnClickListenerImpl myClickListener = null;
            if (myClick != null) {
                if (mMyClickOnClick == null) {
                    mMyClickOnClick = new OnClickListenerImpl();
                }
                // One wrapper is shared by every target, so the handler learns which view was
                // clicked only through the View argument.
                myClickListener = mMyClickOnClick.setValue(myClick);
            }
            this.includeTitle.setOnImgLeftClick(myClickListener);
            this.llProvinces.setOnClickListener(myClickListener);
            this.llCity.setOnClickListener(myClickListener);
            this.tvVerification.setOnClickListener(myClickListener);
            this.bntNext.setOnClickListener(myClickListener);
            this.tvGoLogin.setOnClickListener(myClickListener);
        }
        // The included title's bindings run after the local listeners are set, on every pass.
        executeBindingsOn(includeTitle);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // A null result lets setOnClickListener(null) remove the listener instead of
            // installing a wrapper with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The handler runs first; if it throws, the click is not reported to
            // SensorsDataAutoTrackHelper.
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
