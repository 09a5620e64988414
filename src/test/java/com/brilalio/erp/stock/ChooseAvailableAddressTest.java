/*
 * Drives the address picker with a two-address reply for one phone number. It checks that the
 * request carries that phone, that a row shows the region parts joined by spaces, and that tapping
 * a row finishes the screen with that address's id and its parts joined with no separator.
 */
package com.brilalio.erp.stock;

import android.app.Activity;
import android.content.Intent;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.ChooseAvailableAddressActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ChooseAvailableAddressTest extends StockTestBase {
    // the phone's delivery addresses are listed; the tapped one goes back as the result
    @Test
    public void pickAddressOfPhone() {
        server.setResponse("GET /admin/account/merchant/getAddressByTelephone", ok("[{\"id\":\"a1\",\"consigneeName\":\"王五\",\"consigneeTelephone\":\"13800000000\",\"provinceName\":\"广东省\",\"cityName\":\"广州市\",\"districtName\":\"天河区\",\"streetName\":\"石牌街道\",\"consigneeAddress\":\"1号\"},"
                + "{\"id\":\"a2\",\"consigneeName\":\"赵六\",\"consigneeTelephone\":\"13800000000\",\"provinceName\":\"广东省\",\"cityName\":\"深圳市\",\"districtName\":\"南山区\",\"streetName\":\"粤海街道\",\"consigneeAddress\":\"2号\"}]"));
        Activity a = open(ChooseAvailableAddressActivity.class,
                new Intent().putExtra("telephone", "13800000000").putExtra("addressId", "a1"));
        idle();
        assertTrue(lastQuery().contains("telephone=13800000000"));
        List<String> t = shown(a);
        // Only the first consignee name is checked; the second row is matched by its spaced
        // address line.
        assertTrue(t.toString(), t.containsAll(List.of("请选择收货地址", "王五", "广东省 深圳市 南山区 粤海街道 2号")));
        // Row 1 is the second address, so the result must carry a2 even though a1 was passed in as
        // addressId.
        tap(row(a, R.id.choose_available_add_list, 1));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("广东省深圳市南山区粤海街道2号", shadowOf(a).getResultIntent().getStringExtra("detail"));
        assertEquals("a2", shadowOf(a).getResultIntent().getStringExtra("addressId"));
    }
}
