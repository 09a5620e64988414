/*
 * Binds the create-sales popup: it maps eight view slots, then applies two variables, a click
 * listener on the self-pickup icon and a Boolean that chooses the icon's drawable. Each setter
 * stores its value, sets one bit in mDirtyFlags under a lock on this object, and requests a
 * rebind. executeBindings copies the bits, clears them, and updates only the parts whose bits are
 * set. There are no observed fields or includes, so every change arrives through the setters or
 * invalidateAll.
 */
package com.brilalio.erp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PopupwindowCreateSalesBindingImpl extends PopupwindowCreateSalesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Views found by id alone take slots 2 to 7; slot 0 is the root, and slot 1 is the tagged
        // self-pickup icon, the only view with expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cet_pop_telephone, 2);
        sViewsWithIds.put(R.id.ll_address_choose, 3);
        sViewsWithIds.put(R.id.cet_pop_address, 4);
        sViewsWithIds.put(R.id.cet_pop_cost_price, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tv_sure, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;

    public PopupwindowCreateSalesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, one past the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopupwindowCreateSalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.brilalio.erp.views.ClearEditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The tag was needed only to locate the slot during mapBindings.
        this.ivSelfPickup.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It lies inside both masks in executeBindings, so the
                // first pass sets both the listener and the icon.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is myClick and 13 is isSelfPickup, the same ids each setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (21 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setIsSelfPickup((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * A null value is accepted and later shows the off icon.
     */
    public void setIsSelfPickup(@Nullable java.lang.Boolean IsSelfPickup) {
        this.mIsSelfPickup = IsSelfPickup;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock keeps any bits set by a setter during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener MyClick = mMyClick;
        java.lang.Boolean IsSelfPickup = mIsSelfPickup;
        android.graphics.drawable.Drawable ivSelfPickupAndroidDrawableOffIcoIvSelfPickupAndroidDrawableOnIcoBooleanAndroidDrawableIcIvSelfPickup = null;
        OnClickListenerImpl MyClickOnClickAndroidViewViewOnClickListener = null;
        int dataBindingConditionalvalue5Drawable = 0;

        // 0x5 covers myClick and the full-rebind bit, so a change to isSelfPickup alone leaves the
        // listener untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                if (MyClick != null) {
                    // reuse the cached wrapper around myClick
                    if (mMyClickOnClickAndroidViewViewOnClickListener == null) {
                        mMyClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue hands back the cached wrapper, which now forwards clicks to the new
                    // listener.
                    MyClickOnClickAndroidViewViewOnClickListener = mMyClickOnClickAndroidViewViewOnClickListener.setValue(MyClick);
                }
        }
        // 0x6 covers isSelfPickup and the full-rebind bit. Example: after setIsSelfPickup(true)
        // the flags are 0x2, and 0x2 & 0x6 is 2, so the drawable is recomputed; 0x2 & 0x5 is 0, so
        // the listener is not touched.
        if ((dirtyFlags & 0x6L) != 0) {


            // read safeUnbox(isSelfPickup)
            boolean isSelfPickupBoolean = androidx.databinding.ViewDataBinding.safeUnbox(IsSelfPickup);
            if ((dirtyFlags & 0x6L) != 0) {
                if (isSelfPickupBoolean) {
                    // Marks which branch of the conditional was taken in the local copy of the
                    // flags: 0x10 for true and 0x8 for false.
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // read (safeUnbox(isSelfPickup)) ? @drawable/on_ico : @drawable/off_ico
            dataBindingConditionalvalue5Drawable = (isSelfPickupBoolean) ? R.drawable.on_ico : R.drawable.off_ico;
            // safeUnbox turns null into false, so a null value shows off_ico; the drawable is
            // loaded with the root view's context each time this block runs.
            ivSelfPickupAndroidDrawableOffIcoIvSelfPickupAndroidDrawableOnIcoBooleanAndroidDrawableIcIvSelfPickup = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), dataBindingConditionalvalue5Drawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null myClick leaves the local variable null, which removes the listener.
            this.ivSelfPickup.setOnClickListener(MyClickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Applies the chosen drawable through the image-view binding adapter.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelfPickup, ivSelfPickupAndroidDrawableOffIcoIvSelfPickupAndroidDrawableOnIcoBooleanAndroidDrawableIcIvSelfPickup);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change is ever reported.
        return false;
    }

 /**
  * The same wrapper as in the other bindings: it forwards each click, then calls
  * SensorsDataAutoTrackHelper.trackViewOnClick with the clicked view.
  */
 public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
value.onClick(arg0); SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myClick
        flag 1 (0x2L): isSelfPickup
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(isSelfPickup) ? on_ico : off_ico (false)
        flag 4 (0x10L): safeUnbox(isSelfPickup) ? on_ico : off_ico (true)
    flag mapping end*/
}
