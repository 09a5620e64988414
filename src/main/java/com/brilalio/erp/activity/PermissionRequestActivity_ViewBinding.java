/*
 * Connects PermissionRequestActivity's fields to views found in a root view, and sends clicks on
 * four views (back, progress, confirm and shop row) to target.onClick through debouncing
 * listeners. The constructor fills the fields, and unbind undoes this exactly once, clearing both
 * the fields and the click listeners.
 */
package com.brilalio.erp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;

public class PermissionRequestActivity_ViewBinding implements Unbinder {
  private PermissionRequestActivity target;

  private View view7f0902aa;

  private View view7f09076a;

  private View view7f090606;

  private View view7f090489;

  public PermissionRequestActivity_ViewBinding(PermissionRequestActivity target) {
    // Uses the activity window's decor view as the root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PermissionRequestActivity_ViewBinding(final PermissionRequestActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails, naming the field and method in the quoted text, when the id is not
    // in the layout.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'll_left' and method 'onClick'");
    target.ll_left = Utils.castView(view, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    // The view is kept so unbind can later remove its click listener.
    view7f0902aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debouncing listener drops rapid repeat clicks before forwarding to the activity's
        // shared onClick.
        target.onClick(p0);
      }
    });
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f09076a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvPrimissionShopName = Utils.findRequiredViewAsType(source, R.id.tv_primission_shop_name, "field 'tvPrimissionShopName'", TextView.class);
    target.mAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.AppCompatEditText, "field 'mAppCompatEditText'", AppCompatEditText.class);
    // Confirm and the shop row are bound only for clicks; the activity has no field for either.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view7f090606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fragment_primission_select_shop, "method 'onClick'");
    view7f090489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PermissionRequestActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer points at the views once unbound.
    target.ll_left = null;
    target.mTitleView = null;
    target.tvRight = null;
    target.mRecyclerView = null;
    target.tvPrimissionShopName = null;
    target.mAppCompatEditText = null;

    // Removes each listener before dropping the reference, so the views stop calling back into the
    // activity.
    view7f0902aa.setOnClickListener(null);
    view7f0902aa = null;
    view7f09076a.setOnClickListener(null);
    view7f09076a = null;
    view7f090606.setOnClickListener(null);
    view7f090606 = null;
    view7f090489.setOnClickListener(null);
    view7f090489 = null;
  }
}
