package com.brilalio.erp.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.RefundListActivity;
import com.brilalio.erp.activity.SalesDateCenterActivity;
import com.brilalio.erp.base.BaseFragment;
import com.brilalio.erp.mvvp.contract.OrderCenterFragmentContract;
import com.brilalio.erp.mvvp.presenter.OrderCenterFragmentPresenter;

/**
 * 订单中心: shortcuts to the sales order list and the refund list.
 */
public class OrderCenterFragment extends BaseFragment<OrderCenterFragmentPresenter> implements OrderCenterFragmentContract.View {
    TextView mViewBar;

    @Override
    protected OrderCenterFragmentPresenter createPresenter() {
        return new OrderCenterFragmentPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_order_center;
    }

    @Override
    protected void initWidget() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void refreshData() {
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_order_fragment_order_list://销售单列表
                startActivity(new Intent(getActivity(), SalesDateCenterActivity.class));
                break;
            case R.id.ll_order_fragment_refund_list://退货列表
                startActivity(new Intent(getActivity(), RefundListActivity.class));
                break;
        }
    }
}
