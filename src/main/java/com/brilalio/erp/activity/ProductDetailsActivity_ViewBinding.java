// Generated code from Butter Knife. Do not modify!
package com.brilalio.erp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;
import com.brilalio.erp.views.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Looks up the views of a ProductDetailsActivity layout by id, stores them in the activity's
 * fields, and sends clicks on iv_right, ll_left and tv_search to the activity's single onClick.
 * The constructor does all the binding in one pass and throws IllegalStateException at the first
 * id that is missing or has the wrong view type. The private view fields keep the three clickable
 * views so unbind can detach their listeners after the activity's own fields are nulled. unbind
 * reverses the binding and may run only once per instance.
 */
public class ProductDetailsActivity_ViewBinding implements Unbinder {
  private ProductDetailsActivity target;

  /**
   * The iv_right view, also stored as target.ivRight; held here as well because unbind nulls the
   * target field before it removes the listener.
   */
  private View view7f09051f;

  private View view7f090519;

  private View view7f0905eb;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs, or every lookup fails.
   */
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.keywordClearEditText = Utils.findRequiredViewAsType(source, R.id.keywordClearEditText, "field 'keywordClearEditText'", ClearEditText.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // iv_right is both a field and a click source, so it is fetched once untyped, then cast, and
    // that same instance gets the listener; the description string names both uses so a failure
    // message shows which binding broke.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view7f09051f = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap reaches onClick once; onClick gets the clicked view, which is its only way to tell the
    // three sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    view7f090519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view7f0905eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes a second unbind call hit the null check and throw instead
    // of touching released views.
    ProductDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.title = null;
    target.keywordClearEditText = null;
    target.mSmartRefreshLayout = null;
    target.ivRight = null;

    // Listeners are removed through the private references because ll_left and tv_search have no
    // activity field and ivRight was just nulled.
    view7f09051f.setOnClickListener(null);
    view7f09051f = null;
    view7f090519.setOnClickListener(null);
    view7f090519 = null;
    view7f0905eb.setOnClickListener(null);
    view7f0905eb = null;
  }
}
