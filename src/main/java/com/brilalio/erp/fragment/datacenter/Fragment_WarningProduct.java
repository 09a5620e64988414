/*
 * Shows a paged, pull-to-refresh list of warning-level product specifications and lets the user
 * change each row's cart quantity and edit its threshold, purchase cycle, buffer, sales price and
 * special price through small input dialogs. All network work goes through the presenter, which
 * reads the fragment's state back through the View getters and reports through the success
 * callbacks. A row click stores the row in selectedData before any presenter call that needs it.
 * dropDownRefreshNet sets the paging flags that onGetWarningProductSuccess later reads. The cart
 * list is cached in shared preferences and reloaded before every list request and after every cart
 * change.
 */
package com.brilalio.erp.fragment.datacenter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.SpecificationDetailActivity;
import com.brilalio.erp.activity.datacenter.Activity_Purchase;
import com.brilalio.erp.adapter.WarningProductAdapter;
import com.brilalio.erp.base.databing.BaseFragment;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.SpecialPriceBean;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.UpdateSalesPriceParamsBean;
import com.brilalio.erp.bean.WarningProductBean;
import com.brilalio.erp.bean.datacenter.StockScreenBean;
import com.brilalio.erp.databinding.FragmentStockLackBinding;
import com.brilalio.erp.mvvp.contract.WarningProductContract;
import com.brilalio.erp.mvvp.presenter.WarningProductPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.filter.CashierInputFilter;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The base class supplies mPresenter, mBinding, sharePreferenceUtil and the toast and loading
 * helpers used here; the presenter calls back through the WarningProductContract.View methods
 * below.
 */
public class Fragment_WarningProduct extends BaseFragment<WarningProductPresenter, FragmentStockLackBinding> implements WarningProductContract.View {


    private WarningProductAdapter adapter;
    private ArrayList<WarningProductBean> data;
    private Context mContext;
    /**
     * Row from the last click in the list, null until the first click; getProductId,
     * getSpecificationId and the dialogs all read it, so presenter calls that use them must come
     * after a click.
     */
    private WarningProductBean selectedData;

    /**
     * These two flags are set only by dropDownRefreshNet and tell onGetWarningProductSuccess
     * whether to replace the list or append to it.
     */
    private boolean dropDownRefresh;
    private boolean pullUpLoading;
    /**
     * Request code for the specification detail screen opened in onGetProductInfoSuccess.
     */
    private final int GO_TO_SPEICIFICATION_DETAIL_REQUEST = 10001;
    /**
     * Next page to request: reset to 1 on refresh and incremented after each successful response.
     * The presenter reads it with getLimit's six rows per page.
     */
    private int page = 1;
    private int limit = 6;
    /**
     * Filter values start at these defaults and are replaced by STOCKSCREEN_CONDITION_CHANGE
     * events; isInStock stays null until such an event arrives.
     */
    private String available = "1";
    private String isAppDisplay = "1";
    private String specificationType = "wholePiece";
    private String categoryId = "";
    private String isInStock;
    /**
     * Search text used for list requests; filled by the text watcher and by the search button.
     */
    private String mySearchKey = "";
    /**
     * Mirrors setUserVisibleHint, so only the visible tab reacts to filter events.
     */
    private boolean currentUserVisible;


