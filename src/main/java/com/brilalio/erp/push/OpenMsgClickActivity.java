/*
 * Handles a tap on a push notification. It reads an "extras" JSON string, parses it into a push
 * payload, looks up the matching workflow task, and opens that task's audit detail. It falls back
 * to the main activity or the audit center when there is no payload, no task, an error code, or a
 * failure. onCreate reads the parameter first and then handles it. handleOpenClick calls finish()
 * right after it issues the lookup, so the lookup callbacks run after finish() has been requested
 * and use this activity as their context.
 */
package com.brilalio.erp.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalio.erp.MainActivity;
import com.brilalio.erp.activity.AuditCenterActivity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.DTO;
import com.brilalio.erp.bean.PageRecords;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.bean.audit.PushResultDataBean;
import com.brilalio.erp.helper.AuditIntentDetailHelper;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.mvvp.model.datacenter.PushAuditModel;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.MyLog;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;

/**
 * 点击push后，打开的页面
 */

public class OpenMsgClickActivity extends Activity {

    /**
     * Raw JSON from the launching intent; it stays null when the intent has no extras, which sends
     * the user to the audit center.
     */
    private String extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //从push获取参数
        getPreviousParameter();
        //处理消息
        handleOpenClick();
    }

    /**
     * 获取参数
     */
    private void getPreviousParameter() {

        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            extras = mBundle.getString("extras");
        }
    }

    /**
     * 处理每条消息的点击
     */
    private void handleOpenClick() {

        try {
            // A null or empty payload skips the lookup and opens the audit center.
            if (!BaseUtil.isEmpty(extras)) {
                final PushResultDataBean dataBean = new Gson().fromJson(extras,
                        PushResultDataBean.class);
                // The payload's workflow code serves as the process id and its type serves as the
                // entity id. The type also chooses the view state passed to the detail screen.
                final String processId = dataBean.getWorkflowCode();
                final String entityId = dataBean.getType();
                final String projectId = dataBean.getProjectId();
                PushAuditModel pushAuditModel = new PushAuditModel();
                SharePreferenceUtil mSharePreferenceUtil=new SharePreferenceUtil(OpenMsgClickActivity.this);

                final String auditViewStateParam;
                // Only the type "receiver" gives view state "0"; every other type, including null,
                // gives "1".
                if ("receiver".equals(entityId)) {
                    MyLog.e("PushMessageReceiver", dataBean.toString());
                    auditViewStateParam = "0";
                } else {
                    auditViewStateParam = "1";
                }

                pushAuditModel.getSingleWorkflowTaskBeanList(mSharePreferenceUtil.getId(),
                        processId, projectId, entityId, new OnResponseCallback() {

                            @Override
                            public void onSuccess(ResponseEntity response) throws Exception {


                                // The response is treated as a paged list of workflow tasks, and
                                // code 99 sends the user to the main activity instead of a detail
                                // screen.
                                DTO<PageRecords<WorkflowTaskBaseBean>> dtoResult =
                                        (DTO<PageRecords<WorkflowTaskBaseBean>>) response;
                                if (dtoResult.getCode() == 99) {
                                    startMainActivity();
                                } else {
                                    PageRecords<WorkflowTaskBaseBean> recordsPageRecords = dtoResult
                                            .getData();
                                    ArrayList<WorkflowTaskBaseBean> recordsWorkflowTaskBaseBean
                                            = recordsPageRecords.getRecords();
                                    // A null record list is replaced with an empty one so the size
                                    // check below falls through to the main activity.
                                    if (recordsWorkflowTaskBaseBean == null) {
                                        recordsWorkflowTaskBaseBean =
                                                new ArrayList<WorkflowTaskBaseBean>();
                                    }
                                    WorkflowTaskBaseBean mWorkflowTaskBaseBean =
                                            new WorkflowTaskBaseBean();
                                    // Only the first returned task is used to open the detail
                                    // screen.
                                    if (recordsWorkflowTaskBaseBean.size() > 0) {
                                        mWorkflowTaskBaseBean = recordsWorkflowTaskBaseBean.get(0);
                                        AuditIntentDetailHelper.auditIntentDetail(
                                                OpenMsgClickActivity.this,
                                                processId, projectId, auditViewStateParam, entityId
                                                , mWorkflowTaskBaseBean);
                                    } else {
                                        startMainActivity();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Throwable e, boolean isNetWorkError) throws
                                    Exception {
                                // Any failure in the lookup, network-related or not, opens the
                                // main activity.
                                startMainActivity();
                            }
                        });
            } else {
                intentAuditCenterActivity(OpenMsgClickActivity.this);
            }
        } catch (Exception ex) {
            // Any exception thrown here, for example Gson rejecting extras that are not valid
            // JSON, falls back to the audit center.
            ex.printStackTrace();
            Context mContext = OpenMsgClickActivity.this;
            intentAuditCenterActivity(mContext);
            MyLog.e("PushMessageReceiver", "抛出异常:" + ex.getMessage());
        }
        finish();
    }

    /**
     * All three branches build the same intent with NEW_TASK and CLEAR_TASK. Whatever the state of
     * MainActivity.activity or the foreground check, the main activity is started in a fresh task
     * that replaces the existing one.
     */
    private void startMainActivity() {
        if (MainActivity.activity == null) {
            Intent mIntent = new Intent(OpenMsgClickActivity.this, MainActivity.class);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mIntent);
        } else {
            if (!UserHelper.isRunForeground()) {
                Intent mIntent = new Intent(OpenMsgClickActivity.this, MainActivity.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mIntent);
            } else {
                //App在前台
                Intent mIntent = new Intent(OpenMsgClickActivity.this, MainActivity.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mIntent);
            }
        }
    }

    /**
     * 进入单据中心
     */
    private void intentAuditCenterActivity(Context mContext) {
        Intent intent = new Intent(mContext, AuditCenterActivity.class);
        Bundle mBundle = new Bundle();
        intent.putExtras(mBundle);
        // CLEAR_TOP brings an existing audit center to the top and closes the activities above it;
        // the attached bundle is empty.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // New intents are only forwarded to the analytics helper. handleOpenClick runs only from
        // onCreate, so a later intent delivered to this instance does not open any screen.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
