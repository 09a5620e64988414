/*
 * Drives a new-user registration screen: the user picks a province from a wheel dialog, then a
 * shop from a list dialog, requests an SMS code behind a 60-second resend countdown, and submits a
 * form that is checked field by field before it goes to the presenter as a RegisterBean. Province
 * and shop lists arrive through presenter LiveData observed in initLiveData, so the clicks only
 * start loading and the observers open the dialogs. The chosen province id, shop id and agreement
 * flag are held in fields between these steps, and choosing a new province clears the shop. After
 * a successful registration the email and password are saved, the phone is recorded once in a
 * stored list, and a notice window closes the screen.
 */
package com.brilalio.erp.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.MerchantBean;
import com.brilalio.erp.bean.ProvincerInfoBean;
import com.brilalio.erp.bean.RegisterBean;
import com.brilalio.erp.bean.ShopBean;
import com.brilalio.erp.bean.datacenter.PurchasingPersonMulBean;
import com.brilalio.erp.databinding.ActivityRegisteredLayoutBinding;
import com.brilalio.erp.dialong.datacenter.DesignatedManDialog;
import com.brilalio.erp.helper.MyPopupDialogHelper;
import com.brilalio.erp.mvvp.contract.RegisteredContract;
import com.brilalio.erp.mvvp.presenter.Registeredpresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.CustomToast;
import com.brilalio.erp.views.MyToastWindow;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.VerifyPhoneUtils;
import com.brilalio.zdkworklib.wheel.dialog.ColumnWheelDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * @ClassName: RegisteredActivity
 * @Description: 注册页面
 */
