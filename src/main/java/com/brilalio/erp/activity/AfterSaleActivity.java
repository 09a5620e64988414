/*
 * Shows a paged list of after-sale tickets and lets the user refresh it, load more, open a
 * ticket's detail screen or call the phone number linked to a ticket. The presenter talks to this
 * view through the contract: it reads the page number, merchant id and status string from the
 * getters, delivers rows to onSuccess, and closes the spinners through hideRefresh and
 * hideLoadMore. Opening an item stores the tapped bean and its position, so that LiveEventBus
 * events posted elsewhere can patch that one row in place. A phone lookup through RequestServer
 * that returns code 100 opens a confirmation window before dialing.
 */
package com.brilalio.erp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalio.erp.ApiServer.RequestServer;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.AfterSaleListAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.AfterSaleBean;
import com.brilalio.erp.bean.requestbean.PrivatePhoneQueryRequestVO;
import com.brilalio.erp.bean.response.PrivatePhoneResponse;
import com.brilalio.erp.mvvp.contract.AfterSaleContract;
import com.brilalio.erp.mvvp.presenter.AfterSalePresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.PhoneUtlis;
import com.brilalio.erp.views.ConfirmWindow;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleActivity extends BaseActivity<AfterSalePresenter> implements AfterSaleContract.View {
    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.srl_record_list)
    SmartRefreshLayout srlRecordList;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Holds the list most recently received; after a load-more it refers only to that page's rows,
     * while the adapter keeps the full list.
     */
    private List<AfterSaleBean> afterSaleBeans;
    private AfterSaleListAdapter afterSaleListAdapter;
    /**
     * One-based page index, returned to the presenter by getPage. Refresh sets it to 1, load-more
     * raises it before the request, and onSuccess lowers it again when a later page comes back
     * empty.
     */
    private int page = 1;
    private ConfirmWindow confirmWindow;

    /**
     * The row last opened in the detail screen and its adapter position (-1 until an item is
     * opened). The observers in onCreate update this same object and redraw only that position.
     */
    private AfterSaleBean afterSaleListAdapterItem;
    private int positionItem = -1;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observers are tied to this activity's lifecycle through observe(this, ...). A
        // salesman-assignment event copies the salesman id and name onto the remembered row and
        // redraws it, with the bean as payload.
        LiveEventBus.get().with("onSuccessAssignSaleman", AfterSaleBean.class)
                .observe(this, (t) -> {
                    if (t != null && afterSaleListAdapterItem != null) {
                        afterSaleListAdapterItem.setHandleSalesmanId(t.getHandleSalesmanId());
                        afterSaleListAdapterItem.setHandleSalesmanName(t.getHandleSalesmanName());
                        afterSaleListAdapter.notifyItemChanged(positionItem,afterSaleListAdapterItem);
                    }
                });

        // A status-update event sets status 1 on the remembered ticket and on each of its detail
        // entries, then redraws the row.
        LiveEventBus.get().with("onUpdateStatusSuccess", Boolean.class)
                .observe(this, (t) -> {
                   if(afterSaleListAdapterItem!=null){
                       afterSaleListAdapterItem.setStatus(1);
                       for(AfterSaleBean.TicketDetailVOListBean bean:afterSaleListAdapterItem.getTicketDetailVOList()){
                           bean.setStatus(1);
                       }
                       afterSaleListAdapter.notifyItemChanged(positionItem,afterSaleListAdapterItem);
                   }
                });

        // autoRefresh goes through the refresh listener below, so page returns to 1 and the first
        // page is fetched again.
        LiveEventBus.get().with("onSubmitSuccess", Boolean.class).observe(this, (t) -> {
            if (srlRecordList != null) {
                srlRecordList.autoRefresh();
            }
        });

    }


    @Override
    protected AfterSalePresenter createPresenter() {
        return new AfterSalePresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_after_sale;

    }

    @Override
    protected void initWidget() {

        mTitleView.setText("售后信息");
        // The first request runs with page still at its initial value of 1.
        mPresenter.getSalesmanTicktPage();
        srlRecordList.setEnableLoadMore(true);
        srlRecordList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                if (srlRecordList != null) {
                    // The page is reset before the request because the presenter reads it back
                    // through getPage.
                    page = 1;
                    mPresenter.getSalesmanTicktPage();
                }
            }
        });
        srlRecordList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                if (srlRecordList != null) {
                    // Example: with page 2 loaded, a pull raises it to 3. If page 3 is empty,
                    // onSuccess sets it back to 2, so the next pull asks for page 3 again.
                    page++;
                    mPresenter.getSalesmanTicktPage();
                }
            }
        });

    }

    @Override
    protected void initData() {
        afterSaleBeans = new ArrayList<>();
        // The adapter receives the same list instance. The cast holds because the field was just
        // created as an ArrayList.
        afterSaleListAdapter = new AfterSaleListAdapter((ArrayList<AfterSaleBean>) afterSaleBeans, AfterSaleActivity.this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(AfterSaleActivity.this));
        mRecyclerView.setAdapter(afterSaleListAdapter);
        // After a salesman is assigned from inside the list, the first page is reloaded.
        afterSaleListAdapter.onSuccessAssignSaleman(() -> {
            page = 1;
            //刷新任务列表
            mPresenter.getSalesmanTicktPage();
        });

        afterSaleListAdapter.setOnItemClickListener(afterSaleBean -> {
            //电话拨号
            getPrivatephone("TICKET", afterSaleBean + "", "示例商城-售后工单");
        });

        afterSaleListAdapter.addOnRecyleItemClick((view, afterSaleBean, position) -> {
            Intent intent = new Intent(AfterSaleActivity.this, AfterSaleDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            // The item and its position are stored before the detail screen starts, so the event
            // observers know which row to patch when it reports back.
            afterSaleListAdapterItem =afterSaleListAdapter.getItem(position);
            this.positionItem = position;
            intent.putExtra("data", afterSaleListAdapterItem);
            startActivity(intent);
        });
    }


    /**
     * description: 在Activity中，重写onDestroy()函数，当activity退出时停止计时器
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is created only in initData, hence the null check before its timers are
        // cancelled.
        if(afterSaleListAdapter != null) {
            afterSaleListAdapter.cancelAllTimers();
        }
    }

    @Override
    public String getMerchantId() {
        return sharePreferenceUtil.getId();
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public void onSuccess(ArrayList<AfterSaleBean> afterSaleBeans) {
        // Page 1 replaces the whole list, and a null result becomes an empty list so the adapter
        // is cleared. On later pages, rows are appended after the current item count; an empty or
        // null page steps the page back and shows the "no more data" toast.
        if (page == 1) {
           if (afterSaleBeans == null) {
                afterSaleBeans = new ArrayList<>();
            }
            this.afterSaleBeans = afterSaleBeans;
            afterSaleListAdapter.setData(afterSaleBeans);
      } else if (page > 1) {
            if (afterSaleBeans != null && afterSaleBeans.size() >= 1) {
                this.afterSaleBeans = afterSaleBeans;
                afterSaleListAdapter.insert(afterSaleBeans, afterSaleListAdapter.getItemCount());
            } else {
                page--;
                showToast("没有更多数据了！");
            }
        }
    }

    @Override
    public void hideRefresh() {
        if (srlRecordList != null) {
            srlRecordList.finishRefresh();
        }
    }

    @OnClick({R.id.ll_left})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ll_left) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void hideLoadMore() {
        if (srlRecordList != null) {
            // Ends the load-more animation after a 200 ms delay.
            srlRecordList.finishLoadMore(200);
        }
    }

    /**
     * Does nothing when the number is empty. Otherwise it shows a two-button window centred on
     * mConstraintLayout: cancel only dismisses, and confirm dismisses and dials, but only while
     * the window is still showing.
     */
    private void showCallPhoneDailog(final String serviceTelephone) {
        if (!BaseUtil.isEmpty(serviceTelephone)) {
            confirmWindow = new ConfirmWindow(AfterSaleActivity.this, null, "拨打电话" + serviceTelephone, "取消", "拨打");
            confirmWindow.showAtLocation((View) findViewById(R.id.mConstraintLayout), Gravity.CENTER, 0, 0);
            confirmWindow.setOnButtonClickListener(new ConfirmWindow.OnButtonClickListener() {
                @Override
                public void onCancel(View view) {
                    if (confirmWindow!=null&&confirmWindow.isShowing()){
                        confirmWindow.dismiss();
                    }
                }

                @Override
                public void onSure(View view) {
                    if (confirmWindow!=null&&confirmWindow.isShowing()){
                        confirmWindow.dismiss();
                        if (!BaseUtil.isEmpty(serviceTelephone)) {
                            PhoneUtlis.callPhone(AfterSaleActivity.this, serviceTelephone);
                        }
                    }
                }
            });
        }

    }


    @Override
    public String getStatus() {
        // Status filter handed to the presenter as a fixed comma-separated list of three codes.
        return "0,1,2";
    }

    public void getPrivatephone(String businessType, String businessValue, String pageName) {
        PrivatePhoneQueryRequestVO requestVO = new PrivatePhoneQueryRequestVO(businessType, businessValue, pageName, "手机号");
        RequestServer.getPrivatephone(requestVO, new OnResponseCallback<PrivatePhoneResponse>() {
            @Override
            public void onSuccess(ResponseEntity<PrivatePhoneResponse> response) throws Exception {
                // Code 100 counts as success and its merchant telephone feeds the dial dialog. Any
                // other code shows the server's message.
                if (response.getCode() == 100) {
                    PrivatePhoneResponse content = response.getContent();
                    showCallPhoneDailog(content.getMerchantTelephone());
                } else {
                    ToastUtils.show(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable error, boolean netWorkError) throws Exception {
                // Both network and other failures show only the exception's message.
                ToastUtils.show(error.getMessage());
            }
        });
    }

}
