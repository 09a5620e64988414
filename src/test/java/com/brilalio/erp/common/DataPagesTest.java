/*
 * Tests the data center screen's two web pages. Both load the address the server returns, with
 * shopId and time parameters added. Applying the filter dialog adds filterOrderType and moves the
 * pager to the second page. The first page loads with shopId -1 but uses the current shop once
 * filtered.
 */
package com.brilalio.erp.common;

import com.brilalio.erp.ErpTestBase;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.DataWebViewActivity;
import com.brilalio.erp.dict.OrderType;
import com.brilalio.erp.utils.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The two data pages load the address the server gives; a filter reloads them with it. */
public class DataPagesTest extends ErpTestBase {

    /**
     * Reads the last URL loaded into the fragment's web view, so the fragment's view must already
     * exist.
     */
    static String loaded(Fragment f) {
        return shadowOf((WebView) f.getView().findViewById(R.id.webview_wv)).getLastLoadedUrl();
    }

    @Test
    public void serverAddressLoadedThenFilteredByOrderType() {
        new SharePreferenceUtil(RuntimeEnvironment.getApplication()).setCurrentShopId("31");
        server.setResponse("POST /admin/common/systemVariable/getAllShopDataURL", ok("\"http://dap.test/m\""));
        DataWebViewActivity a = open(DataWebViewActivity.class);
        idle();
        Fragment own = a.fragmentList.get(0), all = a.fragmentList.get(1);
        assertTrue(loaded(own), loaded(own).startsWith("http://dap.test/m?shopId=-1&time="));

        idle();
        tap(a.findViewById(R.id.ll_right));
        // Takes the first entry of the order type dictionary, so the test follows whatever types
        // it holds: the entry's value is the label tapped and its key is the parameter sent.
        Map.Entry<String, String> type = OrderType.DICT.entrySet().iterator().next();
        for (String t : new String[]{"全部门店", type.getValue(), "确定"})
            assertTrue(t, tapText(dialogView(), t));
        idle();
        assertEquals(1, ((ViewPager) a.findViewById(R.id.main_viewpager)).getCurrentItem());
        assertTrue(loaded(all), loaded(all).startsWith("http://dap.test/m?shopId=-1&filterOrderType=" + type.getKey() + "&time="));
        assertTrue(loaded(own), loaded(own).startsWith("http://dap.test/m?shopId=31&filterOrderType=" + type.getKey() + "&time="));
    }
}
