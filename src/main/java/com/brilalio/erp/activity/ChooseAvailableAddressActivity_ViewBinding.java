// Generated code from Butter Knife. Do not modify!
package com.brilalio.erp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;

/**
 * Attaches a ChooseAvailableAddressActivity to its title and address list and forwards back-area
 * clicks to onClick. unbind reverses this and may be called only once.
 */
public class ChooseAvailableAddressActivity_ViewBinding implements Unbinder {
  private ChooseAvailableAddressActivity target;

  private View view7f090519;

  public ChooseAvailableAddressActivity_ViewBinding(ChooseAvailableAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseAvailableAddressActivity_ViewBinding(final ChooseAvailableAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The list is found by the choose_available_add_list id, not by a name matching the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.choose_available_add_list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    view7f090519 = view;
    // The debouncing listener drops taps that come too close together, so a double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseAvailableAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;

    // Removing the listener before dropping the field keeps the view from holding the activity.
    view7f090519.setOnClickListener(null);
    view7f090519 = null;
  }
}
