/*
 * Edits the storage slots of one product specification: a main slot entered in four fields and a
 * list of reserve slots held in an adapter, then submits both through the presenter. initWidget
 * reads the SpecificationBean and WarehouseLocationInfo extras. setData then splits the stored
 * strings into the main fields and into one SetPositionBean per reserve slot. The reserve list is
 * shared by setData, the adapter's delete callback and onClick, which adds rows and, on submit,
 * rebuilds both strings. A slot string has up to four parts joined by '-', and reserve slots are
 * joined by ','; the presenter reports back through showSetPositionData.
 */
package com.brilalio.erp.activity;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.SetPositionAdapter;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.SetPositionBean;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.WarehouseBean;
import com.brilalio.erp.bean.WarehouseLocationInfo;
import com.brilalio.erp.databinding.ActivitySetPositionBinding;
import com.brilalio.erp.mvvp.contract.SetpositionContract;
import com.brilalio.erp.mvvp.presenter.SetpositionPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SetpositionActivity extends BaseActivity<SetpositionPresenter, ActivitySetPositionBinding> implements SetpositionContract.View {

    /**
     * Adapter for the reserve-slot rows; it is created only when the specification extra is
     * present.
     */
    private SetPositionAdapter mPositionAdapter;
    /**
     * Specification being edited; submit does nothing while it is null.
     */
    private SpecificationBean data;
    /**
     * Backing list of reserve rows, shared with the adapter; the add button caps it at 10 rows.
     */
    private  ArrayList<SetPositionBean> specificationBeanArrayList;
    private WarehouseLocationInfo warehouseLocationInfo;
    /**
     * Reserve-slot string sent on submit, without the trailing comma that
     * getWarehouseLocationSlave adds.
     */
    private  String warehouseLocationSlave;
    /**
     * Warehouse id taken from the location extra; it stays null when no location extra was passed,
     * and submit checks it with BaseUtil.isEmpty before calling the presenter.
     */
    private String warehouseId;
    private String warehouseLocationMaster;

    @Override
    protected SetpositionPresenter createPresenter() {
        return new SetpositionPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initWidget() {
        // Both extras are optional; with no specification the list and adapter are never built,
        // and only the title, the hidden remove control and the click binding are set up.
        data = (SpecificationBean)getIntent().getSerializableExtra("data");
        warehouseLocationInfo = (WarehouseLocationInfo) getIntent().getSerializableExtra("WarehouseLocationMaster");

        mBinding.includeTitle.title.setText("仓位设置");
        mBinding.includeTitle.tvRight.setText("提交");
        // The remove control is hidden on the main-slot input row; only reserve rows get the
        // adapter's delete callback.
        mBinding.includeSetPositionEt.tvSetPositionRemove.setVisibility(View.GONE);

        if (data != null) {
            mBinding.tvProductName.setText("商品：" + data.getProductName());
            mBinding.tvSpecificationName.setText("规格：" + data.getSpecificationName());
            //设置副仓
            mPositionAdapter = new SetPositionAdapter(this);
            mBinding.rvSetPositionAddReserve.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvSetPositionAddReserve.setAdapter(mPositionAdapter);
            specificationBeanArrayList = new  ArrayList<SetPositionBean>();

            // Runs after the list and adapter exist, because setData fills that list and hands it
            // to the adapter.
            setData(warehouseLocationInfo);
        }

        // Routes the layout's click bindings to onClick.
        mBinding.setMyClick(this);
    }


    /**
     * Fills the main-slot fields and the reserve rows from the saved strings, then binds the rows
     * to the adapter; with a null info nothing happens and the list stays empty.
     */
    private void setData(WarehouseLocationInfo warehouseLocationInfo) {
        if (warehouseLocationInfo != null) {
            //设置主仓
            warehouseLocationMaster =warehouseLocationInfo.getWarehouseLocationMaster();
            mBinding.mInstantAutoComplete.setText(warehouseLocationInfo.getWarehouseName());
            warehouseId = String.valueOf(warehouseLocationInfo.getWarehouseId());
            if (warehouseLocationMaster != null && warehouseLocationMaster.length() > 0) {
                mBinding.tvWarehouselocationMaster.setText("主仓：" + warehouseLocationMaster);//设置主仓库位
                // Example: "A-3-2" gives three parts, so C is set to 2 and D to 0; "A-3" fills
                // only A and B and leaves C and D as they were; "A-3-2-5-9" uses the first four
                // parts and ignores the rest.
                String[] datas =   warehouseLocationMaster.split("-");
                if(datas[0] != null){
                    mBinding.includeSetPositionEt.cetWarningProductKey.setText(datas[0]);
                }
                if(datas.length>1) {
                    if (datas[1] != null) {
                        mBinding.includeSetPositionEt.cetWarningProductKeyB.setText(datas[1]);
                    }
                }
                if(datas.length == 3) {
                    mBinding.includeSetPositionEt.cetWarningProductKeyC.setText(datas[2]);
                    mBinding.includeSetPositionEt.cetWarningProductKeyD.setText("0");
                }else if(datas.length > 3) {
                    mBinding.includeSetPositionEt.cetWarningProductKeyC.setText(datas[2]);
                    mBinding.includeSetPositionEt.cetWarningProductKeyD.setText(datas[3]);
                }
            }
            //显示副仓
            String warehouseLocationSlave = warehouseLocationInfo.getWarehouseLocationSlave();//设置副仓库位
            // Example: "A-1,B-2-3-4" makes two rows; the first caches only key A and key_b 1, the
            // second caches all four keys B, 2, 3, 4. A part with exactly three pieces caches no
            // key_d, which getWarehouseLocationSlave later reads as 0.
            if(warehouseLocationSlave != null && warehouseLocationSlave.length() > 0){
                 String[] datas = warehouseLocationSlave.split(",");
                for (int index = 0;index < datas.length;index++){
                    SetPositionBean setPositionBean = new SetPositionBean();
                    // The first parsed row is flagged setD(false) and every later one setD(true),
                    // matching the single blank row below and the rows added in onClick.
                    if (index == 0){
                        setPositionBean.setD(false);
                    }else {
                        setPositionBean.setD(true);
                    }
                    String[] slave = datas[index].split("-");
                    // The keys are the names getWarehouseLocationSlave reads back when it builds
                    // the submit string.
                    Map<String, String> mTextCache = new HashMap<>();
                    if(slave.length> 0 ) {
                        if (slave[0] != null) {
                            mTextCache.put("cet_warning_product_key", slave[0]);
                        }
                    }
                    if(slave.length>1) {
                        if (slave[1] != null) {
                            mTextCache.put("cet_warning_product_key_b", slave[1]);
                        }
                    }
                    if(slave.length == 3) {
                        mTextCache.put("cet_warning_product_key_c", slave[2]);
                    }else if(slave.length > 3) {
                        mTextCache.put("cet_warning_product_key_c", slave[2]);
                        mTextCache.put("cet_warning_product_key_d", slave[3]);
                    }
                    setPositionBean.setmTextCache(mTextCache);
                    specificationBeanArrayList.add(setPositionBean);
                }

            }else {
                // With no stored reserve slots, one blank row with all four keys empty is shown so
                // there is a row to fill in.
                SetPositionBean setPositionBean = new SetPositionBean();
                setPositionBean.setD(false);
                Map<String, String> mTextCache = new HashMap<>();
                mTextCache.put("cet_warning_product_key", "");
                mTextCache.put("cet_warning_product_key_b", "");
                mTextCache.put("cet_warning_product_key_c", "");
                mTextCache.put("cet_warning_product_key_d", "");
                setPositionBean.setmTextCache(mTextCache);
                specificationBeanArrayList.add(setPositionBean);
            }
            mPositionAdapter.setData(specificationBeanArrayList);
            // Deleting a row removes it from the shared list and rebinds the whole list, so later
            // positions shift down by one.
            mPositionAdapter.setOnItemClick(position -> {
                specificationBeanArrayList.remove(position);
                mPositionAdapter.setData(specificationBeanArrayList);
            });
        }
    }

    @Override
    public void showSetPositionData(ResponseEntity data) {
        // Result of the submit call: the message is always toasted, and only code 100 closes the
        // screen.
        Toast.makeText(SetpositionActivity.this, data.getMessage(), Toast.LENGTH_LONG).show();
        if(data.getCode() == 100){
            finish();
        }
    }

    @Override
    public void OnGetWarehouseListSuccess(List<WarehouseBean> data) {
        if (BaseUtil.isEmptyList(data)) {
            new ArrayList<>();
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_set_position;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_add_reserve://增加备仓库位
                // Adding is allowed while there are fewer than 10 rows. The new row has empty A, B
                // and C keys and no D key, and only the inserted position is notified.
                if(specificationBeanArrayList.size() < 10) {
                    SetPositionBean setPositionBean = new SetPositionBean();
                    setPositionBean.setD(true);
                    Map<String, String> mTextCache = new HashMap<>();
                    mTextCache.put("cet_warning_product_key", "");
                    mTextCache.put("cet_warning_product_key_b", "");
                    mTextCache.put("cet_warning_product_key_c", "");
                    setPositionBean.setmTextCache(mTextCache);
                    specificationBeanArrayList.add(setPositionBean);
                    mPositionAdapter.notifyItemInserted(specificationBeanArrayList.size() - 1);
                }else {
                    Toast.makeText(this,"最多只能加10条备仓!" , Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_right://提交
                InputMethodManager input = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                input.hideSoftInputFromWindow(v.getWindowToken(),0); //强制隐藏键盘
                if (data != null) {
                    // The built string ends each complete slot with a comma, and the last comma is
                    // cut off here; e.g. "A-1-0-0,B-2-3-4," becomes "A-1-0-0,B-2-3-4", and no
                    // complete slot gives an empty string.
                    if(getWarehouseLocationSlave(specificationBeanArrayList).length()>0) {
                        warehouseLocationSlave = getWarehouseLocationSlave(specificationBeanArrayList).substring(0, getWarehouseLocationSlave(specificationBeanArrayList).length() - 1);
                    }else {
                        warehouseLocationSlave = "";
                    }
                    String productKeyA = mBinding.includeSetPositionEt.cetWarningProductKey.getText().toString().trim();
                    String productKeyB = mBinding.includeSetPositionEt.cetWarningProductKeyB.getText().toString().trim();
                    // Empty C or D fields become 0, so a main slot with A "A", B "3" and C, D
                    // blank is sent as "A-3-0-0".
                    String productKeyC = mBinding.includeSetPositionEt.cetWarningProductKeyC.getText().toString().trim().length()==0?"0":mBinding.includeSetPositionEt.cetWarningProductKeyC.getText().toString().trim();
                    String productKeyD = mBinding.includeSetPositionEt.cetWarningProductKeyD.getText().toString().trim().length()==0?"0":mBinding.includeSetPositionEt.cetWarningProductKeyD.getText().toString().trim();
                    String warehouseLocationMaster = productKeyA.concat("-").concat(productKeyB).concat("-").concat(productKeyC).concat("-").concat(productKeyD);
                    // Only the main slot's first two parts are checked here; reserve rows missing
                    // either part are dropped silently by getWarehouseLocationSlave.
                    if(productKeyA.length()!=0 && productKeyB.length()!=0) {
                        if (!BaseUtil.isEmpty(warehouseId)){
                            mPresenter.getSetPositionData(data.getProductId(), data.getProductName(),
                                    data.getSpecificationId(), data.getSpecificationName(), warehouseLocationMaster,
                                    warehouseLocationSlave, warehouseId);
                        }else {
                            showToast("请选择仓位");
                        }
                    }else {
                        Toast.makeText(this,"主备仓前两位必填!" , Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                break;
        }
        // The click is reported to the analytics helper after handling, for every view id
        // including the default branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //拼接副仓库位，每条以逗号结尾
    private String getWarehouseLocationSlave(ArrayList<SetPositionBean> specificationBeanArrayList) {
        // Walks the rows in list order and appends A-B-C-D for each row whose A and B are both
        // non-empty. A missing or empty C becomes 0, and D stays 0 unless BaseUtil.isEmpty reports
        // it non-empty. For rows {A "B", B "2", C ""} and {A "", B "5"} the result is "B-2-0-0,".
        Iterator<SetPositionBean> iterator = specificationBeanArrayList.iterator();
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder();
        while (iterator.hasNext()) {
            SetPositionBean next = iterator.next();
            Map<String, String> stringStringMap = next.getmTextCache();
            String productKeyA_b = stringStringMap.get("cet_warning_product_key");
            String productKeyB_b = stringStringMap.get("cet_warning_product_key_b");
            String productKeyC_b = stringStringMap.get("cet_warning_product_key_c") == null || stringStringMap.get("cet_warning_product_key_c").length()==0?"0":stringStringMap.get("cet_warning_product_key_c");
            String productD_b = "0";
            if (!BaseUtil.isEmpty(stringStringMap.get("cet_warning_product_key_d"))) {
                productD_b = stringStringMap.get("cet_warning_product_key_d");
            }

            if(!productKeyA_b.equals("") && !productKeyB_b.equals("")) {
                mSpannableStringBuilder.append(productKeyA_b).append("-").append(productKeyB_b).append("-").append(productKeyC_b).append("-").append(productD_b).append(",");
            }
        }
        if (mSpannableStringBuilder.toString().length() == 0) {
            mSpannableStringBuilder.append("");
        }
        return mSpannableStringBuilder.toString();
    }

}
