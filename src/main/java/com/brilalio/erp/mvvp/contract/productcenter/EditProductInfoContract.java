/*
 * Declares the model and presenter sides of a product-editing screen. Each presenter method takes
 * only the query or bean. The matching model method adds an OnResponseCallback, and the
 * asynchronous result comes back through it.
 */
package com.brilalio.erp.mvvp.contract.productcenter;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.productcenter.ProductBasicInfoVO;
import com.brilalio.erp.bean.temquery.EditProductInfoQueryBean;

import okhttp3.MultipartBody;

public interface EditProductInfoContract {
    interface Model {
        void searchProduct(EditProductInfoQueryBean queryBean, OnResponseCallback onResponseCallback);

        /**
         * Declared only on the model side. The multipart part and the request type string are
         * handed over as given.
         */
        void uploadImgServer(MultipartBody.Part imgPath, String requestType, OnResponseCallback onResponseCallback);

        void updateProductBasicInfo(ProductBasicInfoVO bean, OnResponseCallback onResponseCallback);

    }


    interface Presenter {

        void searchProduct(EditProductInfoQueryBean queryBean);

        void updateProductBasicInfo(ProductBasicInfoVO bean);

    }

}
