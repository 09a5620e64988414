/*
 * Shows one after-sale ticket in detail: a list of ticket items, framed by a header with merchant
 * data and a footer with the handler, the remaining time and a staff note. initWidget reads the
 * AfterSaleBean from the intent extra "data", builds the header and footer from it, then hands the
 * item list to the adapter. getDate returns that same bean, and edits to the footer note are
 * written back into it. The header's phone icon asks the server for a number through
 * getPrivatephone and, on success, shows a confirm window that places the call. Ticket status and
 * the salesman-manager flag decide which footer views appear and whether a countdown runs, which
 * onDestroy cancels.
 */
package com.brilalio.erp.activity;

import android.Manifest;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.ielse.view.imagewatcher.ImageWatcher;

import com.bumptech.glide.Glide;
import com.brilalio.erp.ApiServer.RequestServer;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.AfterSaleDetailsAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.AfterSaleBean;
import com.brilalio.erp.bean.TicketPO;
import com.brilalio.erp.bean.requestbean.PrivatePhoneQueryRequestVO;
import com.brilalio.erp.bean.response.PrivatePhoneResponse;
import com.brilalio.erp.config.EditViewAndImmersionBug;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.mvvp.contract.AfterSaleDateilsContract;
import com.brilalio.erp.mvvp.presenter.AfterSaleDatelisPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.CustomToast;
import com.brilalio.erp.utils.DateUtil;
import com.brilalio.erp.utils.GlideSimpleTarget;
import com.brilalio.erp.utils.PhoneUtlis;
import com.brilalio.erp.utils.UIUtils;
import com.brilalio.erp.views.ConfirmWindow;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：售后详情
 */

