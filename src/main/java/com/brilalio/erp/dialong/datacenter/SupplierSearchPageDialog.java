/*
 * Shows a bottom-anchored, paged supplier picker scoped to one specificationId. Each request asks
 * SupplierSelectModle.getLatestSupplierDialog for 20 records of the current page, filtered by the
 * trimmed search text, then converts them to ProductSimpleBean items and hands the list to the
 * adapter. dropDownRefreshNet is the single entry point: it sets page and two mode flags that the
 * response handler later reads to decide whether to replace the list or append to it. The first
 * build, text edits and pull-down all restart at page 1, while pull-up load-more asks for the next
 * page. The row-click handler reads finalProductSimpleBeans by position and passes the chosen item
 * to the callback from setOKButton.
 */
package com.brilalio.erp.dialong.datacenter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.productcenter.SupplierSearchPageAdapter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ProductSimpleBean;
import com.brilalio.erp.bean.SupplierBean;
import com.brilalio.erp.mvvp.model.SupplierSelectModle;
import com.brilalio.erp.views.ClearEditText;
import com.brilalio.zdkworklib.refreshview.XRefreshView;
import com.brilalio.zdkworklib.refreshview.adapter.NoMoreDataFooterView;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.brilalio.zdkworklib.views.smileyloadingview.SmileyHeaderView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 供应商搜索条件对话框
 */
public class SupplierSearchPageDialog extends Dialog {

    private Context mContext;

    private LinearLayout llLeft;
    private ClearEditText goodsSearchEt;
    private RecyclerView rvSearchData;


    private SupplierSearchPageAdapter primissionRequestAdapter;

    private SupplierSelectModle supplierSelectModle;
    private OnClickCallBack<ProductSimpleBean> okCallBack = null;
    private ArrayList<ProductSimpleBean> finalProductSimpleBeans = new ArrayList<>();

    /**
     * Together with pullUpLoading, records which kind of request was last started; both are set in
     * dropDownRefreshNet and read only in onSuccess.
     */
    private boolean dropDownRefresh;
    /**
     * The next page to request: reset to 1 on a refresh and advanced after each successful
     * response, so it is 2 once the first page has loaded.
     */
    private int page;
    private boolean pullUpLoading;
    /**
     * Passed unchanged with every request to scope the supplier list; set once at construction.
     */
    private String specificationId;

    private XRefreshView swipeRefreshLayout;

