/*
 * Declares an exchange order audit: load the details by id, then pass or reject the order with a
 * remark and image URLs. The model takes pass and reject data as a Map, so the presenter's three
 * strings reach it through that map.
 */
package com.brilalio.erp.mvvp.contract.datacenter;

import com.brilalio.erp.base.OnResponseCallback;

import java.util.Map;

public class ExchangeOrderAuditContract {
    public interface Model {
        void auditDetails(Long id, OnResponseCallback onResponseCallback);

        void pass(Map map, OnResponseCallback onResponseCallback);

        void reject(Map map, OnResponseCallback onResponseCallback);

    }
    public interface Presenter {
        void auditDetails(Long id);
        void getUploadToken();
        void pass(String id,String remark,String imageUrls);
        void reject(String id,String remark,String imageUrls);
    }
}
