/*
 * Declares one audit screen shared by several kinds of request. The presenter loads one kind of
 * detail by id, and the model returns it through a typed OnResponseCallback such as
 * SupplierPaymentRequestBean or QyWxLabelAuditBean. In the presenter, pass and reject take only an
 * id and a remark. The model also needs a workflow code and image URLs, which the view exposes
 * through getWorkflowCode and getImageurls.
 */
package com.brilalio.erp.mvvp.contract.datacenter;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.audit.ProductPriceFeedbackRecordBean;
import com.brilalio.erp.bean.audit.QyWxLabelAuditBean;
import com.brilalio.erp.bean.audit.SupplierBankAccountInfoAuditBean;
import com.brilalio.erp.bean.audit.SupplierPaymentRequestBean;
import com.brilalio.erp.bean.audit.list.CustomerRemovalFromBlacklistBean;
import com.brilalio.erp.bean.audit.list.ShippingPricePaymentRequestAuditBean;

import java.util.ArrayList;
import java.util.List;

public class SupplierPaymentRequestAuditContract {
    public interface Model {
        void auditSupplierPaymentRequestDetails(String id, final OnResponseCallback<SupplierPaymentRequestBean> onResponseCallback);
        void shippingPricePaymentRequestDetails(String id, final OnResponseCallback<ShippingPricePaymentRequestAuditBean> onResponseCallback);
        void auditQyWxLabelDetails(String id, final OnResponseCallback<QyWxLabelAuditBean> onResponseCallback);
        void auditBankAccountInfoDetails(String id, final OnResponseCallback<SupplierBankAccountInfoAuditBean> onResponseCallback);
        /**
         * Unlike the other detail calls, this one delivers a List of records instead of a single
         * bean.
         */
        void productPriceRecord(String id, final OnResponseCallback<List<ProductPriceFeedbackRecordBean>> onResponseCallback);
        void blackApproveDetails(String id, final OnResponseCallback<CustomerRemovalFromBlacklistBean> onResponseCallback);
        /**
         * imageUrls is a single String here, while the view's getImageurls returns an ArrayList,
         * so the list is turned into one string before this call.
         */
        void pass(String id, String remark,String workflowCode,String imageUrls, OnResponseCallback onResponseCallback);

        void reject(String id, String remark,String workflowCode, String imageUrls,OnResponseCallback onResponseCallback);

    }
    public interface View {
        ArrayList<String> getImageurls();
        String getWorkflowCode();
  	}

    public interface Presenter {
        void auditSupplierPaymentRequestDetails(String id);
        void shippingPricePaymentRequestDetails(String id);
        void auditQyWxLabelDetails(String id);
        void getUploadToken();
        void auditBankAccountInfoDetails(String id);
        void productPriceRecord(String id);
        void blackApproveDetails(String id);

        void pass(String id, String remark);

        void reject(String id, String remark);

    }

}
