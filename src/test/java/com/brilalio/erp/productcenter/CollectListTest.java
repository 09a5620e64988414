/*
 * Opens Activity_CollectList against a one-item favourites page and an empty cart, checks the row
 * texts, then taps plus and checks the cart request body. The "*" reply answers every other
 * request, so no call lacks a canned answer.
 */
package com.brilalio.erp.productcenter;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.Activity_CollectList;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.*;

/** Favourites list with cart editing. */
public class CollectListTest extends ErpTestBase {
    @Test
    public void favouritesShowAndPlusPutsOneInTheCart() {
        // One favourite, id 501 for product 9, with quantity 6.
        server.setResponse("GET /admin/account/adminFavoriteProduct/pages", ok("{\"records\":[{\"id\":\"501\",\"productId\":9,\"productName\":\"冻鸡翅中\",\"specificationName\":\"10kg/箱\",\"quantity\":6,\"available\":1}],\"total\":1}"));
        server.setResponse("GET /admin/stock/shopPurchaseCart/pages", "{\"code\":100,\"records\":[],\"total\":0}");
        server.setResponse("*", ok("null"));
        Activity_CollectList a = open(Activity_CollectList.class);
        idle();
        List<String> t = texts(a.getWindow().getDecorView());
        // The spec and stock are shown with labels, and the integer quantity is printed as a
        // decimal, 6.0.
        assertTrue(t.toString(), t.containsAll(List.of("冻鸡翅中", "规格：10kg/箱", "库存：6.0")));
        RecyclerView rv = a.findViewById(R.id.rv_stock_lack);
        tap(rv.getChildAt(0).findViewById(R.id.iv_add_specification_num));
        // Uses the last request mentioning shopPurchaseCart; if there is none, the whole request
        // list becomes the failure message of the check below.
        String body = last("shopPurchaseCart") != null ? last("shopPurchaseCart").body : server.requests().toString();
        // The cart row is added with the favourite's id 501 as productSpecificationId and amount
        // 1.
        assertTrue(body, body.contains("\"productSpecificationId\":\"501\"") && body.contains("\"amount\":\"1\""));
    }
}
