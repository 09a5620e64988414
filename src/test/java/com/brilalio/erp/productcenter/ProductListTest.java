package com.brilalio.erp.productcenter;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.ProductListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.ErpServer;

import static org.junit.Assert.*;

/** Jobs 46, 47: the product list, its filters and inline edits; the locked and buffer lists. */
public class ProductListTest extends ErpTestBase {
    static final String LIST = "[{\"productId\":\"p1\",\"productName\":\"鸡翅\",\"specifications\":[{\"specificationId\":\"s1\",\"productId\":\"p1\",\"productName\":\"鸡翅\",\"specificationName\":\"10kg/箱\",\"quantity\":12,\"price\":\"88\",\"isInStock\":1,\"purchasingCycle\":3}]}]";

    ProductListActivity open(Intent intent) {
        server.setResponse("GET /admin/product/cityProduct/turnoverInfos", ok(LIST));
        server.setResponse("*", ok("[]"));
        ProductListActivity a = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
        idle();
        return a;
    }

    ErpServer.Request last(String path) {
        ErpServer.Request r = null;
        for (ErpServer.Request q : server.requests()) if (q.path.endsWith(path)) r = q;
        return r;
    }

    @Test
    public void categoryListShowsProductsOfTheCategory() {
        ProductListActivity a = open(new Intent().putExtra("productCategoryId", "c9"));
        String q = last("turnoverInfos").query;
        assertTrue(q, q.contains("productCategoryId=c9") && q.contains("available=1"));
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(java.util.List.of("鸡翅", "10kg/箱")));
    }
}
