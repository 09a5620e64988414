package com.brilalio.erp.fragment;

import android.view.View;

import com.brilalio.erp.R;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GoodsOptFragmentTest extends MainTabTestBase {

    @Test
    public void pickingGroupLoadsItsProductsUnderRoot() {
        login("13812345678");
        server.setResponse("GET /admin/account/roleAllocation/listPermissionsByUserId", ok("[{\"url\":\"/customer/product/productCategory/listCustomizeCategory\"}]"));
        server.setResponse("GET /customer/product/productCategory/listCustomizeCategory", ok("[{\"id\":\"r1\",\"name\":\"蔬菜\",\"groups\":[{\"id\":\"g1\",\"name\":\"叶菜\"},{\"id\":\"g2\",\"name\":\"根茎\"}]}]"));
        server.setResponse("GET /customer/product/product/list/*", ok("[{\"id\":11,\"name\":\"小白菜类\",\"spuVOList\":[{\"id\":\"p1\",\"name\":\"小白菜\","
                + "\"skuVOList\":[{\"id\":101,\"productId\":1,\"specificationName\":\"500g\",\"productName\":\"小白菜\",\"quantity\":\"3\",\"price\":\"3.5\"}]}]}]"));
        open(R.id.rb_main_goods);
        View page = tab(GoodsOptFragment.class);
        assertEquals(View.GONE, page.findViewById(R.id.rl_no_Permissions).getVisibility());
        for (int i = 0; i < 2; i++) { // the product rows are RecyclerViews inside the list: a second pass lays them out
            page.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            page.layout(0, 0, 480, 1600);
        }
        List<String> shown = texts(page);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("蔬菜", "叶菜", "根茎", "小白菜类", "小白菜")));
        server.requests().clear();
        View strip = page.findViewById(R.id.mGoodsHeadersRecyclerView), cell = withText(strip, "根茎");
        while (cell.getParent() != strip) cell = (View) cell.getParent();
        cell.performClick();
        String req = server.requests().toString();
        assertTrue(req, req.contains("GET /customer/product/product/list/g2?shopId=5&rootCategoryId=r1&"));
    }
}
