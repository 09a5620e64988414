/*
 * Binds views from FindPasswordActivity's layout into the activity's fields with ButterKnife, and
 * sends clicks on five of them to the activity's single onClick method. The constructor looks up
 * each view by id and keeps a reference to every clickable view, so that unbind can later detach
 * its listener. unbind clears the activity's fields and those listeners, then drops the target,
 * which makes a second call fail.
 */
package com.brilalio.erp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;

public class FindPasswordActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private FindPasswordActivity target;

  /**
   * Each of these click fields holds a view that was given a listener, kept only so unbind can
   * remove that listener again.
   */
  private View bntNextClick;

  private View tvVerificationClick;

  private View tvTitlePhoneClick;

  private View tvTitlePwdClick;

  private View llLeftClick;

  /**
   * Searches the activity's whole window decor view, so every id below must exist somewhere in
   * that window's view tree.
   */
  public FindPasswordActivity_ViewBinding(FindPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindPasswordActivity_ViewBinding(final FindPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView throw, quoting the description string, when the id is absent
    // or the view has another type, so layout ids and field types must stay in step.
    view = Utils.findRequiredView(source, R.id.bnt_next, "field 'bntNext' and method 'onClick'");
    target.bntNext = Utils.castView(view, R.id.bnt_next, "field 'bntNext'", Button.class);
    bntNextClick = view;
    // Every click listener forwards to the same target.onClick, which has to tell the five views
    // apart by the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etLoginTelephone = Utils.findRequiredViewAsType(source, R.id.et_login_telephone, "field 'etLoginTelephone'", EditText.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.ev_verification, "field 'etVerification'", EditText.class);
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etOldPwd'", EditText.class);
    target.evNewPwd = Utils.findRequiredViewAsType(source, R.id.ev_new_pwd, "field 'evNewPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verification, "field 'tvVerification' and method 'onClick'");
    target.tvVerification = Utils.castView(view, R.id.tv_verification, "field 'tvVerification'", TextView.class);
    tvVerificationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vtTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'vtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvTitlePhone' and method 'onClick'");
    target.tvTitlePhone = Utils.castView(view, R.id.tv_phone, "field 'tvTitlePhone'", TextView.class);
    tvTitlePhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd, "field 'tvTitlePwd' and method 'onClick'");
    target.tvTitlePwd = Utils.castView(view, R.id.tv_pwd, "field 'tvTitlePwd'", TextView.class);
    tvTitlePwdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
    target.llTelephone = Utils.findRequiredViewAsType(source, R.id.ll_telephone, "field 'llTelephone'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FindPasswordActivity target = this.target;
    // Guards against unbinding twice: the first call nulls target, so the second reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bntNext = null;
    target.etLoginTelephone = null;
    target.etVerification = null;
    target.etOldPwd = null;
    target.evNewPwd = null;
    target.tvVerification = null;
    target.vtTitle = null;
    target.tvTitlePhone = null;
    target.tvTitlePwd = null;
    target.llLeft = null;
    target.llPwd = null;
    target.llTelephone = null;

    // Removing the listeners matters because each anonymous listener captures target, and leaving
    // them on the views would keep the activity reachable through them.
    bntNextClick.setOnClickListener(null);
    bntNextClick = null;
    tvVerificationClick.setOnClickListener(null);
    tvVerificationClick = null;
    tvTitlePhoneClick.setOnClickListener(null);
    tvTitlePhoneClick = null;
    tvTitlePwdClick.setOnClickListener(null);
    tvTitlePwdClick = null;
    llLeftClick.setOnClickListener(null);
    llLeftClick = null;
  }
}
