/*
 * Drives the login screen: it collects credentials and policy consent, then steps through a chain
 * of presenter callbacks before the user can enter the app. Tapping login resolves an email for
 * mobile-number usernames, asks for a verification code, and logs in. It then lets the user pick a
 * tenant and finally a shop from a picker grouped by province. Picking a shop appends the shop id
 * to the saved token, marks the user as logged in and opens MainActivity. The presenter reads the
 * username, email, password and captcha back through the getters. Shared preferences carry the
 * token, tenant, shop, saved credentials and the consent flag between these steps.
 */
package com.brilalio.erp.activity;

import android.content.Intent;
import android.view.View;
import android.view.Window;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.brilalio.erp.MainActivity;
import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.Activity_SwitchEnvironment;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.ProvincerInfoBean;
import com.brilalio.erp.bean.ShopBean;
import com.brilalio.erp.bean.response.UserTenantResponse;
import com.brilalio.erp.config.BaseConfig;
import com.brilalio.erp.constant.WhiteListTelephoneManagement;
import com.brilalio.erp.databinding.ActivityLoginBinding;
import com.brilalio.erp.helper.IntentDispose;
import com.brilalio.erp.helper.MyPopupDialogHelper;
import com.brilalio.erp.mvvp.contract.LoginContract;
import com.brilalio.erp.mvvp.presenter.LoginPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.CustomToast;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.erp.views.ShowCodeInputDialogFragment;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.brilalio.zdkworklib.wheel.dialog.ColumnWheelDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 描    述: 登录界面
 */
public class LoginActivity extends BaseActivity<LoginPresenter, ActivityLoginBinding> implements LoginContract.View {
    /**
     * Mirrors the consent checkbox and is persisted under "cbAgree"; the login button does nothing
     * but show a toast while it is false.
     */
    private boolean isAgree = false;
    /**
     * Set only by ontEmailByTelephoneSuccess, so it stays null when the username is not a mobile
     * number.
     */
    private String strEmail;
    private OptionsPickerView pvOptions;
    /**
     * Verification code handed to the presenter through getCaptcha; showCodeInput fills it before
     * each login call.
     */
    private String code;
    /**
     * Holds the most recently shown code dialog so showChooseShop can dismiss it once shops
     * arrive.
     */
    private ShowCodeInputDialogFragment showCodeInputDialogFragment;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initWidget() {

        // The environment switch entry is shown only when BaseConfig.ISDEBUG is set.
        mBinding.tvSwitchEnvironment.setVisibility(BaseConfig.ISDEBUG ? View.VISIBLE : View.GONE);

        // Routes the layout's data-bound click handlers to onClick below.
        mBinding.setMyClick(this);
        // Prefills the fields with the credentials that the shop picker's confirm and cancel
        // callbacks save.
        if (!BaseUtil.isEmpty(sharePreferenceUtil.getLoginName())) {
            mBinding.cetLoginUserName.setText(sharePreferenceUtil.getLoginName());
        }
        if (!BaseUtil.isEmpty(sharePreferenceUtil.getPasswd())) {
            mBinding.cetLoginPassword.setText(sharePreferenceUtil.getPasswd());
        }
        // The saved consent is applied before addListener runs, so restoring the checkbox state
        // does not trigger the listener's write and tracking.
        isAgree = MyApplication.sp.getBoolean("cbAgree", false);
        mBinding.cbAgree.setChecked(isAgree);
        addListener();
    }

    @Override
    protected void initData() {
        //内容延伸到状态栏下,并使用深色状态栏图标
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }

