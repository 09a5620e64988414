/*
 * Screen for entering or editing a product's basic data: name, factory, shelf life, description,
 * remark, brand, origin, a two-level category, one or more cuisine zones, search words and
 * dimensions. The presenter loads the brand, origin and zone lists at start-up, and the category
 * lists only when a category field is tapped; its callbacks fill adapters that back dropdown
 * fields. A shared flag sends each category response to the first-level or the second-level field,
 * and a shared selection list feeds the zone chips and the saved ids. submitProduct checks the
 * fields in a fixed order, builds an InsertProductBean and hands it to the presenter; on success
 * an event is posted and the screen closes.
 */
package com.brilalio.erp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.ProductAreaBasicAdapter;
import com.brilalio.erp.adapter.ProductBasicAdapter;
import com.brilalio.erp.adapter.ProductCategoryBasicAdapter;
import com.brilalio.erp.adapter.ProductMerchanTypeBasicAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.InsertProductBean;
import com.brilalio.erp.bean.ProductAreaBasicBean;
import com.brilalio.erp.bean.ProductBasicBean;
import com.brilalio.erp.bean.ProductCategoryBasicBean;
import com.brilalio.erp.bean.ProductDetailsBean;
import com.brilalio.erp.mvvp.contract.AddProductDetailsContract;
import com.brilalio.erp.mvvp.presenter.AddProductDetailsPersenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.UIUtils;
import com.brilalio.erp.utils.ViewTreeObserverUtlis;
import com.brilalio.erp.views.FlowTabLayout;
import com.brilalio.erp.views.InstantAutoComplete;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AddProductDetailsActivity extends BaseActivity<AddProductDetailsPersenter> implements AddProductDetailsContract.View {

    @BindView(R.id.title)
    TextView title;

    //  商品名称
    @BindView(R.id.ev_brandName)
    AppCompatEditText evBrandName;

    //  产地
    @BindView(R.id.areaAutoCompleteTextView)
    InstantAutoComplete areaAutoCompleteTextView;

    //  一级品类
    @BindView(R.id.productCategoryAutoCompleteTextView)
    InstantAutoComplete productCategoryAutoCompleteTextView;

    //  品牌
    @BindView(R.id.brandAutoCompleteTextView)
    InstantAutoComplete brandAutoCompleteTextView;

    // 二级品类
    @BindView(R.id.productCategorySecondaryClassificationAutoCompleteTextView)
    InstantAutoComplete productCategorySecondaryClassification;

    // 菜系专区
    @BindView(R.id.productMerchantTypeInstantAutoComplete)
    InstantAutoComplete productMerchantTypeInstantAutoComplete;

    //  生产厂商
    @BindView(R.id.ev_factoryName)
    AppCompatEditText evFactoryName;

    //   有效期
    @BindView(R.id.ev_qualityGuaranteePeriod)
    AppCompatEditText evQualityGuaranteePeriod;

    //   商品简介
    @BindView(R.id.ev_description)
    AppCompatEditText evDescription;

    //   保存方式
    @BindView(R.id.ev_saveMethod)
    AppCompatEditText evaveSMethod;

    //    备注
    @BindView(R.id.ev_remark)
    AppCompatEditText evRemark;

    //   搜索词
    @BindView(R.id.ev_serch)
    AppCompatEditText evSerch;

    //   长  宽   高
    @BindView(R.id.width)
    AppCompatEditText ev_Width;
    @BindView(R.id.length)
    AppCompatEditText ev_Length;
    @BindView(R.id.height)
    AppCompatEditText ev_Height;

    //   布局
    @BindView(R.id.mFlowTabLayout)
    FlowTabLayout mFlowTabLayout;


    /**
     * Sentinel "-1" means no first-level category has been picked yet (edit mode starts from the
     * product's category id); the secondary field refuses to open while it holds this value, and
     * submitProduct parses it with Integer.valueOf.
     */
    private String productCategoryId = "-1";

    /**
     * Holds the id of the picked second-level item, with "-1" meaning none has been picked.
     * submitProduct sends it only when it is not "-1" and the second-level field still shows text.
     */
    private String categoryFatherId = "-1";

    private ProductBasicAdapter productBasicAdapter;  //  品牌适配器
    private ProductAreaBasicAdapter productAreaBasicAdapter;  //  产地适配器
    private ProductCategoryBasicAdapter productCategoryBasicAdapter;  //  类别适配器
    private ProductMerchanTypeBasicAdapter productMerchanTypeBasicAdapter;  //  菜系专区适配器

    /**
     * Non-null means edit mode. It decides whether fields are prefilled, whether zones are
     * preselected when their list arrives, and which event is posted after a successful save.
     */
    private ProductDetailsBean mProductDetailsData;

    /**
     * The latest category list returned, shared by the first-level and second-level fields.
     * submitProduct reads its size to decide whether a second-level choice is required.
     */
    private List<ProductCategoryBasicBean> productCategoryBasicBeanList;
    /**
     * Stays null until onGetProductMerchantTypeListSuccess receives a non-empty list; the
     * multi-select dropdown and the chip delete handlers read it.
     */
    private List<ProductCategoryBasicBean> productMerchanTypeBasicBeanList;  //  菜系专区数据


    /**
     * The currently selected zones. Adds never check for an existing entry, so the same bean can
     * appear twice. Chip drawing removes repeats with a HashSet, so equality follows the bean's
     * equals and hashCode, while submitProduct turns every entry into an id.
     */
    private List<ProductCategoryBasicBean> productCategoryBasicBeans;

    /**
     * True when the last category request came from the first-level field (parent "0"), false when
     * it came from the second-level field. It decides which field shows the response and whether
     * submitProduct demands a second-level choice.
     */
    private boolean isSelectproductCategory;


    /**
     * Passing null for the bean opens the screen in add mode, because initViewData then finds no
     * extra and leaves every field empty.
     */
    public static void start(Context context, ProductDetailsBean mProductDetailsData) {
        Intent intent = new Intent(context, AddProductDetailsActivity.class);
        intent.putExtra("mProductDetailsData", mProductDetailsData);
        context.startActivity(intent);
    }

    @Override
    protected AddProductDetailsPersenter createPresenter() {
        return new AddProductDetailsPersenter();
    }

    @Override
    protected void initWidget() {

        // The selection list must exist before the zone response arrives, because edit-mode
        // preselection adds to it.
        productCategoryBasicBeans = new ArrayList<>();

        title.setText("商品基本信息");

        initViewData();

        // Adapters are created before the requests below, so each success callback has an adapter
        // to fill.
        InitBasicAdapter();


        // Brand, origin and zone lists are fetched once here. Category lists are fetched on each
        // tap of a category field instead.
        mPresenter.getBasicList();
        mPresenter.getProductAreaList();
        mPresenter.getProductMerchantTypeList();
    }

    private void initViewData() {

        mProductDetailsData = (ProductDetailsBean) getIntent().getSerializableExtra("mProductDetailsData");

        if (mProductDetailsData != null) {
            evBrandName.setText(mProductDetailsData.getName());   //  商品名称
            evFactoryName.setText(mProductDetailsData.getFactoryName());
            evaveSMethod.setText(mProductDetailsData.getSaveMethod());  //  保存方式
            evQualityGuaranteePeriod.setText(String.valueOf(mProductDetailsData.getQualityGuaranteePeriod()));
            evDescription.setText(mProductDetailsData.getDescription());
            evRemark.setText(mProductDetailsData.getRemark());
            brandAutoCompleteTextView.setText(mProductDetailsData.getBrandName());
            areaAutoCompleteTextView.setText(mProductDetailsData.getAreaName());
            productCategoryAutoCompleteTextView.setText(mProductDetailsData.getCategoryName());
            // Edit mode seeds the first-level id from the product, so the second-level field can
            // open before any first-level pick is made.
            productCategoryId = String.valueOf(mProductDetailsData.getCategoryId());
            productCategorySecondaryClassification.setText(mProductDetailsData.getCategoryName());
            evSerch.setText(mProductDetailsData.getSearchKey());

            // Dimension values are written as they come from the bean; submitProduct reads them
            // back untrimmed.
            ev_Height.setText(mProductDetailsData.getHeight());
            ev_Length.setText(mProductDetailsData.getLength());
            ev_Width.setText(mProductDetailsData.getWidth());

        }
    }

    //  初始化 适配器
    private void InitBasicAdapter() {

        // The brand and origin adapters start without data and are filled later by onSuccess and
        // onEetProductAreaList.
        productBasicAdapter = new ProductBasicAdapter(this);
        brandAutoCompleteTextView.setAdapter(productBasicAdapter);
        productBasicAdapter.notifyDataSetChanged();

        productAreaBasicAdapter = new ProductAreaBasicAdapter(this);
        areaAutoCompleteTextView.setAdapter(productAreaBasicAdapter);
        productAreaBasicAdapter.notifyDataSetChanged();

        // The zone adapter is created once and reused. The category adapter is not created here;
        // showProductCategoryBasicAdapter makes a new one for each response.
        productMerchanTypeBasicAdapter = new ProductMerchanTypeBasicAdapter(this);
        productMerchantTypeInstantAutoComplete.setAdapter(productMerchanTypeBasicAdapter);
    }

    @Override
    protected void initData() {

        ViewTreeObserverUtlis.initViewTreeObserver(this);

        brandAutoCompleteTextViewInitView();//  品牌

        areaAutoCompleteTextViewInitView();    //  产地

        productCategoryAutoCompleteTextViewInitView();    //  一级品类

        productCategorySecondaryClassificationInitView();   // 二级品类

        // This call also builds marginParams, which every chip is added with, so it must run
        // before any chip is drawn.
        productMerchantTypeInstantAutoCompleteInitView();   //  菜系专区
    }

    /**
     * Reloads the zone list into the shared adapter and opens it as a dropdown. It then rebuilds
     * the selection from the adapter's per-id flags, hides the input field once anything is
     * selected, and draws one chip per selected item.
     */
    private void showMultiProductCategoryBasicAdapter(InstantAutoComplete instantAutoComplete) {

        // Chips and selection are cleared first, so the result holds only what the flags mark now
        // and carries no leftovers from earlier passes.
        mFlowTabLayout.removeAllViews();

        productCategoryBasicBeans.clear();

        productMerchanTypeBasicAdapter.setmList(productMerchanTypeBasicBeanList);
        productMerchanTypeBasicAdapter.notifyDataSetChanged();
        instantAutoComplete.showDropDown();
        // Walks the adapter's rows and reads each item's flag by its id; the selected items are
        // rebuilt from scratch each time.
        for (int m = 0; m < productMerchanTypeBasicAdapter.getCount(); m++) {
            // Boolean.TRUE.equals counts an id with no entry in the map (null) as unselected, so
            // rows that were never touched are skipped without unboxing a null.
            boolean isSelect = Boolean.TRUE.equals(productMerchanTypeBasicAdapter.getBooleanHashMap().get(productMerchanTypeBasicAdapter.getItem(m).getId()));
            if (isSelect) {
                ProductCategoryBasicBean productCategoryBasicBean = productMerchanTypeBasicAdapter.getItem(m);
                productCategoryBasicBeans.add(productCategoryBasicBean);
            }
        }

        // While any zone is selected, the input field is hidden and the chip area takes its place;
        // tapping the chip area reopens this same dropdown.
        if (productCategoryBasicBeans.size() > 0) {
            productMerchantTypeInstantAutoComplete.setEnabled(false);
            productMerchantTypeInstantAutoComplete.setVisibility(View.GONE);
        } else {
            productMerchantTypeInstantAutoComplete.setEnabled(true);
            productMerchantTypeInstantAutoComplete.setVisibility(View.VISIBLE);
        }
        for (ProductCategoryBasicBean productCategoryBasicBean : productCategoryBasicBeans) {
            View childView = View.inflate(this, R.layout.item_merchan_type_basic, null);
            ((TextView) childView.findViewById(R.id.tv_name)).setText(productCategoryBasicBean.getName());
            mFlowTabLayout.addView(childView, marginParams);
        }

    }

    /**
     * A new adapter is bound to whichever field asked, so both category fields share one list and
     * one adapter type. Item-click handlers read productCategoryBasicAdapter, which always points
     * at the adapter made here most recently.
     */
    private void showProductCategoryBasicAdapter(InstantAutoComplete instantAutoComplete) {
        productCategoryBasicAdapter = new ProductCategoryBasicAdapter(this);
        instantAutoComplete.setAdapter(productCategoryBasicAdapter);
        productCategoryBasicAdapter.setmList(productCategoryBasicBeanList);
        productCategoryBasicAdapter.notifyDataSetChanged();
        instantAutoComplete.showDropDown();
    }

    /**
     * Builds the shared chip margins once and wires the zone field and the chip area to open the
     * multi-select dropdown. Clicks on adapter rows are routed to OnClickListener.
     */
    private void productMerchantTypeInstantAutoCompleteInitView() {
        //  布局参数
        View childView = new View(mContext);
        // A plain ViewGroup.LayoutParams is not a MarginLayoutParams, so the else branch below
        // wraps it. Either way the chips get 10 dp left and top margins, converted to pixels by
        // UIUtils.dip2px.
        childView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
        // 检查 LayoutParams 类型，并相应处理
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginParams = new ViewGroup.MarginLayoutParams(layoutParams);
        }
        // 设置每个子视图之间的水平和垂直间距
        marginParams.setMargins(UIUtils.dip2px(this, 10), UIUtils.dip2px(this, 10), 0, 0);

        productMerchantTypeInstantAutoComplete.setEnabled(true);
        // The field cannot take focus, so a tap opens the list instead of the keyboard and typed
        // filtering.
        productMerchantTypeInstantAutoComplete.setFocusable(false);
        productMerchantTypeInstantAutoComplete.setFocusableInTouchMode(false);
        productMerchantTypeInstantAutoComplete.setOnClickListener(v -> {
            showMultiProductCategoryBasicAdapter(productMerchantTypeInstantAutoComplete);
            //  隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The chip area needs its own listener because the input field is gone once something is
        // selected.
        mFlowTabLayout.setOnClickListener(v -> {
            showMultiProductCategoryBasicAdapter(productMerchantTypeInstantAutoComplete);
            //  隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The listener is cleared and then set again, so only the last one stays active.
        productMerchanTypeBasicAdapter.setOnItemClickListener(null);
        productMerchanTypeBasicAdapter.setOnItemClickListener((position, v) -> {
            OnClickListener(position, v);
        });
    }

    /**
     * Opens the second-level list for the current first-level id. Until a first-level id is known
     * (still "-1"), it shows a toast instead of sending a request.
     */
    private void productCategorySecondaryClassificationInitView() {
        productCategorySecondaryClassification.setFocusable(false);
        productCategorySecondaryClassification.setFocusableInTouchMode(false);
        productCategorySecondaryClassification.setOnClickListener(v -> {
            if (!"-1".equals(productCategoryId)) {
                // The flag is cleared before the request, so onGetProductCategoryListSuccess shows
                // the response on this field.
                isSelectproductCategory = false;
                mPresenter.getProductCategoryList(productCategoryId);
                //  隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            } else {
                showToast("请选择一级分类");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        productCategorySecondaryClassification.setOnItemClickListener((parent, view1, position, id) -> {
            productCategorySecondaryClassification.setText(productCategoryBasicAdapter.getItem(position).getName());
            // Records the picked item's id for submitProduct, which sends it as the category
            // father id.
            categoryFatherId = String.valueOf(productCategoryBasicAdapter.getItem(position).getId());
            SensorsDataAutoTrackHelper.trackListView(parent, view1, position);
        });
    }

    private void productCategoryAutoCompleteTextViewInitView() {
        productCategoryAutoCompleteTextView.setFocusable(false);
        productCategoryAutoCompleteTextView.setFocusableInTouchMode(false);
        // A touch listener runs for every touch event of a gesture, not only for a completed
        // click. Returning false leaves the event to the view's normal handling, so the dropdown
        // can still respond.
        productCategoryAutoCompleteTextView.setOnTouchListener((v, event) -> {
            isSelectproductCategory = true;
            // Parent "0" asks for the top-level categories; the set flag sends the response to
            // this field.
            mPresenter.getProductCategoryList("0");
            //  隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });
        productCategoryAutoCompleteTextView.setOnItemClickListener((parent, view1, position, id) -> {
            productCategoryAutoCompleteTextView.setText(productCategoryBasicAdapter.getItem(position).getName());
            // A new first-level pick clears the second-level text. categoryFatherId keeps its old
            // value, but submitProduct skips it while the text is empty.
            productCategorySecondaryClassification.setText("");
            productCategoryId = String.valueOf(productCategoryBasicAdapter.getItem(position).getId());
            SensorsDataAutoTrackHelper.trackListView(parent, view1, position);
        });
    }

    private void areaAutoCompleteTextViewInitView() {
        // With threshold 1, filtering starts from the first typed character, while the touch
        // listener and the watcher force the list open even when the field is empty.
        areaAutoCompleteTextView.setThreshold(1);
        areaAutoCompleteTextView.setOnTouchListener((v, event) -> {
            areaAutoCompleteTextView.showDropDown();
            return false;
        });
        areaAutoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The list is reopened after every edit, including the setText done when a row is
                // picked.
                areaAutoCompleteTextView.showDropDown();

            }
        });
        areaAutoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            // Only the name is kept. submitProduct later finds the id by matching this text
            // exactly against the loaded origin names.
            areaAutoCompleteTextView.setText(productAreaBasicAdapter.getItem(position).getName());
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
    }

    private void brandAutoCompleteTextViewInitView() {
        // Same wiring as the origin field: the list opens on touch and after each edit, and a
        // picked row writes its name. submitProduct maps the name back to a brand id.
        brandAutoCompleteTextView.setThreshold(1);
        brandAutoCompleteTextView.setOnTouchListener((v, event) -> {
            brandAutoCompleteTextView.showDropDown();
            return false;
        });
        brandAutoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                brandAutoCompleteTextView.showDropDown();

            }
        });

        brandAutoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            brandAutoCompleteTextView.setText(productBasicAdapter.getItem(position).getName());
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
    }

    /**
     * ButterKnife binds the back and save buttons to this handler. The base class handles the
     * click first, then the view id picks the action.
     */
    @OnClick({R.id.ll_left, R.id.tv_save_product})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                //  隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                finish();
                break;
            case R.id.tv_save_product:
                submitProduct();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Fields are checked in a fixed order, and the first empty or unknown one stops the save with
     * a toast. Remark, search words and dimensions are optional. Text fields are trimmed, except
     * the three dimensions.
     */
    private void submitProduct() {
        InsertProductBean mData = new InsertProductBean();

        if (BaseUtil.isEmpty(evBrandName.getText().toString().trim())) {
            showToast("请输入商品名称");
            return;
        }
        mData.setName(evBrandName.getText().toString().trim());

        if (BaseUtil.isEmpty(evFactoryName.getText().toString().trim())) {
            showToast("请输入厂名");
            return;
        }
        mData.setFactoryName(evFactoryName.getText().toString().trim());

        if (BaseUtil.isEmpty(evQualityGuaranteePeriod.getText().toString().trim())) {
            showToast("请输入有效期（天）");
            return;
        }
        mData.setQualityGuaranteePeriod(evQualityGuaranteePeriod.getText().toString().trim());

        if (BaseUtil.isEmpty(evDescription.getText().toString().trim())) {
            showToast("请输入商品简介");
            return;
        }
        mData.setDescription(evDescription.getText().toString().trim());
        mData.setRemark(evRemark.getText().toString().trim());


        if (BaseUtil.isEmpty(brandAutoCompleteTextView.getText().toString().trim())) {
            showToast("请输入品牌");
            return;
        }

        boolean isEmpty = true;
        // The typed brand must equal, after trimming, the name of a brand in the loaded list;
        // partial or case-different text fails with "brand does not exist".
        for (ProductBasicBean productBasicBean : productBasicAdapter.getmList()) {
            if (productBasicBean.getName().equals(brandAutoCompleteTextView.getText().toString().trim())) {
                isEmpty = false;
                break;
            }
        }

        if (isEmpty) {
            showToast("品牌不存在");
            return;
        }

        // The second pass collects every brand with that name and the first one's id is sent. For
        // example, two brands named "A" with ids 3 and 7 send 3.
        List<ProductBasicBean> BrandList = new ArrayList<>();

        for (ProductBasicBean productBasicBean : productBasicAdapter.getmList()) {
            if (productBasicBean.getName().equals(brandAutoCompleteTextView.getText().toString().trim())) {
                BrandList.add(productBasicBean);
            }
        }
        if (!BaseUtil.isEmptyList(BrandList) && BrandList.size() > 0) {
            mData.setBrandId(BrandList.get(0).getId());
        }

        if (BaseUtil.isEmpty(areaAutoCompleteTextView.getText().toString().trim())) {
            showToast("请输产地");
            return;
        }

        // Same exact-name check against the loaded origin list, again taking the first match's id.
        boolean isAddress = true;
        for (ProductAreaBasicBean productAreaBasicBean : productAreaBasicAdapter.getmList()) {
            if (productAreaBasicBean.getName().equals(areaAutoCompleteTextView.getText().toString().trim())) {
                isAddress = false;
                break;
            }
        }

        if (isAddress) {
            showToast("产地不存在");
            return;
        }

        List<ProductAreaBasicBean> AddressList = new ArrayList<>();

        for (ProductAreaBasicBean productAreaBasicBean : productAreaBasicAdapter.getmList()) {
            if (productAreaBasicBean.getName().equals(areaAutoCompleteTextView.getText().toString().trim())) {
                AddressList.add(productAreaBasicBean);
            }
        }
        if (!BaseUtil.isEmptyList(AddressList)) {
            mData.setAreaId(AddressList.get(0).getId());
        }

        if (BaseUtil.isEmpty(productCategoryAutoCompleteTextView.getText().toString().trim())) {
            showToast("请选择一级品类");
            return;
        }
        // The id comes from the last first-level pick or, in edit mode, from the product, e.g.
        // "12" becomes 12.
        mData.setCategoryId(Integer.valueOf(productCategoryId));

        // A second-level choice is required only when the last category request was the
        // first-level one and its list had rows.
        if (isSelectproductCategory && productCategoryBasicBeanList.size() > 0) {
            if (BaseUtil.isEmpty(productCategorySecondaryClassification.getText().toString().trim())) {
                showToast("请选择二级品类");
                return;
            }
        }
        // The father id is sent only when a second-level row was picked and its text was not
        // cleared by a later first-level pick.
        if (!"-1".equals(categoryFatherId) && !BaseUtil.isEmpty(productCategorySecondaryClassification.getText().toString().trim())) {
            mData.setCategoryFatherId(Integer.valueOf(categoryFatherId));
        }

        // At least one zone must be selected.
        if (BaseUtil.isEmptyList(productCategoryBasicBeans)) {
            showToast("请输入菜系专区");
            return;
        }

        // One id is sent per entry of the selection list, in list order, with no step that removes
        // repeats.
        List<Integer> productMerchantTypeIds = new ArrayList<>();
        for (ProductCategoryBasicBean productCategoryBasicBean : productCategoryBasicBeans) {
            productMerchantTypeIds.add(productCategoryBasicBean.getId());
        }
        mData.setProductMerchantTypeIds(productMerchantTypeIds);

        mData.setSearchKey(evSerch.getText().toString().trim());
        mData.setWidth(ev_Width.getText().toString());
        mData.setHeight(ev_Height.getText().toString());
        mData.setLength(ev_Length.getText().toString());
        // The presenter sends the bean; a successful save comes back through
        // onPostinsertProductSucess.
        mPresenter.insertProduct(mData);
    }

    @Override
    public void onSuccess(List<ProductBasicBean> productBasicBeans) {
        // An empty brand list shows a toast and leaves the adapter as it was, so the brand check
        // in submitProduct has nothing to match.
        if (BaseUtil.isEmptyList(productBasicBeans)) {
            showToast("暂无数据");
            return;
        }
        productBasicAdapter.setmList(productBasicBeans);
        productBasicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onEetProductAreaList(List<ProductAreaBasicBean> productBasicBeans) {
        if (BaseUtil.isEmptyList(productBasicBeans)) {
            showToast("暂无数据");
            return;
        }
        productAreaBasicAdapter.setmList(productBasicBeans);
        productAreaBasicAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the zone list for later dropdowns and, in edit mode, marks the product's saved zones
     * and draws their chips, each with its own delete button.
     */
    @Override
    public void onGetProductMerchantTypeListSuccess(List<ProductCategoryBasicBean> productBasicBeans) {
        if (BaseUtil.isEmptyList(productBasicBeans)) {
            showToast("暂无数据");
            return;
        }
        productMerchanTypeBasicBeanList = productBasicBeans;
        // In edit mode, items whose id appears in the product's existing ids are marked selected
        // by id and added to the selection, so the chips show the saved zones.
        if (mProductDetailsData != null) {
            List<Integer> productMerchantTypeIds = mProductDetailsData.getProductMerchantTypeIds();
            for (int m = 0; m < productMerchanTypeBasicBeanList.size(); m++) {
                // A zone is preselected when its id is in the product's saved ids. Its flag goes
                // into the adapter map under that id, and the bean is added to the selection.
                if (productMerchantTypeIds.contains(productMerchanTypeBasicBeanList.get(m).getId())) {
                    productMerchanTypeBasicAdapter.getBooleanHashMap().put(productMerchanTypeBasicBeanList.get(m).getId(), true);
                    productCategoryBasicBeans.add(productMerchanTypeBasicBeanList.get(m));
                }
            }
            productMerchanTypeBasicAdapter.notifyDataSetChanged();

            // Removing repeats keeps the first occurrence and its order; the selection list itself
            // is left unchanged.
            List<ProductCategoryBasicBean> listWithoutDuplicates = new ArrayList<>();
            Set<ProductCategoryBasicBean> uniqueObjects = new HashSet<>();
            for (ProductCategoryBasicBean object : productCategoryBasicBeans) {
                if (uniqueObjects.add(object)) {
                    listWithoutDuplicates.add(object);
                }
            }

            if (listWithoutDuplicates.size() > 0) {
                productMerchantTypeInstantAutoComplete.setEnabled(false);
                productMerchantTypeInstantAutoComplete.setVisibility(View.GONE);
            } else {
                productMerchantTypeInstantAutoComplete.setEnabled(true);
                productMerchantTypeInstantAutoComplete.setVisibility(View.VISIBLE);
            }

            mFlowTabLayout.removeAllViews();

            for (ProductCategoryBasicBean productCategoryBasicBean : listWithoutDuplicates) {
                View childView = View.inflate(this, R.layout.item_merchan_type_basic, null);
                ((TextView) childView.findViewById(R.id.tv_name)).setText(productCategoryBasicBean.getName());
                ((ImageView) childView.findViewById(R.id.iv_delete)).setOnClickListener(v1 -> {
                    List<ProductCategoryBasicBean> merchanTypeList = productMerchanTypeBasicBeanList;
                    // Every row whose id equals the chip's id resets the same flag, so the row
                    // shows as unselected the next time the dropdown opens.
                    for (int n = 0; n < merchanTypeList.size(); n++) {
                        if (merchanTypeList.get(n).getId() == productCategoryBasicBean.getId()) {
                            productMerchanTypeBasicAdapter.getBooleanHashMap().put(productCategoryBasicBean.getId(), false);
                        }
                    }
                    mFlowTabLayout.removeView(childView);
                    // List.remove drops only the first equal entry, so a bean present twice keeps
                    // one copy in the selection.
                    productCategoryBasicBeans.remove(productCategoryBasicBean);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                });
                mFlowTabLayout.addView(childView, marginParams);
            }

        }

    }

    @Override
    public void onPostinsertProductSucess() {
        if (mProductDetailsData != null) {
            LiveEventBus.get().with("POSTINSERT_PRODUCT_SUCCESS").post(mProductDetailsData);
        } else {
            LiveEventBus.get().with("POSTINSERT_PRODUCT_SUCCESS_1").post(true);
        }
        finish();
    }

    @Override
    public void onGetProductCategoryListSuccess(List<ProductCategoryBasicBean> productBasicBeans) {
        if (BaseUtil.isEmptyList(productBasicBeans)) {
            showToast("暂无数据");
            return;
        }
        productCategoryBasicBeanList = productBasicBeans;
        // The flag, set just before the request, decides which field shows the list. The list is
        // stored first, because submitProduct reads its size.
        if (isSelectproductCategory) {
            showProductCategoryBasicAdapter(productCategoryAutoCompleteTextView);
        } else {
            showProductCategoryBasicAdapter(productCategorySecondaryClassification);
        }
    }

    /**
     * The adapter's boolean map at this item's id decides whether the clicked item is added to or
     * removed from the selection; the chips are then rebuilt.
     */
    private void OnClickListener(int position, View v) {
        ProductCategoryBasicBean productCategoryBasicBean = productMerchanTypeBasicAdapter.getItem(position);
        // The adapter's flag for this row decides the direction: true adds the bean to the
        // selection and false removes it.
        if (productMerchanTypeBasicAdapter.getBooleanHashMap().get(productCategoryBasicBean.getId())) {
            productCategoryBasicBeans.add(productCategoryBasicBean);  //  条目选择
        } else {
            productCategoryBasicBeans.remove(productCategoryBasicBean);  // 条目未选择
        }
        // The chips are rebuilt from the updated selection after each row click.
        initDataMerchanView(position);
    }

    private void initDataMerchanView(int position) {    //  动态加载菜系专区数据

        // Draws one chip per distinct selected zone, using the same deduplication and field hiding
        // as the edit-mode preload. For example, a selection [A, B, A] gives chips A and B.
        List<ProductCategoryBasicBean> listWithoutDuplicates = new ArrayList<>();
        Set<ProductCategoryBasicBean> uniqueObjects = new HashSet<>();
        for (ProductCategoryBasicBean object : productCategoryBasicBeans) {
            if (uniqueObjects.add(object)) {
                listWithoutDuplicates.add(object);
            }
        }

        if (listWithoutDuplicates.size() > 0) {
            productMerchantTypeInstantAutoComplete.setEnabled(false);
            productMerchantTypeInstantAutoComplete.setVisibility(View.GONE);
        } else {
            productMerchantTypeInstantAutoComplete.setEnabled(true);
            productMerchantTypeInstantAutoComplete.setVisibility(View.VISIBLE);
        }

        mFlowTabLayout.removeAllViews();

        for (ProductCategoryBasicBean productCategoryBasicBean : listWithoutDuplicates) {
            View childView = View.inflate(this, R.layout.item_merchan_type_basic, null);
            ((TextView) childView.findViewById(R.id.tv_name)).setText(productCategoryBasicBean.getName());
            ((ImageView) childView.findViewById(R.id.iv_delete)).setOnClickListener(v1 -> {
                //  取消该标签对应条目的选中状态
                List<ProductCategoryBasicBean> merchanTypeList = productMerchanTypeBasicBeanList;
                for (int n = 0; n < merchanTypeList.size(); n++) {
                    if (merchanTypeList.get(n).getId() == productCategoryBasicBean.getId()) {
                        productMerchanTypeBasicAdapter.getBooleanHashMap().put(productCategoryBasicBean.getId(), false);
                    }
                }
                mFlowTabLayout.removeView(childView);
                productCategoryBasicBeans.remove(productCategoryBasicBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
            });
            mFlowTabLayout.addView(childView, marginParams);
        }
    }

    /**
     * Stays null until productMerchantTypeInstantAutoCompleteInitView assigns it. One instance is
     * shared by every chip added to mFlowTabLayout.
     */
    private ViewGroup.MarginLayoutParams marginParams = null;


    @Override
    protected int setLayout() {
        return R.layout.activity_add_product_details;
    }
}
