/*
 * Covers the product tab that rb_main_product opens. A left list shows the categories followed by
 * fixed 菜系专区 and 品牌专区 entries, and a grid shows group headers with their items; clicking an item
 * starts ProductListActivity. The second test also uses the header's search icon and the right
 * icon's popup, which switches the grid to brands. frame idles the main looper for 50 ms so posted
 * work, such as binding the header clicks, runs before the next tap.
 */
package com.brilalio.erp.fragment;

import android.content.Intent;
import android.widget.GridView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.ProductListActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ProductCenterFragmentTest extends MainTabTestBase {

    @Test
    public void categoryGridOpensProductListOfSubCategory() {
        login("13812345678");
        // Category 蔬菜 holds group 叶菜 with two subcategories, 白菜 (s1) and 菠菜 (s2).
        server.setResponse("GET /customer/product/productCategory/allCategoriesByGroup", ok("[{\"id\":\"c1\",\"name\":\"蔬菜\",\"groups\":"
                + "[{\"groupName\":\"叶菜\",\"subCategoryList\":[{\"id\":\"s1\",\"name\":\"白菜\",\"groupId\":1},{\"id\":\"s2\",\"name\":\"菠菜\",\"groupId\":1}]}]}]"));
        server.setResponse("GET /customer/product/productBrand/list", ok("[]"));
        server.setResponse("GET /customer/product/merchantTypes", ok("[]"));
        open(R.id.rb_main_product);
        List<String> shown = texts(main.findViewById(R.id.tab2_main_lv));
        // One category from the server, followed by two entries that the reply does not contain.
        assertEquals("[蔬菜, 菜系专区, 品牌专区]", shown.toString());
        GridView grid = main.findViewById(R.id.tab2_main_gv);
        assertTrue(texts(grid).toString(), texts(grid).containsAll(java.util.Arrays.asList("叶菜", "白菜", "菠菜")));
        // Climbs from the label to the grid's direct child, the cell whose position
        // performItemClick needs.
        android.view.View cell = find(grid, "菠菜");
        while (cell.getParent() != grid) cell = (android.view.View) cell.getParent();
        grid.performItemClick(cell, grid.getPositionForView(cell), 0);
        Intent next = nextStarted(main);
        assertEquals(ProductListActivity.class.getName(), next.getComponent().getClassName());
        // Picking 菠菜 passes its id s2 and the type category.
        assertEquals("s2", next.getStringExtra("productCategoryId"));
        assertEquals("category", next.getStringExtra("type"));
    }

    @Test
    public void searchIconOpensSearchAndCategoryPopupPicksBrandZone() {
        login("13812345678");
        server.setResponse("GET /customer/product/productCategory/allCategoriesByGroup", ok("[{\"id\":\"c1\",\"name\":\"蔬菜\",\"groups\":"
                + "[{\"groupName\":\"叶菜\",\"subCategoryList\":[{\"id\":\"s1\",\"name\":\"白菜\",\"groupId\":1}]}]}]"));
        server.setResponse("GET /customer/product/productBrand/list", ok("[{\"groupName\":\"国产\",\"subBrandList\":[{\"id\":\"b7\",\"name\":\"绿源\",\"groupId\":2}]}]"));
        server.setResponse("GET /customer/product/merchantTypes", ok("[]"));
        open(R.id.rb_main_product);
        frame(); // binds the header clicks
        main.findViewById(R.id.iv_search).performClick();
        Intent search = nextStarted(main);
        assertEquals(ProductListActivity.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getBooleanExtra("isFirstDisableNetData", false));

        main.findViewById(R.id.iv_right_search).performClick();
        // The popup content is measured and laid out at 480 by 800 so its list rows exist to be
        // found.
        android.view.View pop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        pop.layout(0, 0, 480, 800);
        // The loop below climbs until the parent is the RecyclerView, which gives the row view
        // that takes the click.
        android.view.View row = find(pop, "品牌专区");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        row.performClick();
        // Lets the zone switch refill the grid before the test looks for the brand.
        frame();
        GridView grid = main.findViewById(R.id.tab2_main_gv);
        android.view.View cell = find(grid, "绿源");
        while (cell.getParent() != grid) cell = (android.view.View) cell.getParent();
        grid.performItemClick(cell, grid.getPositionForView(cell), 0);
        Intent next = nextStarted(main);
        // A brand cell passes the brand id b7 in the same productCategoryId extra, with the type
        // bands.
        assertEquals("b7", next.getStringExtra("productCategoryId"));
        assertEquals("bands", next.getStringExtra("type"));
    }

    /**
     * Runs main-looper tasks due within the next 50 ms.
     */
    private static void frame() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }
}
