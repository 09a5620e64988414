/*
 * Lets the user apply for roles at one of their shops. On start the role list is loaded for the
 * placeholder shop id "-1". Tapping the shop row starts a chain: provinces are requested,
 * ongetProvinceSuccess stores them and asks for the user's shops, and showChooseShop opens a
 * province-then-shop picker built from both lists. Picking a shop sets shopId and reloads the
 * roles for it. Confirm checks the shop, the reason and the ticked roles, then submits them, and a
 * successful submit closes the screen.
 */
package com.brilalio.erp.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.databinding.PermissionRequestAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.MerchantBean;
import com.brilalio.erp.bean.ProvincerInfoBean;
import com.brilalio.erp.bean.RoelBean;
import com.brilalio.erp.mvvp.contract.PermissionRequestContract;
import com.brilalio.erp.mvvp.presenter.PermissionRequestPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.ViewTreeObserverUtlis;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 权限申请
 */
public class PermissionRequestActivity extends BaseActivity<PermissionRequestPresenter> implements PermissionRequestContract.View {

    @BindView(R.id.ll_left)
    LinearLayout ll_left;//返回键
    @BindView(R.id.title)
    TextView mTitleView;//title的TextView

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_primission_shop_name)
    TextView tvPrimissionShopName;
    @BindView(R.id.AppCompatEditText)
    AppCompatEditText mAppCompatEditText;
    /**
     * Holds the RoelBean rows; item clicks flip their check flags and confirm reads them back.
     */
    private PermissionRequestAdapter primissionRequestAdapter;
    private OptionsPickerView pvOptions;//自定义条件选择器
    /**
     * "-1" marks that no shop has been chosen yet; confirm refuses to submit while it still holds
     * this value.
     */
    private String shopId = "-1";

    @Override
    protected PermissionRequestPresenter createPresenter() {
        return new PermissionRequestPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_primission_request;
    }

    @Override
    protected void initWidget() {
        loadingDialog.setCancelable(true);
        mTitleView.setText("角色申请");
        tvRight.setText("申请进度");
        initRecyclerView();
        // The first role query runs before any shop is picked, so it sends the "-1" placeholder.
        mPresenter.getSelectCurrentRoleByUserIdAndShopId(shopId);
        primissionRequestAdapter.setOnItemClickListener(new PermissionRequestAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_select:
                        // Only the select icon toggles a row; notifyDataSetChanged redraws the
                        // whole list so the new check state shows.
                        RoelBean roelBean = primissionRequestAdapter.getData().get(position);
                        roelBean.setCheck(!roelBean.isCheck());
                        primissionRequestAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }

            }
        });
    }

    private void initRecyclerView() {
        primissionRequestAdapter = new PermissionRequestAdapter(this);
        mRecyclerView.setHasFixedSize(true);
        // Nested scrolling is off and focus is refused, so the list does not scroll or take focus
        // on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusable(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(primissionRequestAdapter);
    }

    @Override
    protected void initData() {
        ViewTreeObserverUtlis.initViewTreeObserver(this);
    }

    @Override
    @OnClick({R.id.ll_left, R.id.tv_confirm, R.id.tv_right, R.id.rl_fragment_primission_select_shop})
    public void onClick(View view) {
        // The base class handles the click first; the tracking call at the end of the method runs
        // only for paths that reach the break.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_confirm:
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Hides the keyboard before the checks so that any toast is not hidden behind it.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘

                // Checks run in a fixed order (shop, reason, roles) and stop at the first failure;
                // each early return makes its own tracking call because the shared one at the end
                // is skipped.
                if ("-1".equals(shopId)) {
                    showToast("请选择店铺");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The reason is tested with BaseUtil.isEmpty on the raw text; the same untrimmed
                // text is what gets submitted.
                if (BaseUtil.isEmpty(mAppCompatEditText.getText().toString())) {
                    showToast("请填写申请理由");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Builds a comma-joined list of checked role ids, for example ids 3 and 7 give
                // "3,7,".
                StringBuilder stringBuilder = new StringBuilder();
                List<RoelBean> list = primissionRequestAdapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isCheck()) {
                        stringBuilder.append(list.get(i).getId() + ",");
                    }
                }
                // An empty builder means no role is ticked; passing this check also means the
                // builder ends in a comma, so the trim below always has a character to drop.
                if (BaseUtil.isEmpty(stringBuilder.toString())) {
                    showToast("请选择权限");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Drops the trailing comma: "3,7," becomes "3,7".
                String roleIds = stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
                mPresenter.insertApplyRole(roleIds, shopId, mAppCompatEditText.getText().toString());
                break;
            case R.id.tv_right:
                Intent intent = new Intent(this, RequestStepViewActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_fragment_primission_select_shop:
                InputMethodManager mm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                mm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
                // Only starts the province request; the picker opens later, from showChooseShop,
                // once both provinces and shops have arrived.
                mPresenter.getProvince(System.currentTimeMillis());
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public void showChooseShop(ArrayList<MerchantBean> merchantBeans) {
        // A null or empty shop list shows a toast and opens no picker, so shopId keeps its
        // previous value.
        if (merchantBeans == null || merchantBeans.size() < 1) {
            showToast("获取店铺列表为空");
            return;
        }
        initOptionPicker(merchantBeans);
    }


    @Override
    public void GetSelectCurrentRoleSuccess(List<RoelBean> RoelBeanList) {
        // A null result becomes an empty list, so the adapter is cleared rather than left with the
        // previous shop's roles.
        if (RoelBeanList == null) {
            RoelBeanList = new ArrayList<>();
        }
        if (CollectionUtils.isNotEmpty(RoelBeanList)) {
            // Sorts by name with String.compareTo, which is case-sensitive and lexical, so "B"
            // sorts before "a".
            Collections.sort(RoelBeanList, new Comparator<RoelBean>() {
                public int compare(RoelBean o1, RoelBean o2) {
                    return o1.getName().compareTo(o2.getName());
                }
            });
        }
        primissionRequestAdapter.setData(RoelBeanList);
        primissionRequestAdapter.notifyDataSetChanged();
    }


    @Override
    public void GetInsertApplyRoleSuccess(Object object) {
        // Closes the screen only after the presenter reports the role application as inserted.
        finish();
    }

    /**
     * 省份
     */
    private List<ProvincerInfoBean> provincerInfoBeanList;

    @Override
    public void ongetProvinceSuccess(List<ProvincerInfoBean> provincerInfoBeans) {
        // Must be stored before the shop request, because initOptionPicker reads this list when
        // the shops arrive.
        provincerInfoBeanList = provincerInfoBeans;
        mPresenter.getUserShop();
    }

    /*条件选择器初始化*/
    private void initOptionPicker(final ArrayList<MerchantBean> SaleShopManageBeanList) {
        /*省*/
        ArrayList<String> options1Items = new ArrayList<>();
        /*各省份的店铺名称*/
        ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
        /*各省份的店铺id*/
        ArrayList<ArrayList<String>> options3Items = new ArrayList<>();
        // For each province, collects the names and ids of its shops. A province with no shops is
        // skipped, so the province, name and id lists stay aligned by index. Example: provinces A
        // (id "1") and B (id "2") with shops X and Y both in province 1 give ["A"], [["X","Y"]]
        // and [[idX, idY]].
        for (int i = 0; i < provincerInfoBeanList.size(); i++) {
            //遍历省份
            ProvincerInfoBean provincerInfoBean = provincerInfoBeanList.get(i);
            //该省份的所有店铺名称
            ArrayList<String> options3Items_01 = new ArrayList<>();
            //该省份的所有店铺id
            ArrayList<String> options3Items_03 = new ArrayList<>();
            //遍历店铺
            for (int j = 0; j < SaleShopManageBeanList.size(); j++) {
                MerchantBean SaleShopManageBean = SaleShopManageBeanList.get(j);
                // Compares as strings; the shop's province id is converted with String.valueOf
                // before it is matched against the province id.
                if (provincerInfoBean.getId().equals(String.valueOf(SaleShopManageBean.getProvinceId()))) {
                    options3Items_01.add(SaleShopManageBean.getName());
                    options3Items_03.add(SaleShopManageBean.getId() + "");
                }
            }
            if (options3Items_03.size() > 0) {
                options3Items.add(options3Items_03);
                options2Items.add(options3Items_01);
                options1Items.add(provincerInfoBean.getName());
            }
        }


        pvOptions = new OptionsPickerBuilder(PermissionRequestActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The picker's two indexes point into the aligned lists: the shop name is shown,
                // the matching id becomes shopId, and the roles are reloaded for that shop.
                tvPrimissionShopName.setText(options2Items.get(options1).get(options2));
                shopId = String.valueOf(options3Items.get(options1).get(options2));
                mPresenter.getSelectCurrentRoleByUserIdAndShopId(shopId);
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .setDecorView((ViewGroup) findViewById(R.id.ll_login_root))
                .addOnCancelClickListener(view -> {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                })
                .build();
        // Only the province and shop-name levels are shown; the id list is read only in the select
        // callback.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();

    }
}
