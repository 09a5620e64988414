/*
 * Connects OrderCenterFragment to its layout: mViewBar is bound to tv_status_bar, and the
 * order-list and refund-list rows both forward clicks to the fragment's onClick. They do so
 * through ButterKnife's DebouncingOnClickListener, which drops rapid repeat clicks. The two row
 * views are kept in fields so unbind can remove their listeners. A missing required view makes the
 * constructor fail, and calling unbind a second time throws IllegalStateException.
 */
package com.brilalio.erp.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;

public class OrderCenterFragment_ViewBinding implements Unbinder {
    private OrderCenterFragment target;

    private View orderListView;

    private View refundListView;

    public OrderCenterFragment_ViewBinding(final OrderCenterFragment target, View source) {
        this.target = target;

        target.mViewBar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'mViewBar'", TextView.class);
        orderListView = Utils.findRequiredView(source, R.id.ll_order_fragment_order_list, "method 'onClick'");
        orderListView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        refundListView = Utils.findRequiredView(source, R.id.ll_order_fragment_refund_list, "method 'onClick'");
        refundListView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderCenterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewBar = null;

        // Listeners are removed so the rows no longer call into the unbound fragment.
        orderListView.setOnClickListener(null);
        orderListView = null;
        refundListView.setOnClickListener(null);
        refundListView = null;
    }
}
