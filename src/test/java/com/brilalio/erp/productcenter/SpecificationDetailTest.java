package com.brilalio.erp.productcenter;

import android.content.Intent;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.SpecificationDetailActivity;
import com.brilalio.erp.bean.SpecificationBean;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.*;

/** Job 48 and the jobs that start on the SKU detail hub. */
public class SpecificationDetailTest extends ErpTestBase {
    static final String SPEC = "{\"specificationId\":\"s1\",\"productId\":\"p1\",\"productBasicSpecificationId\":\"b1\",\"productName\":\"鸡翅\",\"specificationName\":\"10kg/箱\",\"quantity\":12,\"thresholdValue\":5,\"price\":\"88\",\"isInStock\":1,"
            + "\"warehouseSpecificationQuantityInfo\":{\"warehouseProductSpecificationQuantity\":[{\"warehouseName\":\"一号仓\",\"quantity\":\"7\"}]}}";

    static SpecificationDetailActivity open() {
        server.setResponse("GET /admin/product/cityProduct/turnoverInfo", ok("{\"productId\":\"p1\",\"productName\":\"鸡翅\",\"specifications\":[" + SPEC + "]}"));
        server.setResponse("GET /admin/product/cityProductSpecification/dailySpecificationInfo", ok(
                "{\"salesInfo\":[{\"deliveryDate\":\"20240501\",\"quantity\":\"3.456\"},{\"deliveryDate\":\"20240502\",\"quantity\":\"5\"}],"
                        + "\"basicInfo\":[{\"statDate\":\"20240501\",\"quantity\":\"20\",\"cost\":\"50\",\"price\":\"88\"},{\"statDate\":\"20240502\",\"quantity\":\"12\",\"cost\":\"51\",\"price\":\"90\"}]}"));
        server.setResponse("*", ok("[]"));
        SpecificationBean b = new SpecificationBean();
        b.setSpecificationId("s1");
        b.setProductId("p1");
        SpecificationDetailActivity a = Robolectric.buildActivity(SpecificationDetailActivity.class,
                new Intent().putExtra("specificationBean", b)).setup().get();
        idle();
        return a;
    }

    @Test
    public void detailShowsStockAndChartsFromServerData() {
        SpecificationDetailActivity a = open();
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(java.util.List.of("鸡翅", "10kg/箱", "一号仓", "7")));
        LineData d = ((LineChart) a.findViewById(R.id.line_chart)).getData();
        assertEquals("库存", d.getDataSetByIndex(0).getLabel());
        assertEquals(12f, d.getDataSetByIndex(0).getEntryForIndex(1).getY(), 0);
        assertEquals("销量", d.getDataSetByIndex(1).getLabel());
        assertEquals(3.46f, d.getDataSetByIndex(1).getEntryForIndex(0).getY(), 0.001);
        LineData price = ((LineChart) a.findViewById(R.id.line_chart2)).getData();
        assertEquals("售价", price.getDataSetByIndex(0).getLabel());
        assertEquals(90f, price.getDataSetByIndex(0).getEntryForIndex(1).getY(), 0);
    }
}
