/*
 * Collects one stock-plan line item in one of two modes and sends it to the presenter. In the
 * existing mode the user types a product name, which starts a debounced search whose results pop
 * up under the name box, then picks a specification fetched for that product. In the new mode the
 * user picks a first-level and a second-level category and a weigh option. The presenter request
 * methods take no arguments, so the form values reach the presenter only through the contract
 * getters, and the fields behind them (type, the picked beans, the category ids, isWeigh) are the
 * state the view and the presenter share. Replies come back through the on...Success callbacks,
 * which fill or create the popups and dropdowns; a successful add broadcasts an event and closes
 * the host activity.
 */
package com.brilalio.erp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.AddStockProductActivity;
import com.brilalio.erp.adapter.ProductCategoryBasicAdapter;
import com.brilalio.erp.base.BaseFragment;
import com.brilalio.erp.bean.ProductCategoryBasicBean;
import com.brilalio.erp.bean.ProductSimpleBean;
import com.brilalio.erp.bean.SpecificationSimpleBean;
import com.brilalio.erp.mvvp.contract.AddExitingFragmentContract;
import com.brilalio.erp.mvvp.presenter.AddExitingFragmentPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.views.ClearEditText;
import com.brilalio.erp.views.CreateSpecificationPop;
import com.brilalio.erp.views.InstantAutoComplete;
import com.brilalio.erp.views.ProductNamePopwindow;
import com.brilalio.erp.views.SpecificationNamePopwindow;
import com.brilalio.zdkworklib.filter.CashierInputFilter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class AddExitingFragment extends BaseFragment<AddExitingFragmentPresenter> implements AddExitingFragmentContract.View {

    /**
     * Argument keys for newInstance. The value under PLAN_TYPE becomes mParam1, which initWidget
     * uses to decide whether mLinearLayout is shown.
     */
    private static final String ARG_PARAM1 = "PLAN_TYPE";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.mLinearLayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.et_add_exiting_product_name)
    ClearEditText etProductName;
    /**
     * 存量商品
     */
    @BindView(R.id.tv_add_exiting_specification_name)
    ClearEditText tvSpecificationName;
    @BindView(R.id.et_add_exiting_product_num)
    ClearEditText etProductNum;
    @BindView(R.id.v_stock_plan1)
    View vPlan1;
    @BindView(R.id.v_stock_plan2)
    View vPlan2;

    @BindView(R.id.ll_add_exiting_fragment_root)
    LinearLayout llRoot;
    @BindView(R.id.et_add_exiting_product_remark)
    ClearEditText etProductRemark;
    @BindView(R.id.mLinearLayout1)
    LinearLayout mLinearLayout1;

    private String mParam1;
    private String mParam2;
    private boolean onlyShowOwn;
    @BindView(R.id.productCategoryAutoCompleteTextView)
    InstantAutoComplete productCategoryAutoCompleteTextView;
    @BindView(R.id.productCategorySecondaryClassificationAutoCompleteTextView)
    InstantAutoComplete productCategorySecondaryClassification;

    @BindView(R.id.ll_classify_one)
    LinearLayout llClassifyOne;

    @BindView(R.id.ll_classify_two)
    LinearLayout llClassifyTwo;
   /**
    * 是否称重
    * */
    @BindView(R.id.ll_isWeigh)
    LinearLayout llIsWeigh;

    @BindView(R.id.view_isWeigh)
     View viewIsWeigh;

    /**
     * Set true by touching the first-level box and false by clicking the second-level box, so
     * onGetProductCategoryListSuccess knows which box to open the returned list under; the box
     * tapped last wins even if an earlier reply is still pending.
     */
    private boolean isSelectproductCategory;//判断是否选中一级分类

    /**
     * A single adapter field serves both category boxes and is replaced each time a dropdown is
     * shown. The list stays null until the first non-empty category reply.
     */
    private ProductCategoryBasicAdapter productCategoryBasicAdapter;
    private List<ProductCategoryBasicBean> productCategoryBasicBeanList;


    /**
     * param1 and param2 are stored as strings and compared with "0" in initWidget; onlyShowOwn
     * true hides mLinearLayout whatever param1 holds.
     */
    public static AddExitingFragment newInstance(String param1, String param2,boolean onlyShowOwn) {
        AddExitingFragment fragment = new AddExitingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putBoolean("onlyShowOwn",onlyShowOwn);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected AddExitingFragmentPresenter createPresenter() {
        return new AddExitingFragmentPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_add_exiting;
    }

    @Override
    protected void initWidget() {

        // getArguments() is read without a null check, which holds when the fragment is built
        // through newInstance.
        mParam1 = getArguments().getString(ARG_PARAM1);
        mParam2 = getArguments().getString(ARG_PARAM2);
        onlyShowOwn = getArguments().getBoolean("onlyShowOwn");

        // mParam1 null or "0" hides the block. Any other value shows it and makes the
        // specification box focusable only outside the existing mode, where the name comes from a
        // picker instead of typing.
        if (mParam1 != null) {
            if (mParam1.equals("0")) {
                mLinearLayout.setVisibility(View.GONE);
            } else {
                mLinearLayout.setVisibility(View.VISIBLE);

                if (EXITING.equals(type)) {
                    tvSpecificationName.setFocusable(false);
                    tvSpecificationName.setFocusableInTouchMode(false);

                } else {
                    tvSpecificationName.setFocusable(true);
                    tvSpecificationName.setFocusableInTouchMode(true);
                }
            }

        } else {
            mLinearLayout.setVisibility(View.GONE);
        }
        // Runs after the mParam1 check, so onlyShowOwn overrides it.
        if(onlyShowOwn){
            mLinearLayout.setVisibility(View.GONE);
        }
        // "0" shows mLinearLayout1 and any other value hides it; a null mParam2 leaves the
        // visibility the layout declares.
        if (mParam2 != null) {
            if (mParam2.equals("0")) {
                mLinearLayout1.setVisibility(View.VISIBLE);
            } else {
                mLinearLayout1.setVisibility(View.GONE);
            }
        }

        llRoot.setFocusableInTouchMode(true);
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        etProductName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recorded on every change in both modes, so getProductName sees both typed text
                // and text written by a popup pick.
                productName = s.toString();

                // Only the existing mode searches. isSearchProductName is false just once, right
                // after a popup pick writes the chosen name, so that write starts no new search;
                // the flag is restored in the same pass, so the next keystroke searches again.
                if (EXITING.equals(type)) {
                    if(isSearchProductName){
                        searchRunnable.pushKeyWord();
                    }

                    if(!isSearchProductName){
                        isSearchProductName=true;
                    }

                }

            }
        });
        // Focusing the name box closes any open product popup; losing focus hides the keyboard
        // with the manager fetched above.
        etProductName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (productNamePopwindow != null) {
                    productNamePopwindow.dismiss();
                }
            } else {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });
        // The listener removes itself on the first layout pass, so the width is read once.
        // nameBoxWidth stays 0 until then, and both popups are sized with it.
        etProductName.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                etProductName.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                nameBoxWidth = etProductName.getWidth();
            }
        });
        etProductNum.setFilters(new InputFilter[]{new CashierInputFilter(2)});

        productCategoryAutoCompleteTextViewInitView();
        productCategorySecondaryClassificationInitView();
        addListener();
    }

    private void addListener() {
        // radio_btn1 maps to "1" and radio_btn2 maps to "0". isWeigh stays "" until a button is
        // checked and goes back to "" when the form leaves the new mode.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radio_btn1:
                        isWeigh = "1";
                        break;
                    case R.id.radio_btn2:
                        isWeigh = "0";
                        break;
                    default:
                        break;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
            }
        });
    }

    /**
     * The cast requires the host activity to be an AddStockProductActivity.
     */
    @Override
    protected void initData() {
        ((AddStockProductActivity) getActivity()).getStockPlanId();
    }

    private void productCategoryAutoCompleteTextViewInitView() {
        // Not focusable, so the box behaves as a picker rather than a text field.
        productCategoryAutoCompleteTextView.setFocusable(false);
        productCategoryAutoCompleteTextView.setFocusableInTouchMode(false);
        // Each touch asks the presenter for the top-level categories (parent id "0") and shows the
        // dropdown at once with the list cached from the last reply, which is null before any
        // reply. The fresh list opens the dropdown again when it arrives. Returning false leaves
        // the touch unconsumed.
        productCategoryAutoCompleteTextView.setOnTouchListener((v, event) -> {
            isSelectproductCategory = true;
            mPresenter.getProductCategoryList("0");
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            showProductCategoryBasicAdapter(productCategoryAutoCompleteTextView);

            return false;
        });
        // Choosing a first-level category makes any second-level choice invalid. Its text is
        // cleared and productCategoryId returns to "-1", while categoryFatherId takes the chosen
        // id, which unlocks the second box.
        productCategoryAutoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
            productCategoryAutoCompleteTextView.setText(productCategoryBasicAdapter.getItem(position).getName());
            productCategorySecondaryClassification.setText("");
            productCategoryId = "-1";
            categoryFatherId = String.valueOf(productCategoryBasicAdapter.getItem(position).getId());
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
    }

    private void productCategorySecondaryClassificationInitView() {
        productCategorySecondaryClassification.setFocusable(false);
        productCategorySecondaryClassification.setFocusableInTouchMode(false);
        // The second box is gated on categoryFatherId. At "-1" it only shows a toast. Otherwise it
        // asks for the children of that id and, unlike the first box, shows the dropdown only when
        // the reply arrives.
        productCategorySecondaryClassification.setOnClickListener(v -> {
            if (!"-1".equals(categoryFatherId)) {
                isSelectproductCategory = false;
                mPresenter.getProductCategoryList(categoryFatherId);
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

            }else {
                showToast("请选择一级分类");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Only a second-level pick sets productCategoryId. For example, picking a child with id 12
        // sets productCategoryId to "12", and categoryFatherId keeps the parent's id.
        productCategorySecondaryClassification.setOnItemClickListener((parent, view, position, id) -> {
            productCategorySecondaryClassification.setText(productCategoryBasicAdapter.getItem(position).getName());
            productCategoryId = String.valueOf(productCategoryBasicAdapter.getItem(position).getId());
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
    }


    /**
     * Builds a fresh adapter and stores it in the shared field, so both boxes' item-click
     * listeners read positions from the list shown most recently.
     */
    private void showProductCategoryBasicAdapter(InstantAutoComplete instantAutoComplete) {

        productCategoryBasicAdapter = new ProductCategoryBasicAdapter(getActivity());
        instantAutoComplete.setAdapter(productCategoryBasicAdapter);
        productCategoryBasicAdapter.setmList(productCategoryBasicBeanList);
        productCategoryBasicAdapter.notifyDataSetChanged();
        instantAutoComplete.showDropDown();
    }

    @Override
    protected void refreshData() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    /**
     * The values returned by getType; the form starts in the existing mode.
     */
    private static final String EXITING = "exiting";
    private static final String NEW = "new";

    private String type = EXITING;
    /**
     * "-1" marks "nothing chosen" for both category ids, and categoryFatherId at "-1" is what
     * blocks the second-level box.
     */
    private String isWeigh="";
    private String productCategoryId = "-1";
    private String categoryFatherId = "-1";

    @Override
    @OnClick({R.id.ll_exiting_product, R.id.ll_new_product,
            R.id.tv_add_exiting_specification_name,
            R.id.tv_add_exiting_new_specification,
            R.id.bt_add_exiting_product_submit})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_exiting_product:
                // Tapping the mode that is already active only tracks the tap, so the form is not
                // wiped.
                if (EXITING.equals(type)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                type = EXITING;

                // Specification focus changes only when mParam1 is non-null and not "0", which
                // matches the case where initWidget shows that block.
                if (mParam1 != null) {
                    if (!mParam1.equals("0")) {
                        tvSpecificationName.setFocusable(false);
                        tvSpecificationName.setFocusableInTouchMode(false);
                    }

                }


                // Switching mode clears name, specification, quantity and the chosen ids, but keeps
                // the remark. Leaving NEW mode also hides the category and weigh rows and unchecks
                // both weigh buttons.
                tvSpecificationName.setText("");
                etProductName.setText("");
                etProductNum.setText("");
                productSimpleBean = null;
                specificationSimpleBean = null;
                productCategoryAutoCompleteTextView.setText("");
                productCategorySecondaryClassification.setText("");
                productCategoryId = "-1";
                categoryFatherId = "-1";
                vPlan1.setVisibility(View.VISIBLE);
                vPlan2.setVisibility(View.INVISIBLE);
                llClassifyOne.setVisibility(View.GONE);
                llClassifyTwo.setVisibility(View.GONE);
                viewIsWeigh.setVisibility(View.GONE);
                llIsWeigh.setVisibility(View.GONE);
                radioBtn1.setChecked(false);
                radioBtn2.setChecked(false);
                isWeigh="";


                break;
            case R.id.ll_new_product:
                if (NEW.equals(type)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // In the new mode the specification is typed in, so the box becomes focusable.
                if (mParam1 != null) {
                    if (!mParam1.equals("0")) {
                        tvSpecificationName.setFocusable(true);
                        tvSpecificationName.setFocusableInTouchMode(true);
                    }

                }

                // Entering the new mode clears the product fields but does not touch the category
                // ids or isWeigh. Those start unset and are reset each time the form leaves the
                // new mode.
                tvSpecificationName.setText("");
                etProductName.setText("");
                etProductNum.setText("");
                productSimpleBean = null;
                specificationSimpleBean = null;
                llClassifyOne.setVisibility(View.VISIBLE);
                llClassifyTwo.setVisibility(View.VISIBLE);
                type = NEW;
                vPlan1.setVisibility(View.INVISIBLE);
                vPlan2.setVisibility(View.VISIBLE);
                viewIsWeigh.setVisibility(View.VISIBLE);
                llIsWeigh.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_add_exiting_specification_name:

                // In the new mode the specification is typed, so the fetch runs only in the
                // existing mode. The call passes nothing, so the presenter decides which product
                // to query.
                if (!NEW.equals(type)) {

                    mPresenter.getSpecificationByProductId();
                }

                break;
            case R.id.tv_add_exiting_new_specification:
                // Opens the create-specification popup, centred on the fragment root, which is
                // looked up through the activity.
                showSalesWindow();

                break;
            case R.id.bt_add_exiting_product_submit:
                mPresenter.addStockPlanDetail();
                break;
        }
        // Every case that leaves the switch reaches this call, and the two early returns track
        // before leaving, so each tap is tracked once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

  //创建规格弹出
    private void showSalesWindow() {
        CreateSpecificationPop pop = new CreateSpecificationPop(getActivity());
        pop.showAtLocation((View) getActivity().findViewById(R.id.ll_add_exiting_fragment_root), Gravity.CENTER, 0, 0);

    }

    private InputMethodManager imm;

    private ProductNamePopwindow productNamePopwindow;


    private SpecificationNamePopwindow specificationNamePopwindow;

    private SpecificationSimpleBean specificationSimpleBean;

    private int nameBoxWidth;

    private ProductSimpleBean productSimpleBean;
    /**
     * One runnable per fragment, reposted on each keystroke through pushKeyWord.
     */
    SearchRunnable searchRunnable = new SearchRunnable();

    private boolean isSearchProductName  = true;

    /**
     * The list behind the open product popup. It is kept in a field because the popup's click
     * listener is created once and must index the latest data passed to setData.
     */
    private ArrayList<ProductSimpleBean> shownProductSimpleBeans;

    @Override
    public void onSearchProductByNameSuccess(ArrayList<ProductSimpleBean> list) {
        // A null reply is treated as an empty list, so the popup still opens or is cleared.
        final ArrayList<ProductSimpleBean> productSimpleBeans;
        if (null == list) {
            productSimpleBeans = new ArrayList<>();
        } else {
            productSimpleBeans = list;
        }
        shownProductSimpleBeans = productSimpleBeans;
        // An open popup only receives the new data; otherwise a new popup is built at nameBoxWidth
        // and dropped below the name box.
        if (productNamePopwindow != null && productNamePopwindow.isShowing()) {
            if (productNamePopwindow != null && productNamePopwindow.isShowing()) {
                productNamePopwindow.setData(productSimpleBeans);
            }


        } else {
            productNamePopwindow = new ProductNamePopwindow(mContext, nameBoxWidth, productSimpleBeans);
            // A pick clears isSearchProductName before writing the name, so the watcher skips one
            // search. It also drops the chosen specification, because that specification belonged
            // to the previous product.
            productNamePopwindow.setItemClickListener(position -> {
                productSimpleBean = shownProductSimpleBeans.get(position);
                isSearchProductName=false;
                etProductName.setText(productSimpleBean.getName());
                tvSpecificationName.setText("");
                specificationSimpleBean = null;
                productNamePopwindow.dismiss();
            });
            productNamePopwindow.showAsDropDown(etProductName);

        }
    }

    @Override
    public void onAddSuccess() {
        // Posts an empty payload on the "PurchaseInsertSuccess" channel before closing the host
        // activity, so observers of that channel get notified.
        LiveEventBus.get().with("PurchaseInsertSuccess").post("");
        getActivity().finish();
    }

    @Override
    public void onGetSpeicifcationSuccess(ArrayList<SpecificationSimpleBean> list) {
        final ArrayList<SpecificationSimpleBean> specificationSimpleBeans;
        if (null == list) {
            specificationSimpleBeans = new ArrayList<>();
        } else {
            specificationSimpleBeans = list;
        }
        // Uses the same open-or-update pattern as the product popup: anchored under the name box
        // and sized with its width.
        if (specificationNamePopwindow != null && specificationNamePopwindow.isShowing()) {
            if (specificationNamePopwindow != null && specificationNamePopwindow.isShowing()) {
                specificationNamePopwindow.setData(specificationSimpleBeans);
            }


        } else {
            specificationNamePopwindow = new SpecificationNamePopwindow(mContext, nameBoxWidth, specificationSimpleBeans);
            // A pick stores the bean, whose id getProductBasicSpecificationId returns, and shows
            // its name in the specification box.
            specificationNamePopwindow.setItemClickListener(position -> {
                specificationSimpleBean = specificationSimpleBeans.get(position);
                tvSpecificationName.setText(specificationSimpleBean.getName());
                specificationNamePopwindow.dismiss();
            });
            specificationNamePopwindow.showAsDropDown(etProductName);

        }

    }

    /**
     * Debounces the name search: each pushKeyWord cancels the pending run and schedules it again
     * 500 ms later. Typing three letters 200 ms apart posts three times but searches once, 500 ms
     * after the last letter.
     */
    class SearchRunnable implements Runnable {

        /**
         * Created by the no-argument constructor in a field initializer, so it posts to the looper
         * of the thread that builds the fragment.
         */
        Handler handler = new Handler();

        public void pushKeyWord() {
            handler.removeCallbacks(SearchRunnable.this);
            handler.postDelayed(SearchRunnable.this, 500);
        }

        @Override
        public void run() {
            mPresenter.searchProductByName();
        }
    }

    @Override
    public String getProductName() {
        return productName;
    }

    @Override
    public String getSpecificationName() {
        return tvSpecificationName.getText().toString();
    }

    @Override
    public String getPurchaseNum() {
        return etProductNum.getText().toString();
    }

    private String productName;

    @Override
    public String getPurchasePlanId() {
        // Read from the host activity on each call, so the host must be an
        // AddStockProductActivity.
        return ((AddStockProductActivity) getActivity()).getStockPlanId();
    }

    @Override
    public String getProductBasicId() {
        // null when no product has been picked from the popup since the last mode switch.
        if (productSimpleBean != null) {
            return productSimpleBean.getId();
        }
        return null;
    }

    @Override
    public String getProductBasicSpecificationId() {
        // null until a specification is picked from its popup; it is also reset by a product pick
        // or a mode switch.
        if (specificationSimpleBean != null) {
            return specificationSimpleBean.getId();
        }
        return null;
    }

    @Override
    public String getRemarke() {
        return etProductRemark.getText().toString();
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String productCategoryId() {
        return productCategoryId;
    }

    @Override
    public String categoryFatherId() {
        return categoryFatherId;
    }

    @Override
    public void onGetProductCategoryListSuccess(List<ProductCategoryBasicBean> list) {
        // An empty or null reply shows a toast and keeps the previous list, so no dropdown opens
        // for it.
        if (BaseUtil.isEmptyList(list)) {
            showToast("暂无数据");
            return;
        }
        productCategoryBasicBeanList = list;
        // The flag set by the box tapped last chooses which box gets the dropdown.
        if (isSelectproductCategory) {
            showProductCategoryBasicAdapter(productCategoryAutoCompleteTextView);
        } else {
            showProductCategoryBasicAdapter(productCategorySecondaryClassification);
        }

    }

    @Override
    public String getIsWeigh() {
        return isWeigh;
    }


    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.radio_btn1)
    RadioButton radioBtn1;

    @BindView(R.id.radio_btn2)
    RadioButton radioBtn2;
}
