/*
 * Launch screen that first finishes at once if the intent says an existing task was brought to the
 * front. Otherwise it decides whether the service agreement and privacy policy dialog must be
 * shown, using the "firstPrivacyPolicyStart" flag in MyApplication.sp, which defaults to true.
 * Agreeing clears that flag, initialises third-party services and routes on after 800 ms; refusing
 * exits the process. When the flag is already false, routing happens after 1000 ms. Routing goes
 * to MainActivity when a token is stored and to LoginActivity otherwise, and onDestroy cancels any
 * routing still pending.
 */
package com.brilalio.erp.activity.loading;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brilalio.erp.MainActivity;
import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.LoginActivity;
import com.brilalio.erp.dialong.other.MyCustomEnsureDialog;
import com.brilalio.erp.helper.IntentDispose;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 程序入口类（启动类）
 */
public class Activity_Loading extends AppCompatActivity {
    /**
     * Static, so once intoMain sets it to false it stays false for the rest of the process, even
     * across new instances of this screen.
     */
    public static boolean isFirst = true;
    protected SharePreferenceUtil sharePreferenceUtil;
    private Context mContext = null;
    private int countDown = 2;
    private Handler handler = new Handler();
    public static final int HANDLER_INTO_MAIN = 1; //进入主界面消息
    /**
     * Kept in a field so the button lambdas can dismiss it and onDestroy can release it.
     */
    private MyCustomEnsureDialog revokeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //已有任务被带到前台时直接关闭，不再重复启动
        if((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) == 0){
            setContentView(getLayout());
        }else{
            finish();
            // Returning here skips the dialog and the delayed routing for an instance that is
            // already finishing.
            return;
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        mContext = this;

        sharePreferenceUtil = new SharePreferenceUtil(this);
        boolean isFirstStart = MyApplication.sp.getBoolean("firstPrivacyPolicyStart", true);
        if (isFirstStart) {
            //弹出服务协议和隐私政策条款
            showRevokeDialog();

        } else {
            // Posted on the field handler rather than a view so onDestroy can remove it if the
            // screen dies within the second.
            handler.postDelayed(() -> {
                intoMain(this);
            }, 1000);
        }

    }

    /**
     * 显示服务协议和隐私政策提示框
     */
    private void showRevokeDialog() {

        // HTML body for the dialog; the two link targets come from string resources, so changing a
        // policy URL needs only a resource change.
        StringBuffer buffer = new StringBuffer();
        buffer.append("<br>在使用我们的产品和服务前，请您先阅读并了解</br>")
                .append("<a href='" + mContext.getResources().getString(R.string.app_user_policy_link) + "' >《用户服务协议》</a>和")
                .append("<a href='" +mContext.getResources().getString(R.string.app_privacy_policy_Link) + "' >《隐私政策》</a>。</br>")
                .append("<p>我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。</p>")
                .append("<p>如果您不同意内容，请您停止使用我们的服务。我们会尽力保护您的个人信息安全。</p>");

        // Not cancelable and with the cancel button hidden, so the user must choose one of the two
        // buttons below.
        revokeDialog = new MyCustomEnsureDialog(Activity_Loading.this, false).builder()
                .setGravity(Gravity.CENTER)
                .setTitle("服务协议和隐私政策提示")
                .setWebSubTitleTip(buffer.toString())
                .setCancelable(false)
                .setCancelButtonVisibility(View.GONE)
                .setNegativeButton("不同意", v -> {
                    revokeDialog.dismiss();
                    System.exit(0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setPositiveButton("同意", v -> {
                    revokeDialog.dismiss();
                    // The flag is written before the SDK init, so later launches skip the dialog
                    // and go to the 1000 ms branch of onCreate.
                    MyApplication.sp.putBoolean("firstPrivacyPolicyStart", false);

                    //隐私政策同意过后初始化第三方sdk
                    MyApplication.initThirdService();

                    handler.postDelayed(() -> {
                        intoMain(this);
                    }, 800);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        revokeDialog.show();
    }

    private void intoMain(Activity activity) {
        isFirst = false;
        // An empty or null token sends the user to login. Both callers pass this, so activity and
        // this are the same instance here.
        if (!TextUtils.isEmpty(sharePreferenceUtil.getToken())) {
            IntentDispose.startActivity(this, MainActivity.class);
            finish();
        } else {
            IntentDispose.startActivity(activity, LoginActivity.class);
            activity.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending callback, including a queued intoMain, so no
            // activity is started after destroy.
            handler.removeCallbacksAndMessages(null);
        }
        if (ObjectUtils.isNotEmpty(revokeDialog)){
            revokeDialog.onDestroy();
        }
    }

    private int getLayout() {
        return R.layout.activity_loading;
    }
}
