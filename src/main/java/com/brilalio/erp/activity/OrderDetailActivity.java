/*
 * Shows the details of a single order. The order either arrives whole as a serialized "itemData"
 * extra or, failing that, is fetched through the presenter using an "orderNo" string extra. Both
 * paths end in setDataView, which fills the text fields, formats timestamp strings and loads the
 * product snapshot list into a non-scrolling RecyclerView. setDataView also stores the merchant id
 * that the phone query button later uses to open merchant details, so that button depends on an
 * order having been shown first.
 */
package com.brilalio.erp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.OrderSnapshotAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.OrderInfoBean;
import com.brilalio.erp.dict.OrderPayMethod;
import com.brilalio.erp.dict.OrderSource;
import com.brilalio.erp.dict.OrderStatus;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.mvvp.contract.OrderDetailContract;
import com.brilalio.erp.mvvp.presenter.OrderDetailPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateTimeUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.sql.Date;

public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View{
    /**
     * Order number, taken from the intent's order object or from its "orderNo" extra.
     */
    String orderNo;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no; // 订单编号
    @BindView(R.id.tv_order_status)
    TextView tv_order_status; // 订单状态
    @BindView(R.id.tv_merchant_name)
    TextView tv_merchant_name; // CRM店名
    @BindView(R.id.tv_consignee_name)
    TextView tv_consignee_name; // 收货人
    @BindView(R.id.tv_consignee_telephone)
    TextView tv_consignee_telephone; // 手机号
    @BindView(R.id.tv_total_price)
    TextView tv_total_price; // 商品总价
    @BindView(R.id.tv_promotion_price)
    TextView tv_promotion_price; // 优惠价格
    @BindView(R.id.tv_shipping_price)
    TextView tv_shipping_price; // 运费
    @BindView(R.id.tv_payable_price)
    TextView tv_payable_price; // 实际支付
    @BindView(R.id.tv_red_packet_price)
    TextView tv_red_packet_price; // 优惠券
    @BindView(R.id.tv_point_price)
    TextView tv_point_price; // 积分
    @BindView(R.id.tv_order_time)
    TextView tv_order_time; // 下单时间
    @BindView(R.id.tv_assign_time)
    TextView tv_assign_time; // 接单时间
    @BindView(R.id.tv_delivery_time)
    TextView tv_delivery_time; // 配送时间
    @BindView(R.id.tv_appoint_time_start)
    TextView tv_appoint_time_start; // 期望配送时间
    @BindView(R.id.tv_appoint_time_end)
    TextView tv_appoint_time_end; // 期望配送时间
    @BindView(R.id.tv_deliveryed_time)
    TextView tv_deliveryed_time;// 配送完成时间
    @BindView(R.id.tv_pay_time_out)
    TextView tv_pay_time_out; // 支付超时时间
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time; // 支付时间
    @BindView(R.id.tv_deliveryman)
    TextView tv_deliveryman;//配送司机
    @BindView(R.id.tv_deliveryman_telephone)
    TextView tv_deliveryman_telephone;//配送司机电话
    @BindView(R.id.tv_relation_salesman_name)
    TextView tv_relation_salesman_name; // 所属销售员
    @BindView(R.id.tv_order_source)
    TextView tv_order_source; // 下单来源
    @BindView(R.id.tv_order_comment)
    TextView tv_order_comment; // 备注
    @BindView(R.id.title)
    TextView title;//标题
    @BindView(R.id.tv_orderType)
    TextView tvOrderType;//订单类型
    @BindView(R.id.tv_paymentMode)
    TextView tvPaymentMode;//付款方式
    @BindView(R.id.tv_receivingAddress)
    TextView tvReceivingAddress;//收货地址
    @BindView(R.id.tv_query_telephone)//查询
    TextView tvQueryTelephone;
    @BindView(R.id.rv_order_snapshot_detail)
    RecyclerView recyclerView;

    private OrderSnapshotAdapter adapter;
    /**
     * Merchant of the shown order; null until setDataView runs, and passed as-is to the merchant
     * details screen.
     */
    private String merchantId;

    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    protected void initWidget() {
        adapter=new OrderSnapshotAdapter(mContext,R.layout.item_order_snapshot);
        // Vertical scrolling is turned off for the snapshot list, so it lays out its rows without
        // scrolling them itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // 查询订单列表
        OrderInfoBean intentOrderInfo = (OrderInfoBean) getIntent().getSerializableExtra("itemData");
        // A non-empty order object in the intent is shown at once without a query; otherwise only
        // the order number is read and the list request is made.
        if (ObjectUtils.isNotEmpty(intentOrderInfo)) {
            orderNo = intentOrderInfo.getOrderNo();
            setDataView(intentOrderInfo);
        } else {
            orderNo = getIntent().getStringExtra("orderNo");
            mPresenter.getOrderList(orderNo);
        }

        // The observer is registered in both paths, so a query result can still fill the view.
        addListener();
    }
    private void addListener() {
        // 根据订单号查询
        mPresenter.getOrderListByOrderNoLive().observe(this, orderInfoBeans -> {
            // Only the first order of the result is shown; a null or empty result leaves the view
            // unchanged.
            if (ObjectUtils.isNotEmpty(orderInfoBeans) && orderInfoBeans.size() > 0) {
                setDataView(orderInfoBeans.get(0));
            }
        });

    }

    @Override
    protected void initData() {
        // The title is set here, while list setup and loading happen in initWidget.
        title.setText("订单详情");
    }

    /**
     * Fills every field from one order. Timestamps arrive as strings of epoch milliseconds and are
     * parsed with Long.valueOf into java.sql.Date, then formatted as yyyy-MM-dd HH:mm:ss. A null
     * timestamp becomes an empty string, while a non-numeric one throws NumberFormatException and
     * stops the rest of the filling.
     */
    private void setDataView(OrderInfoBean orderInfoBean) {
        // 订单编号
        tv_order_no.setText(orderInfoBean.getOrderNo());
        // 订单状态
        tv_order_status.setText(OrderStatus.get(orderInfoBean.getOrderStatus()));
        // CRM店名
        tv_merchant_name.setText(orderInfoBean.getConsigneeMerchantName());
        // 收货人
        tv_consignee_name.setText(orderInfoBean.getConsigneeName());
        // 手机号
        tv_consignee_telephone.setText(orderInfoBean.getConsigneeTelephone());
        // 商品总价
        tv_total_price.setText(orderInfoBean.getTotalPrice());
        // 优惠价格
        tv_promotion_price.setText(orderInfoBean.getPromotionPrice());
        // 运费
        tv_shipping_price.setText(orderInfoBean.getShippingPrice());
        // 实际支付
        tv_payable_price.setText(orderInfoBean.getPayablePrice());
        // 优惠券抵用
        tv_red_packet_price.setText(orderInfoBean.getRedPacketAmount());
        // 积分抵用
        tv_point_price.setText(orderInfoBean.getPointDeductionPrice());
        // 下单时间
        tv_order_time.setText(orderInfoBean.getOrderTime() == null ? "" : DateTimeUtils.toString(new Date(Long.valueOf(orderInfoBean.getOrderTime())), "yyyy-MM-dd HH:mm:ss"));
        // 接单时间
        tv_assign_time.setText(orderInfoBean.getAssignTime() == null ? "" : DateTimeUtils.toString(new Date(Long.valueOf(orderInfoBean.getAssignTime())), "yyyy-MM-dd HH:mm:ss"));
        // 配送时间
        tv_delivery_time.setText(orderInfoBean.getShippingTime() == null ? "" : DateTimeUtils.toString(new Date(Long.valueOf(orderInfoBean.getShippingTime())), "yyyy-MM-dd HH:mm:ss"));
        // Kept for the phone query click, which opens this merchant's details.
        merchantId = orderInfoBean.getMerchantId();
        // The query button is first made visible and then hidden when the consignee phone is
        // empty, so each call sets its visibility afresh instead of keeping the state from an
        // earlier order.
        tvQueryTelephone.setVisibility(View.VISIBLE);
        if (BaseUtil.isEmpty(orderInfoBean.getConsigneeTelephone())) {
            tvQueryTelephone.setVisibility(View.GONE);
        }
        if (orderInfoBean != null) {
            String type = orderInfoBean.getType();
            // Type codes 0, 1, 2, 3, 5 and 9 map to delivery, self-pickup, wholesale, branch, KA
            // and other orders; any other code, such as 4, blanks the label.
            if (type.equals(String.valueOf(0))) {
                tvOrderType.setText("配送订单");
            } else if (type.equals(String.valueOf(1))) {
                tvOrderType.setText("自提订单");
            } else if (type.equals(String.valueOf(2))) {
                tvOrderType.setText("批发订单");
            } else if (type.equals(String.valueOf(3))) {
                tvOrderType.setText("分公司订单");
            } else if (type.equals(String.valueOf(5))) {
                tvOrderType.setText("KA订单");
            } else if (type.equals(String.valueOf(9))) {
                tvOrderType.setText("其他订单");
            } else {
                tvOrderType.setText("");
            }
            String payMethod = orderInfoBean.getPayMethod();
            // Payment method and address are written only when non-empty; otherwise the view keeps
            // whatever text it already had.
            if (!BaseUtil.isEmpty(payMethod)) {
                tvPaymentMode.setText(OrderPayMethod.get(payMethod));
            }
            String consigneeAddress = orderInfoBean.getConsigneeAddress();
            if (!BaseUtil.isEmpty(consigneeAddress)) {
                tvReceivingAddress.setText(consigneeAddress);
            }

        }
        // 期望配送时间
        if (BaseUtil.isNotEmpty(orderInfoBean.getAppointDeliveryStartTimeStr())) {
            // A non-empty preformatted start string wins, and then both the start and end strings
            // are shown as given, even if the end string is empty. Otherwise both ends are
            // formatted from the raw timestamps, each falling back to an empty string when null.
            tv_appoint_time_start.setText(orderInfoBean.getAppointDeliveryStartTimeStr());
            tv_appoint_time_end.setText(orderInfoBean.getAppointDeliveryEndTimeStr());
        } else {
            tv_appoint_time_start.setText(orderInfoBean.getAppointDeliveryStartTime() == null ? "" : DateTimeUtils.toString(new Date(Long.valueOf(orderInfoBean.getAppointDeliveryStartTime())), "yyyy-MM-dd HH:mm:ss"));
            tv_appoint_time_end.setText(orderInfoBean.getAppointDeliveryEndTime() == null ? "" : DateTimeUtils.toString(new Date(Long.valueOf(orderInfoBean.getAppointDeliveryEndTime())), "yyyy-MM-dd HH:mm:ss"));
        }
        // 配送完成时间
        tv_deliveryed_time.setText(orderInfoBean.getDeliveryTime() == null ? "" : DateTimeUtils.toString(new Date(Long.valueOf(orderInfoBean.getDeliveryTime())), "yyyy-MM-dd HH:mm:ss"));
        // 支付超时
        tv_pay_time_out.setText(orderInfoBean.getExpireTime() == null ? "" : DateTimeUtils.toString(new Date(Long.valueOf(orderInfoBean.getExpireTime())), "yyyy-MM-dd HH:mm:ss"));
        // 支付时间
        tv_pay_time.setText(orderInfoBean.getPayTime() == null ? "" : DateTimeUtils.toString(new Date(Long.valueOf(orderInfoBean.getPayTime())), "yyyy-MM-dd HH:mm:ss"));
        // 配送司机
        tv_deliveryman.setText(orderInfoBean.getDeliverymanName());
        // 司机电话
        tv_deliveryman_telephone.setText(orderInfoBean.getDeliverymanTelephone());
        // 所属销售员
        tv_relation_salesman_name.setText(orderInfoBean.getRelationSalesmanName());
        // 下单来源
        tv_order_source.setText(OrderSource.get(orderInfoBean.getOrderSource()));
        // 备注
        tv_order_comment.setText(orderInfoBean.getRemark());

        // The product snapshots go to the adapter last, after all the text fields are filled.
        adapter.setData(orderInfoBean.getOrderProductSnapshotList());
    }
    @Override
    @OnClick({R.id.ll_left,R.id.tv_query_telephone})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_query_telephone:
                // Uses the merchantId stored by setDataView; it is still null if no order has been
                // shown yet.
                UserHelper.jumpMerchantDetails(this,merchantId);
                break;
            case R.id.ll_left://返回事件
                finish();
                break;
        }

        // Reports the click to analytics after it has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_order_detail;
    }
}
