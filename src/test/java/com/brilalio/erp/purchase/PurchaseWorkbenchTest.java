/*
 * Exercises the purchase work bench, whose five tabs are fragments in a ViewPager. Each tab is
 * reached with tab(), which clicks a radio button and returns that page's view. The tests then
 * stub the page's list endpoint, search or filter, and check both the rows shown and the query or
 * body of the request sent. They cover bulk add-to-cart, a load-more edge case, and a date-range
 * filter limited to seven days.
 */
package com.brilalio.erp.purchase;

import com.brilalio.erp.ErpTestBase;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.Activity_Purchase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

/** The purchase work bench and its tabs. */
public class PurchaseWorkbenchTest extends ErpTestBase {
    /**
     * The cart page request is stubbed for every test because the activity is opened through this
     * helper.
     */
    private Activity_Purchase open() {
        server.setResponse("GET /admin/stock/shopPurchaseCart/pages", "{\"code\":100,\"message\":\"ok\",\"records\":[],\"total\":0}");
        return open(Activity_Purchase.class);
    }

    /**
     * The index picks one of five radio-button ids, so only 0 to 4 are valid. The page view is
     * taken from the adapter's fragment at the same index.
     */
    private static View tab(Activity_Purchase a, int index) {
        a.findViewById(new int[]{R.id.tv_radio_button0, R.id.tv_radio_button1, R.id.tv_radio_button2, R.id.tv_radio_button3, R.id.tv_radio_button4}[index]).performClick();
        idle();
        ViewPager pager = a.findViewById(R.id.main_viewpager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    @Test
    public void offShelfNeedsListAndAddAllToCartWithTheFilter() {
        server.setResponse("GET /admin/product/transferList/pages", "{\"code\":100,\"message\":\"ok\",\"records\":[{\"id\":\"t1\",\"productName\":\"菜籽油\",\"specificationName\":\"5L\",\"transferNumber\":\"4\"}],\"total\":1}");
        server.setResponse("POST /admin/stock/shopPurchaseCart/addAll", "{\"code\":100,\"message\":\"已加入\"}");
        Activity_Purchase a = open();
        View page = tab(a, 2);
        assertTrue(texts(laidOut(page.findViewById(R.id.rv_stock_lack))).contains("菜籽油"));
        ((EditText) page.findViewById(R.id.cet_warning_product_key)).setText("菜籽");
        page.findViewById(R.id.ll_search).performClick();
        // The typed keyword must reach the transfer-list query in percent-encoded form.
        assertTrue(last("transferList/pages").query.contains("searchStr=%E8%8F%9C%E7%B1%BD"));
        page.findViewById(R.id.ll_purchase_bottom).performClick();
        // Bulk add asks for confirmation first; the request is sent only after the confirm button
        // is tapped.
        tapText(dialogView(), "确定");
        String body = last("shopPurchaseCart/addAll").body;
        // The add-all body carries the current search keyword and purchaseStatus "0" as the
        // filter.
        assertTrue(body, body.contains("\"searchStr\":\"菜籽\"") && body.contains("\"purchaseStatus\":\"0\""));
    }

    @Test
    public void myWarningProductsAddAllCarriesTheSalesDaysTyped() {
        server.setResponse("GET /admin/product/cityProductSpecification/myWarningSpecificationPages",
                ok("{\"records\":[{\"productName\":\"白糖\",\"specificationName\":\"1kg\"}],\"total\":1}"));
        server.setResponse("POST /admin/stock/shopPurchaseCart/mineWarnProductAddAll", ok("null"));
        Activity_Purchase a = open();
        View page = tab(a, 0);
        assertTrue(texts(laidOut(page.findViewById(R.id.rv_stock_lack))).contains("白糖"));
        ((EditText) page.findViewById(R.id.cet_productSearch)).setText("糖");
        page.findViewById(R.id.tv_addAll).performClick();
        idle();
        // The sales-days dialog is a DialogFragment inside the first page fragment's child
        // manager, hence the two levels of getFragments().get(0).
        View dialog = ((DialogFragment) a.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0)).getView();
        ((EditText) dialog.findViewById(R.id.et_weight)).setText("15");
        dialog.findViewById(R.id.tv_submit).performClick();
        idle();
        String body = last("mineWarnProductAddAll").body;
        // salesDays is sent as the number 15, while the keyword typed earlier is sent as a string.
        assertTrue(body, body.contains("\"salesDays\":15") && body.contains("\"productKeyword\":\"糖\""));
    }

    @Test
    public void stockWarningTabListsTheWarnedProducts() {
        server.setResponse("GET /admin/product/cityProductSpecification/thresholdSpecificationPages",
                "{\"code\":100,\"message\":\"ok\",\"records\":[{\"productName\":\"面粉\",\"productId\":\"p3\"}],\"total\":1}");
        View page = tab(open(), 3);
        assertTrue(texts(laidOut(page.findViewById(R.id.rv_stock_lack))).contains("面粉"));
    }

    @Test
    public void stockWarningLoadMoreAfterAnEmptyPageAsksForThatPageAgain() {
        String warned = "GET /admin/product/cityProductSpecification/thresholdSpecificationPages";
        server.setResponse(warned, "{\"code\":100,\"message\":\"ok\",\"records\":[{\"productName\":\"面粉\",\"productId\":\"p3\"}],\"total\":1}");
        // The first load returns one record, so the list is now on page 1.
        View page = tab(open(), 3);
        server.setResponse(warned, "{\"code\":100,\"message\":\"ok\",\"records\":[],\"total\":1}");
        // The next page comes back empty, which shows the no-more-data toast.
        pullUp(page.findViewById(R.id.srl_stock_lack_refresh));
        assertTrue(ShadowToast.showedToast("没有更多数据了！"));
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); // the load-more footer closes
        pullUp(page.findViewById(R.id.srl_stock_lack_refresh));
        String q = last("thresholdSpecificationPages").query;
        // Pulling again asks for page 2 a second time. The counter does not advance past a page
        // that returned nothing.
        assertTrue(q, q.startsWith("page=2&"));
    }

