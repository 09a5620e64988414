/*
 * Walks the offline warehouse screen end to end for shop 5. The screen downloads the chosen
 * warehouse's products into the local LitePal tables, finds one with an offline keyword search,
 * sets a new master location in the add dialog, and uploads the resulting record. The @Before step
 * empties the local tables and sets the current shop, which both the download query and the local
 * search depend on. The download's success toast arrives only after a delay, so await polls for it
 * before the database is inspected.
 */
package com.brilalio.erp.stock;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.Activity_KeywordSearch;
import com.brilalio.erp.activity.datacenter.Activity_OfflineWarehouse;
import com.brilalio.erp.litepal.bean.CityProduct;
import com.brilalio.erp.litepal.db.CityProductLitePalDao;
import com.brilalio.erp.utils.SharePreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.*;

public class OfflineWarehouseTest extends StockTestBase {
    @Before
    public void shop() {
        clearLocalDb();
        new SharePreferenceUtil(RuntimeEnvironment.getApplication()).setCurrentShopId("5");
    }

    /**
     * Polls up to 300 times at 10 ms, about three seconds in all, then runs idle once whether or
     * not done turned true. Callers assert afterwards, so a timeout shows up as a failed
     * assertion, not an exception.
     */
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) Thread.sleep(10);
        idle();
    }

    // download the warehouse's products, find one by keyword in the local DB (this shop only), enter its location, upload it
    @Test
    public void downloadEnterLocationOfflineThenUpload() throws Exception {
        server.setResponse("GET /admin/stock/warehouse/list", ok("[{\"id\":\"7\",\"name\":\"一号仓\"}]"));
        server.setResponse("GET /admin/product/warehouseProductSpecification/list", ok("[{\"productId\":31,\"productBasicInfoId\":301,\"productName\":\"东北大米\",\"specificationList\":"
                + "[{\"productId\":31,\"specificationId\":88,\"specificationName\":\"5kg\",\"unit\":\"袋\",\"warehouseLocationMaster\":\"A-1-0-0\",\"providerId\":4,\"providerName\":\"粮油公司\"}]}]"));
        server.setResponse("POST /admin/product/warehouseProductSpecification/updateBatch", ok("null"));
        Activity a = open(Activity_OfflineWarehouse.class);
        idle();
        tap(a.findViewById(R.id.tv_radio_button0));
        // The download is guarded by a confirm dialog that names the chosen warehouse.
        assertTrue(texts(dialogView()).contains("确认下载一号仓仓库商品数据？"));
        tapText(dialogView(), "确认");
        // The & after 7 stops a longer id such as 70 from passing the check.
        assertTrue(lastQuery(), lastQuery().contains("warehouseId=7&") && lastQuery().contains("selectedCurrentShopId=5"));
        await(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        // hasData is given the warehouse id first, then the shop id.
        assertTrue(new CityProductLitePalDao().hasData("7", "5"));

        tap(a.findViewById(R.id.tv_radio_button2));
        Fragment add = ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(0);
        // This product belongs to shop 6 in the same warehouse, and its name also contains the
        // keyword. The search must leave it out, which proves the local search filters by the
        // current shop.
        CityProduct other = new CityProduct();
        other.setName("泰国大米"); other.setProductId(32); other.setProductBasicInfoId(302); other.setShopId(6); other.setWarehouseId("7");
        new CityProductLitePalDao().saveAll(List.of(other));
        tap(add.getView().findViewById(R.id.et_title));
        // The tap only records the intent; the search screen is then built from that captured
        // intent and runs as its own activity.
        Activity search = open(Activity_KeywordSearch.class, nextStarted(a));
        // The request count is taken before typing, to prove the keyword search reads only the
        // local database and never calls the server.
        int before = server.requests().size();
        ((EditText) search.findViewById(R.id.goods_search_et)).setText("大米");
        idle();
        assertTrue(shown(search).toString(), shown(search).contains("东北大米") && !shown(search).contains("泰国大米"));
        assertEquals(before, server.requests().size());
        // Picking a row must finish the search screen and fill the dialog, which shows the old
        // location after 原仓位.
        tap(row(search, R.id.rv_search_data, 0).findViewById(R.id.ll_root));
        assertTrue(search.isFinishing());
        List<String> t = texts(add.getView());
        assertTrue(t.toString(), t.containsAll(List.of("东北大米", "5kg", "粮油公司")) && t.stream().anyMatch(s -> s.contains("原仓位：A-1-0-0")));
        ((EditText) add.getView().findViewById(R.id.cet_warning_product_key)).setText("B");
        ((EditText) add.getView().findViewById(R.id.cet_warning_product_key_b)).setText("2");
        // The two parts entered, B and 2, must come out on the list as B-2-0-0.
        tap(add.getView().findViewById(R.id.tv_confirm));
        assertFalse(((DialogFragment) add).isAdded());
        t = shown(a);
        // 已选0/1 means one pending record, none of it ticked yet.
        assertTrue(t.toString(), t.containsAll(List.of("商品：东北大米", "规格：5kg", "主仓位：B-2-0-0", "平台入驻商：粮油公司", "已选0/1")));

        // Ticking all records comes first; with none ticked the upload is refused before any
        // request, as StockRulesTest checks.
        tap(a.findViewById(R.id.rl_all));
        tap(a.findViewById(R.id.tv_radio_button1));
        // The upload body pairs the downloaded specification id 88 with the new location and the
        // warehouse id.
        String body = last().body;
        assertTrue(body, body.contains("\"specificationId\":88") && body.contains("\"warehouseLocationMaster\":\"B-2-0-0\"") && body.contains("\"warehouseId\":\"7\""));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // A successful upload must leave no pending records for shop 5 in the local table.
        assertEquals(0, LitePal.where("shopId = ?", "5").find(com.brilalio.erp.litepal.bean.WarehouseProductSpecificationRecord.class).size());
    }
}
