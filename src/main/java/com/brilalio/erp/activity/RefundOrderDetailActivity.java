/*
 * Shows the details of one refund order. The record comes either as a serialized bean in the
 * intent extra "itemData" or, when that is absent, from a presenter lookup by the "orderNo" extra,
 * in which case the first returned record is shown. setDataView fills the text fields, adds one
 * tappable ImageView per comma-separated voucher URL and gives the product snapshot list to the
 * adapter. It also asks the presenter for the audit record, whose refund method reaches the screen
 * through a separate LiveData observer. Clicks either close the screen or open merchant details
 * using the merchantId captured during rendering.
 */
package com.brilalio.erp.activity;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.RefundOrderSnapshotAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.RefundOrderInfoBean;
import com.brilalio.erp.dict.RefundOrderStatus;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.mvvp.contract.RefundOrderDetailContract;
import com.brilalio.erp.mvvp.presenter.RefundOrderDetailPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.views.BrowseImgView.util.JMatrixUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 退货单详情
 */
public class RefundOrderDetailActivity extends BaseActivity<RefundOrderDetailPresenter> implements RefundOrderDetailContract.View {
    @BindView(R.id.title)
    TextView title;
    //订单编号
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    //退货单号
    @BindView(R.id.tv_refund_order_no)
    TextView tv_refund_order_no;
    //订单状态
    @BindView(R.id.tv_status)
    TextView tv_status;
    //商家名称
    @BindView(R.id.tv_merchant_name)
    TextView tv_merchant_name;
    //收货人
    @BindView(R.id.tv_consignee_name)
    TextView tv_consignee_name;
    //收货电话
    @BindView(R.id.tv_consignee_telephone)
    TextView tv_consignee_telephone;
    //收货地址
    @BindView(R.id.tv_consignee_address)
    TextView tv_consignee_address;
    //总退货金额
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    //退货手续费
    @BindView(R.id.tv_poundage_price)
    TextView tv_poundage_price;
    //运费
    @BindView(R.id.tv_shipping_price)
    TextView tv_shipping_price;
    //红包抵扣
    @BindView(R.id.tv_package_price)
    TextView tv_package_price;
    //积分抵扣
    @BindView(R.id.tv_integral_price)
    TextView tv_integral_price;

    /**
     * Filled only by the audit LiveData observer in initWidget, not by setDataView.
     */
    @BindView(R.id.tv_return_method)
    TextView tvReturnMethod;

    /**
     * Receives one ImageView per voucher image URL, appended in setDataView.
     */
    @BindView(R.id.ll_refund_image)
    LinearLayout ll_refund_image;

    @BindView(R.id.rv_refund_order_snapshot_detail)
    RecyclerView recyclerView;

    private RefundOrderSnapshotAdapter adapter;
    /**
     * Set by setDataView, so it stays null until a record has been rendered; a tap on the query
     * view before then passes null on.
     */
    private String merchantId;
    /**
     * Comes from the bean when one was passed, otherwise from the "orderNo" intent extra.
     */
    private String orderNo;

    @Override
    protected RefundOrderDetailPresenter createPresenter() {
        return new RefundOrderDetailPresenter();
    }

    @Override
    protected void initWidget() {
        adapter = new RefundOrderSnapshotAdapter(mContext, R.layout.item_refund_order_snapshot);
        // Vertical scrolling is disabled, so the snapshot list does not scroll on its own.
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        // Registered before getRefundAudit can be called from setDataView, so the audit result is
        // observed; the observer is tied to this activity's lifecycle.
        mPresenter.getRefundAuditLive().observe(this, refundAuditBean -> {
            this.tvReturnMethod.setText(refundAuditBean.getRefundMethodStr());
        });
        RefundOrderInfoBean infoBean = (RefundOrderInfoBean) getIntent().getSerializableExtra("itemData");
        // A bean in the intent is rendered directly and no lookup request is made.
        if (ObjectUtils.isNotEmpty(infoBean)) {
            orderNo = infoBean.getOrderNo();
            setDataView(infoBean);
        } else {
            orderNo = getIntent().getStringExtra("orderNo");
            mPresenter.listRefundOrdersByOrderNo(orderNo);
        }
        // Even if this observer is added after the lookup returns, LiveData hands the latest value
        // to an observer once it becomes active.
        addListener();
    }

