/*
 * Checks how request results reach an OnResponseCallback. A code-100 reply and a failure code both
 * arrive through onSuccess with their code and message. A paged reply arrives as an
 * ErpResponseEntity with typed records and a total. Only an unreachable server goes to onFailure,
 * marked as a network error. The assertions follow the calls directly, so the callbacks have
 * already run when each call returns.
 */
package com.brilalio.erp.base;

import com.brilalio.erp.ApiServer.RequestServer;
import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.bean.ManagementBaen;
import com.brilalio.erp.bean.WebKeyBean;

import org.junit.Test;

import java.net.URI;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The reply envelope as the models hand it on: success, a failure code, a paged reply, a network error. */
public class BaseObserverTest extends ErpTestBase {
    private static final String KEY_PATH = "POST /admin/common/systemVariable/getByKey";

    /**
     * Keeps whatever the callback last delivered so tests can assert which path ran; the fields
     * stay null or false when their path never runs.
     */
    static class Reply implements OnResponseCallback<Object> {
        ResponseEntity<Object> response;
        Throwable error;
        boolean network;

        @Override
        public void onSuccess(ResponseEntity<Object> response) {
            this.response = response;
        }

        @Override
        public void onFailure(Throwable e, boolean isNetWorkError) {
            error = e;
            network = isNetWorkError;
        }
    }

    @Test
    public void successAndFailureCodesReachTheCaller() {
        server.setResponse(KEY_PATH, ok("{\"value\":\"https://erp.example.com/check\"}"));
        Reply success = new Reply();
        RequestServer.getByKeyWebUrl("ORDER_PRODUCT_CHECK_WEBVIEW_URL", success);
        assertEquals(100, success.response.getCode());
        assertEquals("https://erp.example.com/check", ((WebKeyBean) success.response.getContent()).getValue());

        server.setResponse(KEY_PATH, fail(403, "没有权限"));
        Reply denied = new Reply();
        RequestServer.getByKeyWebUrl("ORDER_PRODUCT_CHECK_WEBVIEW_URL", denied);
        // A 403 failure code still comes through onSuccess and leaves error null, so callers must
        // check the code themselves.
        assertEquals(403, denied.response.getCode());
        assertEquals("没有权限", denied.response.getMessage());
        assertNull(denied.error);
    }

    @Test
    public void pagedReplyCarriesTypedRecordsAndTotal() {
        // This reply puts records and total at the top level rather than under data, and total is
        // a string.
        server.setResponse("GET /admin/stock/purchaseintransit/pages",
                "{\"code\":100,\"message\":\"\",\"records\":[{\"id\":5,\"containerNum\":\"粤B-123\"}],\"total\":\"1\"}");
        Reply page = new Reply();
        RequestServer.getManagementListData(1, "7", 10, null, null, null, null, null, null, page);
        ErpResponseEntity<?> entity = (ErpResponseEntity<?>) page.response;
        ArrayList<ManagementBaen> rows = entity.getRecords();
        assertEquals("粤B-123", rows.get(0).getContainerNum());
        assertEquals("1", entity.getTotal());
    }

    @Test
    public void unreachableServerIsANetworkError() throws Exception {
        // The port is kept so the restarted server is reached at the same address as before.
        int port = URI.create(server.url()).getPort();
        server.stop();
        Reply down = new Reply();
        try {
            RequestServer.getByKeyWebUrl("K", down);
        } finally {
            // Restarting in finally keeps later requests and other tests working even if the call
            // throws.
            server.start(port);
        }
        assertNull(down.response);
        assertTrue(down.network);

        // With the server running again, the same call is not reported as a network error.
        Reply missing = new Reply();
        RequestServer.getByKeyWebUrl("K", missing);
        assertFalse(missing.network);
    }
}