public class AfterSaleDetailActivity extends BaseActivity<AfterSaleDatelisPresenter> implements AfterSaleDateilsContract.View, ImageWatcher.OnPictureLongPressListener, ImageWatcher.Loader {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.mConstraintLayout)
    FrameLayout mConstraintLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * The adapter is built on an empty list first. Header, footer and items are added to it only
     * when a bean came with the intent.
     */
    private AfterSaleDetailsAdapter afterSaleDetailsAdapter;
    private ConfirmWindow confirmWindow;
    private InputMethodManager imm;
    private AfterSaleBean afterSaleBean;
    private ArrayList<AfterSaleBean.TicketDetailVOListBean> ticketDetailVOListBeanArrayList;
    private TextView tvGradeType1;
    private LinearLayout llSalesman;
    private TextView tvTime,tvUserPhone,tvMerchantName,tvHandle,tvISHandle,tvTicketNo,tvOrderNo,tvQueryTelephone;
    private ImageView ivUserPhone;
    private LinearLayout llBottom;
    /**
     * Height of the footer's bottom bar, saved on the first layout pass where the keyboard opens.
     * 0 means it has not been captured yet, and the bar is restored only when this is positive.
     */
    private int buttonHeight = 0;
    private TextView mEditText;
    private RelativeLayout llShowPopuwindow;
    private View itemView, itemFooterView;
    /**
     * Adapter position of the last tapped row, counting the header, so the first item is 1.
     */
    private int selectPosition;
    @BindView(R.id.rl_add_record_root)
    RelativeLayout rlAddRecordRoot;
    @BindView(R.id.image_watcher)
    ImageWatcher mImageWatcher;
    private CountDownTimer countDownTimer;
    /**
     * Request codes passed to requestPermissions by the three request methods below, so that each
     * answer can be told apart.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 6;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE2 = 7;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE3 = 8;
    @Override

    protected AfterSaleDatelisPresenter createPresenter() {
        return new AfterSaleDatelisPresenter();

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_after_sale_detail;
    }

    @Override
    protected void initWidget() {
        mTitle.setText("售后详情");
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // Null when the extra is absent. In that case no header, footer or items are added, and
        // the screen shows only the empty list.
        afterSaleBean = (AfterSaleBean) getIntent().getSerializableExtra("data");

        ticketDetailVOListBeanArrayList = new ArrayList<>();

        afterSaleDetailsAdapter = new AfterSaleDetailsAdapter(ticketDetailVOListBeanArrayList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(afterSaleDetailsAdapter);
        // Passes the status bar height to the watcher, so it can allow for a translucent status
        // bar when showing a picture.
        mImageWatcher.setTranslucentStatus(UIUtils.getStatusBarHeight(this));
        mImageWatcher.setErrorImageRes(R.mipmap.error_picture);
        mImageWatcher.setOnPictureLongPressListener(this);
        mImageWatcher.setLoader(this);
        if (afterSaleBean!=null){
            // Header and footer must be inflated here, because the adapter calls below use the
            // itemView and itemFooterView fields that these methods set.
            initHeaderView(afterSaleBean);
            initFooterView(afterSaleBean);
            // From here on, the field refers to the bean's own list rather than the empty list the
            // adapter was built with.
            ticketDetailVOListBeanArrayList = (ArrayList<AfterSaleBean.TicketDetailVOListBean>) afterSaleBean.getTicketDetailVOList();


            afterSaleDetailsAdapter.addHeaderView(itemView);
            afterSaleDetailsAdapter.addFooterView(itemFooterView);
            afterSaleDetailsAdapter.addData(ticketDetailVOListBeanArrayList);
            setOnItemClickListener();
            // For a non-manager viewing a ticket with status 0, this prepares a TicketPO carrying
            // status 1 and the ticket id.
            if (!sharePreferenceUtil.getSalesmanManager()) {
                if (afterSaleBean.getStatus() == 0) {
                    TicketPO ticketPO = new TicketPO();
                    ticketPO.setStatus(1);
                    ticketPO.setId(afterSaleBean.getId());
                }
            }

        }

    }

    private void setOnItemClickListener() {
        // The adapter reports the tapped image view, the watcher holding that row's image views,
        // and the row position.
        afterSaleDetailsAdapter.setOnItemClickListener((imageWatcher, imageView, position, imgIndex) -> {
            selectPosition = position;
            // position counts the header view
            AfterSaleBean.TicketDetailVOListBean ticketDetailVOListBean = afterSaleDetailsAdapter.getItem(position-1);

            // Builds the picture list from the comma-separated imageUrls. For example, "a,,b"
            // splits into three parts; the empty middle part is skipped, leaving two URLs. When
            // BaseUtil.isEmpty reports the field empty, the list stays empty.
            List<String> images = new ArrayList<>();

            if (!BaseUtil.isEmpty(ticketDetailVOListBean.getImageUrls())){
                String[] imageUrlsStrings = ticketDetailVOListBean.getImageUrls().split(",");

                for (String imagestr:imageUrlsStrings
                ) {
                    if (!BaseUtil.isEmpty(imagestr)){
                        images.add(imagestr);
                    }

                }
            }

            // Opens the watcher from the tapped view, passing the row's image views along with the
            // URL list. The pictures themselves are fetched through load below.
            mImageWatcher.show((ImageView) imageView, imageWatcher.getImageViews(),images);
        });
    }

    private void initHeaderView(AfterSaleBean afterSaleBean) {
        // Inflated without a parent so the adapter can attach it as its header.
        itemView = View.inflate(this, R.layout.include_merchant_item, null);
        tvUserPhone = itemView.findViewById(R.id.tv_user_phone);
        tvMerchantName = itemView.findViewById(R.id.tv_merchant_name);
        tvTicketNo = itemView.findViewById(R.id.tv_ticket_no);
        tvOrderNo = itemView.findViewById(R.id.tv_order_no);
        ivUserPhone = itemView.findViewById(R.id.iv_user_phone);
        tvQueryTelephone = itemView.findViewById(R.id.tv_query_telephone);
        tvMerchantName.setText(afterSaleBean.getMerchantName());
        tvTicketNo.setText(afterSaleBean.getTicketNo());
        tvOrderNo.setText(afterSaleBean.getOrderNo());
        tvUserPhone.setText(afterSaleBean.getMerchantTelephone());

        // Checks the number shown in the header, so an empty merchant phone is caught before any
        // request is made. The request itself sends the ticket id, not the shown number.
        ivUserPhone.setOnClickListener((v)->{
            if (BaseUtil.isEmpty(tvUserPhone.getText().toString())) {
                CustomToast.show(this, "手机号不能为空", 2000);
            } else {
                getPrivatephone("TICKET", afterSaleBean.getId() + "", "大圣商创-售后工单");
            }
        });

        tvQueryTelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the merchant's details, passing the merchant id as a string.
                UserHelper.jumpMerchantDetails(AfterSaleDetailActivity.this, afterSaleBean.getMerchantId() + "");
            }
        });


    }

    /**
     * Asks the server for a number to call for the given business type and value. The dialog
     * offers the number from the response, not the one shown in the header.
     */
    public void getPrivatephone(String businessType, String businessValue, String pageName) {
        PrivatePhoneQueryRequestVO privatePhoneQueryRequestVO = new PrivatePhoneQueryRequestVO(businessType, businessValue, pageName, "手机号");
        RequestServer.getPrivatephone(privatePhoneQueryRequestVO, new OnResponseCallback<PrivatePhoneResponse>() {

            @Override
            public void onSuccess(ResponseEntity<PrivatePhoneResponse> response) throws Exception {
                // Only code 100 counts as success. Any other code shows the server's message
                // instead.
                if (response.getCode() == 100) {
                    final PrivatePhoneResponse privatePhoneResponse = response.getContent();
                    showCallPhoneDailog(privatePhoneResponse.getMerchantTelephone());
                } else {
                    ToastUtils.show(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean b) throws Exception {
                ToastUtils.show(e.getMessage());
            }
        });

    }

    private void initFooterView(final AfterSaleBean afterSaleBean) {
        itemFooterView = View.inflate(this, R.layout.include_merchant_footer_item, null);
        llSalesman = itemFooterView.findViewById(R.id.ll_salesman);
        llBottom = itemFooterView.findViewById(R.id.ll_bottom);
        tvTime = itemFooterView.findViewById(R.id.tv_time);
        tvISHandle = itemFooterView.findViewById(R.id.tv_is_handle);
        tvHandle = itemFooterView.findViewById(R.id.tv_handle);
        tvGradeType1 = itemFooterView.findViewById(R.id.tv_grade_type1);

        // Hands the root layout to EditViewAndImmersionBug.assistActivity before the listener
        // below starts watching that same root's size.
        EditViewAndImmersionBug.assistActivity(findViewById(R.id.rl_add_record_root));
        // hide the bottom bar while the soft keyboard is shown, restore it afterwards
        rlAddRecordRoot.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Negative when the root's bottom edge moved up. For example, a bottom of 1100 after
            // 1900 gives -800, which is the keyboard-open case. A bottom of 1900 after 1100 gives
            // 800, which is the closed case. Changes from -1 to 1 are ignored.
            int keyboardHeight = bottom - oldBottom;
            if (keyboardHeight < -1) {
                // Captured only once, before the first collapse to 0, so later collapses cannot
                // overwrite the saved height with 0.
                if (buttonHeight == 0) {
                    buttonHeight = llBottom.getLayoutParams().height;
                }


                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llBottom.getLayoutParams();
                lp.height = 0;
                llBottom.setLayoutParams(lp);
            } else if (keyboardHeight > 1) {
                if (buttonHeight > 0) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llBottom.getLayoutParams();
                    lp.height = buttonHeight;
                    llBottom.setLayoutParams(lp);
                }
            }
        });

        // With no handler name, the picker shows its hint and the handled label stays blank.
        // Otherwise both show the name.
        if (BaseUtil.isEmpty(afterSaleBean.getHandleSalesmanName())) {
            tvGradeType1.setHint("请选择");
            tvHandle.setText("");
        } else {
            tvGradeType1.setText(afterSaleBean.getHandleSalesmanName());
            tvHandle.setText(afterSaleBean.getHandleSalesmanName());
        }

        mEditText = itemFooterView.findViewById(R.id.mEditText);
        mEditText.setText(afterSaleBean.getSupportStaffSubscribe());
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Keeps the bean in step with each edit, so whatever reads it through getDate gets
                // the typed note.
                afterSaleBean.setSupportStaffSubscribe(s.toString());
            }
        });

        llShowPopuwindow = itemFooterView.findViewById(R.id.ll_show_popuwindow);

        // The salesman row appears only for salesman managers.
        if (sharePreferenceUtil.getSalesmanManager()) {
            llSalesman.setVisibility(View.VISIBLE);
        } else {
            llSalesman.setVisibility(View.GONE);
        }

        // Status 2 swaps the picker row for the plain handler label; see showView.
        showView(afterSaleBean);
        // The handle label is hidden for managers and for status 2, and shown otherwise.
        if (sharePreferenceUtil.getSalesmanManager()) {
            tvISHandle.setVisibility(View.GONE);
        } else {
            if (afterSaleBean.getStatus() == 2) {
                tvISHandle.setVisibility(View.GONE);
            } else {
                tvISHandle.setVisibility(View.VISIBLE);
            }
        }

        // Status 2 or a zero createTime goes to the else branch, which shows remainTime statically
        // in black. Otherwise, a manager with status 3 sees 00:00:00, and status 0 or 1 starts a
        // countdown. Any other status leaves tvTime as inflated.
        if (afterSaleBean.getCreateTime() != 0 && afterSaleBean.getStatus() != 2) {
            if (sharePreferenceUtil.getSalesmanManager() && afterSaleBean.getStatus() == 3) {
                tvTime.setText("00:00:00");
            } else if (afterSaleBean.getStatus() == 0 || afterSaleBean.getStatus() == 1) {
                //待处理或处理中
                tvTime.setTextColor(getResources().getColor(R.color.red));
                // Counts down remainTime milliseconds, ticking every 1000 ms and formatting what
                // remains with DateUtil on each tick. The timer is kept in a field so onDestroy
                // can cancel it.
                countDownTimer = new CountDownTimer(afterSaleBean.getRemainTime(), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvTime.setText(DateUtil.getTimeHourMinSec(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        tvTime.setTextColor(getResources().getColor(R.color.black));
                        tvTime.setText("00:00:00");
                    }
                }.start();
            }
        } else {
            tvTime.setTextColor(getResources().getColor(R.color.black));
            tvTime.setText(DateUtil.getTimeHourMinSec(afterSaleBean.getRemainTime()));
        }

        // For a handled ticket (status 2) a tap only shows a toast. Otherwise the presenter is
        // asked for the salesman list.
        llShowPopuwindow.setOnClickListener((view) -> {
            if (afterSaleBean.getStatus() == 2) {
                showToast("消息已处理");
            } else {
                 mPresenter.getSalesmanList();
            }
        });
    }

    private void scrollToBottom(final int keyboardHeight) {
        // Scrolls down by the given height from the current scroll offset.
        mRecyclerView.scrollTo(0,mRecyclerView.getScrollY()+keyboardHeight);
    }

    private void showView(AfterSaleBean afterSaleBean) {
        // Status 2 shows the handler as text. Any other status shows the picker row instead.
        if (afterSaleBean.getStatus() == 2) {
            tvHandle.setVisibility(View.VISIBLE);
            llShowPopuwindow.setVisibility(View.GONE);
        } else {
            tvHandle.setVisibility(View.GONE);
            llShowPopuwindow.setVisibility(View.VISIBLE);
        }
    }

    private void setFocusable(EditText mEditText, boolean isFocusable) {
        // Sets both flags together, so the field becomes fully editable or fully read-only.
        mEditText.setFocusableInTouchMode(isFocusable);
        mEditText.setFocusable(isFocusable);
    }

    @OnClick({R.id.ll_left})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                // Hides the keyboard first, so it closes along with the screen.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                finish();
                break;


        }
    }


    @Override
    protected void initData() {

    }

    @Override
    public AfterSaleBean getDate() {
        return afterSaleBean;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so its ticks stop writing into views of a destroyed activity.
        if (countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void showCallPhoneDailog(final String serviceTelephone) {
        // An empty number shows nothing.
        if (!BaseUtil.isEmpty(serviceTelephone)) {
            // The window is shown centred over the FrameLayout bound as mConstraintLayout.
            confirmWindow = new ConfirmWindow(AfterSaleDetailActivity.this, null, "拨打电话" + serviceTelephone, "取消", "拨打");
            confirmWindow.showAtLocation((View) findViewById(R.id.mConstraintLayout), Gravity.CENTER, 0, 0);

            confirmWindow.setOnButtonClickListener(new ConfirmWindow.OnButtonClickListener() {

                @Override
                public void onCancel(View view) {
                    if (null != confirmWindow && confirmWindow.isShowing()) {
                        confirmWindow.dismiss();
                    }

                }

                @Override
                public void onSure(View view) {
                    // The number is dialled only while the window is still showing, and the window
                    // is dismissed first.
                    if (null != confirmWindow && confirmWindow.isShowing()) {
                        confirmWindow.dismiss();
                        if (!BaseUtil.isEmpty(serviceTelephone)) {
                            PhoneUtlis.callPhone(AfterSaleDetailActivity.this, serviceTelephone);
                        }
                    }

                }
            });
        }
    }

    private void requestStorgePermission() {
        // When the system suggests showing a rationale, a Snackbar explains the need, and the
        // request is sent only after its button is tapped. Otherwise the request is made at once.
        // The two methods below follow the same pattern.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Snackbar.make(mConstraintLayout, "需要SD卡权限才能进行相册预览", Snackbar.LENGTH_INDEFINITE)
                    .setAction("确定", (view) -> {
                        ActivityCompat.requestPermissions(AfterSaleDetailActivity.this, new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        }, MY_PERMISSIONS_REQUEST_CALL_PHONE2);
                    }).show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CALL_PHONE2);
        }
    }

    private void requestStorgeReadPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Snackbar.make(mConstraintLayout, "需要SD卡权限才能进行相册预览", Snackbar.LENGTH_INDEFINITE)
                    .setAction("确定", (view) -> {
                        ActivityCompat.requestPermissions(AfterSaleDetailActivity.this, new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        }, MY_PERMISSIONS_REQUEST_CALL_PHONE3);
                    }).show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CALL_PHONE3);
        }
    }

    /**
     * Maps the type to a request code: "photo" gives 6, and anything else keeps 0.
     */
    private void requestCameraPermission(String type) {
        int permission = 0;
        if ("photo".equals(type)) {
            permission = MY_PERMISSIONS_REQUEST_CALL_PHONE;
        }

        // A final copy, so the Snackbar lambda can capture the chosen code.
        final int permission2 = permission;
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            Snackbar.make(mConstraintLayout, "需要相机权限才能进行相机预览。", Snackbar.LENGTH_INDEFINITE)
                    .setAction("确定", (view) -> {
                        ActivityCompat.requestPermissions(AfterSaleDetailActivity.this, new String[]{
                                Manifest.permission.CAMERA
                        }, permission2);
                    }).show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, permission);
        }
    }

    @Override
    public void onPictureLongPress(ImageView v, String url, final int pos) {

    }

    @Override
    public void load(Context context, final String url, final ImageWatcher.LoadCallback lc) {
        // Decodes the URL as a bitmap with Glide and delivers it through GlideSimpleTarget, which
        // wraps the watcher's callback.
        Glide.with(this).asBitmap().load(url).into(new GlideSimpleTarget(lc));
    }
}
