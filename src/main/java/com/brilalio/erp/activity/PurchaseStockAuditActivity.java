/*
 * Purchase stock-in audit screen: it reads intent extras, shows or hides sections by the
 * "getStatus" extra, the current shop id and the loaded note's status, and asks the presenter for
 * the note and its workflow task. Presenter results come back through onGetDateSuccess,
 * onGetStockLackListSuccess and LiveData observers, which fill the totals, thumbnails and progress
 * list. Pass, reject, revoke and submit each go through a confirmation dialog before calling the
 * presenter. Attached photos are kept in three index-aligned lists, and each one is compressed on
 * a background task coordinated through MyHandler.
 */
package com.brilalio.erp.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.PhotoBrowserActivity;
import com.brilalio.erp.adapter.PurchaseStockDetailAdapter;
import com.brilalio.erp.adapter.audit.StockAdjustProgressAdapter;
import com.brilalio.erp.adapter.datacenter.HumorImgAndVideoAdpter;
import com.brilalio.erp.base.APPLogger;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.ThreadPool;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.PurchaseStockNoteBean;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.bean.audit.AuditProgressBean;
import com.brilalio.erp.bean.datacenter.HumorImgAndVideoBean;
import com.brilalio.erp.config.BaseConfig;
import com.brilalio.erp.databinding.ActivityPurchaseStockAuditBinding;
import com.brilalio.erp.dialong.datacenter.RevokeAuditDialog;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.mvvp.contract.PurchaseStockAuditContract;
import com.brilalio.erp.mvvp.presenter.PurchaseStockAuditPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.ImageManager;
import com.brilalio.erp.utils.SoftKeyBoardListener;
import com.brilalio.erp.utils.UIUtils;
import com.brilalio.erp.views.ActionSheet;
import com.brilalio.erp.views.BrowseImgView.util.JMatrixUtil;
import com.brilalio.zdkworklib.photoview.LQRPhotoSelectUtils;
import com.brilalio.zdkworklib.utils.BitmapUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.vector.update_app.utils.permission.StoragePermissionUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/*
  采购审核页面
 */
public class PurchaseStockAuditActivity extends BaseActivity<PurchaseStockAuditPresenter, ActivityPurchaseStockAuditBinding> implements PurchaseStockAuditContract.View {
    /**
     * Paths of the attached photos, index-aligned with lists; once compression finishes, an entry
     * is replaced by the compressed file's path, and getImageurls hands this list to the
     * presenter.
     */
    private ArrayList<String> selectedImgPaths = new ArrayList<>();
    /**
     * Message that queues compression for every entry in selectedImgPaths.
     */
    public static final int HANDLER_UPLOAD_SUCCESS = 10010;
    /**
     * Items shown in the photo grid; the grid adapter holds this same list, so changes appear
     * after a notify call.
     */
    private ArrayList<HumorImgAndVideoBean> lists;
    /**
     * Original photo paths used for full-screen preview; unlike selectedImgPaths, entries are
     * never swapped for compressed paths.
     */
    private ArrayList<String> picturePaths;
    private HumorImgAndVideoAdpter humorImgAndVideoAdpter;

    private static final int SHOW_PHOTO_HANDER = 0x65;
    /**
     * Last note delivered by onGetDateSuccess; the submit dialog passes it whole to sumitAudit.
     */
    private PurchaseStockNoteBean data;
    private PurchaseStockDetailAdapter adapter;
    /**
     * Starts as the "purchaseId" extra and is replaced by the loaded note's id, so pass, reject
     * and revoke act on that id.
     */
    private String projectId;
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    private String pushType;

    /**
     * Created with the activity; its handler ignores messages once the weak reference is cleared.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Both this and SHANG_PORESS only refresh the grid cell at the message's arg1.
     */
    private static final int SHANG_SUCCESS = 12;
    private static final int SHANG_PORESS = 13;
    /**
     * Workflow task taken from the "ITEM_DATA" extra, or filled later from the first task the
     * presenter returns.
     */
    private WorkflowTaskBaseBean bean;
    /**
     * Kept so that an open revoke dialog can be dismissed before a new one is shown.
     */
    RevokeAuditDialog revokeAuditDialog;

    @Override
    protected int setLayout() {
        return R.layout.activity_purchase_stock_audit;
    }

    @Override
    protected PurchaseStockAuditPresenter createPresenter() {
        return new PurchaseStockAuditPresenter();
    }

