package com.brilalio.erp.productcenter;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.ProductDetailsActivity;
import com.brilalio.erp.activity.ProductInformationDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.brilalio.erp.productcenter.SpecificationDetailTest.last;
import static org.junit.Assert.*;

/** Jobs 57-60: product master list, detail, add/edit, specifications. */
public class ProductMasterTest extends ErpTestBase {
    static final String PRODUCT = "{\"id\":42,\"name\":\"冻鸡翅中\",\"brandName\":\"圣农\",\"areaName\":\"福建\",\"factoryName\":\"圣农食品\",\"categoryName\":\"禽类\",\"isDisplay\":\"1\"}";

    @Test
    public void masterListShowsProductsAndOpensDetail() {
        server.setResponse("GET /admin/product/productBasicInfo/pages", "{\"code\":100,\"records\":[" + PRODUCT + "],\"total\":1}");
        ProductDetailsActivity a = Robolectric.buildActivity(ProductDetailsActivity.class).setup().get();
        idle();
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(List.of("冻鸡翅中", "圣农", "福建", "禽类")));
        RecyclerView rv = a.findViewById(R.id.mRecyclerView);
        rv.getChildAt(0).performClick();
        Intent next = nextStarted(a);
        assertEquals(ProductInformationDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void masterDetailShowsSpecsAndDeletesProduct() {
        server.setResponse("GET /admin/product/productBasicInfo/pages", "{\"code\":100,\"records\":[" + PRODUCT + "],\"total\":1}");
        server.setResponse("GET /admin/product/productBasicSpecification/pages", "{\"code\":100,\"records\":[{\"productBasicInfoId\":\"42\",\"specificationName\":\"1kg/袋\",\"unit\":\"袋\",\"weight\":1}],\"total\":1}");
        server.setResponse("POST /admin/product/productBasicInfo/delete", ok("null"));
        ProductDetailsActivity list = Robolectric.buildActivity(ProductDetailsActivity.class).setup().get();
        idle();
        ((RecyclerView) list.findViewById(R.id.mRecyclerView)).getChildAt(0).performClick();
        ProductInformationDetailsActivity a = Robolectric.buildActivity(ProductInformationDetailsActivity.class, nextStarted(list)).setup().get();
        idle();
        assertTrue(last("productBasicSpecification/pages").query.contains("42"));
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(List.of("冻鸡翅中", "1kg/袋", "袋")));
        a.findViewById(R.id.deleteProduct).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(last("productBasicInfo/delete").body.contains("\"id\":\"42\""));
    }
}
