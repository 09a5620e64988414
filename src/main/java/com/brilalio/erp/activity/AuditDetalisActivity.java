/*
 * Shows the detail screen for one approval task and lets the user pass, reject or revoke it. The
 * task arrives as a serialized intent extra. When that extra is absent, the presenter fetches the
 * task and onGetStockLackListSuccess sends it down the same itemDataHasValue path.
 * itemDataHasValue switches on the workflow code to pick a renderer, which parses the task's
 * details JSON into a typed bean and writes labelled spannable text into shared text views. The
 * location-change case also draws markers on a Baidu map and reverse-geocodes the map centre into
 * updateLocationLat/Lng, which the pass flow later measures distances against. Pass, reject and
 * revoke each dispatch on the same workflow code to a presenter call, and the presenter's success
 * callbacks post an event, set RESULT_OK and finish.
 */
package com.brilalio.erp.activity;

import android.app.AlertDialog;
import android.graphics.Rect;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ZoomControls;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.PhotoBrowserActivity;
import com.brilalio.erp.adapter.PurchaseAdapter;
import com.brilalio.erp.adapter.audit.UpdateLocationAdapter;
import com.brilalio.erp.adapter.databinding.AuditAdjustProgressAdapter;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.BarchPackageBean;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.bean.audit.AuditProgressBean;
import com.brilalio.erp.bean.audit.SlaveShopEstimateCostBean;
import com.brilalio.erp.bean.audit.list.AdjustPriceApprovalAuditBean;
import com.brilalio.erp.bean.audit.list.DeliveryUpdateLocationAuditBean;
import com.brilalio.erp.bean.audit.list.UpdateMerchantCodPayRuleAuditBean;
import com.brilalio.erp.bean.audit.list.VipLevelModifyAuditBean;
import com.brilalio.erp.databinding.LayoutAuditDetalisBinding;
import com.brilalio.erp.dialong.EstimateNextDialog;
import com.brilalio.erp.dialong.datacenter.RevokeAuditDialog;
import com.brilalio.erp.dialong.other.CustomSecondEnsureDialog;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.mvvp.contract.AuditDetalisContract;
import com.brilalio.erp.mvvp.presenter.AuditDetalisPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateTimeUtils;
import com.brilalio.erp.utils.ImageManager;
import com.brilalio.erp.utils.StringUtils;
import com.brilalio.erp.utils.UIUtils;
import com.brilalio.erp.utils.ViewTreeObserverUtlis;
import com.brilalio.erp.views.BrowseImgView.util.JMatrixUtil;
import com.brilalio.zdkworklib.utils.LocationUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class AuditDetalisActivity extends BaseActivity<AuditDetalisPresenter, LayoutAuditDetalisBinding> implements AuditDetalisContract.View {
    /**
     * Marker icons built in initMapView from inflated views. UpDate draws with them, so
     * initMapView must have run before any UpDate call.
     */
    private BitmapDescriptor bdA;
    private BitmapDescriptor bdB;
    private BitmapDescriptor bdC;
    /**
     * Grid adapter for the location-change photos. modifyLocationDetails fills it, so it must
     * exist before itemDataHasValue runs.
     */
    private UpdateLocationAdapter adapter;
    private LocationClient mLocClient;
    /**
     * Latest device fix written by MyLocationListenner. Nothing in the listing reads it back.
     */
    private double mCurrentLat;
    private double mCurrentLon;
    private WorkflowTaskBaseBean workflowTaskBaseBean;
    private PurchaseAdapter purchaseAdapter;
    /**
     * Workflow code from the intent. Every switch in this class, the renderer choice and the pass,
     * reject and revoke routing, keys on this string.
     */
    private String workflowCode;
    /**
     * Status string from the intent. The value "1" turns on the pass/reject controls in initData.
     */
    private String getStatus;
    /**
     * Merchant id taken from the VIP detail bean. The tv_vipDetail click opens that merchant's
     * page with it.
     */
    private String merchantId;
    private String pushType;
    /**
     * Listener that centres the map on the first fix and feeds later fixes into the map's location
     * data.
     */
    private MyLocationListenner myListener = new MyLocationListenner();
    private float mCurrentAccracy;
    /**
     * Direction value put into every MyLocationData built here.
     */
    private int mCurrentDirection = 100;
    private MyLocationData locData;
    private boolean isFirstLoc = true; // 是否首次定位
    private BaiduMap mBaiduMap;
    /**
     * Coordinate strings copied from the location-change details. lat/lng drive marker A and the
     * initial map centre, oldLat/oldLng drive marker B, and the diffraction pair (query location)
     * drives marker C. The 500 m pass check uses the old pair and the 100 m check uses lat/lng.
     */
    String lng;
    String lat;
    String oldLat;
    String oldLng;
    String diffractionLat;
    String diffractionLng;
    /**
     * Inflated view behind marker icon bdA.
     */
    View bdaView;
    private String projectId;
    /**
     * Held in a field so the dialog's own button lambdas can dismiss it.
     */
    private CustomSecondEnsureDialog passStockPlanDialog;
    /**
     * Rebuilt on every UpDate call to hold the next camera target and zoom.
     */
    MapStatus.Builder builder;
    /**
     * Corrected position, set only when a reverse geocode returns a non-empty address. Until then
     * it stays 0.0, and passSubmit's distance checks still read it.
     */
    private double updateLocationLat;
    private double updateLocationLng;
    /**
     * Kept so that opening the revoke dialog again first dismisses the previous one.
     */
    RevokeAuditDialog revokeAuditDialog;

    @Override
    protected AuditDetalisPresenter createPresenter() {
        // The base class takes the presenter from here. mPresenter calls in this class go to this
        // instance.
        return new AuditDetalisPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.layout_audit_detalis;
    }


    // 初始化 RecyclerView
    private void initRecyclerView() {
        // Vertical list with a PurchaseAdapter that starts from an empty list.
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        purchaseAdapter = new PurchaseAdapter(new ArrayList<>());
        purchaseAdapter.bindToRecyclerView(mBinding.mRecyclerView);
    }

    @Override
    protected void initWidget() {
        // Runs before the intent is read because modifyLocationDetails, reached from
        // itemDataHasValue below, writes into this adapter.
        initLocationRecyclerView();
        // Hidden by default. The location and COD-rule renderers show the telephone row again.
        mBinding.llTelephone.setVisibility(View.GONE);
        // All extras must be read before itemDataHasValue, because its switch depends on
        // workflowCode.
        if (getIntent() != null) {
            workflowTaskBaseBean = (WorkflowTaskBaseBean) getIntent().getSerializableExtra("ITEM_DATA");
            getStatus = getIntent().getStringExtra("getStatus");
            workflowCode = getIntent().getStringExtra("workflowCode");
            projectId = getIntent().getStringExtra("projectId");
            pushType = getIntent().getStringExtra("pushType");
        }

        initRecyclerView();
        // With the task bean present, the screen renders at once. Otherwise the fetch result comes
        // back through onGetStockLackListSuccess, which renders the same way.
        if (workflowTaskBaseBean != null) {
            itemDataHasValue();
        } else {
            mPresenter.getSingleWorkflowTaskBeanList(sharePreferenceUtil.getId(),
                    workflowCode, projectId, pushType);
        }
        mBinding.scrollView.scrollTo(0, 0);
        // The observer is added after itemDataHasValue may already have requested estimate costs.
        // LiveData still delivers the latest value once the observer becomes active, so no result
        // is lost.
        addListener();

        // Binds this activity as the layout's click handler. Taps routed through the binding end
        // up in onClick.
        mBinding.setMyClick(this);
    }

    /**
     * Last non-empty estimate-cost list received. The expected-price row's click handler reads it
     * to fill the dialog.
     */
    private List<SlaveShopEstimateCostBean> slaveShopEstimateCostBeans;

    /**
     * Wires the estimate-cost row to the presenter's LiveData. With more than one entry the row
     * becomes a blue, clickable "查看" link. With exactly one entry it shows that cost in black and
     * can't be clicked. With null or an empty list it is hidden, and the previous non-empty list
     * stays in the field.
     */
    private void addListener() {
        slaveShopEstimateCostBeans = new ArrayList<>();
        mPresenter.getListSlaveShopEstimateCostLive().observe(this, slaveShopEstimateCostBeans1 -> {
            if (slaveShopEstimateCostBeans1 != null && slaveShopEstimateCostBeans1.size() > 0) {
                slaveShopEstimateCostBeans = slaveShopEstimateCostBeans1;
                mBinding.llExpectedPrice.setVisibility(View.VISIBLE);
                if (slaveShopEstimateCostBeans1.size() > 1) {
                    mBinding.tvExpectedPrice.setText("查看");
                    mBinding.tvExpectedPrice.setTextColor(mContext.getResources().getColor(R.color.blue));
                    mBinding.llExpectedPrice.setClickable(true);
                    mBinding.llExpectedPrice.setEnabled(true);
                } else {
                    slaveShopEstimateCostBeans1.get(0).getSupplierShopName();
                    double estimateCost = slaveShopEstimateCostBeans1.get(0).getEstimateCost();
                    // "%s" on a double prints Double.toString, so a cost of 12.5 shows as "12.5"
                    // and 3 shows as "3.0".
                    mBinding.tvExpectedPrice.setText(String.format("%s", estimateCost));
                    mBinding.tvExpectedPrice.setTextColor(mContext.getResources().getColor(R.color.black));
                    mBinding.llExpectedPrice.setClickable(false);
                    mBinding.llExpectedPrice.setEnabled(false);
                }
            } else {
                mBinding.llExpectedPrice.setVisibility(View.GONE);
            }
        });

        mBinding.llExpectedPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 弹窗展示预估成本列表
                if (slaveShopEstimateCostBeans != null && slaveShopEstimateCostBeans.size() > 0) {
                    showEstimateNextDialog3(slaveShopEstimateCostBeans);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * 预估成本列表弹窗
     *
     * @param list 预估成本列表
     */
    private void showEstimateNextDialog3(List<SlaveShopEstimateCostBean> list) {
        // The dialog is shown first and its list is set afterwards.
        EstimateNextDialog builder = new EstimateNextDialog(mContext).builder().setGravity(Gravity.CENTER);
        builder.setCancelable(true).show();
        builder.setList(list);
    }

    /**
     * Three-column grid of photo URLs, with nested scrolling off so the outer scroll view handles
     * scrolling. Tapping a photo copies the adapter's current URLs into an array and opens the
     * photo browser at the tapped index.
     */
    private void initLocationRecyclerView() {
        adapter = new UpdateLocationAdapter(mContext);
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setFocusable(false);
        mBinding.recyclerView.setAdapter(adapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        adapter.setOnItemClickLisetener((view, position) -> {
            List<String> listData = adapter.getListData();
            String[] str = new String[listData.size()];
            for (int i = 0; i < listData.size(); i++) {
                str[i] = listData.get(i);
            }
            PhotoBrowserActivity.startPreview(this, position, str, R.mipmap.loading, false);
        });
    }

    /**
     * Re-serializes the task's generic details to JSON so each renderer can parse it into its own
     * bean type. workflowCode must be non-null here, since a switch on a null String throws. Each
     * case sets the title, hides the cards that don't apply and calls one renderer.
     * SUPPLIER_PAYMENT_REQUEST only hides views. Unknown codes leave the layout as it is.
     */
    private void itemDataHasValue() {
        String s = JSONObject.toJSONString(workflowTaskBaseBean.getDetails());
        switch (workflowCode) {
            case "RED_PACKET_BATCH_SEND":
                mBinding.includeTitleLeft.title.setText("红包审批详情");
                mBinding.horizonListView.setVisibility(View.GONE);
                // Red-packet details aren't in the task JSON. They come from a separate presenter
                // request answered by onGetAuditSuccess.
                PackageAuditDetalis();
                break;
            case "VIP_LEVEL_MODIFY":
                mBinding.includeTitleLeft.title.setText("会员审批详情");
                mBinding.horizonListView.setVisibility(View.GONE);
                mBinding.carInformation.setVisibility(View.GONE);
                VipLevelDetalis(s);
                break;
            case "DELIVERY_UPDATE_LOCATION":
                mBinding.includeTitleLeft.title.setText("修改定位审核详情");
                mBinding.horizonListView.setVisibility(View.GONE);
                mBinding.carInformation.setVisibility(View.GONE);
                mBinding.carApplicationLocation.setVisibility(View.VISIBLE);
                mBinding.mCardView.setVisibility(View.GONE);
                modifyLocationDetails(s);
                break;
            case "SUPPLIER_PAYMENT_REQUEST":
                mBinding.includeTitleLeft.title.setText("货贷申请审核详情");
                mBinding.horizonListView.setVisibility(View.GONE);
                mBinding.carInformation.setVisibility(View.GONE);
                mBinding.carApplicationLocation.setVisibility(View.GONE);
                mBinding.mCardView.setVisibility(View.GONE);
                break;
            case "ADJUST_PRICE":
                mBinding.includeTitleLeft.title.setText("售价审核详情");
                mBinding.horizonListView.setVisibility(View.GONE);
                mBinding.carInformation.setVisibility(View.GONE);
                mBinding.carApplicationLocation.setVisibility(View.GONE);
                mBinding.mCardView.setVisibility(View.GONE);
                getAdjustPriceDetail(s);
                break;
            case "UPDATE_MERCHANT_COD_PAY_RULE":
                mBinding.includeTitleLeft.title.setText("商户货到付款规则修改审核详情");
                mBinding.horizonListView.setVisibility(View.GONE);
                mBinding.carInformation.setVisibility(View.GONE);
                mBinding.carApplicationLocation.setVisibility(View.GONE);
                mBinding.mCardView.setVisibility(View.GONE);
                getUpdateMerchantCodRuleDetail(s);
                break;
            default:
                break;
        }
        // The progress list is built only when the task has audit steps and an initInfo map. A
        // synthetic first row is made from the initInfo keys creator, remark and creatTime and
        // placed ahead of the real steps, so two recorded steps show as three rows. With no steps
        // both progress views are hidden. With steps but no initInfo, visibility is left as the
        // layout set it.
        if (!BaseUtil.isEmptyList(workflowTaskBaseBean.getAuditProgress()) && workflowTaskBaseBean.getAuditProgress().size() > 0) {
            HashMap<String, String> initInfo = workflowTaskBaseBean.getInitInfo();
            if (initInfo != null) {
                List<AuditProgressBean> list = new ArrayList<>();
                AuditProgressBean bean = new AuditProgressBean();
                bean.setAuditor(initInfo.get("creator"));
                bean.setAuditRemark(initInfo.get("remark"));
                bean.setAuditTime(initInfo.get("creatTime"));
                list.add(bean);
                list.addAll(workflowTaskBaseBean.getAuditProgress());
                // 设置适配器数据
                AuditAdjustProgressAdapter auditAdjustProgressAdapter = new AuditAdjustProgressAdapter(this);
                // The list settings match the photo grid: fixed size, no nested scrolling and no
                // focus, so the list doesn't take the scroll view's focus.
                mBinding.mRecyclerViewtextView6.setVisibility(View.VISIBLE);
                mBinding.mRecyclerView2.setHasFixedSize(true);
                mBinding.mRecyclerView2.setNestedScrollingEnabled(false);
                mBinding.mRecyclerView2.setFocusable(false);
                mBinding.mRecyclerView2.setLayoutManager(new LinearLayoutManager(this));
                mBinding.mRecyclerView2.setAdapter(auditAdjustProgressAdapter);
                auditAdjustProgressAdapter.setData(list);
            }
        } else {
            mBinding.mRecyclerView2.setVisibility(View.GONE);
            mBinding.mRecyclerViewtextView6.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        ViewTreeObserverUtlis.initViewTreeObserver(this);
        // getStatus must be non-null here, because equals is called on it. "1" shows the action
        // card and the refund-audit area. Any other value hides them and shows the revoke card
        // only when the stored preference SHOW_AUDIT_REVOKE_FUNCTION is the text "true". A missing
        // preference defaults to "false".
        if (getStatus.equals("1")) {
            mBinding.mCardView.setVisibility(View.VISIBLE);
            mBinding.llRefundAudit.setVisibility(View.VISIBLE);
        } else {
            mBinding.mCardView.setVisibility(View.GONE);
            mBinding.llRefundAudit.setVisibility(View.GONE);
            String showAuditRevokeFunction = sharePreferenceUtil.getSPByKey("SHOW_AUDIT_REVOKE_FUNCTION", String.valueOf(false));
            if (String.valueOf(true).equals(showAuditRevokeFunction)) {
                mBinding.cardRevoke.setVisibility(View.VISIBLE);
            } else {
                mBinding.cardRevoke.setVisibility(View.GONE);
            }
        }
    }

    private void PackageAuditDetalis() {
        // Only sends the request by project id. The labels and images are filled in later by
        // onGetAuditSuccess.
        mPresenter.getAudit(projectId);
    }

    //会员
    private void VipLevelDetalis(String s) {
        // Builds one multi-line text in which each label uses the view's default colour and each
        // value is wrapped in a black font tag. Html.fromHtml turns the tag into a span, so only
        // the values turn black. If parsing gives an empty result, an empty bean is used so the
        // getters below still have an object to read.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        VipLevelModifyAuditBean vipLevelModifyAuditBean = JSONObject.parseObject(s, VipLevelModifyAuditBean.class);
        if (ObjectUtils.isEmpty(vipLevelModifyAuditBean)) {
            vipLevelModifyAuditBean = new VipLevelModifyAuditBean();
        }
        mBinding.llVipLevelPhone.setVisibility(View.VISIBLE);
        // Stored for the member-detail link handled in onClick.
        merchantId = vipLevelModifyAuditBean.getMerchantId();
        mBinding.tvVipPhone.setText(vipLevelModifyAuditBean.getMerchantPhone());
        builder.append("原会员等级：");
        builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + vipLevelModifyAuditBean.getOldVipLevelName() + "</font>"));
        builder.append("\n新会员等级：");
        builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + vipLevelModifyAuditBean.getNewVipLevelName() + "</font>"));
        builder.append("\n是否固定：");
        // A levelProtect of 0 shows as "未固定" and any other value as "是".
        builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + (vipLevelModifyAuditBean.getLevelProtect() == 0 ? "未固定" : "是") + "</font>"));
        builder.append("\n审核状态：");
        // Status "1" maps to 已审核, "2" to 已驳回 and any other number to 待审核. A null status appends
        // the label with no value. A non-numeric status throws NumberFormatException from
        // parseInt.
        String s1 = vipLevelModifyAuditBean.getAuditStatus();
        if (s1 != null) {
            int b = Integer.parseInt(s1);
            String string = Integer.parseInt(s1) == 1 ? "已审核" : "待审核";
            builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + (Integer.parseInt(s1) == 2 ? "已驳回" : string) + "</font>"));
        }

        builder.append("\n申请人：");
        if (ObjectUtils.isNotEmpty(vipLevelModifyAuditBean.getApplicantName())) {
            builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + vipLevelModifyAuditBean.getApplicantName() + "</font>"));
        } else {
            builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + "无" + "</font>"));
        }

        builder.append("\n申请时间：");
        if (ObjectUtils.isNotEmpty(vipLevelModifyAuditBean.getCreateDateTime())) {
            builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + vipLevelModifyAuditBean.getCreateDateTime() + "</font>"));
        }
        builder.append("\n过期时间：");
        if (ObjectUtils.isNotEmpty(vipLevelModifyAuditBean.getLevelExpireDateTimeFormat())) {
            builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + vipLevelModifyAuditBean.getLevelExpireDateTimeFormat() + "</font>"));
        } else {
            builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + "无" + "</font>"));
        }
        builder.append("\n最近审核人：");
        if (BaseUtil.isNotEmpty(vipLevelModifyAuditBean.getLastAuditorName())) {
            builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + vipLevelModifyAuditBean.getLastAuditorName() + "</font>"));
        } else {
            builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + "无" + "</font>"));
        }

        builder.append("\n最近审核时间：");
        // trimNull is applied only to this field. Elsewhere a null value is concatenated straight
        // into the markup and prints as the text null.
        builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + StringUtils.trimNull(vipLevelModifyAuditBean.getLastAuditDateTime()) + "</font>"));
        builder.append("\n待审核人：");
        if (BaseUtil.isNotEmpty(vipLevelModifyAuditBean.getNextAuditorName())) {
            builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + vipLevelModifyAuditBean.getNextAuditorName() + "</font>"));
        } else {
            builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + "无" + "</font>"));
        }
        builder.append("\n申请理由：");
        builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + vipLevelModifyAuditBean.getReason() + "</font>"));
        mBinding.mTextView.setText(builder);
    }

    //修改定位
    private void modifyLocationDetails(String s) {
        // The whole renderer sits in one try block. A parse or number-format failure only prints
        // the stack trace, leaving the map and any text not yet set unrendered.
        try {
            DeliveryUpdateLocationAuditBean deliveryUpdateLocationAuditBean = JSONObject.parseObject(s, DeliveryUpdateLocationAuditBean.class);
            if (ObjectUtils.isEmpty(deliveryUpdateLocationAuditBean)) {
                deliveryUpdateLocationAuditBean = new DeliveryUpdateLocationAuditBean();
            }
            lng = deliveryUpdateLocationAuditBean.getLng();
            lat = deliveryUpdateLocationAuditBean.getLat();
            oldLng = deliveryUpdateLocationAuditBean.getOldLng();
            oldLat = deliveryUpdateLocationAuditBean.getOldLat();
            diffractionLat = deliveryUpdateLocationAuditBean.getQueryLocationLat();
            diffractionLng = deliveryUpdateLocationAuditBean.getQueryLocationLng();
            // The map is set up only when both coordinate strings are non-null. initMapView parses
            // them as doubles, so an empty or non-numeric string throws there and is caught here.
            if (lng != null && lat != null) {
                initMapView();
            }
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("配送员：");
            builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + deliveryUpdateLocationAuditBean.getDeliverymanName() + "</font>"));
            builder.append("\n申请时间：");
            builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + deliveryUpdateLocationAuditBean.getCreateDateTime() + "</font>"));
            // The telephone row is shown, but its reveal button is hidden. The click listener
            // below is still attached to it.
            mBinding.llTelephone.setVisibility(View.VISIBLE);
            UserHelper.changeTextColor(mBinding.tvText5, "注册手机号：", deliveryUpdateLocationAuditBean.getMerchantTelephone(), getResources().getColor(R.color.black));
            mBinding.tvQueryTelephone.setVisibility(View.GONE);
            // The bean variable is reassigned above, so it can't be captured by the anonymous
            // listener. This effectively final copy is captured instead.
            DeliveryUpdateLocationAuditBean finalAuditBean = deliveryUpdateLocationAuditBean;
            mBinding.tvQueryTelephone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserHelper.getPrivatephone(AuditDetalisActivity.this, "ORDER", finalAuditBean.getOrderNo(), "示例平台-审批中心-修改商户定位审核（详情）", "merchantTelephone");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            String merchantName = deliveryUpdateLocationAuditBean.getMerchantName();
            builder.append("\n店铺名：");
            if (merchantName != null) {
                builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + merchantName + "</font>"));
            } else {
                builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + "无" + "</font>"));
            }
            builder.append("\n详细地址：");
            if (ObjectUtils.isNotEmpty(deliveryUpdateLocationAuditBean.getConsigneeAddress())) {
                builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + deliveryUpdateLocationAuditBean.getConsigneeAddress() + "</font>"));
            } else {

                builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + "无" + "</font>"));
            }
            builder.append("\n更新地址描述：");
            if (ObjectUtils.isNotEmpty(deliveryUpdateLocationAuditBean.getDescription())) {
                builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + deliveryUpdateLocationAuditBean.getDescription() + "</font>"));
            } else {
                builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + "无" + "</font>"));
            }

            mBinding.mTextView.setText(builder);
            // Photo URLs come as one comma-separated string, so "a,b" gives two thumbnails. An
            // empty string still gives one element, because "".split(",") returns a single empty
            // string.
            String imageURLs = deliveryUpdateLocationAuditBean.getImageURLs();
            if (imageURLs != null) {
                String[] split = imageURLs.split(",");
                ArrayList<String> strings = new ArrayList<>();
                Collections.addAll(strings, split);
                adapter.setListData(strings);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 售价审核 请求
     *
     * @param s 数据
     */
    private void getAdjustPriceDetail(String s) {
        // Single-element arrays serve as mutable holders. The estimate-cost request goes out only
        // when both shop id and specification id are non-empty, and its answer reaches the
        // observer set up in addListener.
        final String[] supplierShopId = new String[1];
        SpannableStringBuilder builder = new SpannableStringBuilder();
        AdjustPriceApprovalAuditBean adjustPriceApprovalAuditBean = JSONObject.parseObject(s, AdjustPriceApprovalAuditBean.class);
        if (ObjectUtils.isEmpty(adjustPriceApprovalAuditBean)) {
            adjustPriceApprovalAuditBean = new AdjustPriceApprovalAuditBean();
        }
        mBinding.mTextViewLast.setVisibility(View.VISIBLE);
        final String[] ProductBasicSpecificationId = new String[1];
        if (!BaseUtil.isEmpty(adjustPriceApprovalAuditBean.getShopId()) &&
                !BaseUtil.isEmpty(adjustPriceApprovalAuditBean.getProductBasicSpecificationId())) {
            supplierShopId[0] = adjustPriceApprovalAuditBean.getShopId();
            ProductBasicSpecificationId[0] = adjustPriceApprovalAuditBean.getProductBasicSpecificationId();
            mPresenter.listSlaveShopEstimateCost(supplierShopId[0], ProductBasicSpecificationId[0]);
        }
        builder.append("店铺名：");
        builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + adjustPriceApprovalAuditBean.getShopName() + "</font>"));
        builder.append("\n商品名：");
        builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + adjustPriceApprovalAuditBean.getProductName() + "</font>"));
        builder.append("\n规格名：");
        builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + adjustPriceApprovalAuditBean.getSpecificationName() + "</font>"));
        builder.append("\n平台入驻商：");
        builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + adjustPriceApprovalAuditBean.getProviderName() + "</font>"));
        // 创建两个 BigDecimal 对象
        BigDecimal priceDecimal = new BigDecimal(0);
        BigDecimal bigDecimal1 = new BigDecimal(0);
        builder.append("\n旧售价：¥");
        // 将 double 转换为 BigDecimal
        BigDecimal bigDecimal = new BigDecimal(adjustPriceApprovalAuditBean.getOldPrice());
        builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + DataHepler.subZeroAndDot(adjustPriceApprovalAuditBean.getOldPrice(), 2) + "</font>"));
        builder.append("\n新售价：¥");
        // 将 double 转换为 BigDecimal
        BigDecimal bigDecimal7 = new BigDecimal(adjustPriceApprovalAuditBean.getNewPrice());
        builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + DataHepler.subZeroAndDot(adjustPriceApprovalAuditBean.getNewPrice(), 2) + "</font>"));
        builder.append("\n当前成本：");
        // Stock of zero or below shows the current cost as "-", whatever the cost field holds.
        if (adjustPriceApprovalAuditBean.getQuantity() <= 0) {
            builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + "-" + "</font>"));
        } else {
            builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + DataHepler.subZeroAndDot(adjustPriceApprovalAuditBean.getCost(), 2) + "</font>"));
        }
        builder.append("\n当前库存：");
        builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + DataHepler.subZeroAndDot(adjustPriceApprovalAuditBean.getQuantity(), 2) + "</font>"));

        builder.append("\n价格变动：");

        // Change = old price minus new price. Zero or more is shown grey as a fall (跌), and a
        // negative result is shown green as a rise (涨) with its absolute value. Both are rounded
        // half-up to two decimals. Old 12.5 and new 10 give "跌：¥2.50". Old 10 and new 12.25 give a
        // change of -2.25, shown as "涨：¥2.25". No change shows as a fall of ¥0.00.
        BigDecimal priceChangeDecimal = bigDecimal.subtract(bigDecimal7);
        if (priceChangeDecimal.compareTo(BigDecimal.ZERO) >= 0) {
            builder.append(Html.fromHtml("<font color='" + "#C0C0C0" + "'>" + "跌：¥" + priceChangeDecimal.setScale(2, BigDecimal.ROUND_HALF_UP) + "</font>"));//跌的字体颜色
        } else {
            BigDecimal absPriceChangeDecimal = priceChangeDecimal.abs();
            builder.append(Html.fromHtml("<font color='" + "#008000" + "'>" + "涨：¥" + absPriceChangeDecimal.setScale(2, BigDecimal.ROUND_HALF_UP) + "</font>"));//涨的字体颜色
        }

        mBinding.mTextView.setText(builder);

        // The operator and time go into a separate text view that was made visible above.
        SpannableStringBuilder builder1 = new SpannableStringBuilder();
        builder1.append("操作人：");
        if (BaseUtil.isNotEmpty(adjustPriceApprovalAuditBean.getOperatorName())) {
            builder1.append(Html.fromHtml("<font color='" + "#000000" + "'>" + adjustPriceApprovalAuditBean.getOperatorName() + "</font>"));
        } else {
            builder1.append(Html.fromHtml("<font color='" + "#000000" + "'>" + "无" + "</font>"));
        }

        builder1.append("\n操作时间：");
        // The java.sql.Date constructor reads operationTime as epoch milliseconds.
        builder1.append(Html.fromHtml("<font color='" + "#000000" + "'>" + DateTimeUtils.toString(new Date(adjustPriceApprovalAuditBean.getOperationTime()), "yyyy-MM-dd HH:mm:ss") + "</font>"));
        mBinding.mTextViewLast.setText(builder1);

    }


    /**
     * 商户货到付款规则
     *
     * @param s 数据
     */
    private void getUpdateMerchantCodRuleDetail(String s) {
        // Renders the COD pay-rule change request. An empty parse result falls back to a blank
        // bean, as in the other renderers. The reveal button looks the number up by the task's
        // project id instead of a value from the bean.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        UpdateMerchantCodPayRuleAuditBean bean = JSONObject.parseObject(s, UpdateMerchantCodPayRuleAuditBean.class);
        if (ObjectUtils.isEmpty(bean)) {
            bean = new UpdateMerchantCodPayRuleAuditBean();
        }
        mBinding.llTelephone.setVisibility(View.VISIBLE);
        builder.append("创建时间：");
        // The Date constructor reads createTime as epoch milliseconds before it is formatted.
        builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + DateTimeUtils.toString(new Date(bean.getCreateTime()), "yyyy-MM-dd HH:mm:ss") + "</font>"));
        builder.append("\n创建人：");
        builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + bean.getUserName() + "</font>"));
        UserHelper.changeTextColor(mBinding.tvText5, "注册手机号：", bean.getTelephone(), getResources().getColor(R.color.black));
        // This listener reads the task bean when clicked and not when attached, so it always uses
        // the task currently loaded.
        mBinding.tvQueryTelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserHelper.getPrivatephone(AuditDetalisActivity.this, "SHOP_COD_PAY_RULE_NOTE", workflowTaskBaseBean.getProjectId(), "示例平台-审批中心-商户货到付款规则修改审核", "merchantTelephone");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        builder.append("\n欠款总金额（元）：");
        builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + DataHepler.subZeroAndDot(bean.getTotalAmountOwedMax(), 8) + "</font>"));
        builder.append("\n欠款账期（天）：");
        builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + DataHepler.subZeroAndDot(bean.getPeriodOfArrearsMaxDays(), 8) + "</font>"));
        builder.append("\n门店名称：");
        builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + bean.getShopName() + "</font>"));
        builder.append("\n地址：");
        builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + bean.getMerchantDeliveryAddress() + "</font>"));
        builder.append("\n近30天消费：");
        builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + bean.getRecentMonthConsumTotal() + "</font>"));
        builder.append("\n注册时间：");
        builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + bean.getRegisterTime() + "</font>"));
        mBinding.mTextView.setText(builder);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.ll_left) {
            finish();
        } else if (i == R.id.tv_vipDetail) {
            UserHelper.jumpMerchantDetails(this, merchantId);
        } else if (i == R.id.bt_pass) {//确认申请
            passSubmit();
        } else if (i == R.id.bt_reject) {//拒绝申请
            rejectSubmit();
        } else if (i == R.id.bt_revoke) {
            //撤销
            showRevokeAuditDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 显示撤销审核对话框
     */
    private void showRevokeAuditDialog() {
        // Dismisses any earlier instance so repeated taps never stack dialogs.
        if (ObjectUtils.isNotEmpty(revokeAuditDialog)) {
            revokeAuditDialog.dismiss();
        }
        revokeAuditDialog = new RevokeAuditDialog(this)
                .setCancelable(true).builder();
        // Revoking reuses the presenter's reject calls and sends the reason typed in the dialog
        // instead of the comment field. VIP uses status "2", the same as reject. ADJUST_PRICE
        // sends "2" and no reason. SUPPLIER_PAYMENT_REQUEST and unknown codes do nothing.
        revokeAuditDialog.setOnDialogItemClickListener(new RevokeAuditDialog.OnDialogItemClickListener() {
            @Override
            public void onConfirmClick(String reason) {
                if (workflowTaskBaseBean != null) {
                    switch (workflowCode) {
                        case "VIP_LEVEL_MODIFY":
                            mPresenter.vipLevelModifyNotePass(sharePreferenceUtil.getId(), workflowTaskBaseBean.getProjectId(),
                                    "2", reason);
                            break;
                        case "ADJUST_PRICE":
                            mPresenter.updateAdjustPricePassAndReject("2", workflowTaskBaseBean.getProjectId());
                            break;
                        case "RED_PACKET_BATCH_SEND":
                            mPresenter.updateRejected(workflowTaskBaseBean.getProjectId(), sharePreferenceUtil.getId(), sharePreferenceUtil.getCurrentShopId(), reason);
                            break;
                        case "UPDATE_MERCHANT_COD_PAY_RULE":
                            mPresenter.shopCodPayRuleNoteReject(
                                    workflowTaskBaseBean.getProjectId(), sharePreferenceUtil.getId(), sharePreferenceUtil.getCurrentShopId(),
                                    reason);
                            break;
                        case "DELIVERY_UPDATE_LOCATION":
                            mPresenter.updatePositionAuditReject(
                                    workflowTaskBaseBean.getProjectId(), sharePreferenceUtil.getId(), sharePreferenceUtil.getCurrentShopId(),
                                    reason);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        revokeAuditDialog.show();
    }

    /**
     * Asks for confirmation, then routes the pass by workflow code. VIP sends status "1" with the
     * comment. ADJUST_PRICE sends "1" without it. The red-packet, COD-rule and location cases send
     * project id, user id, current shop id and comment. For location changes the distance checks
     * below can put a second confirmation in front of the request.
     */
    private void passSubmit() {
        new AlertDialog.Builder(this)
                .setMessage("确认通过审核?")
                .setNegativeButton("取消", null)
                .setPositiveButton("确认", (dialog, which) -> {
                    if (workflowTaskBaseBean != null) {
                        switch (workflowCode) {
                            case "VIP_LEVEL_MODIFY":
                                mPresenter.vipLevelModifyNotePass(sharePreferenceUtil.getId(), workflowTaskBaseBean.getProjectId(),
                                        "1", mBinding.cetAuditComment.getText().toString());
                                break;
                            case "ADJUST_PRICE":
                                mPresenter.updateAdjustPricePassAndReject("1", workflowTaskBaseBean.getProjectId());
                                break;
                            case "RED_PACKET_BATCH_SEND":
                                mPresenter.updatePassed(workflowTaskBaseBean.getProjectId(), sharePreferenceUtil.getId(), sharePreferenceUtil.getCurrentShopId(), mBinding.cetAuditComment.getText().toString());
                                break;
                            case "UPDATE_MERCHANT_COD_PAY_RULE":
                                mPresenter.codPayRuleNoteAuditPass(
                                        workflowTaskBaseBean.getProjectId(), sharePreferenceUtil.getId(), sharePreferenceUtil.getCurrentShopId(),
                                        mBinding.cetAuditComment.getText().toString());
                                break;
                            case "DELIVERY_UPDATE_LOCATION":
                                //通过前校验距离：更正位置与客户原定位超过500米，或与司机上传定位超过100米时需二次确认
                                if (BaseUtil.isNotEmpty(oldLat) && BaseUtil.isNotEmpty(oldLng)) {
                                    double v = LocationUtils.distanceOfTwoPoints(Double.parseDouble(oldLat), Double.parseDouble(oldLng),
                                            updateLocationLat, updateLocationLng);
                                    if (v > 500) {
                                        showUpdateLocationConfirmDialog(1, v);
                                        break;
                                    }
                                }
                                if (!BaseUtil.isEmpty(lat) && !BaseUtil.isEmpty(lng)) {
                                    double v = LocationUtils.distanceOfTwoPoints(Double.parseDouble(lat), Double.parseDouble(lng),
                                            updateLocationLat, updateLocationLng);
                                    if (v > 100) {
                                        showUpdateLocationConfirmDialog(0, v);
                                        break;
                                    }
                                }
                                // Reached only when neither limit is exceeded or the coordinates
                                // needed for a check are missing.
                                locationPassSubmit();
                                break;
                            default:
                                break;
                        }


                    }

                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .create().show();
    }

    /**
     * 修改定位审批通过方法
     */
    private void locationPassSubmit() {
        // Shared by the direct pass path and the distance prompt's confirm button. It reads the
        // comment field at call time.
        mPresenter.updatePositionAuditPass(
                workflowTaskBaseBean.getProjectId(), sharePreferenceUtil.getId(), sharePreferenceUtil.getCurrentShopId(),
                mBinding.cetAuditComment.getText().toString());
    }

    /**
     * 定位通过提醒提示框
     *
     * @param type     0 更改的定位与司机上传定位距离超过100米  1 更改的定位与客户原定位距离超过500米
     * @param distance 距离米
     */
    private void showUpdateLocationConfirmDialog(int type, double distance) {
        // Type 1 puts the measured distance into the message. Any other type shows a fixed text
        // about the 100 m limit. The dialog can't be cancelled by tapping outside, so the user has
        // to choose a button.
        String str = "";
        if (type == 1) {
            str = "客户原定位与更正位置的直线距离为" + DataHepler.subZeroAndDot(distance, 2) + "米，差距较大，请确认是否审核通过并更新地址？";
        } else {
            str = "您当前更改的定位与司机上传定位距离超过了100米，是否审核通过并更新地址？";
        }

        passStockPlanDialog = new CustomSecondEnsureDialog(mContext, false)
                .builder().setGravity(Gravity.CENTER).setTitle("温馨提示", getResources().getColor(R.color.app_color_textView))
                .setSubCenterTitle(str, getResources().getColor(R.color.app_color_textView))
                .setCancelable(false)
                .setNegativeButton("取消", v -> {
                    passStockPlanDialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setPositiveButton("确认", v -> {
                    passStockPlanDialog.dismiss();
                    locationPassSubmit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        passStockPlanDialog.show();
    }

    private void rejectSubmit() {

        // A comment is required before rejecting except for VIP, DELIVERY_UPDATE_LOCATION and
        // ADJUST_PRICE. Red-packet, COD-rule and unknown codes with an empty comment get a toast
        // and no dialog.
        if (BaseUtil.isEmpty(mBinding.cetAuditComment.getText().toString()) && !workflowCode.equals("VIP_LEVEL_MODIFY")
                && !workflowCode.equals("DELIVERY_UPDATE_LOCATION")
                && !workflowCode.equals("ADJUST_PRICE")) {
            showToast("请输入批语");
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage("确认审核拒绝?")
                .setNegativeButton("取消", null)
                .setPositiveButton("确认", (dialog, which) -> {
                    if (workflowTaskBaseBean != null) {
                        // Same routing as passSubmit, with reject calls instead. VIP and
                        // ADJUST_PRICE send status "2", and the other cases pass the comment
                        // field.
                        switch (workflowCode) {
                            case "VIP_LEVEL_MODIFY":
                                mPresenter.vipLevelModifyNotePass(sharePreferenceUtil.getId(), workflowTaskBaseBean.getProjectId(),
                                        "2", mBinding.cetAuditComment.getText().toString());
                                break;
                            case "ADJUST_PRICE":
                                mPresenter.updateAdjustPricePassAndReject("2", workflowTaskBaseBean.getProjectId());
                                break;
                            case "RED_PACKET_BATCH_SEND":
                                // 客户红包
                                mPresenter.updateRejected(workflowTaskBaseBean.getProjectId(), sharePreferenceUtil.getId(), sharePreferenceUtil.getCurrentShopId(), mBinding.cetAuditComment.getText().toString());
                                break;
                            case "UPDATE_MERCHANT_COD_PAY_RULE":
                                mPresenter.shopCodPayRuleNoteReject(
                                        workflowTaskBaseBean.getProjectId(), sharePreferenceUtil.getId(), sharePreferenceUtil.getCurrentShopId(),
                                        mBinding.cetAuditComment.getText().toString());
                                break;
                            case "DELIVERY_UPDATE_LOCATION":
                                mPresenter.updatePositionAuditReject(
                                        workflowTaskBaseBean.getProjectId(), sharePreferenceUtil.getId(), sharePreferenceUtil.getCurrentShopId(),
                                        mBinding.cetAuditComment.getText().toString());
                                break;
                            default:
                                break;
                        }
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .create().show();
    }

    @Override
    public void onGetStockLackListSuccess(ArrayList<WorkflowTaskBaseBean> adjustQuotationBeanArrayList) {
        // Callback for the task fetch started in initWidget. A null list counts as empty, and only
        // the first task is used. With no tasks the screen stays unrendered.
        if (null == adjustQuotationBeanArrayList) {
            adjustQuotationBeanArrayList = new ArrayList<>();
        }

        if (adjustQuotationBeanArrayList.size() > 0) {
            workflowTaskBaseBean = adjustQuotationBeanArrayList.get(0);
            itemDataHasValue();

        }
    }

    @Override
    public void onGetAuditSuccess(BarchPackageBean barchPackageBean) {
        // Fills the red-packet view. The first line, shown in red, reports user count and total
        // amount. The extra range text is added only when present. An expiry flag of "1" shows
        // 永久有效 instead of the expiry date. The creation time is reformatted from yyyyMMddHHmmss to
        // yyyy-MM-dd HH:mm:ss.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(Html.fromHtml("<font color='" + "#FF0000" + "'>" + "派发用户" + barchPackageBean.getUserNum() + "名,共计" + barchPackageBean.getCount() + "元" + "</font>"));
        builder.append("\n使用范围：");
        builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + barchPackageBean.getTypeName() + "</font>"));
        if (BaseUtil.isNotEmpty(new String[]{barchPackageBean.getTypeRelationText()})) {
            builder.append("\n使用范围信息补充：");
            builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + barchPackageBean.getTypeRelationText() + "</font>"));
        }
        builder.append("\n红包面额：");
        builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + "¥" + barchPackageBean.getAmount() + "</font>"));
        builder.append("\n使用条件：");
        builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + "¥" + barchPackageBean.getAmountCondition() + "</font>"));
        builder.append("\n特价是否可用：");
        builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + (barchPackageBean.getSpecialPriceAvailableStatus() == 1 ? "是" : "否") + "</font>"));
        builder.append("\n入驻商品是否可用：");
        builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + (barchPackageBean.getIsSupplierProductUseable() == 1 ? "是" : "否") + "</font>"));
        builder.append("\n有效时间：");
        if (barchPackageBean.getExpiryDateFlag()!=null&&barchPackageBean.getExpiryDateFlag().equals("1")) {
            builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + "永久有效" + "</font>"));
        }else {

            builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + barchPackageBean.getExpiryDate() + "</font>"));
        }
        builder.append("\n创建时间：");
        builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + DateTimeUtils.format(barchPackageBean.getCreateDateTime(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss") + "</font>"));
        builder.append("\n备注：");
        builder.append(Html.fromHtml("<font color='" + "#000000" + "'>" + barchPackageBean.getRemark() + "</font>"));
        mBinding.mTextView.setText(builder);
        // Removing the old thumbnails first keeps a repeated callback from adding duplicates.
        mBinding.mFlowTabLayout.removeAllViews();
        if (!BaseUtil.isEmpty(barchPackageBean.getImageURLs())) {
            String[] urlArray = barchPackageBean.getImageURLs().split(",");
            // All thumbnails share one params object: 80dp square with 10dp left and top margins,
            // converted from dp to pixels for the device.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.dip2px(this, 80), UIUtils.dip2px(this, 80));
            layoutParams.setMargins(UIUtils.dip2px(this, 10), UIUtils.dip2px(this, 10), 0, 0);
            for (String url : urlArray) {
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setLayoutParams(layoutParams);
                ImageManager.loadUrlImage(mContext, url, imageView);
                mBinding.mFlowTabLayout.addView(imageView);
                // Each thumbnail opens the browser with only its own URL, so the position passed
                // is always 0.
                imageView.setOnClickListener(v -> {
                    startBrowse(0, imageView, url);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

    }

    /**
     * Inflates the marker layout with the given drawable. BitmapDescriptorFactory.fromView then
     * turns it into a map icon.
     */
    private View getBdView(int drawable) {
        //新建View
        View view = LayoutInflater.from(getApplicationContext()).
                inflate(R.layout.text_up_img_down, null);
        //设置标记图标
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_bd);
        imageView.setImageResource(drawable);
        return view;
    }

    /**
     * Sets up the location map. Three icons are built: A for lat/lng, B for the old location and C
     * for the query location. Each legend row is shown only when its coordinates are present, and
     * clicking a row re-centres the map through UpDate with type 0, 1 or 2. lat and lng must parse
     * as doubles, because the initial centring parses them without a check.
     */
    private void initMapView() {
        //坐标
        bdaView = getBdView(R.mipmap.bd_a);
        bdA = BitmapDescriptorFactory.fromView(bdaView);
        bdB = BitmapDescriptorFactory.fromView(getBdView(R.mipmap.bg_b));
        bdC = BitmapDescriptorFactory.fromView(getBdView(R.mipmap.bg_c));

        if (!BaseUtil.isEmpty(lat) && !BaseUtil.isEmpty(lng)) {
            mBinding.llBda.setVisibility(View.VISIBLE);

        } else {
            mBinding.llBda.setVisibility(View.GONE);
        }
        mBinding.llBda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BaseUtil.isEmpty(lat) && !BaseUtil.isEmpty(lng)) {
                    UpDate(Double.parseDouble(lat), Double.parseDouble(lng), 0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        if (!BaseUtil.isEmpty(oldLat) && !BaseUtil.isEmpty(oldLng)) {
            mBinding.llBdB.setVisibility(View.VISIBLE);
        } else {
            mBinding.llBdB.setVisibility(View.GONE);
        }
        mBinding.llBdB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BaseUtil.isEmpty(oldLat) && !BaseUtil.isEmpty(oldLng)) {
                    UpDate(Double.parseDouble(lat), Double.parseDouble(lng), 1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //衍射
        if (!BaseUtil.isEmpty(diffractionLng) && !BaseUtil.isEmpty(diffractionLat)) {
            mBinding.llBdC.setVisibility(View.VISIBLE);
        } else {
            mBinding.llBdC.setVisibility(View.GONE);
        }

        mBinding.llBdC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BaseUtil.isEmpty(diffractionLng) && !BaseUtil.isEmpty(diffractionLat)) {
                    UpDate(Double.parseDouble(lat), Double.parseDouble(lng), 2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBaiduMap = mBinding.extractOrderMapview.getMap();
        mBinding.bannerContainer.setScrollView(mBinding.scrollView);
        //隐藏地图上的图标或缩放控件
        View child = mBinding.extractOrderMapview.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        //不显示缩放按钮
        mBinding.extractOrderMapview.showZoomControls(false);
        //关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);

        //移动位置
        UpDate(Double.parseDouble(lat), Double.parseDouble(lng), 0);
        getGeoCoder(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
        // When the map stops moving, its new centre is reverse-geocoded. The corrected position is
        // therefore whatever point the user pans the map to, and passSubmit measures its distances
        // against that point.
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {

            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
            }

            /**
             * 地图状态变化结束
             *
             * @param mapStatus 当前地图状态
             */
            @Override
            public void onMapStatusChangeFinish(final MapStatus mapStatus) {
                //获取经纬度
                getGeoCoder(mapStatus.target);
            }

            /**
             * 地图状态改变开始
             * @param mapStatus 地图状态改变开始时的地图状态
             */
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }
            /**
             * 地图状态变化时回调的接口
             *
             * @param status 当前地图状态
             */
            @Override
            public void onMapStatusChange(MapStatus status) {
            }

        });
    }

    /**
     * Creates a new GeoCoder on every call and asks for the address at the given point. Only a
     * non-empty address shows the 更正位置 label and stores the point in updateLocationLat/Lng and in
     * preferences. An empty result leaves the previous corrected position as it was.
     */
    private void getGeoCoder(final LatLng llA) {
        // 将经纬度反查为地址
        GeoCoder geoCoder = GeoCoder.newInstance();
        //设置反地理编码位置坐标
        ReverseGeoCodeOption option = new ReverseGeoCodeOption();
        option.location(llA);
        //设置页码
        option.pageNum(0);
        //设置每页数量
        option.pageSize(14);
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                //获取点击的坐标地址
                String address = reverseGeoCodeResult.getAddress();
                if (!BaseUtil.isEmpty(address)) {
                    reverseGeoCodeResult.getAddressDetail();
                    mBinding.tvUpdateLocationName.setVisibility(View.VISIBLE);
                    mBinding.tvUpdateLocationName.setText(String.format("更正位置：%s", address));
                    updateLocationLat = llA.latitude;
                    updateLocationLng = llA.longitude;
                    sharePreferenceUtil.setUpdateLocationLat(String.valueOf(updateLocationLat));
                    sharePreferenceUtil.setUpdateLocationLnt(String.valueOf(updateLocationLng));

                }
            }

            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }
        });
        geoCoder.reverseGeoCode(option);
    }

    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes are ignored when null or when the map view is gone.
            if (location == null || mBinding.extractOrderMapview == null) {
                return;
            }
            // Every fix updates the location data with the layer kept off. Only the first fix
            // moves the camera: it animates to the device at zoom 18, then UpDate immediately
            // re-centres on the task's lat/lng at zoom 19 and geocodes that point.
            mBaiduMap.setMyLocationEnabled(false);
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mCurrentAccracy = location.getRadius();
            locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                UpDate(Double.parseDouble(lat), Double.parseDouble(lng), 0);
                getGeoCoder(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
            }
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    /**
     * Sets location data at the given point, adds marker A there and adds B and C when their
     * coordinate strings are non-empty. Each call adds new overlays, and nothing in this method
     * clears the map. type picks the camera target: 0 for the given point, 1 for the old location
     * and 2 for the query location, all at zoom 19. Any other type leaves the builder without a
     * target.
     */
    public void UpDate(double currentlat, double currentlon, int type) {

        locData = new MyLocationData.Builder()
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .accuracy(188).direction(mCurrentDirection).latitude(currentlat)
                .longitude(currentlon).build();
        mBaiduMap.setMyLocationData(locData);
        LatLng latLng = new LatLng(currentlat, currentlon);
        //图层
        MarkerOptions ooA = new MarkerOptions().position(latLng).icon(bdA).zIndex(9).draggable(true);
        mBaiduMap.addOverlay(ooA);
        builder = new MapStatus.Builder();

        LatLng latLng2 = null;
        if (!BaseUtil.isEmpty(oldLat) && !BaseUtil.isEmpty(oldLng)) {
            latLng2 = new LatLng(Double.parseDouble(oldLat), Double.parseDouble(oldLng));
            MarkerOptions ooB = new MarkerOptions().position(latLng2).icon(bdB).zIndex(9).draggable(true);
            mBaiduMap.addOverlay(ooB);

        }
        LatLng latLng3 = null;
        if (!BaseUtil.isEmpty(diffractionLng) && !BaseUtil.isEmpty(diffractionLat)) {
            latLng3 = new LatLng(Double.parseDouble(diffractionLat), Double.parseDouble(diffractionLng));
            MarkerOptions ooC = new MarkerOptions().position(latLng3).icon(bdC).zIndex(9).draggable(true);
            mBaiduMap.addOverlay(ooC);
        }
        if (type == 0) {
            // 设置地图中心点以及缩放级别
            builder.target(latLng).zoom(19.0f);
        } else if (type == 1) {
            builder.target(latLng2).zoom(19.0f);
        } else if (type == 2) {
            builder.target(latLng3).zoom(19.0f);
        }

        // 给地图设置状态
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        UiSettings settings = mBaiduMap.getUiSettings();

        // Order matters: enabling all gestures comes first, so that the following calls turn
        // overlook and rotate back off and leave pan and zoom on.
        settings.setAllGesturesEnabled(true);
        settings.setOverlookingGesturesEnabled(false);
        settings.setZoomGesturesEnabled(true);

        // 通过设置enable为true或false 选择是否启用俯视手势功能
        settings.setOverlookingGesturesEnabled(false);
        // 通过设置enable为true或false 选择是否启用旋转手势功能
        settings.setRotateGesturesEnabled(false);
    }

    @Override
    public void onPostPurchaseAuditPassSuccess() {
        // Pass and reject success do the same thing: post false on EVENTBUS_KEY, return RESULT_OK
        // so the caller can react, and close the screen.
        LiveEventBus.get().with("EVENTBUS_KEY").post(false);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onPostpurchaseRejectSuccess() {
        LiveEventBus.get().with("EVENTBUS_KEY").post(false);
        setResult(RESULT_OK);
        finish();
    }

    private void startBrowse(final int pos, final ImageView imageView, String cur_url) {

        // The thumbnail's drawable bounds are passed as the start rectangle for the browser's
        // opening transition, with one rectangle for the one image.
        List<Rect> srcRects = new ArrayList<>();
        srcRects.add(JMatrixUtil.getDrawableBoundsInView(imageView));
        String[] imgs = new String[]{cur_url};
        JBrowseImgActivity.start(AuditDetalisActivity.this, new ArrayList<>(Arrays.asList(imgs)), pos, srcRects);
    }
}
