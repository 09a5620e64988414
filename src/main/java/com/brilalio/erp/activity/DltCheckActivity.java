/*
 * Shows the audit landing screen with a fixed title. Each time it comes to the foreground, it asks
 * the server for the pending audit workflow count and uses that one number to show or hide two
 * count badges. Clicks on the back area close the screen. The two entry rows open the approval
 * list and the customer-registration approval screens. Returning from either screen runs onResume
 * again, so the badges are fetched again.
 */
package com.brilalio.erp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.DTO;
import com.brilalio.erp.bean.WorkflowTaskAuditNumBean;
import com.brilalio.erp.mvvp.presenter.DltCheckPresenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DltCheckActivity extends BaseActivity<DltCheckPresenter> {

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.my_audit_num)
    TextView myAuditNum;
    @BindView(R.id.my_after_sale_day)
    TextView myAfterSaleNum;

    @Override
    protected DltCheckPresenter createPresenter() {
        return new DltCheckPresenter();
    }

    @Override
    protected void initWidget() {

        mTitle.setText("大罗塘审核");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // which the callbacks need because they change views directly.
        RetrofitUtil.getInstance().getServer().countAuditWorkflowTask()

                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new BaseObserver<WorkflowTaskAuditNumBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<WorkflowTaskAuditNumBean> responseEntity) throws Exception {

                        DTO<WorkflowTaskAuditNumBean> dto = (DTO<WorkflowTaskAuditNumBean>) responseEntity;

                        // A response code of 99 hides only the audit badge; the second badge keeps
                        // whatever visibility it already had.
                        if (dto.getCode() == 99) {
                            myAuditNum.setVisibility(View.GONE);

                        } else {


                            WorkflowTaskAuditNumBean data = dto.getData();

                            // Both badges show the same register-apply count: for example 3 puts
                            // "3" in each and makes both visible, while 0 or a negative value
                            // hides both.
                            if (data.getDltMerchantRegisterApply() > 0) {
                                myAuditNum.setText("" + data.getDltMerchantRegisterApply());
                                myAuditNum.setVisibility(View.VISIBLE);

                                myAfterSaleNum.setText("" + data.getDltMerchantRegisterApply());
                                myAfterSaleNum.setVisibility(View.VISIBLE);

                            } else {
                                myAuditNum.setVisibility(View.GONE);
                                myAfterSaleNum.setVisibility(View.GONE);
                            }

                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // On a request or network failure only the audit badge is hidden.
                        myAuditNum.setVisibility(View.GONE);
                    }
                });

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_dlt_check;
    }

    /**
     * super.onClick runs first for every bound view, and the analytics tracking call runs last,
     * after any navigation has been started.
     */
    @OnClick({R.id.ll_left, R.id.ll_work_fragment_after_sale_day, R.id.cl_customer_registration_approval})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left: {
                finish();
                break;
            }
            case R.id.ll_work_fragment_after_sale_day: { // 我的审批
                startActivity(new Intent(this, DltMyApprovalActivity.class));
                break;
            }

            case R.id.cl_customer_registration_approval: { // 客户注册申请审核
                startActivity(new Intent(this, CustomerRegistrationApprovalActivity.class));
                break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
