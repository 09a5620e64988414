/*
 * Opens the stock adjustment note dialog in a bare FragmentActivity and checks that it fetches the
 * note by the id given to its constructor and shows the checker's name. The reply is either a full
 * note or a null data payload. In both cases the dialog must stay open with its title shown.
 */
package com.brilalio.erp.auditdetail;

import androidx.fragment.app.FragmentActivity;

import com.brilalio.erp.dialong.goods.AdjustStockDetailsDialog;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.*;

/** The stock adjustment note opened from a stock record row of the product detail. */
public class AdjustStockDetailsDialogTest extends DetailTestBase {

    @Test
    public void showsTheNoteOfTheRecord() {
        server.setResponse("GET /admin/stock/adjustStockNote/getDetails", ok("{\"id\":\"88\",\"adjustCheckName\":\"王五\",\"imageURLs\":\"\"}"));
        FragmentActivity host = open(FragmentActivity.class);
        AdjustStockDetailsDialog dialog = new AdjustStockDetailsDialog(host, "88");
        dialog.show(host.getSupportFragmentManager(), "d");
        idle();
        // The id passed to the constructor must be the first query parameter of the fetch.
        assertTrue(last("/admin/stock/adjustStockNote/getDetails").query.startsWith("id=88"));
        List<String> shown = texts(dialog.getDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("库存调整详情", "王五")));
    }

    @Test
    public void emptyReplyLeavesTheNoteBlank() {
        // A null data payload must not close the dialog or throw; only the fields stay empty.
        server.setResponse("GET /admin/stock/adjustStockNote/getDetails", ok("null"));
        FragmentActivity host = open(FragmentActivity.class);
        AdjustStockDetailsDialog dialog = new AdjustStockDetailsDialog(host, "88");
        dialog.show(host.getSupportFragmentManager(), "d");
        idle();
        assertTrue(dialog.getDialog().isShowing());
        assertTrue(texts(dialog.getDialog().getWindow().getDecorView()).contains("库存调整详情"));
    }
}
