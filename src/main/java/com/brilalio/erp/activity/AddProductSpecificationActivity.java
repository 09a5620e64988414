/*
 * Form screen that adds a product specification, edits one, or adds a split (unpack)
 * specification, chosen by a status extra. The static starter passes the status, the product id
 * and an optional existing bean. initWidget requests the unit list and shows or hides the split
 * row, and initData fills the fields from the bean. The unit is picked from a dropdown that sets
 * unitId, and onSuccess fills that list and matches unitId to an edited record. Confirm validates
 * the fields, builds one request map and sends it through one of three presenter calls, and every
 * success callback clears the unit and closes the screen.
 */
package com.brilalio.erp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.AddProductSpecificationAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.ForSelectBean;
import com.brilalio.erp.bean.ProductSpecificationBean;
import com.brilalio.erp.mvvp.contract.AddProductSpecificationContract;
import com.brilalio.erp.mvvp.presenter.AddProductSpecificationPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.ViewTreeObserverUtlis;
import com.brilalio.erp.views.InstantAutoComplete;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddProductSpecificationActivity extends BaseActivity<AddProductSpecificationPresenter> implements AddProductSpecificationContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sortNo)
    AppCompatEditText ev_sortNo;
    @BindView(R.id.productSpecificationNo)
    AppCompatEditText ev_productSpecificationNo;
    @BindView(R.id.specificationName)
    AppCompatEditText ev_specificationName;
    @BindView(R.id.weight)
    AppCompatEditText ev_weight;
    @BindView(R.id.brandAutoCompleteTextView)
    InstantAutoComplete brandAutoCompleteTextView;
    @BindView(R.id.subUnit)
    AppCompatEditText ev_subUnit;
    @BindView(R.id.subUnitCoefficient)
    AppCompatEditText ev_subUnitCoefficient;
    @BindView(R.id.specificationRelationNum)
    AppCompatEditText specificationRelationNum;
    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.ll_unpack)
    LinearLayout ll_unpack;
    /**
     * Holds the unit choices, which start empty and are filled in onSuccess.
     */
    private AddProductSpecificationAdapter addProductSpecificationAdapter;
    /**
     * 0为修改  2为新增  其他为拆包
     */
    private String status = "";
    /**
     * Set by picking an item from the unit list, or matched to the edited record's unit when the list
     * loads. It is 0 until then and -1 after a successful save.
     */
    private int unitId;
    /**
     * Sent with every save, whatever the status.
     */
    private String productBasicInfoId;
    /**
     * Null when the screen is started without a record, and in status "0" its id identifies the
     * record to update.
     */
    private ProductSpecificationBean productSpecificationBean;

    /**
     * Looked up again on each use, just before hiding the keyboard.
     */
    private InputMethodManager imm;

    /**
     * @param context 上下文
     * @param status  状态
     */
    public static void staraAddProductSpecificationActivity(Context context, String status, String productBasicInfoId, ProductSpecificationBean productSpecificationBean) {
        // These extra keys must match the ones read back in initWidget and initData.
        Intent intent = new Intent(context, AddProductSpecificationActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("productSpecificationBean", productSpecificationBean);
        intent.putExtra("productBasicInfoId", productBasicInfoId);
        context.startActivity(intent);
    }

    @Override
    protected AddProductSpecificationPresenter createPresenter() {
        return new AddProductSpecificationPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_add_product_specification;
    }

    @Override
    public void hideLoadMore() {

    }

    @Override
    public void hideRefresh() {

    }

    @Override
    protected void initWidget() {
        ViewTreeObserverUtlis.initViewTreeObserver(this);
        /**
         * 获取单位
         */
        mPresenter.getForSelectList();
        status = getIntent().getStringExtra("status");
        // Only "0" and "2" hide the split row, so any other value, including a missing extra
        // (null), shows the split form.
        if ("0".equals(status) || "2".equals(status)) {
            title.setText("新增/修改规格");
            ll_unpack.setVisibility(View.GONE);
        } else {
            title.setText("拆包规格");
            ll_unpack.setVisibility(View.VISIBLE);
        }
        // Attached while empty, and onSuccess later supplies the items and refreshes it.
        addProductSpecificationAdapter = new AddProductSpecificationAdapter(this);
        brandAutoCompleteTextView.setAdapter(addProductSpecificationAdapter);
        addProductSpecificationAdapter.notifyDataSetChanged();
        brandAutoCompleteTextViewInitView();
    }

    private void brandAutoCompleteTextViewInitView() {
        // With focus disabled the keyboard never opens, so the text changes only by picking a list
        // item or by code.
        brandAutoCompleteTextView.setFocusableInTouchMode(false);
        brandAutoCompleteTextView.setFocusable(false);
        brandAutoCompleteTextView.setOnTouchListener((view, motionEvent) -> {
            brandAutoCompleteTextView.showDropDown();
            // Returning false lets the touch carry on to the view's normal handling after the
            // dropdown is shown.
            return false;
        });
        brandAutoCompleteTextView.setOnItemClickListener((adapterView, view, i, l) -> {
            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            //隐藏软件盘
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            // The text and unitId are set from the same item, so the shown name and the sent id
            // stay in step.
            brandAutoCompleteTextView.setText(addProductSpecificationAdapter.getItem(i).getUnitName());
            unitId = addProductSpecificationAdapter.getItem(i).getId();
            SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
        });
    }

    @Override
    protected void initData() {
        productBasicInfoId = getIntent().getStringExtra("productBasicInfoId");
        // Null when adding, and then the fields stay blank.
        productSpecificationBean = (ProductSpecificationBean) getIntent().getSerializableExtra("productSpecificationBean");
        if (productSpecificationBean != null) {
            ev_sortNo.setText(productSpecificationBean.getSortNo());
            ev_productSpecificationNo.setText(productSpecificationBean.getProductSpecificationNo());
            ev_specificationName.setText(productSpecificationBean.getSpecificationName());
            // Weight and sub-unit coefficient are not strings, so they are converted with
            // String.valueOf before display.
            ev_weight.setText(String.valueOf(productSpecificationBean.getWeight()));
            // Shows the stored unit name, but unitId stays 0 until onSuccess finds a list entry
            // with this name.
            brandAutoCompleteTextView.setText(productSpecificationBean.getUnit());
            ev_subUnit.setText(productSpecificationBean.getSubUnit());
            ev_subUnitCoefficient.setText(String.valueOf(productSpecificationBean.getSubUnitCoefficient()));
        }
    }

    @OnClick({R.id.tv_confirm, R.id.ll_left})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_confirm:
                requestInitView();
                break;
            case R.id.ll_left:
                // The keyboard is hidden first so it does not stay open after the screen closes.
                imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                //隐藏软件盘
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                finish();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void requestInitView() {
        /**
         * 判断空值
         */
        if (BaseUtil.isEmpty(ev_sortNo.getText().toString())) {
            showToast("请输入序号");
            return;
        }
        if (BaseUtil.isEmpty(ev_productSpecificationNo.getText().toString())) {
            showToast("请输入规格编号");
            return;
        }
        if (BaseUtil.isEmpty(ev_specificationName.getText().toString())) {
            showToast("请输入规格名称");
            return;
        }
        if (BaseUtil.isEmpty(ev_weight.getText().toString())) {
            showToast("请输入重量");
            return;
        }
        if (BaseUtil.isEmpty(brandAutoCompleteTextView.getText().toString())) {
            showToast("请选择单位");
            return;
        }
        if (BaseUtil.isEmpty(ev_subUnit.getText().toString())) {
            showToast("请输入子单位");
            return;
        }
        if (BaseUtil.isEmpty(ev_subUnitCoefficient.getText().toString())) {
            showToast("请输入子单位系数");
            return;
        }

        // Text fields are sent as typed strings, and the keys are the request field names the
        // presenter passes on.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("sortNo", ev_sortNo.getText().toString());
        hashMap.put("productSpecificationNo", ev_productSpecificationNo.getText().toString());
        hashMap.put("specificationName", ev_specificationName.getText().toString());
        hashMap.put("weight", ev_weight.getText().toString());
        // This is 0 if no unit was picked and no list entry matched the shown name, or the id of
        // the picked or matched unit otherwise.
        hashMap.put("unitId", unitId);
        hashMap.put("isSplit", false);
        hashMap.put("subUnit", ev_subUnit.getText().toString());
        hashMap.put("subUnitCoefficient", ev_subUnitCoefficient.getText().toString());
        hashMap.put("unit", brandAutoCompleteTextView.getText().toString());
        hashMap.put("productBasicInfoId", productBasicInfoId);
        // An update uses the edited record's id and always sends a relation number of "0".
        if ("0".equals(status)) {
            hashMap.put("specificationRelationNum", "0");
            hashMap.put("id", productSpecificationBean.getId());
            mPresenter.updateForSelect(hashMap);
            return;
        }
        // A plain insert also fixes the relation number at "0" and sends no id.
        if ("2".equals(status)) {
            hashMap.put("specificationRelationNum", "0");
            mPresenter.insertForSelect(hashMap);
            return;
        }

        // Any other status is a split, and only this path also requires the relation number,
        // checked after all shared fields.
        if (BaseUtil.isEmpty(specificationRelationNum.getText().toString())) {
            showToast("请输入拆包规格关系数");
            return;
        }
        hashMap.put("specificationRelationNum", specificationRelationNum.getText().toString());
        mPresenter.insertSplitBasicSpecification(hashMap);
    }

    @Override
    public void onSuccess(List<ForSelectBean> forSelectBeanArrayList) {
        // A null or empty result leaves the adapter unchanged and unitId unmatched.
        if (BaseUtil.isEmptyList(forSelectBeanArrayList)) {
            return;
        }
        addProductSpecificationAdapter.setmList(forSelectBeanArrayList);
        addProductSpecificationAdapter.notifyDataSetChanged();
        // Matching runs only while no unit has been picked and a record is being edited, and the
        // first equal name wins. For example, with unit "box" and entries id 3 "bag" and id 7
        // "box", unitId becomes 7.
        if (unitId == 0 && productSpecificationBean != null) {
            for (ForSelectBean forSelectBean : forSelectBeanArrayList) {
                // Entries with no name are skipped rather than compared.
                if (forSelectBean.getUnitName() != null && forSelectBean.getUnitName().equals(productSpecificationBean.getUnit())) {
                    unitId = forSelectBean.getId();
                    break;
                }
            }
        }
    }

    @Override
    public void onInsertForSelectSuccess(Object o) {
        // All three success callbacks reset the unit to -1 and blank the field before closing,
        // leaving no stale pick behind.
        unitId = -1;
        brandAutoCompleteTextView.setText("");
        finish();
    }

    @Override
    public void onUpdateForSelectSuccess(Object o) {
        unitId = -1;
        brandAutoCompleteTextView.setText("");
        finish();
    }

    @Override
    public void onInsertSplitBasicSpecificationSuccess(Object o) {
        unitId = -1;
        brandAutoCompleteTextView.setText("");
        finish();
    }

}
