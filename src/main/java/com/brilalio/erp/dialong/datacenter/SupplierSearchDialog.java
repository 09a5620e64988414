/*
 * Shows a bottom-anchored supplier picker: a search box whose text is sent to
 * SupplierSelectModle.getSupplierList, and each returned supplier becomes a ProductSimpleBean
 * (name and id) listed in a RecyclerView. The list is fetched once with an empty query when the
 * view is built, then again after every edit of the search box. finalProductSimpleBeans is the
 * shared state: the response handler refills it, and the row-click handler reads it by position to
 * hand the chosen item to the callback set through setOKButton. Tapping ll_left dismisses the
 * dialog.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.datacenter.SalesCenterScreenAdapter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ProductSimpleBean;
import com.brilalio.erp.bean.SupplierBean;
import com.brilalio.erp.mvvp.model.SupplierSelectModle;
import com.brilalio.erp.views.ClearEditText;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商搜索条件对话框
 */
public class SupplierSearchDialog extends Dialog {

    /**
     * Set only by the public constructor; the window-size lookup and the layout manager both read
     * it.
     */
    private Context mContext;

    private LinearLayout llLeft;
    private ClearEditText goodsSearchEt;
    private RecyclerView rvSearchData;

    private SalesCenterScreenAdapter primissionRequestAdapter;

    private SupplierSelectModle supplierSelectModle;
    /**
     * Null until setOKButton is called, so row clicks before then do nothing.
     */
    private OnClickCallBack<ProductSimpleBean> okCallBack = null;
    /**
     * The same list object is refilled on each successful response and passed to the adapter, so
     * click positions index the latest results.
     */
    private ArrayList<ProductSimpleBean> finalProductSimpleBeans = new ArrayList<>();

    private SupplierSearchDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 构造函数
     *
     * @param context
     */
    public SupplierSearchDialog(Context context) {
        this(context, R.style.WheelDialog);
        mContext = context;
        supplierSelectModle = new SupplierSelectModle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setBackgroundDrawable(null);
            getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
            // Sizes the window to the full screen in pixels; show() later replaces this with
            // match-parent width and wrap-content height.
            setDialogMatchParent(this);
        }
        setContentView(R.layout.supplier_search_dialog);
        initView();
    }

    public void setDialogMatchParent(Dialog dialog) {
        // Reads raw display pixels, e.g. a 1080x2340 screen gives lp.width 1080 and lp.height
        // 2340.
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

        // Creates the adapter, which the row-click listener below is attached to, so it has to run
        // first.
        initRecyclerView();

        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SupplierSearchDialog.this.dismiss();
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
                // Each edit starts a new request with the full, untrimmed box text; clearing the
                // box sends an empty string.
                getSupplierData(trim);
            }
        });

        primissionRequestAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions at or past the current list size are ignored rather than read.
                if (position < finalProductSimpleBeans.size()) {
                    ProductSimpleBean productSimpleBean = finalProductSimpleBeans.get(position);
                    if (okCallBack != null) {
                        okCallBack.callBack(view, productSimpleBean);
                    }
                }
            }
        });
        // Initial load with an empty name filter.
        getSupplierData("");
    }

    public void setOKButton(OnClickCallBack<ProductSimpleBean> callBack) {
        okCallBack = callBack;
    }

    /**
     * @param supplierName
     * @description: 請求供应商数据
     */
    private void getSupplierData(String supplierName) {
        supplierSelectModle.getSupplierList(supplierName, new OnResponseCallback<List<SupplierBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<SupplierBean>> responseEntity) throws Exception {
                // Code 100 is the only value treated as success; any other code shows the server's
                // message and leaves the shown list as it was.
                if (responseEntity.getCode() == 100) {
                    List<SupplierBean> content = responseEntity.getContent();
                    // Clearing before refilling makes each response replace the results rather
                    // than extend them; an empty content list leaves the picker empty.
                    finalProductSimpleBeans.clear();
                    for (int i = 0; i < content.size(); i++) {
                        ProductSimpleBean productSimpleBean = new ProductSimpleBean();
                        productSimpleBean.setName(content.get(i).getSupplierName());
                        productSimpleBean.setId(content.get(i).getId());
                        finalProductSimpleBeans.add(productSimpleBean);
                    }
                    primissionRequestAdapter.setNewData(finalProductSimpleBeans);
                } else {
                    ToastUtils.show(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean hideErrorMsg) throws Exception {
                // Network or parsing failures show the exception message and keep the previous
                // list.
                ToastUtils.show(e.getMessage());
            }
        });
    }

    private void initRecyclerView() {
        //适配器
        primissionRequestAdapter = new SalesCenterScreenAdapter(new ArrayList<ProductSimpleBean>());
        rvSearchData.setHasFixedSize(true);
        rvSearchData.setNestedScrollingEnabled(false);
        rvSearchData.setFocusable(false);
        rvSearchData.setAdapter(primissionRequestAdapter);
        rvSearchData.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void show() {
        // On the first call super.show() runs onCreate, so this setLayout is applied after
        // setDialogMatchParent, and its wrap-content height is what remains.
        super.show();
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Receives the clicked view and the selected item; the returned boolean is not read here, and
     * the dialog stays open unless the callback dismisses it.
     */
    public interface OnClickCallBack<T> {
        boolean callBack(View view, T t);
    }

}
