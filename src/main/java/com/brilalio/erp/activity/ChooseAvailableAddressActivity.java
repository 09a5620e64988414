/*
 * Lets the user pick a delivery address for a telephone number passed in the intent, and returns
 * the choice to the caller. initWidget builds the adapter with the incoming addressId. initData
 * stores the telephone before asking the presenter, since getTelephone exposes it.
 * onGetAddressSuccess fills the list. Tapping a row returns RESULT_OK with the joined address text
 * and the row id, then finishes.
 */
package com.brilalio.erp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.AddressAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.DeliveryAddressBean;
import com.brilalio.erp.mvvp.contract.ChooseAvailableAddressContract;
import com.brilalio.erp.mvvp.presenter.ChooseAvailableAddressPresenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class ChooseAvailableAddressActivity extends BaseActivity<ChooseAvailableAddressPresenter> implements ChooseAvailableAddressContract.View {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.choose_available_add_list)
    RecyclerView recyclerView;

    private AddressAdapter adapter;
    private ArrayList<DeliveryAddressBean> data = new ArrayList<>(); //数据

    private String telephone;
    private String addressId;

    @Override
    public String getTelephone() {
        return telephone;
    }

    @Override
    protected ChooseAvailableAddressPresenter createPresenter() {
        return new ChooseAvailableAddressPresenter();
    }

    @Override
    protected void initWidget() {
        adapter = new AddressAdapter(mContext, R.layout.item_choose_address);

        addressId = getIntent().getStringExtra("addressId");
        // getStringExtra gives null when the caller passed no addressId, and that null goes to the
        // adapter unchanged.
        adapter.setAddressId(addressId);


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((itemView, position) -> {
            DeliveryAddressBean itemData = adapter.getItemData(position);
            Intent intent = new Intent();
            // The parts are joined with no separators, in order: province, city, district, street,
            // then the consignee address.
            intent.putExtra("detail",
                    itemData.getProvinceName() + itemData.getCityName() + itemData.getDistrictName() + itemData.getStreetName() + itemData.getConsigneeAddress());
            intent.putExtra("addressId", itemData.getId());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void initData() {
        title.setText("请选择收货地址");
        // Must be set before the request on the next line, because the presenter reads it through
        // getTelephone.
        telephone = getIntent().getStringExtra("telephone");
        mPresenter.getAddressByTelephone();
    }


    @Override
    public void onGetAddressSuccess(ArrayList<DeliveryAddressBean> addressBeans) {
        // Replaces the list with the response as it stands.
        data = addressBeans;
        adapter.setData(data);
    }


    /**
     * ButterKnife binds the back button to this method, which finishes the screen without setting
     * a result.
     */
    @OnClick(R.id.ll_left)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }


    @Override
    protected int setLayout() {
        return R.layout.activity_choose_address;
    }
}
