/*
 * Calls DataCenterFragmentModel.getEmployeeAssessmentTotal directly, with no activity, and records
 * the reply through its callback. The assertions read the reply right after the call returns, so
 * the callback must have run by then. A failure leaves reply null, and the first assertion then
 * throws a NullPointerException.
 */
package com.brilalio.erp.intercept;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.mvvp.model.DataCenterFragmentModel;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;

/** The erp.server setting sends a request that names its own fixed host to this machine. */
public class ServerSettingTest extends ErpTestBase {

    @Test
    public void fixedHostRequestReachesTheStandIn() {
        // The path begins with /kpi rather than the admin paths of the other tests, yet the server
        // records it as request 0.
        server.setResponse("GET /kpi/api/prod/appraisal/tasks/active/umpire", ok("{\"total\":\"4\"}"));
        AtomicReference<ResponseEntity> reply = new AtomicReference<>();
        new DataCenterFragmentModel().getEmployeeAssessmentTotal("0", new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) {
                reply.set(response);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) {
            }
        });
        assertEquals(100, reply.get().getCode());
        // The state argument 0 goes into the query, followed by selectedCurrentShopId 0, since
        // this test stores no current shop.
        assertEquals("state=0&selectedCurrentShopId=0", server.requests().get(0).query);
    }
}
