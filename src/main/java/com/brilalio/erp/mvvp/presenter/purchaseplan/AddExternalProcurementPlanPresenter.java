/*
 * Backs the external procurement plan screen with four server calls through SupplierSelectModle
 * and PurchaseCartModel: supplier lookup by name, plan submission, an inquiry link for cart items,
 * and plan details fetched before creation. Supplier names, the inquiry link and the detail list
 * reach the view through three LiveData fields. Submission instead posts on LiveEventBus and
 * closes the view. Each call shows loading before the request and hides it in both callbacks.
 * purchasePlanNoteDetails and externalPurchasePlan build the same request body from the cart
 * items, so the previewed details come from the same input that submission sends.
 */
package com.brilalio.erp.mvvp.presenter.purchaseplan;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.activity.purchase_order.Activity_AddExternalProcurementPlan;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.CreateStockPlanBean;
import com.brilalio.erp.bean.CreateStockPlanRes;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.SupplierBean;
import com.brilalio.erp.bean.audit.AuditExternalPlanList;
import com.brilalio.erp.bean.audit.AuditExternalProcurementPlanBean;
import com.brilalio.erp.mvvp.model.PurchaseCartModel;
import com.brilalio.erp.mvvp.model.SupplierSelectModle;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 创建外部采购计划
 */
public class AddExternalProcurementPlanPresenter extends BasePresenter<Activity_AddExternalProcurementPlan> {


    /**
     * Carries supplier names only; the SupplierBean objects, and with them their ids, are not kept
     * here.
     */
    private MutableLiveData<List<String>> supplierListLive = new MutableLiveData<>();
    //询价链接
    private MutableLiveData<String> externalPlantInquiryUrLive = new MutableLiveData<>();

    /**
     * Detail lines from the pre-creation call; set to an empty list rather than null when the
     * server returns none.
     */
    private MutableLiveData<List<AuditExternalPlanList>> purchasePlanNoteDetailsLive = new MutableLiveData<>();


    private SupplierSelectModle supplierSelectModle = new SupplierSelectModle();
    private PurchaseCartModel purchaseCartModel = new PurchaseCartModel();

    public MutableLiveData<List<String>> getSupplierListLive() {
        return supplierListLive;
    }

