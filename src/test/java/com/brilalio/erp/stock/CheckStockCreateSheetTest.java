/*
 * Covers the stock-check flow from counting to submitting a sheet. Counting a specification adds a
 * line to a stored cart whose key combines task 40 and login user 12, as set up in user(). The
 * create-sheet screen lists that cart, confirms, and posts it. On success the cart is cleared and
 * the screen finishes; on refusal both stay. One test also checks that a list row which opens
 * sideways snaps back open when released past half its menu width.
 */
package com.brilalio.erp.stock;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.checkstock.CheckStockGoodsActivity;
import com.brilalio.erp.activity.checkstock.CheckStockProductListActivity;
import com.brilalio.erp.activity.checkstock.CreateCheckStockSheetActivity;
import com.brilalio.erp.bean.checkstock.StockCheckProductDetailsPO;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.erp.views.SlidingButtonView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

/**
 * The helpers used here, such as shown(), row(), top() and lastQuery(), come from StockTestBase.
 */
public class CheckStockCreateSheetTest extends StockTestBase {
    SharePreferenceUtil sp;

    @Before
    public void user() {
        // Shop 5, user 12 and the user's name are stored before each test. The user id is part of
        // the cart key and is sent as loginUserId.
        sp = new SharePreferenceUtil(RuntimeEnvironment.getApplication());
        sp.setCurrentShopId("5");
        sp.setId("12");
        sp.setNickName("张三");
    }

    // pick a category, then count a specification of a product in it; the count goes into this task's cart
    @Test
    public void pickCategoryThenCountProduct() {
        server.setResponse("GET /customer/product/productCategory/allCategoriesByGroup", ok("[{\"id\":\"c1\",\"name\":\"粮油\",\"groups\":[{\"groupName\":\"米面\",\"subCategoryList\":[{\"id\":\"c11\",\"name\":\"大米\"}]}]}]"));
        server.setResponse("GET /customer/product/productBrand/list", ok("[]"));
        server.setResponse("GET /customer/product/merchantTypes", ok("[]"));
        server.setResponse("GET /admin/product/cityProduct/turnoverInfosByPandian", ok("[{\"productId\":\"31\",\"productName\":\"东北大米\",\"specifications\":[{\"productId\":\"31\",\"productName\":\"东北大米\",\"specificationId\":\"88\",\"productBasicSpecificationId\":\"880\",\"specificationName\":\"5kg\",\"unit\":\"袋\",\"isWeigh\":0}]}]"));
        // The task comes from CheckStockSheetTest.task(); its id 40 is the first part of the cart
        // key used below.
        Activity goods = open(CheckStockGoodsActivity.class, new Intent().putExtra("stockCheckTaskPO", CheckStockSheetTest.task()));
        idle();
        assertTrue(shown(goods).toString(), shown(goods).containsAll(List.of("粮油", "菜系专区", "品牌专区", "大米")));
        GridView grid = goods.findViewById(R.id.tab2_main_gv);
        Intent next = null;
        for (int cell = 0; next == null && cell < grid.getCount(); cell++) { // the header row comes first
            grid.performItemClick(null, cell, 0);
            next = nextStarted(goods);
        }
        // The sub-category c11 under the first category is what opens the product list.
        assertEquals("c11", next.getStringExtra("productCategoryId"));

        Activity list = open(CheckStockProductListActivity.class, next);
        idle();
        // The product query is filtered by the category id passed in the intent.
        assertTrue(lastQuery(), lastQuery().contains("productCategoryId=c11"));
        assertTrue(shown(list).toString(), shown(list).containsAll(List.of("东北大米", "5kg")));
        // Row 0 of the product list holds its own nested list of specifications; the count button
        // of the first specification is tapped.
        RecyclerView specs = row(list, R.id.rv_search_product, 0).findViewById(R.id.ll_product_specification);
        tap(row(specs, 0).findViewById(R.id.cv_check_stock));
        var dlg = top(list);
        ((EditText) dlg.findViewById(R.id.et_checkQuantity)).setText("8");
        tap(dlg.findViewById(R.id.tv_confirm));
        assertEquals("添加商品成功", ShadowToast.getTextOfLatestToast());
        // The cart is read back from preferences under the key for task 40 and user 12.
        List<StockCheckProductDetailsPO> cart = sp.getList(RuntimeEnvironment.getApplication(), "checkStockCart-40-12");
        assertEquals(1, cart.size());
        assertEquals(88L, (long) cart.get(0).getCityProductSpecificationId());
        // compareTo is used so that 8 and 8.0, which differ in scale, still count as equal.
        assertEquals(0, new BigDecimal("8").compareTo(cart.get(0).getCheckQuantity()));
        // A successful count finishes both the product list and the category screen.
        assertTrue(list.isFinishing() && goods.isFinishing());
    }

