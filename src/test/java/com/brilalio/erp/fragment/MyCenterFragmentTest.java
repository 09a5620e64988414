/*
 * Checks the tab that rb_main_my opens. It covers the header texts built from the user and credit
 * replies, and the shop-switch picker, which rewrites the stored shop and token. The text helper
 * here reads without checking visibility, unlike the one in DataCenterFragmentTest.
 */
package com.brilalio.erp.fragment;

import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.utils.SharePreferenceUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MyCenterFragmentTest extends MainTabTestBase {

    @Test
    public void showsNameShopAndCreditLimit() {
        login("13812345678");
        server.setResponse("GET /admin/account/user/getUser", ok("{\"id\":\"u9\",\"nickname\":\"张三\"}"));
        // Only availableLimit is shown, after a fixed label, as 可用额度 ¥5000.
        server.setResponse("GET /admin/order/lklCredit/getUserCreditResult", ok("{\"creditResult\":\"C\",\"availableLimit\":\"5000\"}"));
        open(R.id.rb_main_my);
        assertEquals("张三", text(R.id.tv_user_name));
        // The stored login name shows masked: its first three and last four digits around four
        // asterisks.
        assertEquals("138****5678", text(R.id.tv_login_user_name));
        // The shop name is the 一号店 that login stored.
        assertEquals("一号店", text(R.id.tv_current_shop));
        assertEquals("可用额度 ¥5000", text(R.id.tv_credits));
    }

    @Test
    public void switchingShopRewritesTokenAndShop() {
        SharePreferenceUtil sp = login("13812345678");
        // The reply lists two provinces, but every shop below is in province 2.
        server.setResponse("GET /admin/common/availableAreas/provinces", ok("[{\"id\":\"1\",\"name\":\"河北\"},{\"id\":\"2\",\"name\":\"广东\"}]"));
        server.setResponse("GET /admin/account/shop/listUserShop", ok("[{\"id\":\"7\",\"name\":\"广州店\",\"provinceId\":\"2\"},{\"id\":\"8\",\"name\":\"深圳店\",\"provinceId\":\"2\"}]"));
        open(R.id.rb_main_my);
        main.findViewById(R.id.tv_switch_stores).performClick();
        ViewGroup content = main.findViewById(R.id.fl_content);
        // The switch opens picker wheels inside fl_content: index 0 lists provinces and index 1
        // lists the shops of the chosen province.
        NumberPicker shops = wheels(content).get(1);
        // 广东 heads the province wheel although 河北 comes first in the reply; 广东 is the only
        // province with shops.
        assertEquals("广东", wheels(content).get(0).getDisplayedValues()[0]);
        // Index 1 on the shop wheel is 深圳店, id 8.
        shops.setValue(1);
        // Clears earlier requests so the check below sees only calls made by the submit.
        server.requests().clear();
        content.findViewWithTag("submit").performClick();
        assertEquals("深圳店", text(R.id.tv_current_shop));
        assertEquals("8", sp.getCurrentShopId());
        // The stored token keeps the rest of its text, but its shopId part changes from 5 to 8.
        assertEquals("tk;shopId=8", sp.getToken());
        // The switch also requests the supplier shops of the new purchase shop 8.
        assertTrue(server.requests().toString(), server.requests().toString().contains("supplierShops?purchaseShopId=8"));
    }

    private String text(int id) {
        TextView v = main.findViewById(id);
        return v.getText().toString();
    }

}