    @Override
    protected void initWidget() {
        // Stays empty when there is no intent, and becomes null when the extra is absent; null
        // skips all the status-based toggling below.
        String getStatus = "";
        if (getIntent() != null) {
            getStatus = getIntent().getStringExtra("getStatus");
            bean = (WorkflowTaskBaseBean) getIntent().getSerializableExtra("ITEM_DATA");
            projectId = getIntent().getStringExtra("purchaseId");
            pushType = getIntent().getStringExtra("pushType");
        }
        lists = new ArrayList<>();
        picturePaths = new ArrayList<>();
        // Writes a static field of BaseConfig, so every reader of that field sees the new value,
        // not only this screen.
        BaseConfig.MULTI_SELECTION_IMG = 2;
        // Both cards start hidden; status "1" reveals the upload card, and onGetDateSuccess may
        // reveal the submit card later.
        mBinding.carImgUpload.setVisibility(View.GONE);
        mBinding.cardSumitAudit.setVisibility(View.GONE);
        if (getStatus != null) {
            // "1" shows the audit and comment areas plus photo upload; any other value hides them
            // and shows the revoke card only when the stored preference string equals "true" (it
            // defaults to "false").
            if (getStatus.equals("1")) {
                mBinding.llPurchaseStockAudit.setVisibility(View.VISIBLE);
                mBinding.llAuditComment.setVisibility(View.VISIBLE);
                mBinding.carImgUpload.setVisibility(View.VISIBLE);
            } else {
                mBinding.llPurchaseStockAudit.setVisibility(View.GONE);
                mBinding.llAuditComment.setVisibility(View.GONE);
                String isShowRevokeAudit = sharePreferenceUtil.getSPByKey(
                        "SHOW_AUDIT_REVOKE_FUNCTION", String.valueOf(false));
                if (String.valueOf(true).equals(isShowRevokeAudit)) {
                    mBinding.cardRevoke.setVisibility(View.VISIBLE);
                } else {
                    mBinding.cardRevoke.setVisibility(View.GONE);
                }
            }
        }

        // Only shop ids "1" and "5" see the platform management fee row.
        if ("1".equals(sharePreferenceUtil.getCurrentShopId()) || "5".equals(sharePreferenceUtil.getCurrentShopId())) {
            mBinding.llPlateformManagerMentfee.setVisibility(View.VISIBLE);
        } else {
            mBinding.llPlateformManagerMentfee.setVisibility(View.GONE);
        }

        adapter = new PurchaseStockDetailAdapter(mContext, R.layout.item_purchase_audit);

        // Vertical scrolling is turned off so the rows lay out in full inside the outer scroll
        // view and move with it instead of scrolling on their own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mBinding.rvPurchaseAudit.setLayoutManager(layoutManager);
        mBinding.rvPurchaseAudit.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                PurchaseStockNoteBean.PurchaseStockNoteDetailInfoVOListBean itemData = adapter.getItemData(position);
                // Details open only for rows whose shop id matches the logged-in shop and whose
                // city product and specification ids are both positive; the answer arrives through
                // the getProductInfoLive observer.
                if (ObjectUtils.isNotEmpty(itemData) && sharePreferenceUtil.getCurrentShopId().equals(itemData.getShopId())) {//判断是否是本门店商品
                    if (itemData.getCityProductId() > 0 && itemData.getCitySpecificationId() > 0) {
                        mPresenter.getProductInfo(itemData.getCityProductId(), itemData.getCitySpecificationId());
                    } else {
                        showWindowToast("规格不存在");
                    }
                } else {
                    showWindowToast("入库单不属于登录门店，无法查看详情");
                }

            }
        });

        // Must run before addListener, which calls a method on the grid adapter created here.
        initRecyclerView();

        // A task from the intent is shown at once; otherwise it is fetched for this user with type
        // "PURCHASE", and the result arrives in onGetStockLackListSuccess.
        if (bean != null) {
            itemDataHasValue();
        } else {
            mPresenter.getSingleWorkflowTaskBeanList(sharePreferenceUtil.getId(), "PURCHASE", projectId, pushType);
        }

        // While the keyboard is open, llBottom is grown to the keyboard height so the comment
        // field can scroll above it; hiding the keyboard shrinks it back to 0.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                ViewGroup.LayoutParams layout = mBinding.llBottom.getLayoutParams();
                layout.height = height;
                mBinding.llBottom.setLayoutParams(layout);
                //滚动到底部
                scrollToBottom(height);
                APPLogger.e("kzg", "*******************************显示:" + height);
            }

            @Override
            public void keyBoardHide(int height) {
                APPLogger.e("kzg", "*******************************隐藏:" + height);
                ViewGroup.LayoutParams layout = mBinding.llBottom.getLayoutParams();
                layout.height = 0;
                mBinding.llBottom.setLayoutParams(layout);
            }
        });

        addListener();

        mPresenter.getUploadToken();

        // Routes the layout's click bindings to onClick below.
        mBinding.setMyClick(this);
    }

    private void itemDataHasValue() {
        // The list gets a first row built from initInfo (creator, remark and creation time)
        // followed by every progress entry, so two progress entries give three rows; when initInfo
        // is null the section is left as it was.
        if (!BaseUtil.isEmptyList(bean.getAuditProgress()) && bean.getAuditProgress().size() > 0) {
            HashMap<String, String> initInfo = bean.getInitInfo();
            if (initInfo != null) {
                List<AuditProgressBean> data = new ArrayList<>();
                AuditProgressBean progressBean = new AuditProgressBean();
                progressBean.setAuditor(initInfo.get("creator"));
                progressBean.setAuditRemark(initInfo.get("remark"));
                progressBean.setAuditTime(initInfo.get("creatTime"));
                data.add(progressBean);
                data.addAll(bean.getAuditProgress());
                StockAdjustProgressAdapter adapter = new StockAdjustProgressAdapter(data);
                mBinding.mRecyclerViewtextView6.setVisibility(View.VISIBLE);
                mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                // Nested scrolling is off so the list scrolls with the outer scroll view.
                mBinding.mRecyclerView.setHasFixedSize(true);
                mBinding.mRecyclerView.setNestedScrollingEnabled(false);
                mBinding.mRecyclerView.setFocusable(false);
                mBinding.mRecyclerView.setAdapter(adapter);
            }

        } else {
            mBinding.mRecyclerView.setVisibility(View.GONE);
            mBinding.mRecyclerViewtextView6.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Uses the description image URLs, or the preview image URL when those are empty, and
        // opens the detail screen for the first specification only.
        mPresenter.getProductInfoLive().observe(this, specificationBean -> {
            String imageUrl = "";
            imageUrl = specificationBean.getProductDescriptionImageURLs();
            if (BaseUtil.isEmpty(imageUrl)) {
                imageUrl = specificationBean.getProductPreviewImageURL();
            }
            Intent intent = new Intent(mContext, SpecificationDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("specificationBean", specificationBean.getSpecifications().get(0));
            intent.putExtra("productImgUrls", imageUrl);
            startActivityForResult(intent, 998);
        });

        // The emitted value is not checked: any emission broadcasts true on
        // PURCHASE_STOCK_SUBMIT_AUDIT_LIVE for other screens to refresh, then closes this one.
        mPresenter.getSumitAuditLive().observe(this, isSumit -> {
            LiveEventBus.get().with("PURCHASE_STOCK_SUBMIT_AUDIT_LIVE").post(true);
            finish();
        });
    }

    @Override
    protected void initData() {
        mBinding.includeTitle.title.setText("采购审核详情");
        Intent intent = getIntent();
        String purchaseId = intent.getStringExtra("purchaseId");
        // Long.valueOf parses the "purchaseId" extra, so it must be a decimal number string or a
        // NumberFormatException is thrown.
        mPresenter.getPurchaseAudit(Long.valueOf(purchaseId),bean.getStatus());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.card_sumit_audit:
                // Submits the whole loaded note, so it relies on onGetDateSuccess having stored
                // data first.
                new AlertDialog.Builder(this).setMessage("确认提交审核？")
                        .setIcon(R.mipmap.ic_launcher)
                        .setPositiveButton("确定", (dialog, which) -> {
                            mPresenter.sumitAudit(data);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        })
                        .setNegativeButton("取消", (dialog, which) -> {
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        })
                        .create().show();
                break;
            case R.id.bt_revoke:
                showRevokeAuditDialog();
                break;
            case R.id.bt_reject:
                // Reject needs a non-empty comment; this early return skips the tracking call at
                // the end of onClick, so the click is recorded here instead.
                if (BaseUtil.isEmpty(mBinding.cetAuditComment.getText().toString())) {
                    showToast("请输入审核批语");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                new AlertDialog.Builder(this).setMessage("确认审核拒绝？")
                        .setIcon(R.mipmap.ic_launcher)
                        .setPositiveButton("确定", (dialog, which) -> {
                            // Rejects the id in projectId with the typed comment and posts false
                            // on EVENTBUS_KEY for listeners elsewhere.
                            mPresenter.reject(projectId, mBinding.cetAuditComment.getText().toString());
                            LiveEventBus.get().with("EVENTBUS_KEY").post(false);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        })
                        .setNegativeButton("取消", (dialog, which) -> {
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        })
                        .create().show();
                break;
            case R.id.bt_pass:
                new AlertDialog.Builder(this).setMessage("确认审核通过？")
                        .setIcon(R.mipmap.ic_launcher)
                        .setPositiveButton("确定", (dialog, which) -> {
                            // Unlike reject, pass accepts an empty comment.
                            mPresenter.pass(projectId, mBinding.cetAuditComment.getText().toString());
                            LiveEventBus.get().with("EVENTBUS_KEY").post(false);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        })
                        .setNegativeButton("取消", (dialog, which) -> {
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        })
                        .create().show();
                break;
        }
        // Records every click that reaches the end of the switch, including ids not handled above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 显示撤销审核回退dialog
     */
    private void showRevokeAuditDialog() {
        // Dismisses an earlier instance so two revoke dialogs are never stacked.
        if (ObjectUtils.isNotEmpty(revokeAuditDialog)) {
            revokeAuditDialog.dismiss();
        }
        revokeAuditDialog = new RevokeAuditDialog(this).setCancelable(true).builder();
        revokeAuditDialog.setOnDialogItemClickListener(new RevokeAuditDialog.OnDialogItemClickListener() {
            @Override
            public void onConfirmClick(String reason) {
                // Revoking reuses the presenter's reject call with the dialog's reason, then
                // closes the screen right away instead of waiting for a result.
                mPresenter.reject(projectId, reason);
                LiveEventBus.get().with("EVENTBUS_KEY").post(false);
                finish();
            }
        });
        revokeAuditDialog.show();
    }

    @Override
    public void onGetStockLackListSuccess(ArrayList<WorkflowTaskBaseBean> stockLackBeans) {
        // A null result is treated as empty; only the first task is used, and an empty result
        // leaves the progress section untouched.
        if (stockLackBeans == null) {
            stockLackBeans = new ArrayList<>();
        }
        if (stockLackBeans.size() > 0) {
            bean = stockLackBeans.get(0);
            itemDataHasValue();
        }
    }

    @Override
    public void onGetDateSuccess(PurchaseStockNoteBean purchaseStockNoteBean) {
        this.data = purchaseStockNoteBean;
        if (ObjectUtils.isNotEmpty(purchaseStockNoteBean)) {
            // The note's own id replaces the intent id, so later pass and reject calls target the
            // loaded note.
            projectId = data.getId();
        }
        // Clearing both containers first keeps a repeated load from adding a second set of
        // thumbnails.
        mBinding.llRefundImage.removeAllViews();
        mBinding.ftSupplierTicketImgURLs.removeAllViews();
        mBinding.tvCarNumberInfo.setText(purchaseStockNoteBean.getCarNumberInfo());
        mBinding.tvTotalWeight.setText(DataHepler.subZeroAndDot(purchaseStockNoteBean.getTotalWeight(),6));
        // The field holds comma-separated URLs; each gets an 80dp thumbnail with 10dp left and top
        // margins, so "a,b" gives two, and tapping one opens the browser with just that URL.
        if (!BaseUtil.isEmpty(purchaseStockNoteBean.getImageurls())) {
            mBinding.cvImgUrl.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams imageParamsRefund = new LinearLayout.LayoutParams(UIUtils.dip2px(this, 80), UIUtils.dip2px(this, 80));
            imageParamsRefund.setMargins(UIUtils.dip2px(this, 10), UIUtils.dip2px(this, 10), 0, 0);
            String Imgurls = purchaseStockNoteBean.getImageurls();
            String[] wallPicListImgUrlArray = Imgurls.split(",");
            for (int j = 0; j < wallPicListImgUrlArray.length; j++) {
                final String url_r = wallPicListImgUrlArray[j];
                ImageView imageView_r = new ImageView(mContext);
                imageView_r.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView_r.setLayoutParams(imageParamsRefund);
                ImageManager.loadUrlImage(mContext, url_r, imageView_r);
                imageView_r.setOnClickListener(v -> {
                    startBrowse(0, imageView_r, url_r);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                mBinding.llRefundImage.addView(imageView_r);
            }
        } else {
            mBinding.tvImgUrl.setVisibility(View.GONE);
        }
        // Supplier ticket images use the same comma-separated format and also make the shared
        // cvImgUrl card visible.
        if (!BaseUtil.isEmpty(purchaseStockNoteBean.getSupplierTicketImgURLs())) {
            mBinding.cvImgUrl.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams imageParamsRefund = new LinearLayout.LayoutParams(UIUtils.dip2px(this, 80), UIUtils.dip2px(this, 80));
            imageParamsRefund.setMargins(UIUtils.dip2px(this, 10), UIUtils.dip2px(this, 10), 0, 0);
            String Imgurls = purchaseStockNoteBean.getSupplierTicketImgURLs();
            String[] wallPicListImgUrlArray = Imgurls.split(",");
            for (int j = 0; j < wallPicListImgUrlArray.length; j++) {
                final String url_r = wallPicListImgUrlArray[j];
                ImageView imageView_r = new ImageView(mContext);
                imageView_r.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView_r.setLayoutParams(imageParamsRefund);
                ImageManager.loadUrlImage(mContext, url_r, imageView_r);
                imageView_r.setOnClickListener(v -> {
                    startBrowse(0, imageView_r, url_r);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                mBinding.ftSupplierTicketImgURLs.addView(imageView_r);
            }
        } else {
            mBinding.tvSupplierTicketImgURLs.setVisibility(View.GONE);
        }
        ArrayList<PurchaseStockNoteBean.PurchaseStockNoteDetailInfoVOListBean> list = purchaseStockNoteBean.getPurchaseStockNoteDetailInfoVOList();
        // Quantities are added as BigDecimal and the total is formatted through subZeroAndDot with
        // 8 as its precision argument.
        BigDecimal num = BigDecimal.ZERO;
        for (PurchaseStockNoteBean.PurchaseStockNoteDetailInfoVOListBean detailInfoVO : list) {
            num = num.add(new BigDecimal(detailInfoVO.getNum()));
        }
        // Net prices are summed as doubles starting from 0, so an empty detail list shows 0.
        double netTotalPrice = list.stream().map(PurchaseStockNoteBean.PurchaseStockNoteDetailInfoVOListBean::getNetTotalPrice).reduce(0D, Double::sum);
        mBinding.tvNetTotalPrice.setText(DataHepler.subZeroAndDot(netTotalPrice,6));
        mBinding.tvPurchaseStockAuditOwnedWarehouse.setText(purchaseStockNoteBean.getWarehouseName());
        mBinding.tvTotalPurchaseNum.setText(DataHepler.subZeroAndDot(num.toString(),8));

        // Blank fee strings are written back to the bean as "0" so the BigDecimal constructors
        // below get a number and the "0" check further down matches.
        if(BaseUtil.isEmpty(purchaseStockNoteBean.getShippingPrice())){
            purchaseStockNoteBean.setShippingPrice("0");
        }
        if(BaseUtil.isEmpty(purchaseStockNoteBean.getOtherExpenses())){
            purchaseStockNoteBean.setOtherExpenses("0");
        }
        if(BaseUtil.isEmpty(purchaseStockNoteBean.getPlateformManagermentFee())){
            purchaseStockNoteBean.setPlateformManagermentFee("0");
        }
        BigDecimal shippingPrice = new BigDecimal(purchaseStockNoteBean.getShippingPrice());
        BigDecimal preOtherPrice = new BigDecimal(purchaseStockNoteBean.getOtherExpenses());
        BigDecimal preplateFormManagermentFee=new BigDecimal(purchaseStockNoteBean.getPlateformManagermentFee());
        // The shipping price is a rate per unit of weight, turned into a total only when it is
        // positive: a rate of 2 and a total weight of 150 give 300.
        if (shippingPrice.compareTo(new BigDecimal(0))>0) {
            shippingPrice=shippingPrice.multiply(new BigDecimal(purchaseStockNoteBean.getTotalWeight()));
        }
        // Goods cost is product cost minus total shipping, other expenses and platform fee,
        // rounded half-up to 6 places: 1000 - 300 - 50 - 10 gives 640.000000, shown trimmed.
        BigDecimal notGiveAwayProductCostPrice = BigDecimal.valueOf(purchaseStockNoteBean.getProductCostPrice()).subtract(shippingPrice)
                .subtract(preOtherPrice).subtract(preplateFormManagermentFee).setScale(6, BigDecimal.ROUND_HALF_UP);
        // Without cost-price permission all four price fields show the app_not_price string
        // instead of amounts.
        if (sharePreferenceUtil.getCostPricePermission()) {
            mBinding.tvAllPrice.setText(BaseUtil.trimZeroNum(notGiveAwayProductCostPrice.toString()));
            mBinding.tvAllPrice2.setText(DataHepler.subZeroAndDot(purchaseStockNoteBean.getNotGiveAwayProductCostPrice(),6));
            mBinding.tvTotalPurchaseAmount.setText(DataHepler.subZeroAndDot(purchaseStockNoteBean.getProductCostPrice(),6));
            mBinding.tvTotalPurchaseAmount2.setText(DataHepler.subZeroAndDot(purchaseStockNoteBean.getNotGiveAwayProductTotalPrice(),6));
        } else {
            mBinding.tvAllPrice.setText(getResources().getString(R.string.app_not_price));
            mBinding.tvAllPrice2.setText(getResources().getString(R.string.app_not_price));
            mBinding.tvTotalPurchaseAmount.setText(getResources().getString(R.string.app_not_price));
            mBinding.tvTotalPurchaseAmount2.setText(getResources().getString(R.string.app_not_price));
        }

        mBinding.tvSubmitUser.setText(purchaseStockNoteBean.getPurchaserName());
        mBinding.tvPlateformManagermentFee.setText(BaseUtil.trimZeroNum(purchaseStockNoteBean.getPlateformManagermentFee()));
        // Shows the total shipping (rate times weight) rounded to 6 places, while
        // tvShippingStandard below shows the raw rate.
        if (!"0".equals(purchaseStockNoteBean.getShippingPrice())) {
            mBinding.tvShipping.setText(BaseUtil.trimZeroNum(shippingPrice.setScale(6,BigDecimal.ROUND_HALF_UP).toString()));
        }else {
            mBinding.tvShipping.setText("0");
        }

        mBinding.tvShippingStandard.setText(BaseUtil.trimZeroNum(purchaseStockNoteBean.getShippingPrice()));
        mBinding.tvOtherPrice.setText(BaseUtil.trimZeroNum(preOtherPrice.toString()));
        UserHelper.changeTextColor(mBinding.tvTransporterName, "运输商：", purchaseStockNoteBean.getTransporterName(), getResources().getColor(R.color.black));
        UserHelper.changeTextColor(mBinding.tvTransporterTypeName, "运输类型：", purchaseStockNoteBean.getTransporterTypeName(), getResources().getColor(R.color.black));
        if (BaseUtil.isNotEmpty(purchaseStockNoteBean.getAuditRecord())) {
            // The audit record is HTML markup, so it is rendered rather than shown as raw text.
            mBinding.tvAuditHistory.setText(Html.fromHtml(purchaseStockNoteBean.getAuditRecord()));
        }
        // Comment entry and the pass and reject buttons appear only while the note's status is
        // "1".
        if (purchaseStockNoteBean.getStatus().equals("1")) {
            mBinding.cetAuditComment.setVisibility(View.VISIBLE);
            mBinding.btPass.setVisibility(View.VISIBLE);
            mBinding.btReject.setVisibility(View.VISIBLE);
            mBinding.cetComment.setVisibility(View.VISIBLE);
        } else {
            mBinding.cetAuditComment.setVisibility(View.GONE);
            mBinding.btPass.setVisibility(View.GONE);
            mBinding.btReject.setVisibility(View.GONE);
            mBinding.cetComment.setVisibility(View.GONE);
        }

        String getStatus = getIntent().getStringExtra("getStatus");
        // A "getStatus" extra of "15" hides the comment fields whatever the note status is, and
        // shows the submit card only for notes with status "0".
        if (getStatus != null && getStatus.equals("15")) {
            mBinding.cetAuditComment.setVisibility(View.GONE);
            mBinding.cetComment.setVisibility(View.GONE);
            if("0".equals(purchaseStockNoteBean.getStatus())){
                mBinding.cardSumitAudit.setVisibility(View.VISIBLE);
            }
        }
        // Besides the rows, the adapter gets the related in-transit order id and the related
        // purchase plan detail ids.
        adapter.setData(list, purchaseStockNoteBean.getRelatePurchaseInTransitOrderId(), purchaseStockNoteBean.getRelateShopPurchasePlanNoteDetailIds());
        // Returns the outer scroll view to the top after the content is rebound.
        mBinding.svPurchaseStockAudit.smoothScrollTo(0, 0);
    }

    /**
     * The browser gets a one-item list holding the URL and the bounds of the drawable inside the
     * tapped view, so 0 is the only valid position.
     */
    private void startBrowse(int position, ImageView imageView, String url) {
        List<Rect> rectList = new ArrayList<>();
        Rect bounds = JMatrixUtil.getDrawableBoundsInView(imageView);
        rectList.add(bounds);
        String[] urls = new String[]{url};
        List<String> imgUrl = Arrays.asList(urls);
        JBrowseImgActivity.start(this, new ArrayList<>(imgUrl), position, rectList);
    }

    /**
     * The 100ms delay lets the resized llBottom be laid out before scrolling down from the current
     * position by the keyboard height.
     */
    private void scrollToBottom(final int heightDifference) {
        // 延迟确保布局调整完成
        mBinding.svPurchaseStockAudit.postDelayed(() -> {
            mBinding.svPurchaseStockAudit.smoothScrollTo(0, mBinding.svPurchaseStockAudit.getScrollY() + heightDifference);
        }, 100);
    }

    private void addListener() {
        // Both add callbacks go through the storage permission check and then the album/camera
        // sheet.
        humorImgAndVideoAdpter.setOnMyItemClick(new HumorImgAndVideoAdpter.OnMyItemClick() {
            @Override
            public void addData() {
                initPermission();
            }

            @Override
            public void ImageClick(int position) {
                MyImageClick(position, picturePaths);
            }

            @Override
            public void ImageLongClick(int position) {
                MyImageLongClick(position, lists, selectedImgPaths, picturePaths, 0);
            }

            @Override
            public void addDataNoVideo() {
                initPermission();
            }

            @Override
            public void deleteItem(int position) {
                // Removes the same index from the grid items and both path lists, then redraws the
                // whole grid.
                MyImageDeleteItem(position, lists, selectedImgPaths, picturePaths);
                humorImgAndVideoAdpter.notifyDataSetChanged();
            }

            @Override
            public void VideoClick() {

            }
        });

        // Each picked or captured photo is appended to both path lists and to the grid with a
        // timestamp-based file name; 200ms later HANDLER_UPLOAD_SUCCESS compresses every entry in
        // selectedImgPaths, not only the new one.
        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, new LQRPhotoSelectUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                String path = outputFile.getAbsolutePath();
                Log.e("ZDK", "图片地址:--" + path);
                selectedImgPaths.add(path);
                picturePaths.add(path);
                HumorImgAndVideoBean humorImgAndVideoBean = new HumorImgAndVideoBean();
                humorImgAndVideoBean.path = path;
                humorImgAndVideoBean.fileName = System.currentTimeMillis() + "0";
                lists.add(humorImgAndVideoBean);
                humorImgAndVideoAdpter.notifyItemChanged(0);
                myHandler.sendEmptyMessageDelayed(HANDLER_UPLOAD_SUCCESS, 200);
            }
        }, false);
    }

    private void initRecyclerView() {
        // Three-column grid over lists, the same list that the photo callbacks change.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        humorImgAndVideoAdpter = new HumorImgAndVideoAdpter(this, lists);
        mBinding.recyclerView.setAdapter(humorImgAndVideoAdpter);
    }

    /**
     * Starts the compression task from a pool thread; the index passed in is not trusted later,
     * because onPostExecute finds the item again by path.
     */
    private void dealImage(final String file_path, int index, int type) {
        ThreadPool.runThread(() -> {
            new BitmapDealWorkerTask(type, index).execute(file_path);
        });
    }

    /**
     * 压缩图片任务
     */
    class BitmapDealWorkerTask extends AsyncTask<String, Void, String> {
        private int position;
        private String srcPath;
        private int type;

        public BitmapDealWorkerTask(int type, int position) {
            this.type = type;
            this.position = position;
        }

        @Override
        protected String doInBackground(String... params) {
            // The source path is stored so the result can be matched back to its list entry even
            // if items were removed meanwhile.
            srcPath = params[0];
            String img_path_array = params[0];
            img_path_array = BitmapUtil.compressImage(MyApplication.getContext(), img_path_array, false);
            return img_path_array;
        }

        @Override
        protected void onPostExecute(String img_path) {
            super.onPostExecute(img_path);
            // Looks the entry up by its original path; -1 means the photo was deleted while
            // compressing, and the result is dropped.
            position = selectedImgPaths.indexOf(srcPath);
            if (position < 0) return;
            // Marks the item's progress as 100 and asks the handler to redraw that one cell.
            if (position < lists.size()) {
                lists.get(position).proess = 100;
                Message message = myHandler.obtainMessage();
                message.what = SHANG_PORESS;
                message.arg1 = position;
                myHandler.sendMessage(message);
            }
            // Swaps the source path for the compressed one, which is what getImageurls later
            // returns.
            selectedImgPaths.set(position, img_path);
        }
    }

    private void initPermission() {
        // Only a granted permission continues to the photo picker; the denied and not-granted
        // callbacks do nothing.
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

    private void MyImageDeleteItem(int position, ArrayList<HumorImgAndVideoBean> mList,
                                   ArrayList<String> selImageList, ArrayList<String> photosViewList) {
        // Expects the three lists to be index-aligned; picturePaths is removed from only when it
        // has an entry at that index.
        mList.remove(position);
        selImageList.remove(position);
        if (position < photosViewList.size()) {
            photosViewList.remove(position);
        }
    }

    private void MyImageClick(int position, ArrayList<String> photosViewList) {
        // Copies the original paths into an array for the preview screen, which opens at the
        // tapped position.
        String[] picList = new String[photosViewList.size()];
        for (int j = 0; j < photosViewList.size(); j++) {
            picList[j] = photosViewList.get(j);
        }
        PhotoBrowserActivity.startPreview(this,
                position, picList, R.mipmap.ic_question_add, false);
    }

    private void MyImageLongClick(final int position, final ArrayList<HumorImgAndVideoBean> mList,
                                  final ArrayList<String> selImageList, final ArrayList<String> photosViewList, int seType) {
        // Nothing happens when there are no selected paths; otherwise button index 1 ("确定")
        // deletes the same index from all three lists.
        if (selImageList.size() == 0) {
            return;
        }
        new com.bigkoo.alertview.AlertView("提示", "确定删除这张照片吗？", null,
                new String[]{"取消", "确定"}, null, mContext, com.bigkoo.alertview.AlertView.Style.Alert, (alertView, i) -> {
            if (i == 1) {
                mList.remove(position);
                selImageList.remove(position);
                if (position < photosViewList.size()) {
                    photosViewList.remove(position);
                }
                humorImgAndVideoAdpter.notifyDataSetChanged();
            }
        }).show();
    }

    private void selectLocalImg() {
        showPhotoSelectPop();
    }

    public void showPhotoSelectPop() {
        final ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.addMenuItem("从相册中选择");
        actionSheet.addMenuItem("拍一张照片");
        actionSheet.setTitle("");
        actionSheet.setMenuListener(new ActionSheet.MenuListener() {
            @Override
            public void onItemSelected(int position, String item) {
                // Index 0 is the album and index 1 the camera; both results return through
                // onActivityResult to the photo utility's onFinish.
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
        // Every activity result, including the detail screen's request 998, is first handed to the
        // photo utility and then to the superclass.
        mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public ArrayList<String> getImageurls() {
        // Returns the field itself, not a copy: compressed paths for finished items and original
        // paths for items still being compressed.
        return selectedImgPaths;
    }

    @Override
    public void auditSuccess() {
        finish();
    }

    class MyHandler extends Handler {
        /**
         * A weak reference, so delayed messages do nothing once the activity is gone.
         */
        WeakReference<Activity> mWeakReference;

        MyHandler(Activity activity) {
            mWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = mWeakReference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case HANDLER_UPLOAD_SUCCESS:
                    // Queues a compression task per selected path, passing its current index.
                    for (int i = 0; i < selectedImgPaths.size(); i++) {
                        dealImage(selectedImgPaths.get(i), i, 0);
                    }
                    break;
                case SHANG_SUCCESS:
                    humorImgAndVideoAdpter.notifyItemChanged(msg.arg1);
                    break;
                case SHANG_PORESS:
                    humorImgAndVideoAdpter.notifyItemChanged(msg.arg1);
                    break;
            }
        }
    }

}
