/*
 * Collects the data for a new product and sends it to the presenter. The data is name,
 * specification, quantity, a weighed flag, a two-level category picked from autocomplete dropdowns
 * and a two-level classification picked from a popup list. Each level is loaded by asking the
 * presenter for children of a parent id, "0" for the top level. The result is shown in whichever
 * field a flag says was last opened, so both levels share one list and one adapter. Second levels
 * can only be opened once a first level is chosen. Submitting validates every field in order and
 * sends an AddNewProductBean, and the screen finishes when the insert succeeds.
 */
package com.brilalio.erp.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.ProductCategoryBasicAdapter;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.AddNewProductBean;
import com.brilalio.erp.bean.ProductCategoryBasicBean;
import com.brilalio.erp.bean.response.ProductClassificationResponse;
import com.brilalio.erp.databinding.ActivityPurchaseAddProductBinding;
import com.brilalio.erp.helper.MyPopupDialogHelper;
import com.brilalio.erp.mvvp.contract.PurchaseAddProductContract;
import com.brilalio.erp.mvvp.presenter.PurchaseAddProductPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.views.InstantAutoComplete;
import com.brilalio.zdkworklib.poplist.MyTdataListener;
import com.brilalio.zdkworklib.poplist.bean.PopuBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class PurchaseAddProductActivity extends BaseActivity<PurchaseAddProductPresenter, ActivityPurchaseAddProductBinding> implements PurchaseAddProductContract.View {


    private List<ProductCategoryBasicBean> productCategoryBasicBeanList;
    private ProductCategoryBasicAdapter productCategoryBasicAdapter;
    /**
     * Set to true when the first-level category field is touched and false when the second-level
     * one is clicked; onGetProductCategoryListSuccess reads it to pick the field that gets the
     * dropdown.
     */
    private boolean isSelectproductCategory;
    /**
     * Holds the last non-empty classification list and is shared by both popup levels.
     */
    private List<ProductClassificationResponse> productClassificationList;
    /**
     * Set to true for the first-level classification row and false for the second; the observer
     * uses it to choose the popup anchor, and the item click uses it to choose which id to store.
     */
    private boolean isSelectproductClassification;
    /**
     * "-1" marks no choice in all four id fields; the validation and second-level click handlers
     * compare against it.
     */
    private String productCategoryId = "-1";  //商品分类ID
    private String categoryFatherId = "-1";  //一级分类ID
    private String productClassificationId = "-1";
    private String secondProductClassificationId = "-1";
    /**
     * Stays empty until a radio button is chosen: "1" for the first, "0" for the second, and
     * submitting is refused while it is empty.
     */
    private String isWeigh = "";

    @Override
    protected PurchaseAddProductPresenter createPresenter() {
        return new PurchaseAddProductPresenter();
    }

    @Override
    protected void initWidget() {
        mBinding.iPurchaseTop.title.setText("添加新商品");
        addListener();
        // Hands the binding this activity as the click handler, so bound clicks land in onClick
        // below.
        mBinding.setMyClick(this);
    }

    /**
     * 添加监听器
     */
    private void addListener() {
        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                switch (checkId) {
                    //选择了 第一个radiobutton
                    case R.id.radio_btn1:
                        isWeigh = "1";
                        break;

                    //同理 选择第二个
                    case R.id.radio_btn2:
                        isWeigh = "0";
                        break;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkId);
            }
        });
    }

    @Override
    protected void initData() {
        productCategoryAutoCompleteTextViewInitView();
        productCategorySecondaryClassificationInitView();
    }


    /**
     * 初始商品分类视图-一级
     */
    private void productCategoryAutoCompleteTextViewInitView() {
        // Not focusable, so no text can be typed and no keyboard is kept; the value can only come
        // from the dropdown.
        mBinding.productCategoryAutoCompleteTextView.setFocusable(false);
        mBinding.productCategoryAutoCompleteTextView.setFocusableInTouchMode(false);

        mBinding.productCategoryAutoCompleteTextView.setOnTouchListener((v, event) -> {
            isSelectproductCategory = true;
            // "0" asks for top-level categories; the list handler fills this field because the
            // flag was just set to true.
            mPresenter.getProductCategoryList("0");
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            // Opens the dropdown at once with whatever list is held from the previous load; the
            // list handler rebuilds the adapter when the new list arrives.
            showProductCategoryBasicAdapter(mBinding.productCategoryAutoCompleteTextView);
            // Returning false leaves the touch to the view's own handling as well.
            return false;
        });
        mBinding.productCategoryAutoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
            mBinding.productCategoryAutoCompleteTextView.setText(productCategoryBasicAdapter.getItem(position).getName());
            // The second level depends on the parent, so its text is cleared when a new first
            // level is picked.
            mBinding.productCategorySecondaryClassificationAutoCompleteTextView.setText("");
            categoryFatherId = String.valueOf(productCategoryBasicAdapter.getItem(position).getId());
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        mPresenter.getListProductClassificationLive().observe(this, productClassificationResponseList -> {
            // An empty result only shows a toast; the previous list and any open choice are left
            // as they were.
            if (BaseUtil.isEmptyList(productClassificationResponseList)) {
                showToast("暂无数据");
            } else {//满足打开弹出框的条件
                this.productClassificationList = productClassificationResponseList;
                if (isSelectproductClassification) {
                    showProductClassificationDialog(mBinding.rlProductClassification,mBinding.tvProductClassification);
                } else {
                    showProductClassificationDialog(mBinding.rlSecondProductClassification, mBinding.tvSecondProductClassification);
                }


            }
        });
    }

    /**
     * 弹出下啦列表-商品分类
     */
    private void showProductClassificationDialog(RelativeLayout view, TextView textView) {
        // The popup is as wide as the anchor row and has one row per classification.
        MyPopupDialogHelper.showPopuWindow(this, R.layout.ppw_list_title, view.getWidth(), productClassificationList.size(),
                view, new MyTdataListener() {
                    @Override
                    public void initPupoData(List<PopuBean> mdataList) {
                        for (int i = 0; i < productClassificationList.size(); i++) {
                            PopuBean pop = new PopuBean();
                            pop.setTitle(productClassificationList.get(i).getClassificationName());
                            // Popup ids start at 1, but selection below uses the zero-based
                            // position to index the list, e.g. position 0 maps to list item 0,
                            // whose id here is 1.
                            pop.setId((i + 1));
                            mdataList.add(pop);
                        }
                    }

                    @Override
                    public void onItemClick(View v, int position) {
                        // Guards against a position beyond the current list, in which case nothing
                        // changes.
                        if (position < productClassificationList.size()) {
                            textView.setText(productClassificationList.get(position).getClassificationName());
                            if (isSelectproductClassification) {
                                productClassificationId = String.valueOf(productClassificationList.get(position).getId());
                                // Choosing a new first level clears the second-level text and
                                // resets its id to "-1", so a second level from the old parent
                                // cannot be submitted.
                                mBinding.tvSecondProductClassification.setText("");
                                secondProductClassificationId = "-1";
                            } else {
                                secondProductClassificationId = String.valueOf(productClassificationList.get(position).getId());
                            }

                        }

                    }

                    @Override
                    public void popWindowOnDismissListener() {

                    }
                });
    }


    /**
     * 初始商品分类视图-二级
     */
    private void productCategorySecondaryClassificationInitView() {
        mBinding.productCategorySecondaryClassificationAutoCompleteTextView.setFocusable(false);
        mBinding.productCategorySecondaryClassificationAutoCompleteTextView.setFocusableInTouchMode(false);
        mBinding.productCategorySecondaryClassificationAutoCompleteTextView.setOnClickListener(v -> {
            // The second level can open only after a first level has set categoryFatherId;
            // otherwise a toast asks for it.
            if (!"-1".equals(categoryFatherId)) {
                isSelectproductCategory = false;
                // Passes the chosen first-level id so that only its children are loaded, and the
                // flag is false so those children fill this field.
                mPresenter.getProductCategoryList(categoryFatherId);
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            } else {
                showToast("请选择一级分类");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        mBinding.productCategorySecondaryClassificationAutoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
            mBinding.productCategorySecondaryClassificationAutoCompleteTextView.setText(productCategoryBasicAdapter.getItem(position).getName());
            // productCategoryId is set only here, from the item at the clicked position in the
            // current adapter.
            this.productCategoryId = String.valueOf(productCategoryBasicAdapter.getItem(position).getId());
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });

    }

    /**
     * 展示商品分类Adapter
     */
    private void showProductCategoryBasicAdapter(InstantAutoComplete autoCompleteTextView) {
        // A fresh adapter is built on each call, and both item click listeners read from this
        // field, so they always index the most recently shown list.
        productCategoryBasicAdapter = new ProductCategoryBasicAdapter(PurchaseAddProductActivity.this);
        autoCompleteTextView.setAdapter(productCategoryBasicAdapter);
        productCategoryBasicAdapter.setmList(productCategoryBasicBeanList);
        productCategoryBasicAdapter.notifyDataSetChanged();
        autoCompleteTextView.showDropDown();
    }


    @Override
    public void onClick(View v) {
        // The base class handles the click first, then the id decides the action; ids not listed
        // only reach the tracking call.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;

            case R.id.tv_submit_product_info:
                submitProductInfo();
                break;

            case R.id.rl_productClassification:
                //一级分类
                isSelectproductClassification = true;
                // Loads the top-level classifications; the observer opens the popup under this
                // row.
                mPresenter.getListProductClassification("0");
                break;

            case R.id.rlSecondProductClassification:
                //二级分类
                isSelectproductClassification = false;
                // An empty or "-1" first-level id stops the second-level load and shows a toast
                // instead.
                if (BaseUtil.isEmpty(productClassificationId) || "-1".equals(productClassificationId)) {
                    showToast("请选择商品类型");
                } else {
                    mPresenter.getListProductClassification(productClassificationId);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 提交商品信息
     */
    private void submitProductInfo() {
        // The checks run in this order and the first failure shows its toast and returns, so
        // nothing reaches the presenter until every check passes.
        if (BaseUtil.isEmpty(setText(mBinding.evBrandName))) {
            showToast("请输入商品名称");
            return;
        }
        if (BaseUtil.isEmpty(setText(mBinding.evSpecificationName))) {
            showToast("请输入规格名称");
            return;
        }
        // The two category checks look at the shown text, while the two classification checks
        // further down look at the stored ids.
        if (BaseUtil.isEmpty(setTextAutoComplete(mBinding.productCategoryAutoCompleteTextView))) {
            showToast("请选择一级分类");
            return;
        }
        if (BaseUtil.isEmpty(setTextAutoComplete(mBinding.productCategorySecondaryClassificationAutoCompleteTextView))) {
            showToast("请选择二级分类");
            return;
        }

        if (BaseUtil.isEmpty(isWeigh)) {
            showToast("请选择是否为称重商品");
            return;
        }
        if (BaseUtil.isEmpty(setText(mBinding.evProductNum))) {
            showToast("请输入商品数量");
            return;
        }

        if (productClassificationId.equals("-1")) {
            showToast("请选择商品类型");
            return;
        }

        if (secondProductClassificationId.equals("-1")) {
            showToast("请选择商品类型-二级");
            return;
        }
        // The bean is built from the trimmed field texts and the ids held by this activity.
        AddNewProductBean addNewProductBean = new AddNewProductBean();
        addNewProductBean.setAmount(setText(mBinding.evProductNum));
        addNewProductBean.setCategoryFatherId(categoryFatherId);
        addNewProductBean.setCategoryId(productCategoryId);
        addNewProductBean.setProductName(setText(mBinding.evBrandName));
        addNewProductBean.setProductSpecificationName(setText(mBinding.evSpecificationName));
        addNewProductBean.setIsWeigh(isWeigh);
        addNewProductBean.setProductClassificationId(productClassificationId);
        addNewProductBean.setSecondProductClassificationId(secondProductClassificationId);
        mPresenter.insertNewProduct(addNewProductBean);

    }

    /**
     * 获取EditText
     */
    private String setText(AppCompatEditText appCompatEditText) {
        // Trimmed, so a field with only spaces counts as empty in the validation above.
        return appCompatEditText.getText().toString().trim();
    }

    /**
     * 获取AutoCompleteTextView
     */
    private String setTextAutoComplete(InstantAutoComplete autoComplete) {
        return autoComplete.getText().toString().trim();
    }

    @Override
    public void onGetProductMerchantTypeListSuccess(List<ProductCategoryBasicBean> productBasicBeans) {

    }

    @Override
    public void onGetProductCategoryListSuccess(List<ProductCategoryBasicBean> productBasicBeans) {
        // An empty list only shows a toast and keeps the previous list.
        if (BaseUtil.isEmptyList(productBasicBeans)) {
            showToast("暂无数据");
        } else {
            this.productCategoryBasicBeanList = productBasicBeans;
            // The flag from the last field opened picks which field gets the new adapter and
            // dropdown.
            if (isSelectproductCategory) {
                showProductCategoryBasicAdapter(mBinding.productCategoryAutoCompleteTextView);
            } else {
                showProductCategoryBasicAdapter(mBinding.productCategorySecondaryClassificationAutoCompleteTextView);
            }
        }
    }

    @Override
    public void onInsertNewProductSucess() {
        // Leaves the screen once the presenter reports that the product was inserted.
        finish();
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_purchase_add_product;
    }
}
