/*
 * Shows a list of server base URLs and lets the user switch the app to one of them. initWidget
 * creates the list and the adapter before initTestData fills the list, because that method hands
 * the list straight to the adapter. Picking a row saves the URL under "netDomainName" in
 * MyApplication.sp, logs the user out, wipes saved preferences except the base web address and
 * phone number, and exits the app through AppManager. The add button appends a URL built from the
 * typed address to the same list.
 */
package com.brilalio.erp.activity.datacenter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.datacenter.SwitchEnvironmentAdapter;
import com.brilalio.erp.base.AppManager;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.mvvp.presenter.OrderListPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Activity_SwitchEnvironment extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private SwitchEnvironmentAdapter adapter;
    @BindView(R.id.ll_top_right)
    LinearLayout llTopRight;
    /**
     * Shared by initTestData and addTestData; it is null until initWidget creates it.
     */
    private List<String> list;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.et_ip)
    EditText etIp;

    @Override
    protected OrderListPresenter createPresenter() {
        return new OrderListPresenter();

    }

    @Override
    protected void initData() {
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_switch_environment;
    }

    @Override
    protected void initWidget() {
        MyStatusBarUtil.setViewLayoutParams(llTopRight,300, MyStatusBarUtil.getStatusBarHeight(this));

        llRight.setVisibility(View.GONE);
        title.setText("可用环境");
        // The list must exist before initTestData runs, since that method clears and refills it.
        list = new ArrayList<>();
        // The adapter is created here, so this call must come before initTestData, which pushes
        // the list into the adapter.
        initRecyclerView();
        initTestData();
    }

    private void initRecyclerView() {
        adapter = new SwitchEnvironmentAdapter(mContext);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setOnItemClickLisetener(new SwitchEnvironmentAdapter.OnItemClickLisetener() {
            @Override
            public void onItemClickListener(View itemView, int pos) {

                adapter.notifyDataSetChanged();
                // The saved URL is read back by initTestData, so a custom address picked once
                // still shows on the next visit.
                MyApplication.sp.putString("netDomainName", adapter.getItemData(pos));
                sharePreferenceUtil.setIsLoginIn(false);
                String baseWeb = sharePreferenceUtil.getBaseWeb();
                String phoneNum = sharePreferenceUtil.getPhoneNum();
                // The base web address and phone number are read before clearData and written back
                // after it; reversing this order would lose both values.
                sharePreferenceUtil.clearData();
                sharePreferenceUtil.setBaseWeb(baseWeb);
                sharePreferenceUtil.setPhoneNum(phoneNum);

                AppManager.getAppManager().AppExit(Activity_SwitchEnvironment.this,sharePreferenceUtil);


            }
        });
    }

    private void initTestData() {
        System.out.println(list);
        // Clearing first keeps repeated calls from stacking the fixed entries twice.
        list.clear();
        list.add(MyApplication.BASE_DEBUG_WEB_UAT);
        list.add(MyApplication.BASE_DEBUG_WEB_SIT);
        list.add("https://service.vendor.example/");
        list.add("http://local.vendor.example:20005/");

        //去重
        String netDomainName = MyApplication.sp.getString("netDomainName", "");
        // The stored domain defaults to an empty string, and an empty value is not added to the
        // list.
        if(!BaseUtil.isEmpty(netDomainName)){
            list.add(netDomainName);
        }
        // Passing the list through a HashSet removes repeats, so a stored domain equal to one of
        // the four fixed URLs leaves four rows rather than five. The set keeps no insertion order,
        // so row order is not fixed.
        Set<String> itemSet = new HashSet<String>(list);
        list.clear();
        list.addAll(itemSet);

        adapter.setListData(list);
    }


    @Override
    @OnClick({R.id.bt_add,R.id.ll_left})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.ll_left:
                finish();
                break;
            case R.id.bt_add:
                addTestData();
                break;
            
            default:
                break;
        }
        // Every click is reported to analytics tracking once the switch has handled it, including
        // ids that match no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    private void addTestData() {
         String listItem = "http://" + "192.168." + etIp.getText().toString()+":8081/";

        // The new entry goes into the shared list, and the whole list is handed back to the
        // adapter.
        list.add(listItem);
        adapter.setListData(list);

    }

}
