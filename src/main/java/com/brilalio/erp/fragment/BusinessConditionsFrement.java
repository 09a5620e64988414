/*
 * Shows two business-condition views under a tab bar: out-of-stock products as a paged list with
 * refresh and load-more, and unsalable products as a web page. SELECT_TYPE is the shared mode that
 * the tab listener, the refresh handlers and loadData switch on. The presenter calls back into the
 * View methods here: it reads page, limit and filters through getters, and delivers lists, cart
 * results and product info. A tapped row is kept in productSpecificationInfoBean, and the
 * presenter reads it afterwards, so cart and product-info requests depend on a tap happening
 * first. Cart contents are cached in shared preferences under "shoppingCardProductList".
 */
package com.brilalio.erp.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.SpecificationDetailActivity;
import com.brilalio.erp.adapter.CustomerChurnAdapter;
import com.brilalio.erp.adapter.OutStockAdapter;
import com.brilalio.erp.base.databing.BaseFragment;
import com.brilalio.erp.bean.LoseMerchantBean;
import com.brilalio.erp.bean.OtherShopQuantityBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ProductSpecificationInfoBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.config.BaseConfig;
import com.brilalio.erp.databinding.FragmentBusinessConditionsBinding;
import com.brilalio.erp.mvvp.contract.BusinessConditionsContract;
import com.brilalio.erp.mvvp.presenter.BusinessConditionsFrementPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.filter.CashierInputFilter;
import com.brilalio.zdkworklib.xtablayout.XTabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BusinessConditionsFrement extends BaseFragment<BusinessConditionsFrementPresenter, FragmentBusinessConditionsBinding> implements BusinessConditionsContract.View {
    /**
     * Request code passed to startActivityForResult when onGetProductInfoSuccess_A opens
     * SpecificationDetailActivity.
     */
    private final int GO_TO_SPEICIFICATION_DETAIL_REQUEST = 10001;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Row last tapped in the out-of-stock list. It stays null until the first tap, so
     * getProductId_A and getSpecificationId_A must only be reached after a tap.
     */
    private ProductSpecificationInfoBean productSpecificationInfoBean;
    /**
     * The tab listener only ever assigns "1" or "2". The "0" branches are reached only if this
     * field is set elsewhere.
     */
    private String SELECT_TYPE = "1"; //0 客户流失,1 商品缺货,2 商品滞销
    private OutStockAdapter adapter;
    /**
     * Tab titles. addListener matches the selected tab's text against index 0 (mode "1") and index
     * 1 (mode "2"), so the order of these entries decides the mode.
     */
    private List<String> multiples;
    /**
     * page is 1-based. Refresh resets it to 1, load-more increments it, and it is rolled back when
     * a later page comes back empty. limit is the page size the presenter reads through getLimit.
     */
    private int page = 1, limit = 10;
    /**
     * Filters handed to the presenter through getAvaliable and getIsAppDisplay; nothing in this
     * class changes them.
     */
    private String available = "1", isAppDisplay = "";
    private String productCategoryId = "";
    private CustomerChurnAdapter customerChurnAdapter;

    public BusinessConditionsFrement() {
    }

    /**
     * Packs the two strings into the fragment arguments under ARG_PARAM1 and ARG_PARAM2.
     */
    public static BusinessConditionsFrement newInstance(String param1, String param2) {
        BusinessConditionsFrement fragment = new BusinessConditionsFrement();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BusinessConditionsFrementPresenter createPresenter() {
        return new BusinessConditionsFrementPresenter();
    }

    @Override
    protected void initWidget() {
        // The churn adapter is attached first. Because the default mode is "1", loadData then
        // replaces it with an OutStockAdapter.
        initCustomerChurnAdapter();
        // Kept hidden until loadData picks between the list and the web view.
        mBinding.srlRefundListRefresh.setVisibility(View.GONE);
        initTabLayoutViewPager();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.srlRefundListRefresh.autoRefresh();
        mBinding.srlRefundListRefresh.setEnableLoadMore(true);
        // Fetches the cart so getShopCartListSuccess can cache it before any quantity change is
        // made.
        mPresenter.getShopCartProductList();
        // A pull-to-refresh always restarts at page 1. In stock-out mode it reloads both the cart
        // cache and the list.
        mBinding.srlRefundListRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            switch (SELECT_TYPE) {
                case "0":
                    mPresenter.getLoseMerchantList();
                    break;
                case "1":
                    mPresenter.getShopCartProductList();
                    mPresenter.listStockOut_A();
                    break;
                case "2":
                    mPresenter.getShopCartProductList();
                    break;
            }
        });
        // page is bumped before the request so the presenter reads the next page number through
        // getPage. In mode "2" only the cart is reloaded, because that content is a web page.
        mBinding.srlRefundListRefresh.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            switch (SELECT_TYPE) {
                case "0":
                    mPresenter.getLoseMerchantList();
                    break;
                case "1":
                    mPresenter.listStockOut_A();
                    break;
                case "2":
                    mPresenter.getShopCartProductList();
                    break;
            }
        });
        // The web view must be configured before loadData, because mode "2" loads its URL
        // immediately.
        initWebView();
        loadData();
        mBinding.setMyClick(this);
        addListener();
    }

    private void loadData() {
        // Ends any running refresh or load-more animation, resets to page 1 and installs a fresh
        // OutStockAdapter, which drops earlier rows, before requesting the first page.
        if ("1".equals(SELECT_TYPE)) {
            mBinding.srlRefundListRefresh.setVisibility(View.VISIBLE);
            mBinding.webView.setVisibility(View.GONE);
            hideRefresh();
            hideLoadMore();
            page = 1;
            initStockOutProductAdapter();
            mPresenter.listStockOut_A();
        } else if ("2".equals(SELECT_TYPE)) {
            // Swaps the list for the web view; no paging happens in this mode.
            mBinding.srlRefundListRefresh.setVisibility(View.GONE);
            mBinding.webView.setVisibility(View.VISIBLE);
            loadUrl();
        }
    }

    /**
     * Builds one tab per entry of multiples, in list order.
     */
    private void initTabLayoutViewPager() {
        multiples = new ArrayList<>();
        multiples.add("缺货商品");
        multiples.add("滞销商品");
        for (String multiple : multiples) {
            XTabLayout.Tab tab = mBinding.xTablayout.newTab();
            tab.setText(multiple);
            mBinding.xTablayout.addTab(tab);
        }
    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_business_conditions;
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Bound to this fragment's lifecycle. It copies the new cart quantity onto the last-tapped
        // row only in stock-out mode, and only for events whose fragment type is 0; the adapter is
        // then redrawn to show it.
        LiveEventBus.get().with("STOCK_LACK_NUM_CHANGE", SpecificationBean.class).observe(this, specificationBean -> {
            if (specificationBean != null) {
                //不为空
                int mFragmentType = specificationBean.getMFragmentType();//0 商品缺货
                if (SELECT_TYPE.equals("1") && mFragmentType == 0 && productSpecificationInfoBean != null) {
                    productSpecificationInfoBean.setAddCartNum(specificationBean.getAddCartNum());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initCustomerChurnAdapter() {
        customerChurnAdapter = new CustomerChurnAdapter(getActivity(), R.layout.item_customer_churn);
        mBinding.mRecyclerView.setAdapter(customerChurnAdapter);
    }

    private void addListener() {
        mBinding.xTablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Mode is chosen by comparing tab text, so tab titles must stay equal to the
                // multiples entries.
                String text = (String) tab.getText();
                if (text.equals(multiples.get(0))) {
                    SELECT_TYPE = "1";
                } else if (text.equals(multiples.get(1))) {
                    SELECT_TYPE = "2";
                }
                // Reselecting the same tab does nothing; only a change of tab reloads.
                loadData();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }


    private void initWebView() {
        // JavaScript is enabled so the loaded page can run; caching is off, so each load fetches
        // fresh content.
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setDefaultTextEncodingName("UTF-8");
        mBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Exposes the empty JS class under the name "android", so page script sees an object with
        // no methods.
        mBinding.webView.addJavascriptInterface(new JS(), "android");
        mBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.webView.getSettings().setUseWideViewPort(true);
        mBinding.webView.getSettings().setLoadWithOverviewMode(true);
        mBinding.webView.getSettings().setSupportZoom(true);
        mBinding.webView.getSettings().setBuiltInZoomControls(true);
        mBinding.webView.getSettings().setDisplayZoomControls(false);
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                // When Uri.parse returns a non-null Uri, the prompt is confirmed with no value and
                // reported as handled. Otherwise the default prompt handling runs.
                Uri parse = Uri.parse(message);
                if (parse != null) {
                    result.confirm();
                    return true;
                }
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        });
    }

    private void loadUrl() {
        // Picks the debug or release host from BaseConfig.ISDEBUG. Mode "0" selects the
        // merchant-loss page and any other mode the unsalable-product page; the token and current
        // shop id are appended as query parameters.
        String url;
        if (BaseConfig.ISDEBUG) {
            if (SELECT_TYPE.equals("0")) {
                url = "http://local.erp-app.example:1080/app-webview/app-merchant-loss/?token=" + sharePreferenceUtil.getTokenApp() + "&shopId=" + sharePreferenceUtil.getCurrentShopId();
            } else {
                url = "http://local.erp-app.example:1080/app-webview/app-product-unsalable/?token=" + sharePreferenceUtil.getTokenApp() + "&shopId=" + sharePreferenceUtil.getCurrentShopId();
            }
        } else {
            if (SELECT_TYPE.equals("0")) {
                url = "https://service.erp-app.example/app-webview/app-merchant-loss/?token=" + sharePreferenceUtil.getTokenApp() + "&shopId=" + sharePreferenceUtil.getCurrentShopId();
            } else {
                url = "https://service.erp-app.example/app-webview/app-product-unsalable/?token=" + sharePreferenceUtil.getTokenApp() + "&shopId=" + sharePreferenceUtil.getCurrentShopId();
            }
        }
        // log the address without the token
        Log.e("url____", url.substring(0, url.indexOf("?token=")));
        // Every branch includes "?token=", so the substring above always finds it. The URL is
        // passed to JSHookAop.loadUrl and then loaded into the web view itself.
        WebView webView = mBinding.webView;
        JSHookAop.loadUrl(webView, url);
        webView.loadUrl(url);
    }

    /**
     * Carries no methods, so the "android" bridge offers nothing to page script.
     */
    class JS {

    }

    @Override
    public void onDestroy() {
        // Tears down the web view after the base fragment's own destroy work.
        super.onDestroy();
        destroy();
    }

    /**
     * Detaches the web view from its parent before stopping and destroying it. Any Throwable from
     * destroy is swallowed so onDestroy still completes.
     */
    public void destroy() {
        if (mBinding.webView != null) {
            ViewParent parent = mBinding.webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mBinding.webView);
            }
            mBinding.webView.stopLoading();
            // call this to stop the loading
            mBinding.webView.getSettings().setJavaScriptEnabled(false);
            // disable javascript
            mBinding.webView.clearHistory();
            // clear history
            mBinding.webView.clearView();
            // clear the webview
            mBinding.webView.removeAllViews();
            try {
                mBinding.webView.destroy();
            } catch (Throwable ex) {

            }

        }
    }

    @Override
    public void getLoseMerchantList(ArrayList<LoseMerchantBean> productBeans) {
        if (page == 1) {
            if (productBeans == null) {
                productBeans = new ArrayList<>();
            }
            customerChurnAdapter.setData(productBeans);
        } else if (page > 1) {
            if (productBeans == null || productBeans.size() < 1) {
                page--;
                showToast("没有更多数据了！");
            } else {
                customerChurnAdapter.addData(productBeans);
            }
        }
    }

    /**
     * 商品缺货
     */
    private void initStockOutProductAdapter() {
        adapter = new OutStockAdapter(getActivity(), R.layout.item_out_stock);
        mBinding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((v, position) -> {
            productSpecificationInfoBean = adapter.getItemData(position);
            BigDecimal mBigDecimal = productSpecificationInfoBean.getAddCartNum();
            if (mBigDecimal == null) {
                mBigDecimal = new BigDecimal(0);
            }
            BigDecimal maxNum = mBigDecimal;
            if (v.getId() == R.id.iv_add_specification_num) {
                maxNum = maxNum.add(new BigDecimal(1));
                //加入购物车
                mPresenter.addWarningProductToCart_A(maxNum);
            } else if (v.getId() == R.id.iv_sub_specification_num) {
                // Subtracts 1 when the quantity is at least 1; otherwise the quantity is clamped
                // to 0. For example, 2.5 becomes 1.5 and 0.4 becomes 0.
                maxNum = maxNum.compareTo(new BigDecimal(1)) >= 0 ? maxNum.subtract(new BigDecimal(1)) : new BigDecimal(0);
                //加入购物车
                mPresenter.addWarningProductToCart_A(maxNum);
            } else if (v.getId() == R.id.et_specification_num) {
                showEditInput(productSpecificationInfoBean);
            } else {
                mPresenter.getProductInfo_A();
            }
        });
    }

    /**
     * 输入数量dialog
     */
    private void showEditInput(final ProductSpecificationInfoBean bean) {
        // Accepts decimal digits, limited by CashierInputFilter(2).
        final EditText et = new EditText(getActivity());
        et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et.setFilters(new InputFilter[]{new CashierInputFilter(2)});
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("修改数量").setIcon(android.R.drawable.ic_dialog_info).setView(et).setNegativeButton("取消", null);
        builder.setPositiveButton("确定", (dialog, which) -> {
            // Empty input is sent as 0. The value is rounded half-up to two decimals, so "3"
            // becomes 3.00.
            String inputNum = et.getText().toString();
            if (BaseUtil.isEmpty(inputNum)) {
                inputNum = "0";
            }
            mPresenter.addWarningProductToCart_A(new BigDecimal(inputNum).setScale(2, BigDecimal.ROUND_HALF_UP));
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.show();
    }

    @Override
    public void onGetSuccess_A(ArrayList<ProductSpecificationInfoBean> productBeans) {
        if (page == 1) {
            if (productBeans == null) {
                productBeans = new ArrayList<>();
            }
            adapter.setData(productBeans);
        } else if (page > 1) {
            if (productBeans == null || productBeans.size() < 1) {
                page--;
                showToast("没有更多数据了！");
            } else {
                adapter.addData(productBeans);
            }
        }
    }

    @Override
    public void onGetProductInfoSuccess_A(ProductBean productBean) {
        //获取商品信息成功
        if (productBean != null && productBean.getSpecifications() != null && productBean.getSpecifications().size() >= 1) {
            String imgs = productBean.getProductDescriptionImageURLs();
            if (BaseUtil.isEmpty(imgs)) {
                imgs = productBean.getProductPreviewImageURL();
            }
            SpecificationBean specificationBean = productBean.getSpecifications().get(0);
            specificationBean.setAddCartNum(productSpecificationInfoBean.getAddCartNum());
            Intent intent = new Intent(mContext, SpecificationDetailActivity.class);
            // Reorders an existing SpecificationDetailActivity to the front instead of creating
            // another instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);//防止Activity被多次实例化
            intent.putExtra("specificationBean", (Serializable) productBean.getSpecifications().get(0));
            intent.putExtra("productImgUrls", imgs);
            startActivityForResult(intent, GO_TO_SPEICIFICATION_DETAIL_REQUEST);
        } else {
            showToast("获取的商品信息为空");
        }
    }

    @Override
    public String getProductId_A() {
        return productSpecificationInfoBean.getProductId();
    }

    @Override
    public String getSpecificationId_A() {
        return productSpecificationInfoBean.getProductSpecificationId();
    }

    @Override
    public ProductSpecificationInfoBean getSelectItemData_A() {
        return productSpecificationInfoBean;
    }

    @Override
    public ArrayList<Serializable> getShopCartList_A() {
        // Reads back the cart list that getShopCartListSuccess_A or getShopCartListSuccess stored,
        // cast to a raw ArrayList.
        return (ArrayList) sharePreferenceUtil.getList(mContext, "shoppingCardProductList");
    }

    @Override
    public void addCartSuccess_A() {
        // Redraws rows so the new cart quantity shows.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteCartSuccess_A() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getShopCartListSuccess_A(ArrayList<ShopCartBean> shopCartBeans) {
        //本地保存一份购物车数据
        sharePreferenceUtil.putList(mContext, "shoppingCardProductList", shopCartBeans);
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public int getLimit() {
        return limit;
    }

    @Override
    public void hideRefresh() {
        // The binding view is checked for null before ending the refresh animation.
        if (mBinding.srlRefundListRefresh != null) {
            mBinding.srlRefundListRefresh.finishRefresh();
        }
    }

    @Override
    public void hideLoadMore() {
        if (mBinding.srlRefundListRefresh != null) {
            // Ends the load-more animation, passing 200 as the argument.
            mBinding.srlRefundListRefresh.finishLoadMore(200);
        }
    }

    @Override
    public String getAvaliable() {
        return available;
    }

    @Override
    public String getIsAppDisplay() {
        return isAppDisplay;
    }

    @Override
    public String getSearchKey() {
        // No search text is ever applied to these requests.
        return "";
    }

    @Override
    public String getCategoryId() {
        return productCategoryId;
    }

    @Override
    public void addCartSuccess() {
        // Reloads the cart after an add so the preference cache stays current.
        mPresenter.getShopCartProductList();
    }

    @Override
    public void getShopCartListSuccess(ArrayList<ShopCartBean> shopCartBeans) {
        //本地保存一份购物车数据
        sharePreferenceUtil.putList(mContext, "shoppingCardProductList", shopCartBeans);
    }

    @Override
    public ArrayList<Serializable> getShopCartList() {
        return (ArrayList) sharePreferenceUtil.getList(mContext, "shoppingCardProductList");
    }

    @Override
    public void deleteCartSuccess() {
        //刷新购物车
        mPresenter.getShopCartProductList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, it reapplies the layout-fullscreen and
        // layout-stable flags so content is laid out behind the system bars.
        if (!hidden) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    public void onUpdateSalesPriceSuccess() {
        showToast("提交成功！");
    }

    @Override
    public void onOtherShopQuantitySuccess(List<OtherShopQuantityBean> shopQuantityBeanList) {
        // A null or empty list shows nothing. Otherwise each shop becomes a row of the form
        // "name：quantity".
        if (BaseUtil.isEmptyList(shopQuantityBeanList)) {
            return;
        }
        List<String> shopList = new ArrayList<>();
        for (OtherShopQuantityBean item : shopQuantityBeanList) {
            shopList.add(item.getShopName() + "：" + item.getQuantity());
        }
        String[] array = shopList.toArray(new String[]{});
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Tapping any row only closes the dialog.
        builder.setItems(array, (dialog, which) -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        // The size is set after show(). On a 1080x1920 display the dialog becomes 972 wide and
        // 1152 tall, that is 90% of the width and 60% of the height.
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.height = (int) (defaultDisplay.getHeight() * 0.6);
        params.width = (int) (defaultDisplay.getWidth() * 0.9);
        dialog.getWindow().setAttributes(params);
    }
}
