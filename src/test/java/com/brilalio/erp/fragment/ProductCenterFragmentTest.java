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
        server.setResponse("GET /customer/product/productCategory/allCategoriesByGroup", ok("[{\"id\":\"c1\",\"name\":\"蔬菜\",\"groups\":"
                + "[{\"groupName\":\"叶菜\",\"subCategoryList\":[{\"id\":\"s1\",\"name\":\"白菜\",\"groupId\":1},{\"id\":\"s2\",\"name\":\"菠菜\",\"groupId\":1}]}]}]"));
        server.setResponse("GET /customer/product/productBrand/list", ok("[]"));
        server.setResponse("GET /customer/product/merchantTypes", ok("[]"));
        open(R.id.rb_main_product);
        List<String> shown = texts(main.findViewById(R.id.tab2_main_lv));
        assertEquals("[蔬菜, 菜系专区, 品牌专区]", shown.toString());
        GridView grid = main.findViewById(R.id.tab2_main_gv);
        assertTrue(texts(grid).toString(), texts(grid).containsAll(java.util.Arrays.asList("叶菜", "白菜", "菠菜")));
        android.view.View cell = withText(grid, "菠菜");
        while (cell.getParent() != grid) cell = (android.view.View) cell.getParent();
        grid.performItemClick(cell, grid.getPositionForView(cell), 0);
        Intent next = nextStarted(main);
        assertEquals(ProductListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s2", next.getStringExtra("productCategoryId"));
        assertEquals("category", next.getStringExtra("type"));
    }
}