    @Override
    protected void refreshData() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_stock_lack;
    }

    @Override
    protected WarningProductPresenter createPresenter() {
        return new WarningProductPresenter();
    }

    @Override
    protected void initWidget() {
        // Captured once and used for dialogs, the layout manager and shared-preference access.
        mContext = getActivity();

        adapter = new WarningProductAdapter(getActivity(), R.layout.item_warning_product);
        mBinding.rvStockLack.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvStockLack.setAdapter(adapter);
        // A single listener serves the whole row and dispatches on the id of the child view that
        // was clicked.
        adapter.setOnItemClickListener((view, position) -> {
            selectedData = adapter.getItemData(position);
            // A row with no cart count is treated as zero, so the add and subtract arithmetic
            // never meets null.
            BigDecimal addCartNum = selectedData.getAddCartNum();
            if (addCartNum == null) {
                addCartNum = new BigDecimal(0);
            }
            if (view.getId() == R.id.iv_add_specification_num) {
                // For example, a count of 2 sends 3 to the presenter for the selected
                // specification.
                BigDecimal quantity = addCartNum.add(new BigDecimal(1));
                mPresenter.addWarningProductToCart(quantity);
            } else if (view.getId() == R.id.iv_sub_specification_num) {
                // When the supplier-side quantity is zero or below and the stored supplier shop id
                // is "5", the tap removes the first cart entry whose specification id matches and
                // does not decrement. With no cached cart or no match, it only shows the toast.
                if ((Double.parseDouble(selectedData.getSupplierShopQuantity()) <= 0) && "5".equals(sharePreferenceUtil.getSupplierShopId())) {
                    showToast("总仓库存不足");
                    List<Serializable> shopCartList = getShopCartList();
                    if (shopCartList != null) {
                        for (Serializable serializable : shopCartList) {
                            ShopCartBean shopCartBean = (ShopCartBean) serializable;
                            if (shopCartBean.getProductSpecificationId().equals(selectedData.getSpecificationId())) {
                                mPresenter.deleteShopCartByIds(shopCartBean.getId());
                                return;
                            }
                        }
                    }
                    return;
                }
                // Clamps at zero. For example, 1.5 becomes 0.5, while 0.5 compares below 1 and
                // becomes 0.
                BigDecimal quantity = addCartNum.compareTo(new BigDecimal(1)) >= 0 ? addCartNum.subtract(new BigDecimal(1)) : new BigDecimal(0);
                mPresenter.addWarningProductToCart(quantity);

            } else if (view.getId() == R.id.et_specification_num) {
                //输入点击事件
                showEditInput(selectedData);

            } else if (view.getId() == R.id.tv_warning_product_threshold_num) {
                //预警值
                showEditThresholdValue(selectedData);
            } else if (view.getId() == R.id.tv_item_warning_product_purchase_cycle) {
                //采购周期
                showEditPurchaseCycle(selectedData);
            } else if (view.getId() == R.id.tv_item_buffer_num) {
                //缓冲值
                showEditBufferQuantity(selectedData);
            } else if (view.getId() == R.id.tv_item_warning_current_sales_price) {
                //售价
                showEditSalesPrice(selectedData);
            } else if (view.getId() == R.id.tv_special_offer) {
                //特价
                showEditSpecialPrice(selectedData);
            } else {

                // Any other view, such as the row body, loads product info;
                // onGetProductInfoSuccess then opens the detail screen.
                mPresenter.getProductInfo();
            }


        });

        // Loads the cart before the first list request; getShopCartListSuccess caches it and
        // redraws the rows.
        mPresenter.getShopCartProductList();
        mBinding.srlStockLackRefresh.setEnableLoadMore(true);

        // A pull-down reloads the cart and requests page 1 again.
        mBinding.srlStockLackRefresh.setOnRefreshListener(refreshLayout -> {
            mPresenter.getShopCartProductList();
            dropDownRefreshNet(true);
        });
        // A pull-up requests the page that the last success already advanced to, for example page
        // 2 after the first load.
        mBinding.srlStockLackRefresh.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getShopCartProductList();
            dropDownRefreshNet(false);
        });

        //接收筛选条件改变刷新数据
        LiveEventBus.get().with("STOCKSCREEN_CONDITION_CHANGE", StockScreenBean.class).observe(this, new Observer<StockScreenBean>() {
            // Only the visible tab adopts new filter values and reloads. A hidden tab keeps its
            // old filters. The current search key is kept and sent with the new filters.
            @Override
            public void onChanged(@Nullable StockScreenBean stockScreenValue) {
                if (stockScreenValue != null) {
                    //只有是当前选中页面才进行网络请求
                    if (currentUserVisible) {
                        available = stockScreenValue.getAvailable();
                        isAppDisplay = stockScreenValue.getIsAppDisplay();
                        specificationType = stockScreenValue.getSpecificationType();
                        categoryId = stockScreenValue.getCategoryId();
                        isInStock = stockScreenValue.getIsInStock();
                        showLoading();
                        mPresenter.getShopCartProductList();
                        dropDownRefreshNet(true);
                    }

                }
            }
        });
        LiveEventBus.get().with("STOCK_LACK_NUM_CHANGE", SpecificationBean.class).observe(this, new Observer<SpecificationBean>() {
            // Type 3 is the tag set in onGetProductInfoSuccess, so only a detail screen opened
            // from here copies its cart count into the selected row. A null payload instead starts
            // an automatic refresh, which runs the pull-down listener.
            @Override
            public void onChanged(@Nullable SpecificationBean specificationBean) {
                if (specificationBean != null) {
                    if (3 == specificationBean.getMFragmentType() && ObjectUtils.isNotEmpty(selectedData)) {
                        selectedData.setAddCartNum(specificationBean.getAddCartNum());
                        adapter.notifyDataSetChanged();
                    }

                } else {
                    mBinding.srlStockLackRefresh.autoRefresh();
                }
            }
        });

        addlistener();
        // Makes this fragment the binding's click handler, so layout clicks reach onClick.
        mBinding.setMyClick(this);
    }

    /**
     * Builds the request filter from the current fields plus mySearchKey. true resets page to 1
     * and marks a refresh; false keeps page and marks a load-more, which
     * onGetWarningProductSuccess checks.
     */
    public void dropDownRefreshNet(boolean isDropDownRefresh) {
        if (isDropDownRefresh) {
            page = 1;
            dropDownRefresh = true;
            pullUpLoading = false;
        } else {
            dropDownRefresh = false;
            pullUpLoading = true;
        }

        StockScreenBean stockScreenValue = new StockScreenBean();
        stockScreenValue.setAvailable(available);
        stockScreenValue.setIsAppDisplay(isAppDisplay);
        stockScreenValue.setSpecificationType(specificationType);
        stockScreenValue.setCategoryId(categoryId);
        stockScreenValue.setIsInStock(isInStock);
        stockScreenValue.setSearchStr(mySearchKey);
        mPresenter.getWarningProduct(stockScreenValue);
    }

    /**
     * Each time the tab becomes visible it publishes its own filters to Activity_Purchase (without
     * the search key), so the shared filter screen starts from them, and then reloads the cart and
     * page 1.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        currentUserVisible = isVisibleToUser;
        if (isVisibleToUser) {
            StockScreenBean stockScreenValue = new StockScreenBean();
            stockScreenValue.setAvailable(available);
            stockScreenValue.setIsAppDisplay(isAppDisplay);
            stockScreenValue.setSpecificationType(specificationType);
            stockScreenValue.setCategoryId(categoryId);
            stockScreenValue.setIsInStock(isInStock);
            Activity_Purchase.setStockScreenBean(stockScreenValue);
            showLoading();
            mPresenter.getShopCartProductList();
            dropDownRefreshNet(true);
        }


    }

    /**
     * Text length before each edit of the search field; comparing it with the length after the
     * edit sets mBackSpace when characters were removed.
     */
    private int mPreviousLength;
    private boolean mBackSpace;

    private void addlistener() {

        mBinding.cetWarningProductKey.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //将删除之前的字符串其长度记录下来
                mPreviousLength = s.length();

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                //监听之后的字符串，比现在是否少就可以了，少就证明按的是回退
                mBackSpace = mPreviousLength > s.length();

                // Text that is only whitespace clears the key; otherwise the untrimmed text is
                // stored. Typing alone sends no request; the key is used on the next search or
                // refresh.
                String trim = s.toString().trim();
                if (TextUtils.isEmpty(trim) || trim.equals("")) {

                    mySearchKey = "";

                } else {
                    mySearchKey = s.toString();

                }


            }
        });

        // The search button takes the field text directly, shows loading and reloads the cart and
        // page 1.
        mBinding.llSearch.setOnClickListener(v -> {
            mySearchKey = mBinding.cetWarningProductKey.getText().toString();
            showLoading();
            mPresenter.getShopCartProductList();
            dropDownRefreshNet(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });


    }


    /**
     * Shared by the price dialogs to keep at most two decimals. For example, "12.345" has its dot
     * at index 2 and three digits after it, so delete(5, 6) removes the last 5 and leaves "12.34".
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String temp = editable.toString().trim();
            //以"."为标志分割字符
            int posDot = temp.indexOf(".");
            if (posDot < 0) {//如果没有输入"."
                return;
            }
            if (temp.length() - posDot - 1 > 2) {//如果小数点后面多于两位数
                //清除多余的字符
                editable.delete(posDot + 3, posDot + 4);
            }
        }
    };

    /**
     * 更新特价
     *
     * @param selectedData
     */
    private void showEditSpecialPrice(WarningProductBean selectedData) {
        // Input is limited to 12 characters, and the key listener accepts only digits and the dot.
        final EditText inputServer = new EditText(mContext);
        inputServer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        inputServer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        //设置数据类型为两位小数点的数字
        inputServer.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        //监听货币格式
        inputServer.addTextChangedListener(textWatcher);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("修改特价").setIcon(android.R.drawable.ic_dialog_info).setView(inputServer)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int nWhich) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(inputServer.getWindowToken(), 0);
                        dialogInterface.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, nWhich);

                    }
                });
        // Confirming hides the keyboard and closes the dialog before validation, so an empty value
        // or one above 99999.99 only shows a toast and the user must reopen the dialog.
        builder.setPositiveButton("确定", (dialogInterface, i) -> {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(inputServer.getWindowToken(), 0);
            dialogInterface.dismiss();
            String et = inputServer.getText().toString();
            if (BaseUtil.isEmpty(et)) {
                showToast("请填写新特价");
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                return;
            }
            if (new BigDecimal(et).compareTo(new BigDecimal(99999.99)) > 0) {
                showToast("超过特价范围");
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                return;
            }

            SpecialPriceBean specialPriceBean = new SpecialPriceBean();
            specialPriceBean.setId(selectedData.getSpecificationId());
            specialPriceBean.setSpecialPrice(et);
            // The row gets the new special price before the request is sent;
            // updateBatchPriceSuccess only redraws the list.
            selectedData.setSpecialPrice(et);
            List<SpecialPriceBean> specialPriceBeans = new ArrayList<>();
            specialPriceBeans.add(specialPriceBean);

            // The batch update is given a list holding just this one specification.
            mPresenter.updateBatch(specialPriceBeans);


            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);

        });
        builder.show();
    }


    /**
     * The search text view refreshes page 1 with the key the text watcher last stored. It does not
     * reload the cart.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_search_warning_product) {
            dropDownRefreshNet(true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public int getLimit() {
        return limit;
    }

    /**
     * Reads the field directly and untrimmed, so it can differ from mySearchKey, which clears to
     * empty for whitespace-only text.
     */
    @Override
    public String getSearchKey() {
        return mBinding.cetWarningProductKey.getText().toString();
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
    public String getSpecificationType() {
        return specificationType;
    }

    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public WarningProductBean getSelectItemData() {
        return selectedData;
    }

    /**
     * Trace: the first load asks for page 1, replaces the rows and leaves page at 2; a pull-up
     * asks for page 2, appends and leaves page at 3. On a load-more with page at 1, nothing is
     * appended but page still advances.
     */
    @Override
    public void onGetWarningProductSuccess(ArrayList<WarningProductBean> data) {
        if (pullUpLoading && !dropDownRefresh) {
            if (page > 1) {
                //加载更多
                if (data == null || data.size() < 1) {
                    // An empty page returns before the increment at the end, so the next pull-up
                    // asks for the same page again. The rows already shown stay as they are.
                    showToast("没有更多数据了！");
                    return;
                }
                adapter.addData(data);
                hideLoadMore();

            }
        } else {
            //下拉刷新
            page = 1;
            if (data == null) {
                data = new ArrayList<>();
            }
            // A null result is swapped for an empty list, so the adapter is cleared and not left
            // holding stale rows.
            this.data = data;
            adapter.setData(data);
            hideRefresh();
        }
        page++;
    }

    @Override
    public void addCartSuccess() {
        // Reloads the cart so the changed quantity lands in the cached list;
        // getShopCartListSuccess then redraws again.
        mPresenter.getShopCartProductList();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getShopCartListSuccess(ArrayList<ShopCartBean> data) {
        // Caches the cart under the key that getShopCartList reads back.
        sharePreferenceUtil.putList(mContext, "shoppingCardProductList", data);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onGetProductInfoSuccess(ProductBean productBean) {
        // Needs at least one specification, and only the first one is passed on.
        if (productBean == null || productBean.getSpecifications() == null || productBean.getSpecifications().size() < 1) {
            showToast("获取的商品信息为空");
            return;
        }
        String descImage = productBean.getProductDescriptionImageURLs();
        // Description images are preferred; the preview image is used only when they are empty.
        String showImage = BaseUtil.isEmpty(descImage) ? productBean.getProductPreviewImageURL() : descImage;
        productBean.getSpecifications().get(0).setAddCartNum(selectedData.getAddCartNum());
        // Carries the row's cart count and the type 3 tag, so the STOCK_LACK_NUM_CHANGE observer
        // accepts updates coming back from the detail screen.
        productBean.getSpecifications().get(0).setMFragmentType(3);
        Intent intent = new Intent(mContext, SpecificationDetailActivity.class);
        // Brings an existing detail activity to the front instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("specificationBean", productBean.getSpecifications().get(0));
        intent.putExtra("productImgUrls", showImage);

        startActivityForResult(intent, GO_TO_SPEICIFICATION_DETAIL_REQUEST);

    }

    @Override
    public ArrayList<Serializable> getShopCartList() {
        // Unchecked cast of the cached cart; it can be null when nothing is stored yet, which the
        // decrement branch checks.
        return (ArrayList<Serializable>) sharePreferenceUtil.getList(mContext, "shoppingCardProductList");
    }

    @Override
    public void deleteCartSuccess() {
        mPresenter.getShopCartProductList();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUpdateThresholdSuccess() {
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onUpdateSalesPriceSuccess() {

        showToast("提交成功！");
    }

    @Override
    public void updateBatchPriceSuccess() {

        adapter.notifyDataSetChanged();
    }


    @Override
    public void onUpdatePurchaseCycleSuccess() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getProductId() {
        return selectedData.getProductId();
    }

    @Override
    public String getSpecificationId() {
        return selectedData.getSpecificationId();
    }

    @Override
    public void hideRefresh() {
        // Stops the refresh animation only when the binding holds the layout.
        if (mBinding.srlStockLackRefresh != null) {
            mBinding.srlStockLackRefresh.finishRefresh();
        }
    }

    @Override
    public void hideLoadMore() {
        if (mBinding.srlStockLackRefresh != null) {
            // Ends the load-more animation after a 200 ms delay.
            mBinding.srlStockLackRefresh.finishLoadMore(200);
        }
    }

    /**
     * The entered text, including an empty string, goes to the presenter unchanged; the presenter
     * reads which row through the View getters.
     */
    private void showEditBufferQuantity(WarningProductBean selectedData) {
        final EditText inputServer = new EditText(mContext);
        inputServer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputServer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("修改缓冲值").setIcon(android.R.drawable.ic_dialog_info).setView(inputServer)
                .setNegativeButton("取消", null);
        builder.setPositiveButton("确定", (dialogInterface, i) -> {
            String et = inputServer.getText().toString();
            mPresenter.updateBufferQuantity(et);
            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);

        });
        builder.show();
    }

    /**
     * Empty input counts as zero. The value is rounded half up to two places, so "3.456" would be
     * sent as 3.46. The quantity is sent as the new cart amount for the selected row.
     */
    private void showEditInput(WarningProductBean bigSpecification) {

        final EditText inputServer = new EditText(mContext);
        inputServer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        inputServer.setFilters(new InputFilter[]{new CashierInputFilter(2)});
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("修改数量").setIcon(android.R.drawable.ic_dialog_info).setView(inputServer)
                .setNegativeButton("取消", (dialogInterface, i) -> {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(inputServer.getWindowToken(), 0);
                    dialogInterface.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);

                });
        builder.setPositiveButton("确定", (dialogInterface, i) -> {
            String et = inputServer.getText().toString();
            if (BaseUtil.isEmpty(et)) {
                et = "0";
            }
            BigDecimal big = new BigDecimal(et);
            mPresenter.addWarningProductToCart(big.setScale(2, BigDecimal.ROUND_HALF_UP));
            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);

        });
        builder.show();
    }

    /**
     * The raw text goes to the presenter, which reads the target row through getProductId and
     * getSpecificationId.
     */
    private void showEditPurchaseCycle(WarningProductBean selectedData) {
        final EditText inputServer = new EditText(mContext);
        inputServer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        inputServer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("修改采购周期").setIcon(android.R.drawable.ic_dialog_info).setView(inputServer)
                .setNegativeButton("取消", null);
        builder.setPositiveButton("确定", (dialogInterface, i) -> {
            String et = inputServer.getText().toString();
            mPresenter.updatePurchasingCycle(et);
            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);

        });
        builder.show();
    }

    /**
     * As with the purchase cycle, the raw text goes to the presenter, which identifies the row
     * through the getters.
     */
    private void showEditThresholdValue(WarningProductBean selectedData) {
        final EditText inputServer = new EditText(mContext);
        inputServer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        inputServer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("修改预警值").setIcon(android.R.drawable.ic_dialog_info).setView(inputServer)
                .setNegativeButton("取消", null);
        builder.setPositiveButton("确定", (dialogInterface, i) -> {
            String et = inputServer.getText().toString();
            mPresenter.updateThresholdValue(et);
            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);

        });
        builder.show();
    }

    /**
     * The request sends the row's current price as the old price. The row itself is not changed,
     * and onUpdateSalesPriceSuccess only shows a toast.
     */
    private void showEditSalesPrice(WarningProductBean selectedData) {
        final EditText inputServer = new EditText(mContext);
        inputServer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        inputServer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        //设置数据类型为两位小数点的数字
        inputServer.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        //监听货币格式
        inputServer.addTextChangedListener(textWatcher);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("修改售价").setIcon(android.R.drawable.ic_dialog_info).setView(inputServer)
                .setNegativeButton("取消", null);
        builder.setPositiveButton("确定", (dialogInterface, i) -> {
            String et = inputServer.getText().toString();
            if (BaseUtil.isEmpty(et)) {
                showToast("请填写新售价");
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                return;
            }
            UpdateSalesPriceParamsBean params = new UpdateSalesPriceParamsBean();
            params.setNewPrice(et);
            params.setOldPrice(selectedData.getPrice());
            params.setProductSpecificationId(selectedData.getSpecificationId());

            mPresenter.updateSalesPrice(params);

            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);

        });
        builder.show();
    }
}