    @Test
    public void productListTabSearchesTheTypedName() {
        server.setResponse("GET /admin/product/cityProduct/turnoverInfos", ok("[{\"productName\":\"酱油\",\"id\":\"p4\"}]"));
        View page = tab(open(), 4);
        ((EditText) page.findViewById(R.id.cet_warning_product_key)).setText("酱");
        page.findViewById(R.id.ll_search).performClick();
        idle();
        // The request is checked before the rows, because the list shows whatever the last request
        // returned.
        assertTrue(last("cityProduct/turnoverInfos").query, last("cityProduct/turnoverInfos").query.contains("%E9%85%B1"));
        assertTrue(texts(laidOut(page.findViewById(R.id.rv_stock_lack))).contains("酱油"));
    }

    /** Taps a date field, turns the picker's year, month and day wheels and confirms. */
    private static void pickDate(View field, int... ymd) {
        field.performClick();
        // The first three wheels are taken as year, month and day, so ymd needs at least three
        // values.
        List<NumberPicker> w = wheels(dialogView());
        for (int i = 0; i < 3; i++) w.get(i).setValue(ymd[i]);
        tapText(dialogView(), "确定");
    }

    @Test
    public void filterRefusesMoreThanAWeekAndTheTabAsksWithWhatWasPicked() {
        server.setResponse("GET /admin/product/transferList/pages", "{\"code\":100,\"message\":\"ok\",\"records\":[],\"total\":0}");
        // The category list supplies the "粮油" chip that the filter selects, whose id c9 must reach
        // the query.
        server.setResponse("GET /customer/product/productCategory/allCategoriesByGroup", ok("[{\"id\":\"c9\",\"name\":\"粮油\"}]"));
        Activity_Purchase a = open();
        tab(a, 2);
        a.findViewById(R.id.ll_tabRight).performClick();
        idle();
        Dialog filter = ShadowDialog.getLatestDialog();
        View root = filter.getWindow().getDecorView();
        pickDate(root.findViewById(R.id.tv_pop_start_time), 2024, 3, 1);
        // A start on the 1st and an end on the 10th span nine days, over the seven-day limit, so
        // confirming is refused and the dialog stays open.
        pickDate(root.findViewById(R.id.tv_pop_end_time), 2024, 3, 10);
        root.findViewById(R.id.tv_determine).performClick();
        assertEquals("只能筛选一周内的数据,日期间隔不能超过7天", ShadowToast.getTextOfLatestToast());
        assertTrue(filter.isShowing());
        // Moving the end to the 8th makes a seven-day span, which is accepted.
        pickDate(root.findViewById(R.id.tv_pop_end_time), 2024, 3, 8);
        // The chained && stops at the first label that tapText cannot find.
        assertTrue(tapText(root, "下架") && tapText(root, "未采购") && tapText(root, "粮油"));
        root.findViewById(R.id.tv_determine).performClick();
        idle();
        assertFalse(filter.isShowing());
        String q = last("transferList/pages").query;
        // The picked availability, purchase status, category and both dates must all appear in the
        // query the tab sends after the filter closes.
        assertTrue(q, q.contains("available=0") && q.contains("purchaseStatus=0") && q.contains("categoryId=c9")
                && q.contains("StartTimeStr=2024-03-01") && q.contains("EndTimeStr=2024-03-08"));
    }
}
