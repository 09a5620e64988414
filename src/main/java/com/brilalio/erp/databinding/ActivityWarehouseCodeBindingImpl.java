/*
 * Binds a layout of a pager and two text views to one click handler, the MyClick variable. The
 * constructor maps the views into slots and calls invalidateAll; setMyClick stores the handler,
 * sets another dirty bit and also requests a rebind. executeBindings then reads and clears the
 * dirty bits under the lock. When either bit is set, it wraps the handler in a reused
 * OnClickListenerImpl and attaches it to both text views, or clears their listeners when the
 * handler is null.
 */
package com.brilalio.erp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ActivityWarehouseCodeBindingImpl extends ActivityWarehouseCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the pager gets an id-based slot (3); slots 0 to 2 hold the root and the two text
        // views, which are found through their binding tags.
        sViewsWithIds.put(R.id.main_viewpager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityWarehouseCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, cover the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWarehouseCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brilalio.zdkworklib.views.NoScrollViewPager) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on them.
        this.mboundView0.setTag(null);
        this.tvRadioButton0.setTag(null);
        this.tvRadioButton1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the -1 starting value with bit 0x2, which executeBindings treats as a
                // full rebind.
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
        // id of the MyClick variable
        if (21 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // Example: after the constructor the flags hold 0x2, so this gives 0x2 | 0x1 = 0x3,
            // and either bit passes the 0x3 test in executeBindings.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and reset together under the lock, so a setMyClick during binding sets a fresh
            // bit and gets its own pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        OnClickListenerImpl myClickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (myClick != null) {
                    // read MyClick::onClick.setValue(~)
                    if (mMyClickOnClickAndroidViewViewOnClickListener == null) {
                        // Created once and reused, so later binds swap the wrapped handler instead
                        // of allocating a new wrapper.
                        mMyClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }

                    myClickOnClickAndroidViewViewOnClickListener = mMyClickOnClickAndroidViewViewOnClickListener.setValue(myClick);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null myClick the local is still null here, so both views lose their
            // listeners.
            this.tvRadioButton0.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.tvRadioButton1.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null handler, so no wrapper with nothing to forward to is
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
            // Runs after the handler, so an exception thrown by the handler skips this Sensors
            // Data report.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);

        }
    }
}
