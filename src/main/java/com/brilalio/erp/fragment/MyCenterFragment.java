/*
 * Runs the personal center screen: it shows the login name, current shop, nickname and credit
 * status, and handles logout, the credit entry and shop switching. Data arrives through presenter
 * callbacks. Credit status is requested in initData, on every onResume and on pull-to-refresh, and
 * both its success and error callbacks end the refresh animation. Shop switching is a chain: a
 * click requests provinces, ongetProvinceSuccess stores them and requests the user's shops, and
 * showChooseShop builds the picker. A selection then rewrites the stored token, shop id, shop name
 * and supplier data before posting SWITCH_STORES_SUCCESS_LIVE.
 */
package com.brilalio.erp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.brilalio.erp.R;
import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.activity.CreditActivity;
import com.brilalio.erp.activity.LoginActivity;
import com.brilalio.erp.activity.WebActivity;
import com.brilalio.erp.activity.setting.Activity_Setting;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.base.databing.BaseFragment;
import com.brilalio.erp.bean.EntranceBean;
import com.brilalio.erp.bean.ProvincerInfoBean;
import com.brilalio.erp.bean.PurchaseShopRelation;
import com.brilalio.erp.bean.QueryTrustEntranceBean;
import com.brilalio.erp.bean.ShopBean;
import com.brilalio.erp.bean.UserCreditResultBean;
import com.brilalio.erp.bean.UserInfoBean;
import com.brilalio.erp.databinding.FragmentMyCenterBinding;
import com.brilalio.erp.helper.IntentDispose;
import com.brilalio.erp.mvvp.contract.MyCenterFragmentContract;
import com.brilalio.erp.mvvp.presenter.MyCenterFragmentPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.utils.VerifyPhoneUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class MyCenterFragment extends BaseFragment<MyCenterFragmentPresenter, FragmentMyCenterBinding> implements MyCenterFragmentContract.View {
    //参数1
    private static final String ARG_PARAM1 = "param1";
    //参数2
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    /**
     * Rebuilt for every shop list; kept so that a click while it is showing is ignored.
     */
    private OptionsPickerView pvOptions;
    /**
     * Set by ongetProvinceSuccess. initOptionPicker iterates it, so it must be set before a shop
     * list arrives.
     */
    private List<ProvincerInfoBean> provincerInfoBeanList;
    /**
     * Latest non-null credit result. The credit row's click handler reads it and does nothing
     * while it is null.
     */
    private UserCreditResultBean userCreditResultBean;//用户信用参数

    public MyCenterFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyCenterFragment.
     */
    public static MyCenterFragment newInstance(String param1, String param2) {
        MyCenterFragment fragment = new MyCenterFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_my_center;
    }


    @Override
    protected MyCenterFragmentPresenter createPresenter() {
        return new MyCenterFragmentPresenter();
    }

    @Override
    protected void initWidget() {
        mBinding.setMyClick(this);
        // The credit row starts hidden, and initData also disables it until a credit result
        // enables it.
        mBinding.rlCredits.setVisibility(View.GONE);
    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void initData() {
        mBinding.rlCredits.setEnabled(false);
        // A login name that passes validChinaNumber is shown through settingphone; any other name
        // is shown as stored.
        if (VerifyPhoneUtils.validChinaNumber(sharePreferenceUtil.getLoginName())) {
            mBinding.tvLoginUserName.setText(VerifyPhoneUtils.settingphone(sharePreferenceUtil.getLoginName()));
        } else {
            mBinding.tvLoginUserName.setText(sharePreferenceUtil.getLoginName());
        }
        //当前登录门店名
        mBinding.tvCurrentShop.setText(sharePreferenceUtil.getShopName());

        //获取用户信息
        mPresenter.getUserInfo();
        //信用状态查询
        mPresenter.getUserCreditResult();

        //设置 刷新监听
        mBinding.mSmartRefreshLayout.setOnRefreshListener(() -> mPresenter.getUserCreditResult());

    }

    @Override
    public void onResume() {
        super.onResume();
        //信用状态查询
        mPresenter.getUserCreditResult();
    }

    @Override
    protected void lazyInitData() {
        super.lazyInitData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_my_center_fragment_exit:
                exit();
                break;
            //信用额度
            case R.id.rl_credits:
                // Status B only shows a toast, and C asks for the trust entrance URL. Every other
                // status, including an empty one, opens CreditActivity.
                if (userCreditResultBean == null) return;
                if (!BaseUtil.isEmpty(userCreditResultBean.getCreditResult())
                        && "B".equals(userCreditResultBean.getCreditResult())) {
                    showToast("授信中...");
                    return;

                }

                if (!BaseUtil.isEmpty(userCreditResultBean.getCreditResult())
                        && "C".equals(userCreditResultBean.getCreditResult())) {
                    //查询授信入口
                    mPresenter.getQueryTrustEntrance(new QueryTrustEntranceBean());
                    return;

                }

                startActivity(new Intent(getActivity(), CreditActivity.class));
                break;
            //隐私管理
            case R.id.rl_privacy_management:
                IntentDispose.startActivity(getActivity(), Activity_Setting.class);
                break;
            //切换门店
            case R.id.tv_switch_stores:
                // Clicks are ignored while the picker is open; the timestamp is passed to the
                // province request.
                if (pvOptions != null && pvOptions.isShowing()) return;
                mPresenter.getProvince(System.currentTimeMillis());
                break;
            default:
                break;
        }

    }

    /**
     * 登出
     */
    private void exit() {
        // 确定 is the only entry in the others array, so index 0 is the confirm button. Cancelling
        // leaves the session untouched.
        new AlertView("温馨提示", "是否退出当前用户", "取消", new String[]{"确定"}, null, getActivity(), AlertView.Style.Alert, (o, i) -> {
            if (i == 0) {
                //清除token
                String loginName = sharePreferenceUtil.getLoginName();
                String passwd = sharePreferenceUtil.getPasswd();
                sharePreferenceUtil.clearKey("token");
                sharePreferenceUtil.clearKey("tokenApp");
                sharePreferenceUtil.clearKey("tenantId");
                sharePreferenceUtil.setIsLoginIn(false);
                sharePreferenceUtil.setLoginName(loginName);
                sharePreferenceUtil.setPasswd(passwd);
                // NEW_TASK together with CLEAR_TASK clears the existing task, so Back cannot
                // return to this screen.
                Intent intent = new Intent(getActivity(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getActivity().startActivity(intent);
            }
        }).show();
    }

    /**
     * 初始化省份-门店选择器
     */
    private void initOptionPicker(final ArrayList<ShopBean> shopBeans) {
        ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
        ArrayList<ArrayList<String>> options3Items = new ArrayList<>();
        ArrayList<String> provinceList = new ArrayList<>();
        //数据处理
        for (ProvincerInfoBean provincerInfoBean : provincerInfoBeanList) {

            ArrayList<String> oneOptions2Items = (ArrayList<String>) shopBeans.stream().filter(shopBean -> shopBean.getProvinceId().equals(provincerInfoBean.getId())).map(ShopBean::getName).collect(Collectors.toList());
            ArrayList<String> oneOptions3Items = (ArrayList<String>) shopBeans.stream().filter(shopBean -> shopBean.getProvinceId().equals(provincerInfoBean.getId())).map(ShopBean::getId).collect(Collectors.toList());
            if (oneOptions3Items.size() > 0) {
                options3Items.add(oneOptions3Items);
                options2Items.add(oneOptions2Items);
                provinceList.add(provincerInfoBean.getName());
            }

        }

        pvOptions = new OptionsPickerBuilder(getActivity(), (options1, option2, options3, v) -> {
            String tokenApp = sharePreferenceUtil.getToken();
            // The token keeps everything up to and including its last '=', and the chosen shop id
            // replaces the rest; x=7 with id 12 becomes x=12. A token without '=' becomes just the
            // id, because lastIndexOf gives -1.
            String token = tokenApp.substring(0, tokenApp.lastIndexOf("=") + 1) + options3Items.get(options1).get(option2);
            sharePreferenceUtil.setCurrentShopId(options3Items.get(options1).get(option2));
            // Starts an asynchronous request, so the stored supplier data may update after the
            // toast and the event below.
            saveSupplierShopId(options3Items.get(options1).get(option2));
            sharePreferenceUtil.setToken(token);
            mBinding.tvCurrentShop.setText(options2Items.get(options1).get(option2));
            sharePreferenceUtil.setShopName(options2Items.get(options1).get(option2));
            showToast("切换成功！");
            //重新获取用户权限
            mPresenter.listPermissionsByUserId();
            LiveEventBus.get().with("SWITCH_STORES_SUCCESS_LIVE").post(true);
        })
                .setOptionsSelectChangeListener((options1, options2, options3) -> {
                })

                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(R.id.fl_content))
                .build();

        // Only two columns are shown, province and shop name. options3Items holds the ids parallel
        // to the names and is read only on selection.
        pvOptions.setPicker(provinceList, options2Items);
        pvOptions.show();

    }

    /**
     * 缓存当前选中门店对应供应商门店
     *
     * @param purchaseShopId 当前门店
     */
    private void saveSupplierShopId(String purchaseShopId) {
        //获取成功后缓存供应商门店编码
        RetrofitUtil.getInstance().getServer()
                .getSupplierShops(purchaseShopId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ArrayList<PurchaseShopRelation>>() {
            @Override
            protected void onSuccess(ResponseEntity<ArrayList<PurchaseShopRelation>> t) throws Exception {
                // Only code 100 updates anything; other codes and failures leave the previous
                // supplier values.
                if (t.getCode() == 100) {
                    ArrayList<PurchaseShopRelation> content = t.getContent();
                    // The first relation's name is used when present, otherwise the default name.
                    // The supplier shop id is updated only when a first relation exists, so an
                    // empty list keeps the previous shop's id.
                    if (content != null && content.size() != 0 && content.get(0) != null && !BaseUtil.isEmpty(content.get(0).getSupplierShopName())) {
                        sharePreferenceUtil.setMainStockName(content.get(0).getSupplierShopName());
                    } else {
                        sharePreferenceUtil.setMainStockName("总仓库存");
                    }
                    if (content != null && content.size() != 0 && content.get(0) != null) {
                        sharePreferenceUtil.setSupplierShopId(content.get(0).getSupplierShopId());
                    }
                }

            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            }

        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the layout is extended under the status bar with
        // stable insets.
        if (!hidden) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * 当前可选择的门店列表
     *
     * @param shopBeans
     */
    @Override
    public void showChooseShop(ArrayList<ShopBean> shopBeans) {
        // A null or empty list shows a toast and no picker.
        if (shopBeans == null || shopBeans.size() < 1) {
            showToast("获取店铺列表为空");
            return;
        }
        initOptionPicker(shopBeans);
    }

    /**
     * 获取用户信息
     */
    @Override
    public void onGetUserInfoSuccess(UserInfoBean userInfoBean) {
        // The nickname is cached in preferences as well as displayed.
        sharePreferenceUtil.setNickName(userInfoBean.getNickname());
        mBinding.tvUserName.setText(userInfoBean.getNickname());

    }

    @Override
    public void ongetProvinceSuccess(List<ProvincerInfoBean> provincerInfoList) {
        this.provincerInfoBeanList = provincerInfoList;
        mPresenter.getUserShop();
    }

    @Override
    public void onUserCreditResultSuccess(UserCreditResultBean userCreditResultBean) {
        // Refreshing stops before the null check, so the spinner also ends for a null result,
        // which keeps the previous result.
        if (mBinding.mSmartRefreshLayout != null) {
            mBinding.mSmartRefreshLayout.setRefreshing(false);
        }

        if (userCreditResultBean == null) return;
        this.userCreditResultBean = userCreditResultBean;

        //A用户,可以申请授信 B授信中 C可用额度 D授信失败 E补件:补资料
        if (!BaseUtil.isEmpty(userCreditResultBean.getCreditResult())) {
            // Unknown codes leave the row's text and enabled state as they were. Only B disables
            // the row, and C appends the available limit after a yuan sign.
            switch (userCreditResultBean.getCreditResult()) {
                case "A":
                    mBinding.rlCredits.setEnabled(true);
                    mBinding.tvCredits.setText("未授信");
                    break;
                case "B":
                    mBinding.rlCredits.setEnabled(false);
                    mBinding.tvCredits.setText("授信中");
                    break;
                case "C":
                    mBinding.rlCredits.setEnabled(true);
                    mBinding.tvCredits.setText("可用额度" + " ¥" + userCreditResultBean.getAvailableLimit());
                    break;
                case "D":
                    mBinding.rlCredits.setEnabled(true);
                    mBinding.tvCredits.setText("授信失败");
                    break;
                case "E":
                    mBinding.rlCredits.setEnabled(true);
                    mBinding.tvCredits.setText("补件");
                    break;
                default:
                    break;
            }

        }

    }

    @Override
    public void onUserCreditResultErrer() {
        if (mBinding.mSmartRefreshLayout != null) {
            mBinding.mSmartRefreshLayout.setRefreshing(false);
        }

    }

    @Override
    public void onQueryTrustEntranceSuccess(EntranceBean entranceBean) {
        // Any exception, such as one from a null entranceBean, is printed and swallowed.
        try {
            if (BaseUtil.isEmpty(entranceBean.getUrl())) {
                showToast("地址不正确,请重试!");
                return;
            }
            Intent intent = new Intent(mContext, WebActivity.class);
            // REORDER_TO_FRONT brings an existing WebActivity in the task forward instead of
            // starting another.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("load_url", entranceBean.getUrl());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
