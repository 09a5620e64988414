/*
 * Binds the web view screen layout, which includes a title bar binding, and routes one
 * click-listener variable to both the left and right image clicks of that title. The included
 * binding is registered as a contained binding and observed as local field 0. setMyClick and
 * invalidateAll set dirty bits and request a rebind. executeBindings reads and clears the bits
 * under the lock and installs the wrapped listener when the listener or full-rebind bit is set. It
 * then always runs the included binding's pending bindings, and the lifecycle owner and
 * invalidation are passed on to the title as well.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class WebviewActiivtyBindingImpl extends WebviewActiivtyBinding  {

  private static final  ViewDataBinding.IncludedLayouts sIncludes ;
  private static final  SparseIntArray sViewsWithIds ;
  static {
    // There are three slots: the root LinearLayout at 0 includes include_title_databinding at slot
    // 1, and the WebView sits at slot 2 through the id table below.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"include_title_databinding"},
            new int[] {1},
            new int[] {R.layout.include_title_databinding});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webview_wv, 2);
  }
  // listeners
  private OnClickListenerImpl myClickListenerImpl;

  // long field to indicate when bindings are dirty
  private long mDirtyFlags = -1L;

  public WebviewActiivtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WebviewActiivtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields; here that is only includeTitle, which
    // onFieldChange handles as id 0.
    super(bindingComponent, root, 1
        , (IncludeTitleDatabindingBinding) bindings[1]
        , (LinearLayout) bindings[0]
        , (WebView) bindings[2]
        );
    // Makes includeTitle a child of this binding, so its rebinding is driven from here through
    // executeBindingsOn.
    setContainedBinding(this.includeTitle);
    this.llWebview.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated too, so a full rebind also refreshes the title.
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
    // Pending work in the included title also counts, because executeBindings runs it.
    if (includeTitle.hasPendingBindings()) {
        return true;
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
      // Bit 0x2 marks the listener; 0x1 marks title changes and 0x4 a full rebind.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeTitle((IncludeTitleDatabindingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTitle(IncludeTitleDatabindingBinding IncludeTitle, int fieldId) {
    switch (fieldId) {
      // Only field id 0 sets bit 0x1 and is reported as handled; other ids from the title return
      // false.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener myClick = mMyClick;
    android.view.View.OnClickListener androidViewViewOnClickListenerMyClick = null;

    // Mask 0x6 leaves out bit 0x1, so a change reported only by the title (flags 0x1) neither
    // rebuilds nor reassigns the listener.
    if ((dirtyFlags & 0x6L) != 0) {



        if (myClick != null) {
            // reuse the cached listener wrapper
            myClickListenerImpl = (myClickListenerImpl == null) ? (myClickListenerImpl = new OnClickListenerImpl()) : myClickListenerImpl;
            androidViewViewOnClickListenerMyClick = myClickListenerImpl.setValue(myClick);
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The same wrapper, or null when no listener is set, goes to both title image handlers.
      this.includeTitle.setOnImgLeftClick(androidViewViewOnClickListenerMyClick);
      this.includeTitle.setOnImgRightClick(androidViewViewOnClickListenerMyClick);
    }
    // Runs after the setters, so the title binds with the listeners just passed to it.
    executeBindingsOn(includeTitle);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private View.OnClickListener value;
    public OnClickListenerImpl setValue(View.OnClickListener value) {
      this.value = value;
      // A null delegate yields null, so both title handlers are cleared instead of receiving an
      // empty wrapper.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // The delegate runs before the click is reported to the tracker, so a throwing delegate
      // skips tracking.
      this.value.onClick(arg0);
      SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
  }
}