public class RegisteredActivity extends BaseActivity<Registeredpresenter, ActivityRegisteredLayoutBinding>
        implements RegisteredContract.View {

    /**
     * Drives the resend-code countdown; onDestroy cancels it so its callbacks stop touching the
     * views.
     */
    private CountDownTimer countDownTimer;
    public PopupMenu popupMenu;
    private InputMethodManager imm;

    /**
     * 省份
     */
    private String provincesId;
    /**
     * Holds the chosen shop id, which showCityDialog takes from the dialog item's projectId; it is
     * emptied whenever the province changes and must be non-empty before a submit goes through.
     */
    private String cityId;

    /**
     * 用户是否同意隐私条例
     */
    private boolean isAgree = false;

    /**
     * Index of the last chosen province, passed to the wheel dialog as its starting position so
     * reopening it shows the previous choice; it starts at 0.
     */
    private int selectProvincesIdIndex;
    /**
     * 选中的门店id
     */
    private String selectShopId;
    private int buttonHeight = 0;
    private ColumnWheelDialog columnWheelDialog = null;

    @Override
    protected Registeredpresenter createPresenter() {
        return new Registeredpresenter();
    }

    @Override
    protected void initWidget() {
        // Resets the helper's static dialog field on entry, as onDestroy does on exit, so this
        // screen starts with none held.
        MyPopupDialogHelper.columnWheelDialog = null;
        mBinding.includeTitle.title.setText("新用户注册");
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mBinding.setMyClick(this);
        addListener();
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Each emitted list opens its picker, so tapping the province or shop row shows a dialog
        // only once the presenter publishes data.
        mPresenter.getProvincesLive().observe(this, provincerInfoBeans -> showProvincesDialog(provincerInfoBeans));
        mPresenter.getCitiesLive().observe(this, shopBeanList -> showCityDialog(shopBeanList));
    }

    private void showProvincesDialog(List<ProvincerInfoBean> provincerInfoBeans ) {
        if(CollectionUtils.isEmpty(provincerInfoBeans)){
            return;
        }
        // The wheel shows names only; its callback returns the picked name and index, and the
        // index is mapped back into the same list to get the id.
        MyPopupDialogHelper.showColumnWheelDialog(this, provincerInfoBeans.stream().map(ProvincerInfoBean::getName).collect(Collectors.toList()), selectProvincesIdIndex,
                "省份", (name,index) -> {
                    // The bounds check keeps get from throwing; when it fails, the id and index
                    // keep their earlier values while the label still shows the new name.
                    if(index < provincerInfoBeans.size())  {
                        this.provincesId = provincerInfoBeans.get(index).getId();
                        this.selectProvincesIdIndex = index;
                    }
                    mBinding.tvProvinces.setText(name);
                    // A shop belongs to a province, so the shop id and its label are cleared; a
                    // submit then stops with "门店不能为空" until a shop is picked again.
                    cityId = "";
                    mBinding.tvCity.setText("");
                });
    }

    private void showCityDialog(List<ShopBean> shopBeanList ) {
        // An empty or missing shop list shows a toast and opens no dialog.
        if(CollectionUtils.isEmpty(shopBeanList)){
            showToast("没有可用的门店");
            return;
        }
        // Shops are wrapped as PurchasingPersonMulBean so the dialog can list them: the name goes
        // into userName and the shop id into projectId, and the click handler reads them back from
        // those fields.
        List<PurchasingPersonMulBean> list = new ArrayList<>();
        for(ShopBean shopBean:shopBeanList){
            PurchasingPersonMulBean personMulBean = new PurchasingPersonMulBean();
            personMulBean.setUserName(shopBean.getName());
            personMulBean.setProjectId(shopBean.getId());
            list.add(personMulBean);
        }
        DesignatedManDialog dialog = new DesignatedManDialog(this,  list, "门店").setCancelable(true).builder();
        dialog.setOnDialogItemClickListener(purchasingPersonMulBean -> {
            mBinding.tvCity.setText(purchasingPersonMulBean.getUserName());
            // The same id goes into cityId and selectShopId, which the RegisterBean sends as both
            // city id and shop id.
            cityId = purchasingPersonMulBean.getProjectId();
            selectShopId = purchasingPersonMulBean.getProjectId();
        });
        dialog.show();
    }

    /**
     * 添加监听器
     */
    private void addListener() {
        // Tapping the row only ever checks the box; isAgree itself is updated by the
        // checked-change listener below.
        mBinding.rlCheck.setOnClickListener(v -> {
            mBinding.cbAgree.setChecked(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isAgree mirrors the checkbox and is the first gate in userRegisteredClick.
            RegisteredActivity.this.isAgree = isChecked;
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        mBinding.tvUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The agreement URL comes from a string resource and reaches WebViewActivity under
                // the "load_url" extra; the privacy link below works the same way.
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("load_url", mContext.getResources().getString(R.string.app_user_policy_link));
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mBinding.tvPrivacyAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("load_url", mContext.getResources().getString(R.string.app_privacy_policy_Link));
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Clicks are tracked once at the end of the method; the early returns for the code button
        // track before leaving, so each click is still recorded once.
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_verification:
                // The phone is checked for emptiness, then for format; only then does the
                // countdown start and the code request go out.
                if (BaseUtil.isEmpty(mBinding.etLoginTelephone.getText().toString())) {
                    showToast("请输入注册手机号");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (!BaseUtil.isMobileNumber(mBinding.etLoginTelephone.getText().toString())) {
                    showToast("手机号不正确");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // 60 * 1000 ms is a 60-second countdown, ticking every 1000 ms. It starts before
                // the request is sent, so the button stays disabled whatever the request's
                // outcome.
                startTiming(60 * 1000L);
                mPresenter.getRegisterMsgCode(mBinding.etLoginTelephone.getText().toString());
                break;
            case R.id.tv_go_login:
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                finish();
                break;

            case R.id.bnt_next:
                userRegisteredClick();
                break;
            case R.id.ll_provinces:
                // Only starts loading; the province observer opens the dialog.
                mPresenter.getProvinces();
                break;
            case R.id.ll_city:
                // The shop list is requested per province, so without a province id only a toast
                // is shown.
                if( BaseUtil.isEmpty(provincesId) ){
                    showToast("请先选择省份");
                    break;
                }
                mPresenter.getCities(provincesId);
                break;
            default:
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void userRegisteredClick() {
        // Checks run in a fixed order and stop at the first failure with one toast: agreement,
        // province, shop, email, phone, phone format, name, password, confirmation, match, code.
        if (!isAgree) {
            CustomToast.show(mContext, "请先同意隐私政策", 2000);
            return;
        }

        // Unlike the other fields, the email is not trimmed here.
        String email = mBinding.etLoginEmail.getText().toString();
        String telephone = mBinding.etLoginTelephone.getText().toString().trim();
        String vcode = mBinding.evVerification.getText().toString().trim();
        String password = mBinding.evPassword.getText().toString().trim();
        /** 确认密码 */
        String newPassword = mBinding.evNewPassword.getText().toString().trim();
        /** 姓名 */
        String nameContext = mBinding.tvUserName.getText().toString().trim();

        if( BaseUtil.isEmpty(provincesId) ){
            showToast("省份不能为空");
            return;
        }

        if( BaseUtil.isEmpty(cityId) ){
            showToast("门店不能为空");
            return;
        }

        if (BaseUtil.isEmpty(email)) {
            showToast("邮箱地址不能为空");
            return;
        }

        if (BaseUtil.isEmpty(telephone)) {
            showToast("手机号不能为空");
            return;
        }

        if( !VerifyPhoneUtils.validChinaNumber(telephone) ){
            showToast("请输入正确的手机号");
            return;
        }

        if (BaseUtil.isEmpty(nameContext)) {
            showToast("姓名不能为空");
            return;
        }

        if (BaseUtil.isEmpty(password)) {
            showToast("密码不能为空");
            return;
        }

        if (BaseUtil.isEmpty(newPassword)) {
            showToast("确认密码不能为空");
            return;
        }

        // Both values were trimmed above, so "abc " and "abc" count as the same password.
        if( !TextUtils.equals(password,newPassword) ){
            showToast("两次密码输入不一致");
            return;
        }

        if (BaseUtil.isEmpty(vcode)) {
            showToast("验证码不能为空");
            return;
        }

        // The bean carries both password fields and the shop id from selectShopId.
        RegisterBean registerBean = new RegisterBean();
        registerBean.setProvinceId(provincesId);
        registerBean.setCityId(cityId);
        registerBean.setShopId(selectShopId);
        registerBean.setPswd(password);
        registerBean.setPswd2(newPassword);
        registerBean.setEmail(email);
        registerBean.setTelephone(telephone);
        registerBean.setVcode(vcode);
        registerBean.setNickname(nameContext);

        mPresenter.userRegistered(registerBean);
    }

    private void startTiming(Long startTime) {
        // onTick disables the button and shows the remaining whole seconds: 59 800 ms left gives
        // 59800 / 1000 = 59, shown as "59s后重新发送". onFinish re-enables the button and restores its
        // text and colour.
        countDownTimer = new CountDownTimer(startTime, 1000) {
            @Override
            public void onTick(long l) {
                mBinding.tvVerification.setEnabled(false);
                mBinding.tvVerification.setText(l / 1000 + "s后重新发送");
            }

            @Override
            public void onFinish() {
                mBinding.tvVerification.setEnabled(true);
                mBinding.tvVerification.setTextColor(getResources().getColor(R.color.blue));
                mBinding.tvVerification.setText("发送验证码");
            }
        }.start();
    }

    /**
     * 弹出选择项
     *
     * @param menuList
     */
    public void showPopMenu(final List<MerchantBean> menuList, final TextView view) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(mContext,
                R.style.MyPopupStyle);
        // Any popup still open is dismissed, so only one is shown at a time.
        if (popupMenu != null)
            popupMenu.dismiss();
        popupMenu = new PopupMenu(wrapper, view);
        Menu menu = popupMenu.getMenu();
        int size = menuList.size();
        // Item ids are index + 1 and the order is the index; the click handler subtracts 1, so the
        // third merchant gets id 3 and maps back to position 2.
        for (int i = 0; i < size; i++)
            menu.add(Menu.NONE, i + 1, i, menuList.get(i).getName());
        popupMenu
                .setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        int position = item.getItemId() - 1;
                        // Picking here overwrites selectShopId, which the submit sends as the shop
                        // id, while cityId keeps its value.
                        selectShopId = String.valueOf(menuList.get(position).getId());
                        view.setText(menuList.get(position).getName());
                        SensorsDataAutoTrackHelper.trackMenuItem(RegisteredActivity.this, item);
                        return true;
                    }
                });
        popupMenu.show();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_registered_layout;
    }

    @Override
    public String getDepartment() {
        // Gives the presenter the trimmed text of the department label.
        return mBinding.tvDepartment.getText().toString().trim();
    }

    @Override
    public void onSuccess() {
        // Presenter callback after a successful registration.
        saveNewUserData();
    }

    /**
     * 保存用户信息
     */
    private void saveNewUserData(){
        // Values are read again from the form: the trimmed email and password are saved as the
        // login name and password.
        String email = mBinding.etLoginEmail.getText().toString().trim();
        sharePreferenceUtil.setLoginName(email);
        String password  = mBinding.evPassword.getText().toString().trim();
        sharePreferenceUtil.setPasswd(password);
        String telephone = mBinding.etLoginTelephone.getText().toString().trim();
        // A missing or empty stored list is replaced by a new one before phones are collected from
        // it.
        List<RegisterBean> newUser = sharePreferenceUtil.getList(this,"REGISTERED_ACTIVITY_NEW_USER");
        if( CollectionUtils.isEmpty(newUser) ){
            newUser = new ArrayList<>();
        }
        List<String> telephones = newUser.stream().map(RegisterBean::getTelephone).collect(Collectors.toList());
        // True when the list is empty or lacks this phone, so each phone is stored once; a second
        // success with the same phone adds nothing.
        if( !CollectionUtils.isNotEmpty(newUser) || !telephones.contains(telephone)){
            RegisterBean registerBean = new RegisterBean();
            registerBean.setEmail(email);
            registerBean.setTelephone(telephone);
            newUser.add(registerBean);
            sharePreferenceUtil.putList(mContext,"REGISTERED_ACTIVITY_NEW_USER",newUser);
        }

        showWindowToast("注册成功，我们会在48小时内审核您的账号申请，审核通过后才能登录，请耐心等待");
        // Both buttons of the notice window close the screen.
        myToastWindow.setOnButtonClickListener(new MyToastWindow.OnButtonClickListener() {
            @Override
            public void onCancelClick(View v) {
                finish();
            }

            @Override
            public void onSureClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Clears the helper's static dialog reference so it does not outlive this screen.
        MyPopupDialogHelper.columnWheelDialog = null;
    }

    @Override
    public void onSuccessGetShopList(List<MerchantBean> list) {
        // The shop list from the presenter appears as a popup anchored to the department label.
        showPopMenu(list,mBinding.tvDepartment);
    }
}
