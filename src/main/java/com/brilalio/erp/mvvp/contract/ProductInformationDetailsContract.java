/*
 * Declares paged listing of a product's specifications, deletion of a product or a single
 * specification, and changes to display status. Presenter and Modle mirror each other, and the
 * Modle adds an OnResponseCallback.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.ProductSpecificationBean;

import java.util.List;
import java.util.Map;

public class ProductInformationDetailsContract {

    public interface View {

        void onSuccess(List<ProductSpecificationBean> productSpecificationBeanArrayList);

        void hideRefresh();

        void hideLoadMore();

        void onDeleteProductSuccess();

        void onUpdateDisplayStatusSuccess();

        void deleteProductBasicSpecificationSuccess();
    }

    public interface Modle {
        /**
         * Takes four ints in the order pageIndex, pageSize, productId, displayStatus, so any swap
         * compiles. Here productId is an int, whereas updateDisplayStatus takes it as a String.
         */
        void getProductBasicSpecificationtList(int pageIndex, int pageSize, int productId, int displayStatus, final OnResponseCallback callback);
        /**
         * Takes a raw Map, so key and value types go unchecked at compile time and the expected
         * keys are set by the implementation.
         */
        void deleteProduct(Map map, final OnResponseCallback callback);
        void updateDisplayStatus(String productId, String displayStatus, final OnResponseCallback callback);
        /**
         * Takes specificationId as a boxed Long, so null can be passed, unlike the primitive ints
         * of the list call.
         */
        void deleteProductBasicSpecification(Long specificationId, final OnResponseCallback callback);
    }

    public interface Presenter {
        void getProductBasicSpecificationtList(int pageIndex, int pageSize, int productId, int displayStatus);

        void deleteProduct(Map productId);

        void updateDisplayStatus(String productId, String displayStatus);

        void deleteProductBasicSpecification(Long specificationId);
    }
}
