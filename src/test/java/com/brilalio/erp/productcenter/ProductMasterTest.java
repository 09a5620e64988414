/*
 * Exercises the product master screens: the list, the detail with its specifications and deletes,
 * the add/edit form, and the specification form. Each test scripts the dictionary and list replies
 * a screen asks for, drives the widgets as a user would, then checks the text shown or the JSON
 * body of the last insert, update or delete. The tests check both sides of each form: the id
 * chosen from a picker, and the saved id kept when the user does not pick again. Some tests reset
 * the RxAndroid main-thread scheduler hook so that replies arrive through the main looper after
 * the screen has built its adapters.
 */
package com.brilalio.erp.productcenter;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.AddProductDetailsActivity;
import com.brilalio.erp.activity.AddProductSpecificationActivity;
import com.brilalio.erp.bean.ProductDetailsBean;
import com.brilalio.erp.bean.ProductSpecificationBean;
import com.brilalio.erp.activity.ProductDetailsActivity;
import android.view.MotionEvent;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import org.robolectric.shadows.ShadowToast;
import com.brilalio.erp.activity.ProductInformationDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.*;

/** Product master list, detail (specs, deletes), add/edit, specifications. */
public class ProductMasterTest extends ErpTestBase {
    /**
     * Product 42 as the list returns it; the same id must flow through the detail intent into the
     * specification query and the delete body.
     */
    static final String PRODUCT = "{\"id\":42,\"name\":\"冻鸡翅中\",\"brandName\":\"圣农\",\"areaName\":\"福建\",\"factoryName\":\"圣农食品\",\"categoryName\":\"禽类\",\"isDisplay\":\"1\"}";

