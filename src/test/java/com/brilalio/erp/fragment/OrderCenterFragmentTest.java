/*
 * Opens the rb_main_order tab and checks that its two shortcuts start the sales list and the
 * refund list, in tap order, each read from the activity's queue of started Intents.
 */
package com.brilalio.erp.fragment;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.RefundListActivity;
import com.brilalio.erp.activity.SalesDateCenterActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class OrderCenterFragmentTest extends MainTabTestBase {

    @Test
    public void shortcutsOpenOrderAndRefundLists() {
        login("13812345678");
        open(R.id.rb_main_order);
        android.view.View page = tab(OrderCenterFragment.class);
        tap(page.findViewById(R.id.ll_order_fragment_order_list));
        // Each nextStarted call takes the next Intent, so the second check sees only the
        // refund-list start.
        assertEquals(SalesDateCenterActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        tap(page.findViewById(R.id.ll_order_fragment_refund_list));
        assertEquals(RefundListActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}
