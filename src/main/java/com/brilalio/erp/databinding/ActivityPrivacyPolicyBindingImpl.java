/*
 * Implements the privacy policy screen's binding, whose only variable is the click listener routed
 * to the title include's left image. Construction maps six slots: the root LinearLayout at 0, the
 * title include at 1 and four one-line rows at 2 to 5, then invalidates everything. setMyClick
 * raises bit 0x2 and requests a rebind. executeBindings clears the bits under the lock, wraps the
 * listener in one reused OnClickListenerImpl when bit 0x2 or the full-refresh bit 0x4 is set, and
 * flushes the include on every pass.
 */
package com.brilalio.erp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ActivityPrivacyPolicyBindingImpl extends ActivityPrivacyPolicyBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The root in slot 0 hosts the title include, whose binding is stored in slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"include_title_databinding"},
        new int[] {1},
        new int[] {R.layout.include_title_databinding});
    // The four rows are found by id into slots 2 to 5 and get no listener from this class.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rl_user_policy, 2);
    sViewsWithIds.put(R.id.privacy_policy_layout, 3);
    sViewsWithIds.put(R.id.personalized_recommendation_settings, 4);
    sViewsWithIds.put(R.id.authority_manage, 5);
  }

  // listeners
  private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;

  public ActivityPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a six-element array, which the private constructor unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Field count 1 covers the title include, which onFieldChange handles as local field 0.
    super(bindingComponent, root, 1
        , (com.brilalio.erp.views.MyOneLineView) bindings[5]
        , (com.brilalio.erp.databinding.IncludeTitleDatabindingBinding) bindings[1]
        , (com.brilalio.erp.views.MyOneLineView) bindings[4]
        , (com.brilalio.erp.views.MyOneLineView) bindings[3]
        , (com.brilalio.erp.views.MyOneLineView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Registers the include as a child binding, clears the root's tag and stores this binding on
    // the root view.
    setContainedBinding(this.managerAddTop);
    this.settingAll.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit and is covered by the 0x6 mask in executeBindings.
        mDirtyFlags = 0x4L;
    }
    // The include keeps its own dirty state, so it needs its own invalidation.
    managerAddTop.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The screen also counts as pending when the include still has unapplied changes.
    if (managerAddTop.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 21 belongs to this layout; any other id returns false.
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
      // Bit 0x2 is picked up by the 0x6 mask on the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner to the title include.
    this.managerAddTop.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeManagerAddTop((com.brilalio.erp.databinding.IncludeTitleDatabindingBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeManagerAddTop(
      com.brilalio.erp.databinding.IncludeTitleDatabindingBinding ManagerAddTop, int fieldId) {
    switch (fieldId) {
      // Field id 0 sets bit 0x1 so that hasPendingBindings reports true; the include itself is
      // flushed on every pass.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are read and zeroed together under the lock, so bits set by a concurrent setter
    // survive for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener myClick = mMyClick;
    OnClickListenerImpl myClickOnClickListener = null;

    long dirtyFlags_0 = dirtyFlags & 0x6L;
    if (dirtyFlags_0 != 0) {
      // A null listener leaves the local null, so the title's left-image click is cleared.
      if (myClick != null) {
        // read myClick::onClick
        if (mMyClickOnClickAndroidViewViewOnClickListener == null) {
          mMyClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        myClickOnClickListener = mMyClickOnClickAndroidViewViewOnClickListener.setValue(myClick);
      }
    }

    if ((dirtyFlags & 0x6L) != 0) {

      this.managerAddTop.setOnImgLeftClick(myClickOnClickListener);
    }
    // Runs on every pass, whatever bits were set.
    executeBindingsOn(managerAddTop);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): managerAddTop
      flag 1 (0x2L): myClick
      flag 2 (0x4L): null
  flag mapping end*/
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private android.view.View.OnClickListener value;

    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      // Null in gives null out, so setOnImgLeftClick receives null rather than a wrapper with no
      // delegate.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // The delegate runs first, and the click is then reported to SensorsDataAutoTrackHelper.
      this.value.onClick(arg0);
      SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
  }
}
