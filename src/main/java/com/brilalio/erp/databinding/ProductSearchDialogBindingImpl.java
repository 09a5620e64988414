/*
 * Binds the product search dialog layout to its views and wires one click-listener variable onto
 * the left button container llLeft. setMyClick stores the listener, sets a dirty bit and requests
 * a rebind. executeBindings later reads and clears the dirty bits under the lock; if a relevant
 * bit is set, it wraps the listener in the cached OnClickListenerImpl and installs it on llLeft.
 * The wrapper forwards each click and then reports it to the SensorsData click tracker.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ProductSearchDialogBindingImpl extends ProductSearchDialogBinding  {

  private static final  ViewDataBinding.IncludedLayouts sIncludes ;
  private static final  SparseIntArray sViewsWithIds ;
  static {
    sIncludes = null;
    // Maps view ids to their slots in the bindings array; slots 0 and 1 (root and llLeft) are
    // filled by mapBindings without an entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.goodslist_search_top, 2);
    sViewsWithIds.put(R.id.rl_search, 3);
    sViewsWithIds.put(R.id.goods_search_logo1, 4);
    sViewsWithIds.put(R.id.goods_search_et, 5);
    sViewsWithIds.put(R.id.iv_left, 6);
    sViewsWithIds.put(R.id.rv_searchData, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  // listeners
  private OnClickListenerImpl myClickListenerImpl;

  // long field to indicate when bindings are dirty
  private long mDirtyFlags = -1L;

  public ProductSearchDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 is the size of the bindings array: the root at 0, llLeft at 1, and the six ids above
    // at 2 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ProductSearchDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[5]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[2]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[1]
        , (RelativeLayout) bindings[3]
        , (RecyclerView) bindings[7]
        );
    // Clears the tags that mapBindings used to locate these views.
    this.llLeft.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones flag value with the full-rebind bit, so the first
    // executeBindings installs the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything; bit 0x1, set by setMyClick, means only the listener
        // changed.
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
    // Only this variable id is accepted; any other id returns false, telling the caller the
    // variable does not belong to this layout.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener myClick = mMyClick;
    android.view.View.OnClickListener androidViewViewOnClickListenerMyClick = null;

    // Mask 0x3 covers both the listener bit and the full-rebind bit, so either one rebuilds the
    // listener, e.g. flags 0x1 after setMyClick.
    if ((dirtyFlags & 0x3L) != 0) {



        // When myClick is null the local stays null, and llLeft's listener is cleared below.
        if (myClick != null) {
            // reuse the cached listener wrapper
            myClickListenerImpl = (myClickListenerImpl == null) ? (myClickListenerImpl = new OnClickListenerImpl()) : myClickListenerImpl;
            androidViewViewOnClickListenerMyClick = myClickListenerImpl.setValue(myClick);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.llLeft.setOnClickListener(androidViewViewOnClickListenerMyClick);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private View.OnClickListener value;
    public OnClickListenerImpl setValue(View.OnClickListener value) {
      this.value = value;
      // Returning null for a null delegate lets the caller clear the view's listener instead of
      // installing a wrapper with nothing to call.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // The delegate runs first and tracking second, so an exception from the delegate skips the
      // tracking call.
      this.value.onClick(arg0);
      SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
  }
}
