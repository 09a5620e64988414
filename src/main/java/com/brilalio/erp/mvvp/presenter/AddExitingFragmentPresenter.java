/*
 * Validates a form for adding one line to a purchase plan and posts it through
 * AddExitingFragmentModel. It also backs the form's product search, specification lookup and
 * category list. Every method reads its input from the view (mView) rather than from parameters,
 * and reports back through view callbacks. The view's type chooses the mode: "new" describes a
 * product by typed name, weigh flag and two category levels, while any other type needs ids picked
 * from earlier search results. A response code of 100 is the only one treated as success.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.AddStockPlanDetailBean;
import com.brilalio.erp.bean.ProductCategoryBasicBean;
import com.brilalio.erp.bean.ProductSimpleBean;
import com.brilalio.erp.bean.SpecificationSimpleBean;
import com.brilalio.erp.fragment.AddExitingFragment;
import com.brilalio.erp.mvvp.contract.AddExitingFragmentContract;
import com.brilalio.erp.mvvp.model.AddExitingFragmentModel;
import com.brilalio.erp.utils.BaseUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AddExitingFragmentPresenter extends BasePresenter<AddExitingFragment> implements AddExitingFragmentContract.Presenter {

    /**
     * One model instance per presenter; all four requests go through it and answer on the
     * anonymous callbacks below.
     */
    private AddExitingFragmentModel model=new AddExitingFragmentModel();

    @Override
    public void addStockPlanDetail() {
        //商品名称
        String productName = mView.getProductName();



        // An empty name stops here, and the toast wording depends on the mode: outside "new" mode
        // it asks the user to pick a product, in it to type a name.
        if (BaseUtil.isEmpty(productName)){
            if (!"new".equals(mView.getType())) {
                mView.showToast("请选择商品");
            }else{
                mView.showToast("请输入商品名称");
            }
            return;
        }

        //商品基础信息id
        String productBasicInfoId = mView.getProductBasicId();
        // Outside "new" mode a typed name is not enough, because the basic-info id is only set
        // once a search result is chosen; a name without that id is rejected.
        if ((!"new".equals(mView.getType()))&&(BaseUtil.isEmpty(productBasicInfoId))){
            mView.showToast("请从搜索结果中的商品名中选择");
            return;
        }

        //商品规格
        String productSpecificationName = mView.getSpecificationName();

        if (BaseUtil.isEmpty(productSpecificationName)){
            if (!"new".equals(mView.getType())) {
                mView.showToast("请选择商品规格");
            }else{
                mView.showToast("请输入商品规格");
            }
            return;
        }


        //是否是称重商品
        if ("new".equals(mView.getType())&&BaseUtil.isEmpty(mView.getIsWeigh())){
            // Only "new" mode requires the weigh flag; for an existing product, whatever the view
            // returns is passed on without a check.
            mView.showToast("请选择是否为称重商品");
            return;
        }

        //商品规格基础信息id
        String productBasicSpecificationId = mView.getProductBasicSpecificationId();

        //采购数量
        String purchaseNum = mView.getPurchaseNum();
        if (BaseUtil.isEmpty(purchaseNum)){
            mView.showToast("请输入采购数量");
            return;
        }else{
            // The upper bound for the amount. new BigDecimal(purchaseNum) throws
            // NumberFormatException for text that is not a number, and nothing here catches it.
            BigDecimal bigDecimal = new BigDecimal(999999999);

            BigDecimal product = new BigDecimal(purchaseNum);

            // For example, "1000000000" compares as 1 and is rejected, while "999999999" compares
            // as 0 and passes.
            if (product.compareTo(bigDecimal) > 0) {
                mView.showToast("价格不能大于999999999");
                return;
            }
        }



        //采购计划id
        String purchasePlanId = mView.getPurchasePlanId();

        // The bean is filled with the fields common to both modes first. The category checks below
        // can still return before any request is sent, in which case this bean is dropped.
        AddStockPlanDetailBean addStockPlanDetailBean=new AddStockPlanDetailBean();
        addStockPlanDetailBean.setAmount(purchaseNum);
        addStockPlanDetailBean.setPurchasePlanNoteId(purchasePlanId);

        addStockPlanDetailBean.setProductName(productName);
        addStockPlanDetailBean.setProductSpecificationName(productSpecificationName);
        addStockPlanDetailBean.setIsWeigh(mView.getIsWeigh());
        // In "new" mode both category levels must be chosen, and "-1" counts as not chosen just as
        // empty does; product type "1" is set only here. Other modes send the ids picked from
        // search instead, and productBasicSpecificationId is sent even when empty because it is
        // never checked.
        if ("new".equals(mView.getType())) {

            if (BaseUtil.isEmpty(mView.categoryFatherId())||"-1".equals(mView.categoryFatherId())) {
                mView.showToast("请选择一级分类");
                return;
            }
            if (BaseUtil.isEmpty(mView.productCategoryId())||"-1".equals(mView.productCategoryId())) {
                mView.showToast("请选择二级分类");
                return;
            }
            addStockPlanDetailBean.setCategoryId(mView.productCategoryId());
            addStockPlanDetailBean.setCategoryFatherId(mView.categoryFatherId());
            addStockPlanDetailBean.setProductType("1");
        }else {
            addStockPlanDetailBean.setProductBasicInfoId(productBasicInfoId);
            addStockPlanDetailBean.setProductBasicSpecificationId(productBasicSpecificationId);
        }
        // Loading is shown only after every check has passed, so no early return above leaves an
        // indicator to hide. The server message is shown on both outcomes, but only code 100 calls
        // onAddSuccess.
        mView.showLoading();
        model.addStockPlanDetail(addStockPlanDetailBean, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity t) throws Exception {
        mView.hideLoading();
                mView.showToast(t.getMessage());
                if (t.getCode()==100) {
                    mView.onAddSuccess();
                }
            }

            // A failure only hides the loading indicator and shows no message.
            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void searchProductByName() {
        //商品名称
        String productName = mView.getProductName();
        // Searches show no loading indicator, and an empty name sends no request.
        if (BaseUtil.isEmpty(productName)){
            return;
        }
        model.searchProductByName(productName, new OnResponseCallback<ArrayList<ProductSimpleBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ProductSimpleBean>> t) throws Exception {
                if (t.getCode() == 100) {
                    mView.onSearchProductByNameSuccess(t.getContent());
                } else {

                    mView.showToast(t.getMessage());
                }
            }

            // Search failures are ignored entirely.
            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {

            }
        });
    }



    @Override
    public void getSpecificationByProductId() {
        String productBasicInfoId = mView.getProductBasicId();

        // Specifications can only be fetched for a product chosen from search results, so its
        // basic id must be set first.
        if (BaseUtil.isEmpty(productBasicInfoId)){
            mView.showToast("请先选择商品");
            return;
        }
        mView.showLoading();
        model.getSpecificationByProductId(productBasicInfoId, new OnResponseCallback<ArrayList<SpecificationSimpleBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<SpecificationSimpleBean>> t) throws Exception {
        mView.hideLoading();
                if (t.getCode() == 100) {
                    mView.onGetSpeicifcationSuccess(t.getContent());
                } else {
                    mView.showToast(t.getMessage());
                }

            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
        mView.hideLoading();
            }
        });
    }
    @Override
    public void getProductCategoryList(String fatherId) {
        // fatherId chooses which level of categories is listed. A code other than 100 is dropped
        // without a toast.
        mView.showLoading();
        model.getProductCategoryList(fatherId, new OnResponseCallback<List<ProductCategoryBasicBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<ProductCategoryBasicBean>> t) throws Exception {
        mView.hideLoading();
                if (t.getCode() == 100) {

                    mView.onGetProductCategoryListSuccess(t.getContent());
                }
            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
        mView.hideLoading();
            }
        });
    }
}
