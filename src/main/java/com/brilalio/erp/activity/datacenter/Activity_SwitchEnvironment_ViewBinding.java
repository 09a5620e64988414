// Generated code from Butter Knife. Do not modify!
package com.brilalio.erp.activity.datacenter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;

/**
 * Binds Activity_SwitchEnvironment's list, its top-right and right containers, the title and the
 * etIp EditText by id. When only the activity is passed it searches the window's decor view, so
 * the content view must already be set. Each lookup is required and checked against the field's
 * type, failing at once otherwise. Taps on bt_add and ll_left both go through a debouncing
 * listener to target.onClick, which receives the tapped view to tell them apart. The two tapped
 * views are kept so unbind can remove their listeners; unbind also nulls the five fields and
 * throws IllegalStateException if the binding was already cleared.
 */
public class Activity_SwitchEnvironment_ViewBinding implements Unbinder {
  private Activity_SwitchEnvironment target;

  private View view7f090786;

  private View view7f090519;

  public Activity_SwitchEnvironment_ViewBinding(Activity_SwitchEnvironment target) {
    this(target, target.getWindow().getDecorView());
  }

  public Activity_SwitchEnvironment_ViewBinding(final Activity_SwitchEnvironment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llTopRight = Utils.findRequiredViewAsType(source, R.id.ll_top_right, "field 'llTopRight'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.etIp = Utils.findRequiredViewAsType(source, R.id.et_ip, "field 'etIp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_add, "method 'onClick'");
    view7f090786 = view;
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
  }

  @Override
  public void unbind() {
    Activity_SwitchEnvironment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llTopRight = null;
    target.title = null;
    target.llRight = null;
    target.etIp = null;

    view7f090786.setOnClickListener(null);
    view7f090786 = null;
    view7f090519.setOnClickListener(null);
    view7f090519 = null;
  }
}
