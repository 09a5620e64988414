/*
 * Shows the detail of one exchange-order audit and lets the user approve, reject or revoke it,
 * attach photos, and print a receipt on a Bluetooth printer. initWidget reads the intent extras
 * and builds the adapters, initData asks the presenter for the detail, and initLiveData stores the
 * result in data and renders it. Printing reads data and the intent's bean, so it only has content
 * once the detail has arrived. Picked photos live in three lists that share indexes: lists,
 * selectedImgPaths and picturePaths. MyHandler and BitmapDealWorkerTask compress those photos and
 * replace each path with its compressed copy.
 */
package com.brilalio.erp.activity.datacenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.hardware.usb.UsbManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.qrcode.gpsdk.activity.BluetoothDeviceList;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.alertview.AlertView;
import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.JBrowseImgActivity;
import com.brilalio.erp.adapter.audit.ExchangeOrderProductDetailAdapter;
import com.brilalio.erp.adapter.audit.StockAdjustProgressAdapter;
import com.brilalio.erp.adapter.datacenter.HumorImgAndVideoAdpter;
import com.brilalio.erp.base.APPLogger;
import com.brilalio.erp.base.ThreadPool;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.bean.audit.AuditProgressBean;
import com.brilalio.erp.bean.audit.ExchangeOrderBean;
import com.brilalio.erp.bean.audit.ExchangeOrderProductSnapshotBean;
import com.brilalio.erp.bean.audit.list.ExchangeOrderAuditBean;
import com.brilalio.erp.bean.datacenter.HumorImgAndVideoBean;
import com.brilalio.erp.config.BaseConfig;
import com.brilalio.erp.databinding.ActivityExchangeOrderBinding;
import com.brilalio.erp.dialong.datacenter.RevokeAuditDialog;
import com.brilalio.erp.dict.WorkflowCode;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.helper.DeviceConnFactoryManager;
import com.brilalio.erp.helper.JiaBoPrintHelper;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.mvvp.presenter.datacenter.ExchangeOrderAuditPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateTimeUtils;
import com.brilalio.erp.utils.ImageManager;
import com.brilalio.erp.utils.SoftKeyBoardListener;
import com.brilalio.erp.utils.TimeUtils;
import com.brilalio.erp.utils.UIUtils;
import com.brilalio.erp.utils.permission.JiaBoPrintPermissionUtils;
import com.brilalio.erp.views.ActionSheet;
import com.brilalio.erp.views.BrowseImgView.util.JMatrixUtil;
import com.brilalio.zdkworklib.photoview.LQRPhotoSelectUtils;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.brilalio.zdkworklib.utils.BitmapUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.gprinter.command.EscCommand;
import com.gprinter.command.LabelCommand;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.vector.update_app.utils.permission.StoragePermissionUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class ExchangeOrderAuditActivity extends BaseActivity<ExchangeOrderAuditPresenter, ActivityExchangeOrderBinding> {

    /**
     * Holds the absolute path of each added photo, at the same index as its entry in lists.
     * BitmapDealWorkerTask overwrites each entry with the compressed file's path. getImageurls
     * returns this field itself, so a caller sees those swaps.
     */
    private ArrayList<String> selectedImgPaths = new ArrayList<>();//选中图片的路径数据
    /**
     * Index of the printer connection slot in DeviceConnFactoryManager's array. This class never
     * reassigns it, so every print, connect and disconnect here uses slot 0.
     */
    private int id = 0;
    /**
     * Created when the activity is constructed and given this activity through a weak reference.
     * It refreshes grid rows and starts compression of picked photos.
     */
    private MyHandler myHandler = new MyHandler(this);
    private static final int SHANG_SUCCESS = 12;
    private static final int SHANG_PORESS = 13;
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    private ArrayList<String> picturePaths;
    private HumorImgAndVideoAdpter humorImgAndVideoAdpter;
    private ArrayList<HumorImgAndVideoBean> lists;
    private static final int SHOW_PHOTO_HANDER = 101;
    /**
     * Workflow task passed in the ITEM_DATA extra. It supplies the audit progress list, the
     * initInfo map of creator, remark and creatTime, and the details used for the merchant lookup.
     * It may be null.
     */
    private WorkflowTaskBaseBean bean;
    /**
     * Id sent with pass, reject and revoke. initData reads the same extra again into a local of
     * its own.
     */
    private String projectId;
    private ExchangeOrderProductDetailAdapter adapter;
    private String workflow_code;
    /**
     * Posted 200 ms after a photo is picked; handling it starts compression of every path in
     * selectedImgPaths.
     */
    public static final int HANDLER_UPLOAD_SUCCESS = 10010;
    /**
     * Latest audit detail from the presenter. It stays null until the observer fires, and the
     * observer sets it to null when the presenter emits null. The receipt code refuses to print
     * while it is empty.
     */
    private ExchangeOrderBean data;
    private String pushType;
    /**
     * Kept so that an open revoke dialog can be dismissed before a new one replaces it.
     */
    RevokeAuditDialog revokeAuditDialog;

    @Override
    protected ExchangeOrderAuditPresenter createPresenter() {
        return new ExchangeOrderAuditPresenter();
    }

    public ArrayList<String> getImageurls() {
        return selectedImgPaths;
    }

    @Override
    protected void initWidget() {
        if (getIntent() != null) {
            workflow_code = getIntent().getStringExtra("WORKFLOW_CODE");
            bean = (WorkflowTaskBaseBean) getIntent().getSerializableExtra("ITEM_DATA");
            projectId = getIntent().getStringExtra("projectId");
            pushType = getIntent().getStringExtra("pushType");
        }
        lists = new ArrayList<HumorImgAndVideoBean>();
        picturePaths = new ArrayList<String>();
        // Writes a static field of BaseConfig, so the value stays set for the whole process after
        // this screen closes.
        BaseConfig.MULTI_SELECTION_IMG = 2;
        adapter = new ExchangeOrderProductDetailAdapter(mContext, R.layout.item_exchange_order_audit);
        // Turns off vertical scrolling in the product list so that the outer scroll view moves it
        // as a whole; the nested-scrolling and focus settings below serve the same purpose.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mBinding.rvRefundAudit.setHasFixedSize(true);
        mBinding.rvRefundAudit.setNestedScrollingEnabled(false);
        mBinding.rvRefundAudit.setFocusable(false);

        mBinding.rvRefundAudit.setLayoutManager(manager);
        mBinding.rvRefundAudit.setAdapter(adapter);
        // When the value equals "1", the comment box, the pass/reject bar and the photo upload
        // card are shown. Any other value hides the first two and shows the revoke card only if
        // the stored preference is exactly "true". A null value leaves only the upload card
        // hidden.
        String getStatus = getIntent().getStringExtra("getStatus");
        mBinding.carImgUpload.setVisibility(View.GONE);
        if (getStatus != null) {
            if (getStatus.equals("1")) {
                mBinding.llAuditComment.setVisibility(View.VISIBLE);
                mBinding.llRefundAudit.setVisibility(View.VISIBLE);
                mBinding.carImgUpload.setVisibility(View.VISIBLE);
            } else {
                mBinding.llRefundAudit.setVisibility(View.GONE);
                mBinding.llAuditComment.setVisibility(View.GONE);
                // The default of "false" means the revoke card stays hidden unless the preference
                // has been stored as "true".
                String showRevokeFunatin = sharePreferenceUtil.getSPByKey("SHOW_AUDIT_REVOKE_FUNCTION", String.valueOf(false));
                if (String.valueOf(true).equals(showRevokeFunatin)) {//显示撤销审核按钮
                    mBinding.cardRevoke.setVisibility(View.VISIBLE);
                } else {
                    mBinding.cardRevoke.setVisibility(View.GONE);
                }
            }
        }
        // Must run before addListener, which calls methods on humorImgAndVideoAdpter and would
        // throw if the adapter were still null.
        initRecyclerView();

        if (bean != null) {
            // When there is progress and initInfo exists, the list starts with a made-up first row
            // for the applicant (creator, remark, creatTime) followed by the real steps. When
            // initInfo is null, no adapter is attached. When the progress is empty, the list is
            // hidden. When bean is null, nothing here changes.
            if (!BaseUtil.isEmptyList(bean.getAuditProgress()) && bean.getAuditProgress().size() > 0) {
                HashMap<String, String> initInfo = bean.getInitInfo();
                if (initInfo != null) {
                    // This local lists hides the lists field of the same name, so the photo grid's
                    // list is not touched here.
                    List<AuditProgressBean> lists = new ArrayList<>();
                    AuditProgressBean e = new AuditProgressBean();
                    e.setAuditor(initInfo.get("creator"));
                    e.setAuditRemark(initInfo.get("remark"));
                    e.setAuditTime(initInfo.get("creatTime"));
                    lists.add(e);
                    lists.addAll(bean.getAuditProgress());
                    StockAdjustProgressAdapter adjustProgressAdapter = new StockAdjustProgressAdapter(lists);
                    mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    mBinding.mRecyclerView.setHasFixedSize(true);
                    mBinding.mRecyclerView.setNestedScrollingEnabled(false);
                    mBinding.mRecyclerView.setFocusable(false);
                    mBinding.mRecyclerView.setAdapter(adjustProgressAdapter);
                }
            } else {
                mBinding.mRecyclerView.setVisibility(View.GONE);
            }
        }

        // When the keyboard opens, the bottom spacer grows to the keyboard's height so the comment
        // box can scroll above it, and the view then scrolls down by the same amount. When the
        // keyboard closes, the spacer shrinks back to 0.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                ViewGroup.LayoutParams layoutParams = mBinding.llBottomRefundAudit.getLayoutParams();
                layoutParams.height = height;
                mBinding.llBottomRefundAudit.setLayoutParams(layoutParams);
                scrollToBottom(height);
                APPLogger.e("kzg", "*******************************显示:" + height);
            }

            @Override
            public void keyBoardHide(int height) {
                APPLogger.e("kzg", "*******************************隐藏:" + height);
                ViewGroup.LayoutParams layoutParams = mBinding.llBottomRefundAudit.getLayoutParams();
                layoutParams.height = 0;
                mBinding.llBottomRefundAudit.setLayoutParams(layoutParams);
            }
        });

        mBinding.svRefundAudit.scrollTo(0, 0);
        addListener();
        // Binds this activity as the layout's click handler, which routes taps on the title bar,
        // the audit buttons and the telephone link to onClick.
        mBinding.setMyClick(this);
        mBinding.includeTitle.tvRight.setText("打印");
        mPresenter.getUploadToken();

    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        mPresenter.getAuditDetailsLive().observe(this, bean -> {
            // Stored before the null check, so a null emission also clears data and later print
            // attempts show the empty-data toast.
            data = bean;
            if (bean == null) {
                return;
            }
            mBinding.setBean(bean);
            List<ExchangeOrderProductSnapshotBean> exchangeProductSnapshotAuditVOList = bean.getExchangeProductSnapshotAuditVOList();
            adapter.setData(exchangeProductSnapshotAuditVOList);
            // Clears the old thumbnails first so that a repeated emission does not add them twice.
            // A null imageUrl then leaves the row empty.
            mBinding.llRefundImage.removeAllViews();
            String imageUrl = bean.getImageUrl();
            if (imageUrl == null) return;
            // The URLs are separated by commas; for example "a.jpg,b.jpg" gives two 80dp square
            // thumbnails with 10dp left and top margins. All of them share the one params object.
            String[] split = imageUrl.split(",");
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtils.dip2px(this, 80), UIUtils.dip2px(this, 80));
            params.setMargins(UIUtils.dip2px(this, 10), UIUtils.dip2px(this, 10), 0, 0);
            //填充图片列表
            for (String url : split) {
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setLayoutParams(params);
                ImageManager.loadUrlImage(mContext, url, imageView);
                mBinding.llRefundImage.addView(imageView);
                imageView.setOnClickListener(v -> {
                    // Opens the viewer with this one URL only, so the position passed is always 0.
                    startBrowse(0, imageView, url);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        });

        mPresenter.getAuditSuccessLive().observe(this, ok -> {
            // Posts false on EVENTBUS_KEY so that observers elsewhere can react, then closes this
            // screen. Pass, reject and revoke all end here.
            LiveEventBus.get().with("EVENTBUS_KEY").post(false);
            showToast("操作成功");
            finish();
        });

    }

    private void addListener() {
        // Both add callbacks lead to the storage permission and then the photo source sheet.
        // Delete and long-press remove the same index from all three photo lists so they stay
        // aligned.
        humorImgAndVideoAdpter.setOnMyItemClick(new HumorImgAndVideoAdpter.OnMyItemClick() {
            @Override
            public void addData() {
                initPermission();
            }

            @Override
            public void deleteItem(int position) {
                MyImageDeleteItem(position, lists, selectedImgPaths, picturePaths);
                humorImgAndVideoAdpter.notifyDataSetChanged();
            }

            @Override
            public void ImageClick(int position) {
                MyImageClick(position, picturePaths);
            }

            @Override
            public void VideoClick() {
            }

            @Override
            public void addDataNoVideo() {
                initPermission();
            }

            @Override
            public void ImageLongClick(int position) {
                MyImageLongClick(position, lists, selectedImgPaths, picturePaths, 0);
            }
        });
        // Runs for each photo taken or chosen: it adds the path to both path lists and a new grid
        // entry whose fileName is the current milliseconds with "0" appended. It then refreshes
        // row 0 and, 200 ms later, has the handler compress each entry currently in
        // selectedImgPaths.
        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, (outputFile, outputUri) -> {
            String photopath = outputFile.getAbsolutePath();
            Log.e("ZDK", "图片地址:--" + photopath);
            selectedImgPaths.add(photopath);
            picturePaths.add(photopath);
            HumorImgAndVideoBean humorImgAndVideoBean = new HumorImgAndVideoBean();
            humorImgAndVideoBean.path = photopath;
            humorImgAndVideoBean.fileName = System.currentTimeMillis() + "0";
            lists.add(humorImgAndVideoBean);
            int positon = 0;
            humorImgAndVideoAdpter.notifyItemChanged(positon);
            myHandler.sendEmptyMessageDelayed(HANDLER_UPLOAD_SUCCESS, 200);
        }, false);
    }

    private void initRecyclerView() {
        // The adapter keeps the lists field itself, so the rest of the class changes the grid by
        // editing lists and then notifying the adapter.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(ExchangeOrderAuditActivity.this, 3));
        humorImgAndVideoAdpter = new HumorImgAndVideoAdpter(ExchangeOrderAuditActivity.this, lists);
        mBinding.recyclerView.setAdapter(humorImgAndVideoAdpter);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_exchange_order;
    }

    @Override
    protected void initData() {
        mBinding.includeTitle.title.setText("换货审核详情");
        String projectId = getIntent().getStringExtra("projectId");
        // A missing or non-numeric projectId extra makes Long.valueOf throw NumberFormatException.
        mPresenter.auditDetails(Long.valueOf(projectId));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_right://打印
                printBill();
                break;
            case R.id.ll_left:
                finish();
                break;
            case R.id.bt_revoke:
                showRevokeAuditDialog();
                break;
            // Approval asks for confirmation, and the comment may be empty; it is sent as read
            // when the user confirms.
            case R.id.bt_pass://通过
                new AlertDialog.Builder(ExchangeOrderAuditActivity.this).setMessage("确认审核通过？").//设置显示的内容
                        setIcon(R.mipmap.ic_launcher).//设置提示的图片
                        setPositiveButton("确定", (di, i) -> {
                            mPresenter.pass(projectId, mBinding.cetAuditComment.getText().toString(), "");
                            SensorsDataAutoTrackHelper.trackDialog(di, i);
                        }).setNegativeButton("取消", (di, i) -> {
                    SensorsDataAutoTrackHelper.trackDialog(di, i);
                }).create().show();
                break;
            case R.id.bt_reject://驳回
                // Rejection needs a non-empty comment. This early return records the click itself
                // because it skips the tracking call at the end of the method.
                if (BaseUtil.isEmpty(mBinding.cetAuditComment.getText().toString())) {
                    showToast("请输入审核批语");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                new AlertDialog.Builder(ExchangeOrderAuditActivity.this).setMessage("确认审核拒绝？").//设置显示的内容
                        setIcon(R.mipmap.ic_launcher).//设置提示的图片
                        setPositiveButton("确定", (di, i) -> {
                            mPresenter.reject(projectId, mBinding.cetAuditComment.getText().toString(), "");
                            SensorsDataAutoTrackHelper.trackDialog(di, i);
                        }).setNegativeButton("取消", (di, i) -> {
                    SensorsDataAutoTrackHelper.trackDialog(di, i);
                }).create().show();
                break;
            case R.id.tv_query_telephone:
                //查询商户信息
                if (bean == null) {
                    break;
                }

                // Converts the task details into ExchangeOrderAuditBean by writing them to JSON
                // and parsing them back. An empty result is replaced by a blank bean so the
                // merchant id getters still work. The id is also copied into data when the detail
                // is loaded.
                ExchangeOrderAuditBean orderAuditBean = JSONObject.parseObject(JSONObject.toJSONString(bean.getDetails()), ExchangeOrderAuditBean.class);
                ExchangeOrderAuditBean safeAuditBean = ObjectUtils.isEmpty(orderAuditBean) ? new ExchangeOrderAuditBean() : orderAuditBean;
                if (data != null) {
                    data.setMerchantId(safeAuditBean.getMerchantId());
                }
                UserHelper.jumpMerchantDetails(this, safeAuditBean.getMerchantId());
                break;
        }
        // Records the click for every branch except the rejection that returns early.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 显示审核撤销弹框
     */
    private void showRevokeAuditDialog() {
        // Dismisses a dialog still held from an earlier tap before a fresh one is built and
        // stored.
        if (ObjectUtils.isNotEmpty(revokeAuditDialog)) {
            revokeAuditDialog.dismiss();
        }
        revokeAuditDialog = new RevokeAuditDialog(this)
                .setCancelable(true)
                .builder();
        revokeAuditDialog.setOnDialogItemClickListener(new RevokeAuditDialog.OnDialogItemClickListener() {
            @Override
            public void onConfirmClick(String revokeReason) {
                // Revocation calls the same reject request as rejection, with the reason typed
                // into the dialog as the comment, so a success also finishes the screen through
                // the audit-success observer.
                mPresenter.reject(projectId, revokeReason, "");
            }
        });
        revokeAuditDialog.show();
    }

    private void printBill() {

        // Only a granted permission continues. The printer helper must then accept slot id before
        // the print options appear; denial does nothing.
        JiaBoPrintPermissionUtils.requirePermission(this, new JiaBoPrintPermissionUtils.OnPermissionListener() {
            @Override
            public void onGranted() {
                if (JiaBoPrintHelper.isCanPrint(ExchangeOrderAuditActivity.this, id)) {
                    selectPrintMethod();
                }
            }

            @Override
            public void onDenied() {

            }

            @Override
            public void onNotGranted() {

            }
        });
    }


    private void selectPrintMethod() {
        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.addMenuItem("直接打印")
                .addMenuItem("切换打印机")
                .addMenuItem("断开当前连接");
        actionSheet.setTitle("");
        actionSheet.setMenuListener(new ActionSheet.MenuListener() {
            @Override
            public void onItemSelected(int position, String item) {
                // Position 0 prints at once. Position 1 opens the Bluetooth device list, whose
                // result onActivityResult handles under REQUEST_CONNECT_DEVICE. Position 2
                // disconnects slot id.
                switch (position) {
                    case 0:
                        sendReceiptWithResponse();
                        break;

                    case 1:
                        startActivityForResult(new Intent(ExchangeOrderAuditActivity.this, BluetoothDeviceList.class), JiaBoPrintHelper.REQUEST_CONNECT_DEVICE);
                        break;
                    case 2:
                        // 断开连接
                        JiaBoPrintHelper.btnDisConn(ExchangeOrderAuditActivity.this, id);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onCancel() {
            }
        });
        actionSheet.show();
    }


    void sendReceiptWithResponse() {
        // Guards the receipt, which reads data throughout. Fields that are null inside data are
        // printed as the text "null" by string concatenation.
        if (ObjectUtils.isEmpty(data)) {
            showToast("打印出错出错，数据未空");
            return;
        }

        // Builds ESC command bytes in order: reset, a centered header with the app name and
        // workflow name, then left-aligned goods, order fields and audit progress, and finally
        // feed commands.
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        // 居中显示
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        esc.addText(mContext.getResources().getString(R.string.customer_app_name) + WorkflowCode.get(workflow_code) + "\n");

        esc.addPrintAndLineFeed();
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置左对齐

        // Adds product blocks before the order fields. If the product list is empty, a toast
        // appears, but the rest of the receipt is still built and sent.
        printGoodsInfo(esc);

        esc.addText("换货发起人：" + data.getCreateUserName() + "\n");
        esc.addText("申请时间：" + DateTimeUtils.stampToDate(data.getCreateTime()) + "\n");
        esc.addText("换货单号：" + data.getExchangeOrderNo() + "\n");
        esc.addText("注册手机号：" + data.getMerchantTelephone() + "\n");
        esc.addText("店铺名称：" + data.getConsigneeMerchantName() + "\n");
        esc.addText("收件人：" + data.getConsigneeName() + "\n");
        esc.addText("订单号：" + data.getOrderNo() + "\n");
        esc.addText("收货地址：" + data.getConsigneeAddress() + "\n");
        esc.addText("线路：" + data.getLineName() + "\n");
        esc.addText("换货备注：" + data.getRemark() + "\n");
        esc.addPrintAndLineFeed();

        // Adds the applicant and audit steps from the intent's bean rather than from data; when
        // bean is empty, only a toast appears and the receipt is sent without this part.
        printAuditProgressInfo(esc);

        esc.addPrintAndLineFeed();
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        esc.addPrintAndFeedLines((byte) 12);
        esc.addUserCommand(new byte[]{0x1d, 0x72, 0x01});//查询打印机状态
        Vector<Byte> datas = esc.getCommand(); // 发送数据
        // Sends the whole command vector at once to the connection stored at index id of the
        // manager array.
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    private void printAuditProgressInfo(EscCommand esc) {
        if (ObjectUtils.isEmpty(bean)) {
            showToast("打印出错");
            return;
        }
        HashMap<String, String> initInfo = bean.getInitInfo();
        if (initInfo == null) {
            return;
        }
        esc.addText(initInfo.get("creator") + "(发起申请)");
        // creatTime is parsed as epoch milliseconds; a missing or non-numeric value makes
        // Long.parseLong throw and stops the whole print.
        esc.addText("   " + TimeUtils.timestampDate1(Long.parseLong(initInfo.get("creatTime"))) + "\n");
        List<AuditProgressBean> auditProgress = bean.getAuditProgress();
        if (auditProgress == null) {
            return;
        }

        // Status "0" prints a pending multi-approver line with the handler name. "1" prints the
        // auditor marked as rejected, and "2" the auditor marked as approved. Any other non-empty
        // status prints only the time part. An empty status skips the step entirely. For example,
        // status "2" with auditor A and a valid auditTime prints "A(审核通过)", three spaces, the
        // formatted date, and a newline.
        for (AuditProgressBean auditProgressBean : auditProgress) {
            String auditStatus = auditProgressBean.getStatus();
            if (!BaseUtil.isEmpty(auditStatus)) {
                if (auditStatus.equals("0")) {
                    esc.addText("多人审批(待处理)  ");
                    //如果是多人审批的话handlerName
                    esc.addText(auditProgressBean.getHandlerName());
                } else if (auditStatus.equals("1")) {
                    esc.addText(auditProgressBean.getAuditor());
                    esc.addText("(审核驳回)");
                } else if (auditStatus.equals("2")) {
                    esc.addText(auditProgressBean.getAuditor());
                    esc.addText("(审核通过)");
                }
                if (BaseUtil.isNotEmpty(auditProgressBean.getAuditTime())) {
                    esc.addText("   " + TimeUtils.timestampDate1(Long.parseLong(auditProgressBean.getAuditTime())) + "\n");
                } else {
                    esc.addText("\n");
                }
            }
        }
    }

    /**
     * 打印商品信息
     */
    private void printGoodsInfo(EscCommand esc) {

        // Reads from data, which sendReceiptWithResponse has already checked for empty.
        List<ExchangeOrderProductSnapshotBean> exchangeProductSnapshotAuditVOList = data.getExchangeProductSnapshotAuditVOList();
        if (ObjectUtils.isEmpty(exchangeProductSnapshotAuditVOList)) {
            showToast("打印数据出错，商品为空");
            return;
        }

        // The loop variable bean hides the field of the same name. Each product prints the
        // original name, specification and quantity, then the exchange ones, followed by a dashed
        // separator line.
        for (ExchangeOrderProductSnapshotBean bean : exchangeProductSnapshotAuditVOList) {
            esc.addText("待换商品：" + bean.getOriginalProductName() + "\n");
            esc.addText("待换规格：" + bean.getOriginalSpecificationName() + "\n");
            esc.addText("待换数量：" + DataHepler.subZeroAndDot(bean.getOriginalNum(), 2) + "\n");
            esc.addText("换货商品：" + bean.getExchangeProductName() + "\n");
            esc.addText("换货规格：" + bean.getExchangeSpecificationName() + "\n");
            esc.addText("换货数量：" + DataHepler.subZeroAndDot(bean.getExchangeNum(), 2) + "\n");
            esc.addText("-------------------------------------" + "\n");
        }
        esc.addPrintAndLineFeed();
    }

    /**
     * 查看大图
     */
    private void startBrowse(int position, ImageView v, String url) {
        List<Rect> rectList = new ArrayList<>();
        // Builds a one-element list of bounds matching the one-element URL list, so the position
        // passed in must be 0 to stay in range.
        Rect r = JMatrixUtil.getDrawableBoundsInView(v);
        rectList.add(r);

        String[] strs = {url};
        JBrowseImgActivity.start(this, new ArrayList<>(Arrays.asList(strs)), position, rectList);
    }

    /**
     * 删除图片列表中的一项
     */
    private void MyImageDeleteItem(int position, ArrayList<HumorImgAndVideoBean> lists, ArrayList<String> selectImageurls, ArrayList<String> picturePaths) {
        // lists and selectImageurls are removed from without a bounds check; only picturePaths is
        // checked against its size first.
        lists.remove(position);
        selectImageurls.remove(position);
        if (position < picturePaths.size()) {
            picturePaths.remove(position);
        }
    }

    /**
     * 图片列表图片点击
     */
    private void MyImageClick(int position, ArrayList<String> picturePaths) {
        // Copies the paths into an array and opens the preview at the tapped index.
        String[] paths = new String[picturePaths.size()];
        for (int i = 0; i < picturePaths.size(); i++) {
            paths[i] = picturePaths.get(i);
        }
        PhotoBrowserActivity.startPreview(this, position, paths, R.mipmap.ic_question_add, false);
    }

    private void scrollToBottom(final int keyboardHeight) {
        // Waits 100 ms after the spacer was resized so that layout runs before the scroll. It then
        // scrolls from the current offset down by the keyboard height.
        mBinding.svRefundAudit.postDelayed((Runnable) () -> {
            APPLogger.e("kzg", "********************getMeasuredHeight:" + mBinding.svRefundAudit.getMeasuredHeight());
            mBinding.svRefundAudit.smoothScrollTo(0, mBinding.svRefundAudit.getScrollY() + keyboardHeight);
        }, 100);
    }

    private void dealImage(final String imgs_address, int i, int type) {
        // Creates and starts the AsyncTask from a ThreadPool thread. The index given with the path
        // is only a hint: the task looks up the path again when it finishes.
        ThreadPool.runThread(() -> {
            BitmapDealWorkerTask bitmapWorkerTask = new BitmapDealWorkerTask(type, i);
            bitmapWorkerTask.execute(imgs_address);
        });
    }

    /**
     * 生成以当前时间戳命名的图片文件名
     *
     * @return 图片文件名
     */
    public static String getFileName() {
        // Two calls within the same millisecond return the same name.
        return System.currentTimeMillis() + ".png";
    }

    /**
     * 图片选择权限
     */
    private void initPermission() {
        // Only a granted permission leads on to the photo source sheet; denial and no grant do
        // nothing.
        StoragePermissionUtils.requirePermission(this, new StoragePermissionUtils.OnPermissionListener() {
            @Override
            public void onGranted() {
                selectLocalImg();
            }

            @Override
            public void onDenied() {
            }

            @Override
            public void onNotGranted() {
            }
        }, true);
    }

    /**
     * 图片列表图片长按
     */
    private void MyImageLongClick(int position, ArrayList<HumorImgAndVideoBean> lists, ArrayList<String> selectImageurls, ArrayList<String> picturePaths, int seType) {
        // Does nothing when no photo has been added. Otherwise it asks for confirmation and
        // removes the entry only when the second button (index 1) is pressed.
        if (selectImageurls.size() == 0) {
            return;
        }
        new AlertView("提示", "确定删除这张照片吗？", null, new String[]{"取消", "确定"}, null,
                mContext, AlertView.Style.Alert, (o, pos) -> {
            if (pos == 1) {
                lists.remove(position);
                selectImageurls.remove(position);
                if (position < picturePaths.size()) {
                    picturePaths.remove(position);
                }
                humorImgAndVideoAdpter.notifyDataSetChanged();
            }
        }).show();
    }

    private void selectLocalImg() {
        showPhotoSelectPop();
    }

    public void showPhotoSelectPop() {
        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.addMenuItem("从相册中选择")
                .addMenuItem("拍一张照片");

        actionSheet.setTitle("");
        actionSheet.setMenuListener(new ActionSheet.MenuListener() {
            @Override
            public void onItemSelected(int position, String item) {
                // Position 0 opens the gallery and position 1 the camera. Either result comes back
                // through onActivityResult to the callback set in addListener.
                switch (position) {
                    case 0:
                        mLqrPhotoSelectUtils.selectPhoto();
                        break;
                    case 1:
                        mLqrPhotoSelectUtils.getPicFromCamera();
                        break;
                }
            }

            @Override
            public void onCancel() {

            }
        });
        actionSheet.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded first and for every request code, so that photo results reach the selection
        // callback before the printer request codes below are checked.
        mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        if (requestCode == JiaBoPrintHelper.REQUEST_ENABLE_BT) {
            if (resultCode == Activity.RESULT_OK) {
                // Once Bluetooth has been enabled, the flow goes straight on to picking a device.
                startActivityForResult(new Intent(ExchangeOrderAuditActivity.this, BluetoothDeviceList.class), JiaBoPrintHelper.REQUEST_CONNECT_DEVICE);
            } else {
                ToastUtils.show(R.string.bluetooth_is_not_enabled);
            }
        } else if (requestCode == JiaBoPrintHelper.REQUEST_CONNECT_DEVICE && data != null) {
            try {
                // Closes any open port on slot id before connecting to the address the device list
                // returned. Any exception is only printed, so a failed connection leaves the
                // screen as it was.
                JiaBoPrintHelper.closeport(id);
                String address = data.getStringExtra("address");
                JiaBoPrintHelper.connectBluetoothCallback(id, address);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    class MyHandler extends Handler {
        WeakReference<Activity> mWeakReference;

        MyHandler(Activity activity) {
            mWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            // Messages are handled only while the weakly held activity still exists; after that
            // they are dropped.
            final Activity activity = mWeakReference.get();
            if (activity != null) {

                switch (msg.what) {
                    // Both progress codes refresh only the grid row whose index is in arg1.
                    case SHANG_PORESS://图片处理完成，刷新对应条目
                        int position = msg.arg1;
                        humorImgAndVideoAdpter.notifyItemChanged(position);
                        break;
                    case SHANG_SUCCESS:
                        humorImgAndVideoAdpter.notifyItemChanged(msg.arg1);
                        break;
                    case HANDLER_UPLOAD_SUCCESS:
                        // Starts one compression task for each path, passing its current index.
                        for (int i = 0; i < selectedImgPaths.size(); i++) {
                            dealImage(selectedImgPaths.get(i), i, 0);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 异步压缩图片
     */
    class BitmapDealWorkerTask extends AsyncTask<String, Void, String> {
        private int type, position;
        private String srcPath;

        public BitmapDealWorkerTask(int type, int position) {
            this.type = type;
            this.position = position;
        }

        /**
         * Remembers the source path so onPostExecute can find the entry again if the lists changed
         * while compressing.
         */
        @Override
        protected String doInBackground(String... params) {
            // 异步压缩图片
            srcPath = params[0];
            String img_path = BitmapUtil.compressImage(MyApplication.getContext(), params[0], false);

            return img_path;
        }

        @Override
        protected void onPostExecute(String img_path) {
            super.onPostExecute(img_path);
            // Deleting photos while a task runs shifts indexes, so the path is searched for again.
            // For example, a task started for index 2 whose photo has since moved to index 1 (an
            // earlier photo was deleted) updates index 1. If the photo is gone, indexOf returns -1
            // and the result is dropped.
            if (position >= selectedImgPaths.size() || !TextUtils.equals(selectedImgPaths.get(position), srcPath)) {
                position = selectedImgPaths.indexOf(srcPath);
            }
            if (position < 0) {
                return;
            }
            if (position < lists.size()) {
                // Marks the grid entry as fully processed (100) and asks the handler to redraw
                // that row.
                lists.get(position).proess = 100;
                Message message = myHandler.obtainMessage();
                message.what = SHANG_PORESS;
                message.arg1 = position;
                myHandler.sendMessage(message);
            }

            // Replaces the original path with the compressed file's path at the index found above.
            selectedImgPaths.set(position, img_path);

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered on start and unregistered on stop, so broadcasts are only received while the
        // screen is visible. Only action_connect_state is acted on below.
        IntentFilter filter = new IntentFilter("com.android.example.USB_PERMISSION");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction("action_query_printer_state");
        filter.addAction("action_connect_state");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(receiver);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            switch (action) {
                case "action_connect_state":
                    int state = intent.getIntExtra("state", -1);
                    int deviceId = intent.getIntExtra("id", -1);
                    switch (state) {
                        // The disconnect toast appears only for this activity's slot. Connecting,
                        // failed and connected states change the loading indicator whatever the
                        // device id is.
                        case DeviceConnFactoryManager.CONN_STATE_DISCONNECT://连接断开
                            if (id == deviceId) {
                                ToastUtils.show(getString(R.string.str_conn_state_disconnect));
                                hideLoading();
                            }
                            break;
                        case DeviceConnFactoryManager.CONN_STATE_CONNECTING://连接中
                            showLoading();
                            break;
                        case DeviceConnFactoryManager.CONN_STATE_FAILED://连接失败
                            ToastUtils.show(getString(R.string.str_conn_state_disconnect));
                            hideLoading();
                            break;
                        case DeviceConnFactoryManager.CONN_STATE_CONNECTED://已连接
                            ToastUtils.show(getString(R.string.str_conn_state_connected));
                            hideLoading();
                            break;
                    }

                    break;
                default:
                    break;
            }
        }
    };
}
