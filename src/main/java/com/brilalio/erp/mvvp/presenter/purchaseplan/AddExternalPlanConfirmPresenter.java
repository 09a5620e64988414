/*
 * Turns the chosen cart items into an external purchase-plan request and submits it through
 * PurchaseCartModel, with the view's loading indicator and toasts around the call. Each
 * ShopCartBean is copied into a CreateStockPlanBean, giveaway quantity included, and the list is
 * wrapped in a CreateStockPlanRes with the supplier id and type "1". On response code 100 it posts
 * true on the "ExternalPurchasePlanSuccess" LiveEventBus channel and only then closes the view.
 */
package com.brilalio.erp.mvvp.presenter.purchaseplan;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.activity.purchase_order.Activity_AddExternalPlanConfirm;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.CreateStockPlanBean;
import com.brilalio.erp.bean.CreateStockPlanRes;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.mvvp.model.PurchaseCartModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 确认创建外部采购计划
 */
public class AddExternalPlanConfirmPresenter extends BasePresenter<Activity_AddExternalPlanConfirm> {
    private MutableLiveData<List<String>> supplierListLive = new MutableLiveData<>();

    private PurchaseCartModel purchaseCartModel = new PurchaseCartModel();

    public MutableLiveData<List<String>> getSupplierListLive() {
        return supplierListLive;
    }

    /**
     * 外部计划
     */
    public void externalPurchasePlan(ArrayList<ShopCartBean> goodsList, String supplierId) {
        // A null or empty list stops here with a toast, before showLoading, so no loading
        // indicator is left without a matching hide.
        if (goodsList == null || goodsList.size() < 1) {
            mView.showToast("请选择商品");
            return;
        }
        ArrayList<CreateStockPlanBean> tempList = new ArrayList<>();
        for (ShopCartBean cartBean : goodsList) {
            // Nine cart fields go to the constructor in this order; the giveaway quantity is not a
            // constructor argument and is set on the next line.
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

        purchaseCartModel.externalPurchasePlan(bean, "1" , new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                // The server message is toasted whatever the code is, so rejections reported by
                // the server are shown too.
                mView.showToast(response.getMessage());
                // Only code 100 counts as success; any other code leaves the view open.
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
                // A failed request only hides loading: no toast, and the view stays open.
                mView.hideLoading();
            }
        });

    }

}
