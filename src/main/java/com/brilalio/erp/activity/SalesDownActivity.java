/*
 * Shows a paged, searchable product list with pull-to-refresh and load-more, and lets the user
 * change each item's cart count, threshold value, purchase cycle and special price through small
 * input dialogs. A tap on an item first stores it in selectedData, then calls the presenter. The
 * presenter reads page, limit, the search text and the selected item back through the getters
 * here, so selectedData must be set before any per-item call. Success callbacks replace or append
 * pages, cache the cart list in shared preferences and redraw the adapter. A tap on the item body
 * opens a detail screen whose returned cart count is written back into the selected item.
 */
package com.brilalio.erp.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.WarningProductAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.SpecialPriceBean;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.WarningProductBean;
import com.brilalio.erp.mvvp.contract.SalesDownContract;
import com.brilalio.erp.mvvp.presenter.SalesDownPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.views.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of SalesDownContract: the presenter pulls paging and selection state from
 * the getters below and pushes results into the success callbacks.
 */
public class SalesDownActivity extends BaseActivity<SalesDownPresenter> implements SalesDownContract.View {

    @BindView(R.id.srl_warning_product_refresh)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_warning_product)
    RecyclerView recyclerView;

    @BindView(R.id.cet_warning_product_key)
    ClearEditText searchKey;

    private WarningProductAdapter adapter;
    private ArrayList<WarningProductBean> data;
    private WarningProductBean selectedData;
    /**
     * Request code that onActivityResult matches to recognise a return from the detail screen.
     */
    private final int GO_TO_SPEICIFICATION_DETAIL_REQUEST = 10001;
    /**
     * One-based page number read by the presenter through getPage. Refresh and search reset it to
     * 1, load-more raises it, and an empty later page lowers it again.
     */
    private int page =1;
    /**
     * Page size, fixed at 15 and read through getLimit.
     */
    private int limit =15;

    @Override
    protected SalesDownPresenter createPresenter() {
        return new SalesDownPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_sales_down;
    }

    @Override
    protected void initWidget() {
        searchKey.setHint("请输入商品名称");
        adapter = new WarningProductAdapter(mContext,R.layout.item_warning_product);
        mPresenter.getShopCartProductList();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // One listener handles taps on every child view of an item and picks the action by the
        // tapped view's id. selectedData is set first because getSelectItemData, getProductId and
        // getSpecificationId read it during the presenter call.
        adapter.setOnItemClickListener((itemView, position) -> {
            selectedData = adapter.getItemData(position);
            BigDecimal addCartNum = selectedData.getAddCartNum();
            // An item with no cart count yet is treated as 0.
            if(addCartNum == null){
                addCartNum = new BigDecimal(0);
            }
            if(itemView.getId() == R.id.iv_add_specification_num) {
                // The new total is sent, not a delta; for example, 3 becomes 4.
                BigDecimal afterAddCartNum = addCartNum.add(new BigDecimal(1));
                mPresenter.addProductToCart(afterAddCartNum);
            }
            else if(itemView.getId() == R.id.iv_sub_specification_num) {
                BigDecimal afterSubCartNum = null;
                // The minus button clamps at zero: 3 becomes 2, while 0 or 0.5 becomes 0.
                if(addCartNum.compareTo(new BigDecimal(1))>=0){
                    afterSubCartNum = addCartNum.subtract(new BigDecimal(1));
                }
                else afterSubCartNum = new BigDecimal(0);

                mPresenter.addProductToCart(afterSubCartNum);
            }
            else if( itemView.getId() == R.id.et_specification_num){
                showEditInput(selectedData);
            }
            else if( itemView.getId() == R.id.tv_warning_product_threshold_num){
                showEditThresholdValue(selectedData);
            }
            else if( itemView.getId() == R.id.tv_item_warning_product_purchase_cycle){
                showEditPurchaseCycle(selectedData);
            }
            else if( itemView.getId() == R.id.tv_special_offer){
                showEditSpecialPrice(selectedData);
            }
            else{
                // A tap anywhere else on the item loads product info, and onGetProductInfoSuccess
                // then opens the detail screen.
                mPresenter.getProductInfo();
            }
        });
        // 页面刷新
        refreshLayout.setEnableLoadMore(true);
        // 下拉刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getShopCartProductList();
            // page is reset before getSalesDownProduct because the presenter reads getPage during
            // that call, and page 1 makes onGetSalesDownProductSuccess replace the list instead of
            // appending to it.
            page=1;
            mPresenter.getSalesDownProduct();
        });
        // 加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getShopCartProductList();
            // page is raised before the request; if that page comes back empty,
            // onGetSalesDownProductSuccess steps it back.
            page++;
            mPresenter.getSalesDownProduct();
        });
    }

    /**
     * '小数点'最多保留两位
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String priceStr = s.toString().trim();    //去掉头尾空格
            int dot = priceStr.indexOf(".");    //获取.的位置，返回-1表示不存在
            if(dot < 0){
                return;
            }
            // Counts the digits after the dot. For "12.345", dot is 2 and the length is 6, so
            // there are 3 digits and the character at dot+3 (the '5') is deleted, leaving "12.34".
            // The deletion runs afterTextChanged again, which then sees two digits and stops.
            int decimalDigits = priceStr.length()-dot-1;
            if(decimalDigits > 2)
                s.delete(dot+3,dot+4);
        }
    };

    /**
     * 修改特价
     */
    private void showEditSpecialPrice(WarningProductBean data) {
        EditText inputServer = new EditText(this);
        inputServer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        //设置最大输入字符数
        inputServer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        //设置输入数字和小数点
        inputServer.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        // Shares the two-decimal limit above; the key listener admits only digits and '.', so no
        // minus sign can be typed.
        inputServer.addTextChangedListener(textWatcher);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("修改特价").setIcon(
                android.R.drawable.ic_dialog_info).setView(
                inputServer).setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(inputServer.getWindowToken(),  0);
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
        builder.setPositiveButton("确定", (dialog, which) -> {
            //点击之后关闭软键盘
            ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(inputServer.getWindowToken(),  0) ;
            // The dialog is dismissed before validation, so after an error toast the user has to
            // reopen it.
            dialog.dismiss();

            String specialPrice = inputServer.getText().toString();
            if (BaseUtil.isEmpty(specialPrice)){
                showToast("请填写新特价");
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                return;
            }
            BigDecimal price;
            // Text such as "." or "1.2.3" throws here and gets the same toast as empty input.
            try {
                price = new BigDecimal(specialPrice);
            } catch (NumberFormatException e) {
                showToast("请填写新特价");
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                return;
            }
            // The upper bound is 99999.99; lower values, including 0, are accepted.
            if(price.compareTo(new BigDecimal(99999.99)) >0){
                showToast("超过特价范围");
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                return;
            }
            SpecialPriceBean updatePriceBean = new SpecialPriceBean();
            updatePriceBean.setId(data.getSpecificationId());
            // Sends the raw text rather than the parsed value, and writes it into the list item
            // before the request, so the redraw in updateBatchPriceSuccess shows it.
            updatePriceBean.setSpecialPrice(specialPrice);
            data.setSpecialPrice(specialPrice);
            List<SpecialPriceBean> updatePriceBeanList = new ArrayList<>();
            updatePriceBeanList.add(updatePriceBean);
            mPresenter.updateBatch(updatePriceBeanList);
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.show();
    }

    @Override
    protected void initData() {
        // Loads the first page, since page starts at 1.
        mPresenter.getSalesDownProduct();
    }

    @OnClick({R.id.ll_left_warning_product, R.id.tv_search_warning_product})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left_warning_product:
                finish();
                break;
            case R.id.tv_search_warning_product:
                // A search starts again from page 1 so that the results replace the list; the
                // presenter reads the search text through getSearchKey.
                page = 1;
                mPresenter.getSalesDownProduct();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 从详情页返回刷新列表
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the detail screen, a "result_ok" extra triggers a full refresh. The
        // serializable "data" extra carries the specification, whose cart count is copied into
        // selectedData so the row updates at once.
        if (requestCode == GO_TO_SPEICIFICATION_DETAIL_REQUEST && resultCode == Activity.RESULT_OK) {
            String calBackData = data.getStringExtra("result_ok");
            if(calBackData!=null&&calBackData.equals("result_ok")){
                refreshLayout.autoRefresh();
            }
            SpecificationBean specificationBean = (SpecificationBean) data.getSerializableExtra("data");
            selectedData.setAddCartNum(specificationBean.getAddCartNum());
            adapter.notifyDataSetChanged();
        }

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
    public String getSearchKey() {
        return searchKey.getText().toString();
    }

    @Override
    public WarningProductBean getSelectItemData() {
        return selectedData;
    }

    @Override
    public void onGetSalesDownProductSuccess(ArrayList<WarningProductBean> data) {
        // Page 1 replaces the list; a null result becomes an empty list, which clears the adapter.
        if(page == 1){
            if(data == null)
                data = new ArrayList<>();
            this.data = data;
            adapter.setData(data);

        }
        else if(page > 1){
            // An empty later page undoes the increment, so the next load-more asks for the same
            // page again: page 3 empty drops page back to 2, and the next pull asks for 3.
            if(data == null||data.size()<1){
                page--;
                showToast("没有更多数据了！");
            }else{
                adapter.addData(data);
            }

        }

    }

    @Override
    public void addCartSuccess() {
        // Re-fetching the cart keeps the cached copy in shared preferences in step with the server
        // after a change.
        mPresenter.getShopCartProductList();
        adapter.notifyDataSetChanged();

    }

    @Override
    public void getShopCartListSuccess(ArrayList<ShopCartBean> data) {
        // Caches the cart under the key that getShopCartList reads back, so the two key strings
        // must stay identical.
        sharePreferenceUtil.putList(mContext,"shoppingCardProductList",(ArrayList)data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetProductInfoSuccess(ProductBean productBean) {
        // At least one specification is required, and only the first one is used.
        if(productBean!=null&&productBean.getSpecifications()!=null&&productBean.getSpecifications().size()>=1){

            String productImgUrls = productBean.getProductDescriptionImageURLs();
            // Uses the description image URLs, or the preview URL when they are empty.
            if (BaseUtil.isEmpty(productImgUrls)) productImgUrls = productBean.getProductPreviewImageURL();
            // Passes the current cart count to the detail screen through the first specification.
            productBean.getSpecifications().get(0).setAddCartNum(selectedData.getAddCartNum());
            Intent intent = new Intent(mContext, SpecificationDetailActivity.class);
            // Brings an existing detail screen forward instead of stacking another one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("specificationBean",productBean.getSpecifications().get(0));
            intent.putExtra("productImgUrls",productImgUrls);
            startActivityForResult(intent,GO_TO_SPEICIFICATION_DETAIL_REQUEST);
        }
        else{
            showToast("获取的商品信息为空");
        }
    }

    @Override
    public ArrayList<Serializable> getShopCartList() {
        return (ArrayList) sharePreferenceUtil.getList(mContext,"shoppingCardProductList");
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
    public void onUpdatePurchaseCycleSuccess() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getProductId() {
        // Needs selectedData, which is only set by an item tap; before any tap it is null.
        return selectedData.getProductId();
    }

    @Override
    public String getSpecificationId() {
        return selectedData.getSpecificationId();
    }

    @Override
    public void hideRefresh() {
        // The null check covers calls that arrive after the bindings have cleared the view fields.
        if(refreshLayout!=null)
            refreshLayout.finishRefresh();

    }

    @Override
    public void hideLoadMore() {
        if(refreshLayout!=null)
            refreshLayout.finishLoadMore(200);
    }

    @Override
    public void updateBatchPriceSuccess() {
        adapter.notifyDataSetChanged();
    }

    /**
     * 修改数量
     */
    private void showEditInput(WarningProductBean data) {
        EditText inputServer = new EditText(this);
        inputServer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        //设置最大输入字符数
        inputServer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("修改数量").setIcon(
                android.R.drawable.ic_dialog_info).setView(
                inputServer).setNegativeButton("取消",
                null);
        builder.setPositiveButton("确定", (dialog, which) -> {
            String numString = inputServer.getText().toString();
            if(numString ==null) numString = "";
            if (numString.isEmpty()) {
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                return;
            }
            BigDecimal addCartNum;
            try {
                addCartNum = new BigDecimal(numString);
            } catch (NumberFormatException e) {
                addCartNum = null;
            }
            // Negative or unparsable input closes the dialog silently, without a request.
            if (addCartNum == null || addCartNum.signum() < 0) {
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                return;
            }
            // Rounds to a whole count, half up: "2.5" becomes 3 and "2.4" becomes 2.
            addCartNum = addCartNum.setScale(0,BigDecimal.ROUND_HALF_UP);
            mPresenter.addProductToCart(addCartNum);
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.show();
    }

    private void showEditPurchaseCycle(WarningProductBean data) {
        EditText inputServer = new EditText(this);
        inputServer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        //设置最大输入字符数
        inputServer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("修改采购周期").setIcon(
                android.R.drawable.ic_dialog_info).setView(
                inputServer).setNegativeButton("取消",
                null);
        builder.setPositiveButton("确定", (dialog, which) -> {
            String numString = inputServer.getText().toString();
            // The raw text, even when empty, goes unchanged to the presenter, which finds the
            // target item through the getters.
            mPresenter.updatePurchasingCycle(numString);
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.show();
    }

    private void showEditThresholdValue(WarningProductBean data) {
        EditText inputServer = new EditText(this);
        inputServer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        //设置最大输入字符数
        inputServer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("修改预警值").setIcon(
                android.R.drawable.ic_dialog_info).setView(
                inputServer).setNegativeButton("取消",
                null);
        builder.setPositiveButton("确定", (dialog, which) -> {
            String numString = inputServer.getText().toString();
            // As with the purchase cycle, the text is passed unchanged and the target item comes
            // from selectedData.
            mPresenter.updateThresholdValue(numString);
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.show();
    }
}