    @Test
    public void masterListOpensDetailThatShowsSpecsAndDeletesProduct() {
        server.setResponse("GET /admin/product/productBasicInfo/pages", "{\"code\":100,\"records\":[" + PRODUCT + "],\"total\":1}");
        server.setResponse("GET /admin/product/productBasicSpecification/pages", "{\"code\":100,\"records\":[{\"id\":\"5501\",\"productBasicInfoId\":\"42\",\"specificationName\":\"1kg/袋\",\"unit\":\"袋\",\"weight\":1},"
                + "{\"id\":\"5502\",\"productBasicInfoId\":\"42\",\"specificationName\":\"5kg/箱\",\"unit\":\"箱\",\"weight\":5}],\"total\":2}");
        server.setResponse("POST /admin/product/productBasicSpecification/delete", ok("null"));
        server.setResponse("POST /admin/product/productBasicInfo/delete", ok("null"));
        ProductDetailsActivity list = open(ProductDetailsActivity.class);
        idle();
        assertTrue(texts(list.getWindow().getDecorView()).containsAll(List.of("冻鸡翅中", "圣农", "福建", "禽类")));
        ((RecyclerView) list.findViewById(R.id.mRecyclerView)).getChildAt(0).performClick();
        Intent next = nextStarted(list);
        assertEquals(ProductInformationDetailsActivity.class.getName(), next.getComponent().getClassName());
        ProductInformationDetailsActivity a = open(ProductInformationDetailsActivity.class, next);
        idle();
        // The detail screen asks for the specifications of the product carried by the intent, id
        // 42.
        assertTrue(last("productBasicSpecification/pages").query.contains("42"));
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(List.of("冻鸡翅中", "1kg/袋", "袋")));
        // Child 2 of the laid-out list is expected to be the row of the second specification,
        // 5502, as the delete query confirms; its delete only fires after the alert's positive
        // button.
        laidOut((RecyclerView) a.findViewById(R.id.mRecyclerView)).getChildAt(2).findViewById(R.id.tv_delect).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(last("productBasicSpecification/delete").query, last("productBasicSpecification/delete").query.contains("productBasicSpecificationId=5502"));
        a.findViewById(R.id.deleteProduct).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The product delete sends the id as a JSON string "42" in the body, not as a query
        // parameter.
        assertTrue(last("productBasicInfo/delete").body.contains("\"id\":\"42\""));
    }

    static void type(android.app.Activity a, int id, String text) { ((EditText) a.findViewById(id)).setText(text); }

    /**
     * Calls the item listener directly for position 0, so the choice is made without the drop-down
     * being shown.
     */
    static void pick(AutoCompleteTextView v) { v.getOnItemClickListener().onItemClick(null, v, 0, 0); }

    @Test
    public void addProductSendsWhatTheUserTypedAndPicked() {
        server.setResponse("GET /admin/product/productBrand/basic", ok("[{\"id\":5,\"name\":\"圣农\"}]"));
        server.setResponse("GET /admin/product/productArea/basic", ok("[{\"id\":8,\"name\":\"福建\"}]"));
        server.setResponse("GET /admin/common/dict/productMerchantType", ok("[{\"id\":2,\"name\":\"川菜\"}]"));
        server.setResponse("GET /admin/product/productCategory/basic", ok("[{\"id\":11,\"name\":\"禽类\"}]"));
        server.setResponse("POST /admin/product/productBasicInfo/insert", ok("null"));
        AddProductDetailsActivity a = open(AddProductDetailsActivity.class);
        idle();
        a.findViewById(R.id.tv_save_product).performClick();
        // Saving an empty form is refused with a toast and no insert is expected.
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        type(a, R.id.ev_brandName, "冻鸡翅中");
        type(a, R.id.ev_factoryName, "圣农食品");
        type(a, R.id.ev_qualityGuaranteePeriod, "365");
        type(a, R.id.ev_description, "冷冻");
        // Brand and area below are typed as text only, yet the body must carry brandId 5 and
        // areaId 8, so the names are expected to resolve against the loaded brand and area lists.
        type(a, R.id.ev_serch, "jcz");
        ((EditText) a.findViewById(R.id.brandAutoCompleteTextView)).setText("圣农");
        ((EditText) a.findViewById(R.id.areaAutoCompleteTextView)).setText("福建");
        AutoCompleteTextView first = a.findViewById(R.id.productCategoryAutoCompleteTextView);
        // A touch-down on the first category field triggers its category request; idle() lets the
        // reply with id 11 fill the list before picking.
        first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        idle();
        pick(first);
        // The reply is swapped before the second field asks, so the secondary list holds only id
        // 12; the body expects 11 as categoryId and 12 as categoryFatherId.
        server.setResponse("GET /admin/product/productCategory/basic", ok("[{\"id\":12,\"name\":\"鸡肉\"}]"));
        AutoCompleteTextView second = a.findViewById(R.id.productCategorySecondaryClassificationAutoCompleteTextView);
        tap(second);
        pick(second);
        AutoCompleteTextView zone = a.findViewById(R.id.productMerchantTypeInstantAutoComplete);
        zone.performClick();
        ((BaseAdapter) zone.getAdapter()).getView(0, null, new FrameLayout(a)).findViewById(R.id.tv_name).performClick();
        tap(a.findViewById(R.id.tv_save_product));
        String body = last("productBasicInfo/insert").body;
        for (String f : new String[]{"\"name\":\"冻鸡翅中\"", "\"factoryName\":\"圣农食品\"", "\"brandId\":5", "\"areaId\":8",
                "\"categoryId\":11", "\"categoryFatherId\":12", "\"productMerchantTypeIds\":[2]", "\"searchKey\":\"jcz\""})
            assertTrue(body, body.contains(f));
    }

    /**
     * Two zones, 川菜 id 2 and 粤菜 id 3, for the chip tests.
     */
    static final String ZONES = "[{\"id\":2,\"name\":\"川菜\"},{\"id\":3,\"name\":\"粤菜\"}]";

    @Test
    public void zonePickedBeforeAFilterStaysPickedAfterIt() throws Exception {
        server.setResponse("GET /admin/common/dict/productMerchantType", ok(ZONES));
        AddProductDetailsActivity a = open(AddProductDetailsActivity.class);
        idle();
        AutoCompleteTextView zone = a.findViewById(R.id.productMerchantTypeInstantAutoComplete);
        BaseAdapter zones = (BaseAdapter) zone.getAdapter();
        zone.performClick();
        zones.getView(0, null, new FrameLayout(a)).findViewById(R.id.tv_name).performClick();
        zone.setText("粤");
        // Filtering runs off the main thread, so the test polls up to 200 times, 10 ms apart,
        // until only the 粤菜 row is left.
        for (int i = 0; i < 200 && zones.getCount() != 1; i++) { Thread.sleep(10); idle(); }
        zones.getView(0, null, new FrameLayout(a)).findViewById(R.id.tv_name).performClick();
        a.findViewById(R.id.mFlowTabLayout).performClick();
        // The chip picked before filtering must survive it, leaving both chips in pick order.
        assertEquals(List.of("川菜", "粤菜"), texts(a.findViewById(R.id.mFlowTabLayout)));
    }

    @Test
    public void editingProductDropsASavedZoneChip() {
        server.setResponse("GET /admin/common/dict/productMerchantType", ok(ZONES));
        ProductDetailsBean p = new ProductDetailsBean();
        p.setProductMerchantTypeIds(List.of(3));
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler(null); // the reply comes after the screen is set up
        AddProductDetailsActivity a = open(AddProductDetailsActivity.class, new Intent().putExtra("mProductDetailsData", p));
        idle();
        android.view.ViewGroup chips = a.findViewById(R.id.mFlowTabLayout);
        // Saved id 3 must be shown as the 粤菜 chip once the zone list arrives after the screen is
        // set up.
        assertEquals(List.of("粤菜"), texts(chips));
        chips.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        // Deleting the chip removes its view, leaving no chips.
        assertEquals(0, chips.getChildCount());
    }

    @Test
    public void editProductWithoutRepickingCategorySendsItsCategoryId() {
        server.setResponse("GET /admin/product/productBrand/basic", ok("[{\"id\":5,\"name\":\"圣农\"}]"));
        server.setResponse("GET /admin/product/productArea/basic", ok("[{\"id\":8,\"name\":\"福建\"}]"));
        server.setResponse("GET /admin/common/dict/productMerchantType", ok("[{\"id\":2,\"name\":\"川菜\"}]"));
        server.setResponse("POST /admin/product/productBasicInfo/insert", ok("null"));
        ProductDetailsBean product = new com.google.gson.Gson().fromJson("{\"id\":42,\"name\":\"冻鸡翅中\",\"brandName\":\"圣农\",\"areaName\":\"福建\","
                + "\"factoryName\":\"圣农食品\",\"categoryId\":11,\"categoryName\":\"禽类\",\"productMerchantTypeIds\":[2],"
                + "\"qualityGuaranteePeriod\":\"365\",\"description\":\"冷冻\"}", ProductDetailsBean.class);
        AddProductDetailsActivity a = open(AddProductDetailsActivity.class, new Intent().putExtra("mProductDetailsData", product));
        idle();
        tap(a.findViewById(R.id.tv_save_product));
        String body = last("productBasicInfo/insert").body;
        // The saved categoryId 11 must be sent when no category is picked again.
        assertTrue(body, body.contains("\"categoryId\":11"));
    }

    @Test
    public void editSpecificationSendsChangedNameAndPickedUnit() {
        server.setResponse("GET /admin/product/productUnit/listForSelect", ok("[{\"id\":4,\"unitName\":\"箱\"}]"));
        server.setResponse("POST /admin/product/productBasicSpecification/update", ok("null"));
        // replies reach the screen through the main looper, as on a device (the screen asks before it makes its adapter)
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler(null);
        ProductSpecificationBean b = new ProductSpecificationBean();
        b.setId("77");
        b.setSortNo("1");
        b.setProductSpecificationNo("G-1");
        b.setSpecificationName("1kg/袋");
        b.setWeight(1);
        b.setUnit("袋");
        b.setSubUnit("袋");
        b.setSubUnitCoefficient(1);
        AddProductSpecificationActivity a = open(AddProductSpecificationActivity.class, new Intent()
                .putExtra("status", "0").putExtra("productBasicInfoId", "42").putExtra("productSpecificationBean", b));
        idle();
        type(a, R.id.specificationName, "10kg/箱");
        // Row 0 of the unit list is 箱, id 4, which replaces the saved unit 袋.
        pick(a.findViewById(R.id.brandAutoCompleteTextView));
        tap(a.findViewById(R.id.tv_confirm));
        String body = last("productBasicSpecification/update").body;
        // With status "0" the confirm posts an update that keeps id 77 and the product id.
        for (String f : new String[]{"\"id\":\"77\"", "\"specificationName\":\"10kg/箱\"", "\"unitId\":4", "\"unit\":\"箱\"", "\"productBasicInfoId\":\"42\""})
            assertTrue(body, body.contains(f));
    }

    @Test
    public void editSpecificationWithoutRepickingUnitSendsItsUnitId() {
        // The saved unit 箱 must resolve to id 4, not to 3, which belongs to the saved sub-unit 袋.
        server.setResponse("GET /admin/product/productUnit/listForSelect", ok("[{\"id\":3,\"unitName\":\"袋\"},{\"id\":4,\"unitName\":\"箱\"}]"));
        server.setResponse("POST /admin/product/productBasicSpecification/update", ok("null"));
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler(null);
        ProductSpecificationBean b = new ProductSpecificationBean();
        b.setId("78");
        b.setSortNo("2");
        b.setProductSpecificationNo("G-3");
        b.setSpecificationName("10kg/箱");
        b.setWeight(10);
        b.setUnit("箱");
        b.setSubUnit("袋");
        b.setSubUnitCoefficient(10);
        AddProductSpecificationActivity a = open(AddProductSpecificationActivity.class, new Intent()
                .putExtra("status", "0").putExtra("productBasicInfoId", "42").putExtra("productSpecificationBean", b));
        idle();
        type(a, R.id.specificationName, "12kg/箱");
        tap(a.findViewById(R.id.tv_confirm));
        String body = last("productBasicSpecification/update").body;
        for (String f : new String[]{"\"id\":\"78\"", "\"specificationName\":\"12kg/箱\"", "\"unitId\":4", "\"unit\":\"箱\""})
            assertTrue(body, body.contains(f));
    }

    @Test
    public void splitSpecificationNeedsRelationNumber() {
        server.setResponse("GET /admin/product/productUnit/listForSelect", ok("[{\"id\":4,\"unitName\":\"袋\"}]"));
        ProductSpecificationBean b = new ProductSpecificationBean();
        b.setSortNo("1");
        b.setProductSpecificationNo("G-2");
        b.setSpecificationName("500g/袋");
        b.setUnit("袋");
        b.setSubUnit("袋");
        // Status "1" is the split form; subUnitCoefficient is left unset, so confirm must stop at
        // the relation-number check.
        AddProductSpecificationActivity a = open(AddProductSpecificationActivity.class, new Intent()
                .putExtra("status", "1").putExtra("productBasicInfoId", "42").putExtra("productSpecificationBean", b));
        idle();
        tap(a.findViewById(R.id.tv_confirm));
        assertEquals("请输入拆包规格关系数", ShadowToast.getTextOfLatestToast());
        // The refused confirm must not send any split insert request.
        assertNull(last("insertSplitBasicSpecification"));
    }
}
