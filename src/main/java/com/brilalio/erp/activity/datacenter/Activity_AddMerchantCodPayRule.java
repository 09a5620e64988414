/*
 * Collects a cash-on-delivery pay rule for one merchant and shop, and hands it to the presenter.
 * The customer is chosen through a phone search dialog whose pick comes back over the LiveEventBus
 * channel "MERCHANT_PHONE_SEARCH_LIVE". The shop is chosen from a list the presenter fetches and
 * returns through cityList, which opens the picker dialog. merchantId and selectShopId are filled
 * only by those two callbacks, so both picks must happen before submitClick will build the request
 * map and call updateMerchantCodPayRule.
 */
package com.brilalio.erp.activity.datacenter;

import android.view.View;

import com.brilalio.erp.R;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.ProductSimpleBean;
import com.brilalio.erp.bean.ShopBean;
import com.brilalio.erp.bean.datacenter.PurchasingPersonMulBean;
import com.brilalio.erp.databinding.ActivityAddMerchantCodPayRuleBinding;
import com.brilalio.erp.dialong.datacenter.DesignatedManDialog;
import com.brilalio.erp.dialong.datacenter.MerchantPhoneSearchDialog;
import com.brilalio.erp.mvvp.contract.datacenter.AddMerchantCodPayRuleContract;
import com.brilalio.erp.mvvp.presenter.datacenter.AddMerchantCodPayRulePresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.DecimalUtil;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 货到付款规则申请
 */
public class Activity_AddMerchantCodPayRule extends BaseActivity<AddMerchantCodPayRulePresenter, ActivityAddMerchantCodPayRuleBinding> implements AddMerchantCodPayRuleContract.View {

    /**
     * Merchant id from the last phone search pick; it stays null until a customer is chosen, and
     * submitClick stops on it.
     */
    private String merchantId;
    /**
     * Shop id from the last shop picker choice; it stays null until a pick is made.
     */
    private String selectShopId;


    @Override
    protected AddMerchantCodPayRulePresenter createPresenter() {
        return new AddMerchantCodPayRulePresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_add_merchant_cod_pay_rule;
    }

    @Override
    protected void initWidget() {
        mBinding.managerAddTop.title.setText("货到付款规则申请");
        mBinding.setMyClick(this);
        MyStatusBarUtil.setStatusBarMode(this, true, R.color.transparent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The event carries a ProductSimpleBean: its name is shown in the phone field and its id
        // becomes the merchant id sent on submit.
        LiveEventBus.get().with("MERCHANT_PHONE_SEARCH_LIVE", ProductSimpleBean.class).observe(this, productBean -> {
            mBinding.tvPhone.setText(productBean.getName());
            merchantId = productBean.getId();
        });
    }

    /**
     * 选择门店列表
     *
     * @param cityBeanList
     */
    private void showCityDialog(List<ShopBean> cityBeanList) {
        // A null or empty shop list shows a toast and opens no dialog.
        if (CollectionUtils.isEmpty(cityBeanList)) {
            showToast("没有可用的门店");
            return;
        }
        // The generic picker works on PurchasingPersonMulBean, so each shop is mapped with name
        // into userName and shop id into projectId. The item listener reads projectId back as the
        // selected shop id.
        List<PurchasingPersonMulBean> list = new ArrayList<>();
        for (ShopBean cityBean : cityBeanList) {
            PurchasingPersonMulBean purchasingPersonBean = new PurchasingPersonMulBean();
            purchasingPersonBean.setUserName(cityBean.getName());
            purchasingPersonBean.setProjectId(cityBean.getId());
            list.add(purchasingPersonBean);
        }
        DesignatedManDialog designatedManDialog = new DesignatedManDialog(this, list, "门店").setCancelable(true).builder();
        designatedManDialog.setOnDialogItemClickListener(purchasingPersonInfoBean -> {
            mBinding.tvCity.setText(purchasingPersonInfoBean.getUserName());
            selectShopId = purchasingPersonInfoBean.getProjectId();
        });
        designatedManDialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left: //返回键
                finish();
                break;
            case R.id.ll_phone: //客户选择
                showMerchantPhoneSearchDialog();
                break;
            case R.id.ll_city: //门店
                // Fetching shops needs the current shop id from preferences. This early return
                // skips the tracking call at the end of the switch, so the click is tracked here.
                if (BaseUtil.isEmpty(sharePreferenceUtil.getCurrentShopId())) {
                    showToast("请先选择省份");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The list comes back asynchronously through cityList, which opens the picker.
                mPresenter.getCities(sharePreferenceUtil.getCurrentShopId()); //拉取门店列表
                break;
            case R.id.tv_submit: //提交
                submitClick();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //客户手机号码搜索
    private void showMerchantPhoneSearchDialog() {
        MerchantPhoneSearchDialog dialog = new MerchantPhoneSearchDialog(this);
        if (dialog.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(dialog).commitAllowingStateLoss();
        }
        dialog.show(getSupportFragmentManager(), "showMerchantPhoneSearchDialog");
    }

    private void submitClick() {
        String totalAmountOwedMax = mBinding.etTotalAmountOwedMax.getText().toString().trim();
        String periodOfArrearsMax = mBinding.etPeriodOfArrearsMax.getText().toString().trim();
        // Checks run in a fixed order: customer, shop, amount owed, arrears period. The first
        // failure shows its toast and nothing is sent.
        if (BaseUtil.isEmpty(merchantId)) {
            showToast("手机号不能为空");
            return;
        }

        if (BaseUtil.isEmpty(selectShopId)) {
            showToast("门店不能为空");
            return;
        }

        if (BaseUtil.isEmpty(totalAmountOwedMax)) {
            showToast("欠款总金额不能为空");
            return;
        }

        if (BaseUtil.isEmpty(periodOfArrearsMax)) {
            showToast("欠款账期为空");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("shopId", selectShopId);
        params.put("merchantId", merchantId);
        params.put("totalAmountOwedMax", totalAmountOwedMax);
        // The entered period is multiplied by 24 with string arithmetic before sending. For
        // example, "3" is sent as 3 × 24 = 72, in whatever text format DecimalUtil returns.
        params.put("periodOfArrearsMax", DecimalUtil.multiply(periodOfArrearsMax, "24"));
        mPresenter.updateMerchantCodPayRule(params);
    }


    /**
     * Presenter callback with the fetched shops; it only forwards them to the picker.
     */
    @Override
    public void cityList(List<ShopBean> cityBeanList) {
        showCityDialog(cityBeanList);
    }
}