    private SupplierSearchPageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 构造函数
     *
     * @param context
     */
    public SupplierSearchPageDialog(Context context, String specificationId) {
        this(context, R.style.WheelDialog);
        mContext = context;
        this.specificationId = specificationId;
        supplierSelectModle = new SupplierSelectModle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setBackgroundDrawable(null);
            getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
            // Full-screen pixel size; show() later overrides it with match-parent width and
            // wrap-content height.
            setDialogMatchParent(this);
        }
        setContentView(R.layout.supplier_search_page_dialog);
        initView();
    }

    public void setDialogMatchParent(Dialog dialog) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        float density = dm.density;
        int densityDpi = dm.densityDpi;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = width;
        lp.height = height;
        dialog.getWindow().setAttributes(lp);
    }

    private void initView() {

        llLeft = findViewById(R.id.ll_left);
        goodsSearchEt = findViewById(R.id.goods_search_et);
        rvSearchData = findViewById(R.id.rv_searchData);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);

        // The adapter and refresh view must be configured before the first request and before
        // listeners are attached to the adapter.
        initRecyclerView();
        // First load: page 1 with whatever text the search box holds.
        dropDownRefreshNet(true);
        addListener();
    }

    private void addListener() {
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SupplierSearchPageDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        goodsSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString();
                // Any edit restarts from page 1; dropDownRefreshNet re-reads the query from the
                // box rather than taking it from this callback's text.
                dropDownRefreshNet(true);
            }
        });

        primissionRequestAdapter.setOnItemClickListener(new SupplierSearchPageAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                if (position < finalProductSimpleBeans.size()) {
                    ProductSimpleBean productSimpleBean = finalProductSimpleBeans.get(position);
                    if (okCallBack != null) {
                        okCallBack.callBack(view, productSimpleBean);
                    }
                }
            }
        });

        swipeRefreshLayout.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Delays the request by 100 ms, posted on the refresh view so it runs on the UI
                // thread.
                swipeRefreshLayout.postDelayed(() -> {
                    if (swipeRefreshLayout != null) {
                        dropDownRefreshNet(true);
                    }
                }, 100);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                swipeRefreshLayout.postDelayed(() -> {
                    if (swipeRefreshLayout != null) {
                        // Load-more keeps the current page number, which already points one past
                        // the last page received.
                        dropDownRefreshNet(false);
                    }
                }, 100);
            }
        });

    }

    public void setOKButton(OnClickCallBack<ProductSimpleBean> callBack) {
        okCallBack = callBack;
    }

    private void dropDownRefreshNet(boolean isDropDow) {
        if (isDropDow) {
            // A refresh resets to page 1 so its response replaces the list; load-more leaves page
            // alone.
            this.page = 1;
            dropDownRefresh = true;
            pullUpLoading = false;
        } else {
            dropDownRefresh = false;
            pullUpLoading = true;
        }
        // requireNonNull throws if the box has no Editable; trimming means leading or trailing
        // spaces do not change the query.
        getSupplierData(Objects.requireNonNull(goodsSearchEt.getText()).toString().trim());
    }

    private void loadFinish() {
        if (swipeRefreshLayout != null) {
            // Stops both indicators because one handler serves refresh and load-more; it is called
            // on success, on an error code and on failure.
            swipeRefreshLayout.stopRefresh();
            swipeRefreshLayout.stopLoadMore();
        }
    }

    /**
     * @param query
     * @description: 請求供应商数据
     */
    private void getSupplierData(String query) {
        // Requests the current page with 20 records per page.
        supplierSelectModle.getLatestSupplierDialog(page, 20, specificationId, 1, query, new OnResponseCallback<ErpResponseEntity<List<SupplierBean>>>() {
            @Override
            public void onSuccess(ResponseEntity<ErpResponseEntity<List<SupplierBean>>> responseEntity) throws Exception {
                // Runs first, so the spinner stops even when the code is not 100 or the page comes
                // back empty.
                loadFinish();
                if (responseEntity.getCode() == 100) {
                    ArrayList<ProductSimpleBean> content = conversionObjectList(responseEntity.getContent().getRecords());
                    // Refresh case: the new page replaces the list, and page is set to 1 so the
                    // increment below makes it 2.
                    if (!pullUpLoading || dropDownRefresh) {
                        page = 1;
                        finalProductSimpleBeans = content;
                    } else if (page > 1) {
                        if (content == null || content.size() < 1) {
                            ToastUtils.show("没有更多数据了！");
                            return;
                        } else {
                            finalProductSimpleBeans.addAll(content);
                        }
                    }
                    page++;
                    // The adapter receives the whole accumulated list each time, not only the new
                    // page.
                    primissionRequestAdapter.setListData(finalProductSimpleBeans);
                } else {
                    // Non-100 codes keep the current list and page number.
                    ToastUtils.show(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean hideErrorMsg) throws Exception {
                ToastUtils.show(e.getMessage());
                loadFinish();
            }
        });
    }

    /**
     * Maps supplier name and supplier id onto ProductSimpleBean, keeping the input order; the
     * input must be non-null, and an empty list gives an empty result.
     */
    public ArrayList<ProductSimpleBean> conversionObjectList(List<SupplierBean> ParticipatorList) {
        ArrayList<ProductSimpleBean> pesonList = new ArrayList<>();
        for (int i = 0; i < ParticipatorList.size(); i++) {
            ProductSimpleBean participator = new ProductSimpleBean();
            participator.setName(ParticipatorList.get(i).getSupplierName());
            participator.setId(ParticipatorList.get(i).getSupplierId());
            pesonList.add(participator);
        }
        return pesonList;
    }

    private void initRecyclerView() {
        //适配器
        primissionRequestAdapter = new SupplierSearchPageAdapter(mContext);
        rvSearchData.setHasFixedSize(true);
        rvSearchData.setNestedScrollingEnabled(false);
        rvSearchData.setFocusable(false);
        rvSearchData.setAdapter(primissionRequestAdapter);
        rvSearchData.setLayoutManager(new LinearLayoutManager(mContext));

        swipeRefreshLayout.setCustomHeaderView(new SmileyHeaderView(mContext));
        swipeRefreshLayout.setPinnedTime(100);
        swipeRefreshLayout.setMoveForHorizontal(true);
        // Turns on pull-up and automatic load-more, which is what raises onLoadMore.
        swipeRefreshLayout.setPullLoadEnable(true);
        swipeRefreshLayout.setAutoLoadMore(true);
        NoMoreDataFooterView footerView = new NoMoreDataFooterView(mContext);
        // Footer the adapter shows at the end of the list.
        primissionRequestAdapter.setCustomLoadMoreView(footerView);
        swipeRefreshLayout.enableReleaseToLoadMore(false);
        swipeRefreshLayout.enableRecyclerViewPullUp(true);
        swipeRefreshLayout.enablePullUpWhenLoadCompleted(true);
        // Layout shown in place of the list when it has no items.
        swipeRefreshLayout.setEmptyView(R.layout.common_no_content);
    }

    @Override
    public void show() {
        super.show();
        if (getWindow() != null) {
            // Runs after super.show(), which calls onCreate on first display, so this match-parent
            // width and wrap-content height replace the full-screen size.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Receives the clicked view and item; the returned boolean is not read here.
     */
    public interface OnClickCallBack<T> {
        boolean callBack(View view, T t);
    }

}
