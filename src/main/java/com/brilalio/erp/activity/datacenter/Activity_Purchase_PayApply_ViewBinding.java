// Generated code from Butter Knife. Do not modify!
package com.brilalio.erp.activity.datacenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.erp.R;

/**
 * Binds title, llRight and precleView (from recycler_view) of Activity_Purchase_PayApply by id,
 * taking the window's decor view as the root when only the activity is given. No clicks are bound,
 * so unbind only nulls the three fields, and it throws IllegalStateException if run a second time.
 */
public class Activity_Purchase_PayApply_ViewBinding implements Unbinder {
  private Activity_Purchase_PayApply target;

  public Activity_Purchase_PayApply_ViewBinding(Activity_Purchase_PayApply target) {
    this(target, target.getWindow().getDecorView());
  }

  public Activity_Purchase_PayApply_ViewBinding(Activity_Purchase_PayApply target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.precleView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'precleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Activity_Purchase_PayApply target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.llRight = null;
    target.precleView = null;
  }
}
