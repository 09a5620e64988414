/*
 * Drives the two browsing screens against scripted server replies and checks where a tap leads.
 * Each test registers replies by method and path, opens the screen, lets the main looper run with
 * idle(), and reads the visible texts. It then taps an entry and inspects the Intent the screen
 * started. A cuisine entry starts ProductListActivity with its id plus type "merchantType", while
 * a goods sub-category sends its id alone.
 */
package com.brilalio.erp.productcenter;

import android.content.Intent;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.activity.GoodsActivity;
import com.brilalio.erp.activity.ProductListActivity;
import com.brilalio.erp.activity.productcenter.DiningAreaAcitivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.*;

/** Cuisine / brand area and the goods category browser, each leading to the product list. */
public class ProductBrowseTest extends ErpTestBase {

    @Test
    public void cuisineAreaListsCuisinesAndOpensTheirProducts() {
        // Cuisines arrive grouped, and only the names inside subMerchantTypeList are expected on
        // screen: 川菜 and 粤菜, with ids 31 and 32.
        server.setResponse("GET /customer/product/merchantTypes", ok("[{\"groupName\":\"中餐\",\"subMerchantTypeList\":[{\"id\":\"31\",\"name\":\"川菜\"},{\"id\":\"32\",\"name\":\"粤菜\"}]}]"));
        DiningAreaAcitivity a = open(DiningAreaAcitivity.class, new Intent().putExtra("type_id", "-1"));
        idle();
        List<String> t = texts(a.getWindow().getDecorView());
        assertTrue(t.toString(), t.containsAll(List.of("川菜", "粤菜")));
        tapText(a.getWindow().getDecorView(), "粤菜");
        Intent next = nextStarted(a);
        assertEquals(ProductListActivity.class.getName(), next.getComponent().getClassName());
        // 32 is the id of the tapped 粤菜 entry. It travels under the same productCategoryId key
        // that a real category id uses, and only the type extra tells the two apart.
        assertEquals("32", next.getStringExtra("productCategoryId"));
        assertEquals("merchantType", next.getStringExtra("type"));
    }

    @Test
    public void goodsBrowserShowsCategoriesAndOpensProductsOfASubCategoryOrCuisine() {
        server.setResponse("GET /customer/product/productCategory/allCategoriesByGroup", ok(
                "[{\"id\":\"1\",\"name\":\"禽类\",\"groups\":[{\"groupName\":\"鸡肉\",\"subCategoryList\":[{\"id\":\"101\",\"name\":\"鸡翅\"},{\"id\":\"102\",\"name\":\"鸡腿\"}]}]}]"));
        server.setResponse("GET /customer/product/merchantTypes", ok("[{\"groupName\":\"中餐\",\"subMerchantTypeList\":[{\"id\":\"32\",\"name\":\"粤菜\"}]}]"));
        // The "*" reply gives every request not registered above an empty list, so the screen's
        // other loads do not stall the test.
        server.setResponse("*", ok("[]"));
        GoodsActivity a = open(GoodsActivity.class);
        idle();
        List<String> t = texts(a.getWindow().getDecorView());
        // The first category 禽类 shows its group 鸡肉 and that group's sub-categories together with
        // the 菜系专区 and 品牌专区 tabs.
        assertTrue(t.toString(), t.containsAll(List.of("禽类", "菜系专区", "品牌专区", "鸡肉", "鸡翅", "鸡腿")));
        tapText(a.getWindow().getDecorView(), "鸡腿");
        Intent next = nextStarted(a);
        assertEquals(ProductListActivity.class.getName(), next.getComponent().getClassName());
        // Tapping 鸡腿 passes its id 102. No type extra is asserted here, unlike the cuisine case
        // below.
        assertEquals("102", next.getStringExtra("productCategoryId"));
        tapText(a.getWindow().getDecorView(), "菜系专区");
        // Switching to 菜系专区 loads the merchantTypes reply; idle() lets it render before 粤菜 can be
        // found and tapped.
        idle();
        tapText(a.getWindow().getDecorView(), "粤菜");
        next = nextStarted(a);
        assertEquals("32", next.getStringExtra("productCategoryId"));
        assertEquals("merchantType", next.getStringExtra("type"));
    }
}