    // the counted lines of the cart are listed and submitted as one sheet after confirmation
    @Test
    public void submitCartAsSheet() {
        StockCheckProductDetailsPO line = new StockCheckProductDetailsPO();
        line.setProductId(31L); line.setProductName("东北大米"); line.setCityProductSpecificationId(88L); line.setCityProductSpecificationName("5kg");
        line.setUnit("袋"); line.setCheckQuantity(new BigDecimal("8")); line.setBreakageQuantity(BigDecimal.ZERO);
        ArrayList<Serializable> cart = new ArrayList<>(List.of(line));
        sp.putList(RuntimeEnvironment.getApplication(), "checkStockCart-40-12", cart);
        // The create-sheet call is answered with an id wrapped in ok().
        server.setResponse("POST /admin/stock/check/createStockCheckSheet", ok("\"61\""));
        Activity a = open(CreateCheckStockSheetActivity.class, new Intent().putExtra("stockCheckTaskPO", CheckStockSheetTest.task()));
        idle();
        assertTrue(shown(a).toString(), shown(a).containsAll(List.of("创建盘点单", "东北大米", "5kg")));
        tap(a.findViewById(R.id.ll_submit));
        // The confirmation text counts the single cart line.
        assertTrue(texts(top(a)).contains("本次共盘点1个商品规格，是否确认提交？"));
        tap(top(a).findViewById(R.id.tv_confirm));
        // Index 0 assumes the create-sheet POST is the first request the server records in this
        // test.
        var req = server.requests().get(0);
        assertTrue(req.query.contains("loginUserId=12"));
        assertTrue(req.body, req.body.contains("\"stockCheckTaskId\":40") && req.body.contains("\"userName\":\"张三\"")
                && req.body.contains("\"cityProductSpecificationId\":88") && req.body.contains("\"checkQuantity\":8"));
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // After success the cart entry is removed entirely, so reading it back gives null rather
        // than an empty list.
        assertNull(sp.getList(RuntimeEnvironment.getApplication(), "checkStockCart-40-12"));
    }

    // an open row dragged partway shut and let go past half way snaps fully open again
    @Test
    public void openRowLetGoPastHalfWaySnapsOpen() {
        StockCheckProductDetailsPO line = new StockCheckProductDetailsPO();
        line.setProductName("东北大米"); line.setCityProductSpecificationName("5kg"); line.setUnit("袋");
        sp.putList(RuntimeEnvironment.getApplication(), "checkStockCart-40-12", new ArrayList<Serializable>(List.of(line)));
        Activity a = open(CreateCheckStockSheetActivity.class, new Intent().putExtra("stockCheckTaskPO", CheckStockSheetTest.task()));
        idle();
        RecyclerView rv = a.findViewById(R.id.rv_sales_data_list);
        int w = a.getResources().getDisplayMetrics().widthPixels;
        rv.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, w, 2000);
        SlidingButtonView row = (SlidingButtonView) rv.getChildAt(0);
        // The menu width is how far the row's content extends past the row itself, which is the
        // scroll offset of a fully open row.
        int menu = row.getChildAt(0).getWidth() - row.getWidth();
        assertTrue(menu > 0);
        // The row is first scrolled fully open and released so that it counts as open.
        row.scrollTo(menu, 0);
        letGo(row);
        // It is then dragged back to three quarters of the menu. For a 200-pixel menu that is 150,
        // past the 100 halfway point, so on release it must return to 200.
        row.scrollTo(menu * 3 / 4, 0);
        letGo(row);
        assertEquals(menu, row.getScrollX());
    }

    static void letGo(SlidingButtonView row) {
        // A lone ACTION_UP at 0,0 is enough to trigger the release handling.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Advancing the main looper by one second lets the scroll animation run to its end.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // computeScroll moves the view to the scroller's final position so that getScrollX
        // reflects the snap.
        row.computeScroll();
    }

    // The server does not take the sheet; the user is told and the counted lines stay
    @Test
    public void refusedSheetIsReported() {
        StockCheckProductDetailsPO line = new StockCheckProductDetailsPO();
        line.setProductId(31L); line.setProductName("东北大米"); line.setCityProductSpecificationId(88L); line.setCityProductSpecificationName("5kg");
        line.setUnit("袋"); line.setCheckQuantity(new BigDecimal("8")); line.setBreakageQuantity(BigDecimal.ZERO);
        sp.putList(RuntimeEnvironment.getApplication(), "checkStockCart-40-12", new ArrayList<Serializable>(List.of(line)));
        Activity a = open(CreateCheckStockSheetActivity.class, new Intent().putExtra("stockCheckTaskPO", CheckStockSheetTest.task()));
        idle();
        // No response is registered for the create-sheet call here, so the submit does not
        // succeed.
        tap(a.findViewById(R.id.ll_submit));
        tap(top(a).findViewById(R.id.tv_confirm));
        idle();
        // Only checks that some toast was shown, not its text.
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // The cart still holds its one line after the refusal.
        assertEquals(1, sp.getList(RuntimeEnvironment.getApplication(), "checkStockCart-40-12").size());
    }
}
