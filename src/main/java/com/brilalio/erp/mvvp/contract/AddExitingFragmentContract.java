/*
 * Presenter, Model and View roles for a screen that searches products by name, loads a product's
 * specifications and its categories, and submits a stock plan detail. The search, specification
 * and add methods of Presenter take no arguments. The View offers getters for product name, ids,
 * quantity, remark, type and weighing flag. Each Model call reports back through an
 * OnResponseCallback, and results reach the View's matching success method.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.AddStockPlanDetailBean;
import com.brilalio.erp.bean.ProductCategoryBasicBean;
import com.brilalio.erp.bean.ProductSimpleBean;
import com.brilalio.erp.bean.SpecificationSimpleBean;

import java.util.ArrayList;
import java.util.List;

public class AddExitingFragmentContract {

    public interface Presenter{
        void searchProductByName();
        void getSpecificationByProductId();
        void addStockPlanDetail();
        /**
         * Of the four Presenter methods, only this one takes its input directly: a parent category
         * id.
         */
        void getProductCategoryList(String fatherId);
    }

    public interface Model{
        void searchProductByName(String name,final OnResponseCallback callback);
        void getSpecificationByProductId(String productId,final OnResponseCallback callback);
        /**
         * The add request travels as one AddStockPlanDetailBean rather than as separate values.
         */
        void addStockPlanDetail(AddStockPlanDetailBean stockPlanDetailBean,final OnResponseCallback callback);
        void getProductCategoryList(String fatherId,final OnResponseCallback callback);
    }

    public interface View{
        void onSearchProductByNameSuccess(ArrayList<ProductSimpleBean> searchBrandList);
        void onGetSpeicifcationSuccess(ArrayList<SpecificationSimpleBean> specificationSimpleList);
        void onAddSuccess();
        void onGetProductCategoryListSuccess(List<ProductCategoryBasicBean> productCategoryBasicList);
        String getProductName();
        String getProductBasicId();
        String getProductBasicSpecificationId();
        /**
         * Quantity and flags come back as strings, so any number parsing happens in whoever reads
         * them.
         */
        String getPurchaseNum();
        String getRemarke();
        String getSpecificationName();
        String getPurchasePlanId();
        String getType();
        String getIsWeigh();
        String productCategoryId();
        String categoryFatherId();
    }
}
