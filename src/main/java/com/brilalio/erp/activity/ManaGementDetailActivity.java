/*
 * Shows the details of one management record that the caller passes as a Serializable "itemData"
 * extra. Each header row combines a grey label with the record's value. The product snapshots fill
 * a list, and the totals for quantity and amount are computed from them. ButterKnife fields supply
 * the views, and everything is built once in initWidget.
 */
package com.brilalio.erp.activity;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.ManagementListAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.bean.ManagementBaen;
import com.brilalio.erp.mvvp.presenter.ManaGementDetailPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.List;

public class ManaGementDetailActivity extends BaseActivity {
    /**
     * These fields are filled by ManaGementDetailActivity_ViewBinding. Several names differ from
     * what they display: merchantName shows the shipping price, consingneeName the plate number,
     * tvDriverTelephone the driver phone and endTime the container number.
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.supplierName)
    TextView tvSupplierName;
    @BindView(R.id.tv_merchant_name)
    TextView merchantName;
    @BindView(R.id.tv_consignee_name)
    TextView consingneeName;
    @BindView(R.id.tv_start_time)
    TextView tvDriverTelephone;
    @BindView(R.id.tv_end_time)
    TextView endTime;
    @BindView(R.id.tv_sealnum)
    TextView tvSealnum;
    @BindView(R.id.tv_pay_method)
    TextView tvPayMethod;
    private ManagementListAdapter managementListAdapter;

    @Override
    protected int setLayout() {
        return R.layout.activity_management_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ManaGementDetailPresenter();
    }

    @Override
    protected void initWidget() {
        title.setText("商品列表");
        //点击事件的接口
        ll_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The starting intent must carry the record, or the next line fails on a null reference.
        ManagementBaen managementBaenList = (ManagementBaen) getIntent().getSerializableExtra("itemData");

        List<ManagementBaen.ProductSnapchatVOSBean> productSnapchatVOS = managementBaenList.getProductSnapchatVOS();

        SpannableStringBuilder premuimPriceSpannable = new SpannableStringBuilder();
        // Each row appends a grey HTML label and then the raw value. A null value adds an empty
        // string, so only the label shows.
        premuimPriceSpannable.append(Html.fromHtml("<font color=" + "'#999999" + "'>" + "供应商：" + "</font>"));
        if (managementBaenList.getSupplierName() != null) {
            premuimPriceSpannable.append(managementBaenList.getSupplierName());
        } else {
            premuimPriceSpannable.append("");
        }
        tvSupplierName.setText(premuimPriceSpannable);

        SpannableStringBuilder standardPriceSpannable = new SpannableStringBuilder();
        // This row shows the standard shipping price in the view named merchantName.
        standardPriceSpannable.append(Html.fromHtml("<font color=" + "'#999999" + "'>" + "运费(标准)：" + "</font>"));
        if (managementBaenList.getShippingPrice() != null) {
            standardPriceSpannable.append(managementBaenList.getShippingPrice());
        } else {
            standardPriceSpannable.append("");
        }
        merchantName.setText(standardPriceSpannable);

        SpannableStringBuilder memberPlatePriceSpannable = new SpannableStringBuilder();
        memberPlatePriceSpannable.append(Html.fromHtml("<font color=" + "'#999999" + "'>" + "车牌信息：" + "</font>"));
        if (managementBaenList.getPlateNum() != null) {
            memberPlatePriceSpannable.append(managementBaenList.getPlateNum());
        } else {
            memberPlatePriceSpannable.append("");
        }
        consingneeName.setText(memberPlatePriceSpannable);

        SpannableStringBuilder marketPriceSpannable = new SpannableStringBuilder();
        // The driver phone goes into the view bound to the tv_start_time id.
        marketPriceSpannable.append(Html.fromHtml("<font color=" + "'#999999" + "'>" + "司机电话：" + "</font>"));
        if (managementBaenList.getDriverTelephone() != null) {
            marketPriceSpannable.append(managementBaenList.getDriverTelephone());
        } else {
            marketPriceSpannable.append("");
        }
        tvDriverTelephone.setText(marketPriceSpannable);

        SpannableStringBuilder costPriceSpannable = new SpannableStringBuilder();
        // The container number is displayed in the view named endTime.
        costPriceSpannable.append(Html.fromHtml("<font color=" + "'#999999" + "'>" + "柜号：" + "</font>"));
        if (managementBaenList.getContainerNum() != null) {
            costPriceSpannable.append(managementBaenList.getContainerNum());
        } else {
            costPriceSpannable.append("");
        }
        endTime.setText(costPriceSpannable);

        SpannableStringBuilder mCouponPriceSpannable = new SpannableStringBuilder();
        mCouponPriceSpannable.append(Html.fromHtml("<font color=" + "'#999999" + "'>" + "封号：" + "</font>"));
        if (managementBaenList.getSealNum() != null) {
            mCouponPriceSpannable.append(managementBaenList.getSealNum());
        } else {
            mCouponPriceSpannable.append("");
        }
        tvSealnum.setText(mCouponPriceSpannable);

        SpannableStringBuilder mProfitPriceSpannable = new SpannableStringBuilder();
        mProfitPriceSpannable.append(Html.fromHtml("<font color=" + "'#999999" + "'>" + "支付方式：" + "</font>"));
        if (managementBaenList.getPaymentMethod() != null) {
            mProfitPriceSpannable.append(managementBaenList.getPaymentMethod());
        } else {
            mProfitPriceSpannable.append("");
        }
        tvPayMethod.setText(mProfitPriceSpannable);

        managementListAdapter = new ManagementListAdapter(ManaGementDetailActivity.this, R.layout.item_management_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(managementListAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL));

        // The adapter receives the same list that the totals below are computed from.
        managementListAdapter.setData(productSnapchatVOS);

        BigDecimal quantity = new BigDecimal(0);//总数量
        BigDecimal allMoney = new BigDecimal(0);//总金额
        // Each product adds its quantity to the count and quantity times unit price to the amount.
        // For example, items (2, 3.5) and (1, 4) give quantity 3 and amount 11.0. A null quantity
        // or price makes the BigDecimal constructor throw.
        for (ManagementBaen.ProductSnapchatVOSBean productSnapchatVOSBean : productSnapchatVOS
        ) {
            quantity = quantity.add(new BigDecimal(productSnapchatVOSBean.getQuantity()));
            allMoney = allMoney.add(new BigDecimal(productSnapchatVOSBean.getQuantity()).multiply(new BigDecimal(productSnapchatVOSBean.getUnitPricePiece())));
        }
        // Both totals are rounded half-up to two decimals, so 11.0 becomes 11.00 before
        // trimZeroNum formats it. An empty list yields 0.00.
        BigDecimal quantity1 = new BigDecimal(quantity + "").setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal allMoney1 = new BigDecimal(allMoney + "").setScale(2, BigDecimal.ROUND_HALF_UP);
        tvQuantity.setText("" + BaseUtil.trimZeroNum(quantity1 + ""));
        // The amount is shown with a yuan sign in front.
        tvAllMoney.setText("¥" + BaseUtil.trimZeroNum(allMoney1 + ""));
    }

    @Override
    protected void initData() {
    }


}