    private void addListener() {
        // Tapping the surrounding row can only check the box, never uncheck it.
        mBinding.rlCheck.setOnClickListener(v1 -> {
            mBinding.cbAgree.setChecked(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });
        mBinding.cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isAgree = isChecked;
            //存到共享存储
            MyApplication.sp.putBoolean("cbAgree", isAgree);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        mBinding.tvUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                // Both agreement links open WebViewActivity, which receives the string resource
                // under the "load_url" extra.
                String load_url = mContext.getResources().getString(R.string.app_user_policy_link);
                intent.putExtra("load_url", load_url);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.tvPrivacyAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                String load_url = mContext.getResources().getString(R.string.app_privacy_policy_Link);
                intent.putExtra("load_url", load_url);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
    private ColumnWheelDialog columnWheelDialog = null;
    @Override
    protected void initLiveData() {
        super.initLiveData();

        // Each tenant list the presenter publishes opens the tenant picker; observing with this
        // activity ties delivery to its lifecycle.
        mPresenter.getListUserTenantLive().observe(this, userTenantResponseArrayList -> {
            showUserTenantListDialog(userTenantResponseArrayList);
        });

    }
    private void showUserTenantListDialog(final ArrayList<UserTenantResponse> bankinfolist){

        // Names are added in list order, so the wheel index maps straight back to bankinfolist.
        List<String> nameList=new ArrayList<>();
        for (UserTenantResponse userTenantResponse : bankinfolist) {
            nameList.add(userTenantResponse.getName());
        }

        MyPopupDialogHelper.showColumnWheelDialog(columnWheelDialog,this,nameList,"用户租户", (text, data) -> {
            // data is the chosen row index; the stored tenant id is used by the follow-up
            // getUserShop request.
            if(bankinfolist.size()>0){
                UserTenantResponse userTenantResponse=bankinfolist.get(data);
                SharePreferenceUtil sharePreferenceUtil=new SharePreferenceUtil(mContext);
                sharePreferenceUtil.setTenantId(String.valueOf(userTenantResponse.getId()));
                mPresenter.getUserShop();
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.tv_switchEnvironment:
                IntentDispose.startActivity(this, Activity_SwitchEnvironment.class);
                break;
            case R.id.bt_login:
                // Returning here skips the shared tracking call at the end of the method, so this
                // branch records the click itself.
                if (!isAgree) {
                    CustomToast.show(mContext, "请同意隐私政策", 2000);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // A mobile-number username first looks up its email, and
                // ontEmailByTelephoneSuccess continues to needSendCode. Any other username goes
                // straight to needSendCode.
                if (BaseUtil.isMobileNumber(mBinding.cetLoginUserName.getText().toString())) {
                    mPresenter.getEmailByTelephone();
                } else {
                    mPresenter.needSendCode();
                }

                break;
            case R.id.tv_registered://注册
                startActivity(new Intent(LoginActivity.this, RegisteredActivity.class));
                break;
            case R.id.tv_find_paw://找回密码
                startActivity(new Intent(LoginActivity.this, FindPasswordActivity.class));
                break;
            case R.id.tv_filings:
                Intent intent = new Intent(mContext, WebActivity.class);
                // REORDER_TO_FRONT brings an existing WebActivity forward instead of stacking a
                // new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("load_url", "https://beian.miit.gov.cn/");
                intent.putExtra("isHideClose", true);
                startActivity(intent);
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 门店选择器
     */
    private void initOptionPicker(final ArrayList<ShopBean> shopBeans) {

        // A null or empty list shows a no-permission toast instead of the picker.
        if (!ObjectUtils.isEmpty(shopBeans) && shopBeans.size() != 0) {
            ArrayList<ArrayList<String>> shopNameLists = new ArrayList<>();
            ArrayList<ArrayList<String>> shopIdLists = new ArrayList<>();
            ArrayList<String> provinceNames = new ArrayList<>();

            //根据批发网分组

            Map<String, List<ShopBean>> collect = shopBeans.stream()
                    .collect(Collectors.groupingBy(shopBean -> shopBean.getProvinceId()));

            //分组后排序
            LinkedHashMap<String, List<ShopBean>> linkedHashMap = collect.entrySet()
                    .stream()
                    .sorted(Map.Entry.comparingByKey())
                    .collect(Collectors.toMap(
                            e -> e.getKey(),
                            e -> e.getValue(),
                            (oldVal, newVal) -> oldVal, LinkedHashMap::new));

            // The three lists are filled in step, so one index names the province, its shop names
            // and its shop ids. For example, province ids "2","1","2" for shops a,b,c give
            // provinces [p1,p2], names [[b],[a,c]].
            for (String key : linkedHashMap.keySet()) {
                List<ShopBean> shopBeanlist = linkedHashMap.get(key);

                List<String> templist = shopBeanlist.stream().map(ShopBean::getName).collect(Collectors.toList());
                ArrayList<String> shopNameList = (ArrayList<String>) templist;

                List<String> temp2list = shopBeanlist.stream().map(ShopBean::getId).collect(Collectors.toList());
                ArrayList<String> shopIdList = (ArrayList<String>) temp2list;


                // A group from groupingBy always holds at least one shop, and its first shop
                // supplies the province label.
                if (shopIdList.size() > 0) {
                    shopIdLists.add(shopIdList);
                    shopNameLists.add(shopNameList);

                    String provinceName = shopBeanlist.get(0).getProvinceName();
                    provinceNames.add(provinceName);
                }

            }


            // options1 selects the province and option2 the shop within it. For a stored token
            // "abc" and shop id "7", the saved token becomes "abc;shopId=7". The typed credentials
            // are then saved and the screen is replaced by MainActivity.
            pvOptions = new OptionsPickerBuilder(LoginActivity.this, (options1, option2, options3, v) -> {
                String oldToken = sharePreferenceUtil.getToken();
                sharePreferenceUtil.setIsLoginIn(true);
                String token = oldToken + ";shopId=" + shopIdLists.get(options1).get(option2);

                sharePreferenceUtil.setCurrentShopId(shopIdLists.get(options1).get(option2));
                sharePreferenceUtil.setToken(token);
                sharePreferenceUtil.setShopName(shopNameLists.get(options1).get(option2));
                sharePreferenceUtil.setLoginName(mBinding.cetLoginUserName.getText().toString());
                sharePreferenceUtil.setPasswd(mBinding.cetLoginPassword.getText().toString());
                showToast("登录成功！");
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
            }).setOutSideCancelable(false)
                    .setOptionsSelectChangeListener((options1, option2, options3) -> {
                    }).setDecorView(findViewById(R.id.ll_login_root)).addOnCancelClickListener(v -> {
                        // Cancelling drops both saved tokens and the logged-in flag but keeps the
                        // typed credentials for the next attempt.
                        sharePreferenceUtil.clearKey("token");
                        sharePreferenceUtil.clearKey("tokenApp");
                        sharePreferenceUtil.setLoginName(mBinding.cetLoginUserName.getText().toString());
                        sharePreferenceUtil.setIsLoginIn(false);
                        sharePreferenceUtil.setPasswd(mBinding.cetLoginPassword.getText().toString());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
            ).build();
            // Two linked columns: provinces, then the shops of the selected province.
            pvOptions.setPicker(provinceNames, shopNameLists);
            pvOptions.show();
        } else {
            showToast("没有权限");
        }
    }

    @Override
    public String getUserName() {
        return mBinding.cetLoginUserName.getText().toString();
    }

    @Override
    public String getEmail() {
        return strEmail;
    }

    @Override
    public String getPassword() {
        return mBinding.cetLoginPassword.getText().toString();
    }

    @Override
    public String getCaptcha() {
        return code;
    }


    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void showChooseShop(ArrayList<ShopBean> shopBeans) {
        // An empty or null shop list sends the user to request permission instead of showing the
        // picker.
        if (shopBeans != null && shopBeans.size() >= 1) {
            if (showCodeInputDialogFragment != null)
                showCodeInputDialogFragment.dismissAllowingStateLoss();
            initOptionPicker(shopBeans);


        } else {
            showToast("无权限，请先申请权限");
            IntentDispose.startActivity(this, PermissionRequestActivity.class);
        }
    }

    @Override
    public void showCodeInput(String telephone) {
        // Whitelisted numbers skip the dialog and log in at once with a fixed code.
        if (WhiteListTelephoneManagement.getWhiteTelephoneList().contains(telephone)) {
            code = "1111";
            mPresenter.login();
        } else {
            // A new dialog instance is created on every call, and the field is overwritten so
            // later dismissal targets only this one.
            showCodeInputDialogFragment = ShowCodeInputDialogFragment.getNewInstance(telephone);
            if (!showCodeInputDialogFragment.isAdded()) {
                showCodeInputDialogFragment.setOnSelectImgListener(code -> {
                    // The lambda's code parameter shadows the field. Empty input only shows a
                    // toast and leaves the dialog open, while valid input is copied into the field
                    // before login.
                    if (code == null || code.isEmpty() || code.length() <= 0) {
                        showToast("请输入验证码");
                    } else {
                        this.code = code;
                        mPresenter.login();
                    }
                });
                showCodeInputDialogFragment.show(getSupportFragmentManager(), "");
            }

        }
    }

    @Override
    public void ontEmailByTelephoneSuccess(String email) {
        this.strEmail = email;
        mPresenter.needSendCode();
    }

    @Override
    public void ongetProvinceSuccess(List<ProvincerInfoBean> provincerInfoList) {
        // Province data arriving triggers the shop request.
        mPresenter.getUserShop();
    }
}
