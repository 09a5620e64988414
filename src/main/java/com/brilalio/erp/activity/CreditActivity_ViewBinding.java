// Generated code from Butter Knife. Do not modify!
package com.brilalio.erp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;

/**
 * Connects a CreditActivity to its back area, title and three input fields. Clicks on both the
 * back area and the submit button go to the one onClick, which must tell them apart by view id.
 */
public class CreditActivity_ViewBinding implements Unbinder {
  private CreditActivity target;

  private View view7f090519;

  private View view7f090543;

  public CreditActivity_ViewBinding(CreditActivity target) {
    // Searches the window's decor view, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CreditActivity_ViewBinding(final CreditActivity target, View source) {
    this.target = target;

    View view;
    // One lookup supplies both the ll_left field and the click target; castView checks that it is
    // a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'll_left' and method 'onClick'");
    target.ll_left = Utils.castView(view, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    view7f090519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mAppCompatEditTextIDcar = Utils.findRequiredViewAsType(source, R.id.mAppCompatEditTextIDcar, "field 'mAppCompatEditTextIDcar'", AppCompatEditText.class);
    target.mAppCompatEditTextPhone = Utils.findRequiredViewAsType(source, R.id.mAppCompatEditTextPhone, "field 'mAppCompatEditTextPhone'", AppCompatEditText.class);
    target.mAppCompatEditTextName = Utils.findRequiredViewAsType(source, R.id.mAppCompatEditTextName, "field 'mAppCompatEditTextName'", AppCompatEditText.class);
    // The submit button has no field. It is kept in view7f090543 only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f090543 = view;
    // As with the back area, taps in quick succession are dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeat call fails at the check above.
    this.target = null;

    target.ll_left = null;
    target.title = null;
    target.mAppCompatEditTextIDcar = null;
    target.mAppCompatEditTextPhone = null;
    target.mAppCompatEditTextName = null;

    // Both listeners are removed so neither view keeps the activity reachable.
    view7f090519.setOnClickListener(null);
    view7f090519 = null;
    view7f090543.setOnClickListener(null);
    view7f090543 = null;
  }
}