    private void addListener() {
        mPresenter.getListRefundOrdersByOrderNoLive().observe(this, data -> {
            // Only the first refund order is shown; a null or empty list leaves the fields as the
            // layout defines them.
            if (ObjectUtils.isNotEmpty(data) && data.size() > 0) {
                setDataView(data.get(0));
            }
        });
    }

    @Override
    protected void initData() {
        title.setText("退货订单详情");
    }

    /**
     * 显示退货单信息
     *
     * @param data 退货单数据
     */
    private void setDataView(RefundOrderInfoBean data) {
        tv_order_no.setText(data.getOrderNo());
        tv_refund_order_no.setText(data.getRefundOrderNo());
        // The status code is turned into display text through RefundOrderStatus.
        tv_status.setText(RefundOrderStatus.get(data.getStatus()));
        tv_merchant_name.setText(data.getConsigneeMerchantName());
        tv_consignee_name.setText(data.getConsigneeName());
        tv_consignee_telephone.setText(data.getConsigneeTelephone());
        tv_consignee_address.setText(data.getConsigneeAddress());
        tv_amount.setText(data.getAmount());
        tv_poundage_price.setText(data.getPoundageAmount());
        tv_shipping_price.setText(data.getReturnShippingPrice());
        merchantId = data.getMerchantId();
        // The red-packet and points views change only when a value is present; otherwise they keep
        // their current text.
        if (!BaseUtil.isEmpty(data.getRefundRedPacketAmount())) {
            tv_package_price.setText(data.getRefundRedPacketAmount());
        }
        if (!BaseUtil.isEmpty(data.getRefundPointAmount())) {
            tv_integral_price.setText(data.getRefundPointAmount());
        }
        if (ObjectUtils.isNotEmpty(data)) {
            // Long.parseLong throws NumberFormatException if the id is not a decimal integer, e.g.
            // "123" works but "" does not.
            mPresenter.getRefundAudit(Long.parseLong(data.getId()));
        }
        //退货凭证图片显示
        String str = data.getImageURLs();
        //逗号拆分
        String[] imgUrls = str.split(",");
        for (String imgUrl : imgUrls) {
            //动态添加退货凭证图片到页面上
            ImageView imageView = new ImageView(mContext);
            Glide.with(this).load(imgUrl).into(imageView);
            ll_refund_image.addView(imageView);
            // Each listener captures its own imageView and imgUrl, so a tap previews the image
            // that was tapped.
            imageView.setOnClickListener(v -> {
                //点击预览图片
                startBrowse(0, imageView, imgUrl);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        //退货单产品快照
        adapter.setData(data.getRefundOrderProductSnapshotList());
    }

    /**
     * 启动大图
     *
     * @param pos  放大图下标位置
     * @param view 图片视图控件
     * @param url  图片地址
     */
    private void startBrowse(int pos, ImageView view, String url) {
        // Builds matching one-element lists: the tapped view's drawable bounds and its URL. pos
        // must index into these lists, so 0 is the only valid value.
        List<Rect> rect = new ArrayList<>();
        rect.add(JMatrixUtil.getDrawableBoundsInView(view));
        String[] imageUrls = {url};
        JBrowseImgActivity.start(this, new ArrayList<>(Arrays.asList(imageUrls)), pos, rect);
    }


    /**
     * ButterKnife binds both ids to this method; super.onClick runs first for any handling in the
     * base class.
     */
    @OnClick({R.id.ll_left, R.id.tv_query_telephone})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_query_telephone:
                // merchantId is null if no record has been rendered yet.
                UserHelper.jumpMerchantDetails(this, merchantId);
                break;
        }
        // Reports every click here to the analytics tracker, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_refund_order_detail;
    }

}