    /**
     * 获取供应商数据
     */
    public void getSupplierList(String supplierName) {
        // Loading is shown before the request and hidden first thing in both callbacks.
        mView.showLoading();
        supplierSelectModle.getSupplierList(supplierName, new OnResponseCallback<List<SupplierBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<SupplierBean>> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    // Names are added in the order the server returned the suppliers.
                    List<String> supllierNameList = new ArrayList<>();
                    List<SupplierBean> records = response.getContent();
                    //供应商名称
                    for (SupplierBean bean : records) {
                        supllierNameList.add(bean.getSupplierName());
                    }
                    supplierListLive.setValue(supllierNameList);
                } else {
                    // A non-100 code leaves supplierListLive unchanged and shows the server
                    // message.
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(error.getMessage());
            }
        });
    }


    /**
     * 外部计划
     */
    public void externalPurchasePlan(ArrayList<ShopCartBean> goodsList, String supplierId) {

        // Same guard as the details call: a toast and no request for null or empty input.
        if (goodsList == null || goodsList.size() < 1) {
            mView.showToast("请选择商品");
            return;
        }

        ArrayList<CreateStockPlanBean> tempList = new ArrayList<>();
        for (ShopCartBean cartBean : goodsList) {

            // Same field mapping as purchasePlanNoteDetails; a change to one should be mirrored in
            // the other, or the preview and the submitted plan will differ.
            CreateStockPlanBean createStockPlanBean = new CreateStockPlanBean(cartBean.getProductId(), cartBean.getProductSpecificationId(),
                    cartBean.getProductName(), cartBean.getProductSpecificationName(), cartBean.getAmount(), cartBean.getId(),
                    cartBean.getProductBasicInfoId(), cartBean.getProductBasicSpecificationId(), cartBean.getPrice());
            createStockPlanBean.setGiveawayNum(cartBean.getGiveawayNum());//赠品数量
            tempList.add(createStockPlanBean);
        }

        CreateStockPlanRes bean = new CreateStockPlanRes();
        bean.setDetailList(tempList);
        bean.setType("1");
        bean.setSupplierId(supplierId);
        mView.showLoading();

        // Unlike getInfoBeforeGenerateExternalPurchasePlan, this model call also takes the extra
        // "1" argument.
        purchaseCartModel.externalPurchasePlan(bean, "1" , new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                // The message is toasted for every code; only code 100 posts the success event and
                // then finishes the view.
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    //创建外部采购计划成功，发送通知
                    LiveEventBus.get()
                            .with("ExternalPurchasePlanSuccess")
                            .post(true);
                    //关闭页面
                    mView.finish();
                }
            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
                // Failure only hides loading; no toast, and the view stays open.
                mView.hideLoading();
            }
        });

    }
    public MutableLiveData<String> getExternalPlantInquiryUrLive() {
        return externalPlantInquiryUrLive;
    }

    /**
     * 调用接口获取询价链接
     */
    public void getExternalPlantInquiryUrl(List<ShopCartBean> items, boolean isHidePrice) {

        // Null or empty input returns silently, with no toast and no loading, unlike the plan
        // methods.
        if (CollectionUtils.isEmpty(items)){
            return;
        }

        //该接口specificationUnit参数对应购物车的unit字段
        for (ShopCartBean shopCartBean:items){
            // This writes into the caller's ShopCartBean objects in place, so the passed list
            // keeps the copied unit after the call.
            shopCartBean.setSpecificationUnit(shopCartBean.getUnit());
        }

        mView.showLoading();
        // isHidePrice is forwarded unchanged; this presenter does not read it.
        purchaseCartModel.getExternalPlantInquiryUrl(items, isHidePrice, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    // On code 100 the link string from the response content is published for the
                    // view to observe; other codes only toast.
                    externalPlantInquiryUrLive.setValue(response.getContent());
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(error.getMessage());
            }
        });

    }
    public MutableLiveData<List<AuditExternalPlanList>> getPurchasePlanNoteDetailsLive() {
        return purchasePlanNoteDetailsLive;
    }
    /**
     * 创建外部采购计划前获取计划明细
     */
    public void purchasePlanNoteDetails(List<ShopCartBean> goodsList, String supplierId) {

        // A null or empty goods list stops here with a toast and sends no request.
        if (goodsList == null || goodsList.size() < 1) {
            mView.showToast("请选择商品");
            return;
        }

        ArrayList<CreateStockPlanBean> tempList = new ArrayList<>();
        for (ShopCartBean cartBean : goodsList) {

            CreateStockPlanBean createStockPlanBean = new CreateStockPlanBean(cartBean.getProductId(), cartBean.getProductSpecificationId(),
                    cartBean.getProductName(), cartBean.getProductSpecificationName(), cartBean.getAmount(), cartBean.getId(),
                    cartBean.getProductBasicInfoId(), cartBean.getProductBasicSpecificationId(), cartBean.getPrice());
            createStockPlanBean.setGiveawayNum(cartBean.getGiveawayNum());//赠品数量
            tempList.add(createStockPlanBean);
        }

        CreateStockPlanRes bean = new CreateStockPlanRes();
        bean.setDetailList(tempList);
        bean.setType("1");
        bean.setSupplierId(supplierId);
        mView.showLoading();

        // The request is built exactly as in externalPurchasePlan but sent to the pre-creation
        // endpoint, so nothing is created here.
        purchaseCartModel.getInfoBeforeGenerateExternalPurchasePlan(bean, new OnResponseCallback<AuditExternalProcurementPlanBean>() {
            @Override
            public void onSuccess(ResponseEntity<AuditExternalProcurementPlanBean> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    AuditExternalProcurementPlanBean content = response.getContent();
                    // A null or empty detail list is replaced with a new empty ArrayList, so
                    // observers get a list either way.
                    purchasePlanNoteDetailsLive.setValue(ObjectUtils.isNotEmpty(content.getDetailVOList()) ? content.getDetailVOList() : new ArrayList<>());

                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
                // Failure only hides loading and leaves purchasePlanNoteDetailsLive unchanged.
                mView.hideLoading();
            }
        });

    }
}
