/*
 * Bottom-anchored dialog for searching providers by name and handing the chosen one to the caller.
 * onCreate sizes the window, inflates the layout and wires the views. Every text change in the
 * search field, plus an initial empty search, calls SupplierSelectModle.getProviderList. A
 * successful response refills finalProductSimpleBeans as id/name beans and gives that list to the
 * adapter. Tapping a child view in a row looks up the bean at that position in the same list and
 * passes it to the callback set through setOKButton.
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
import com.brilalio.erp.bean.datacenter.ProviderVO;
import com.brilalio.erp.mvvp.model.SupplierSelectModle;
import com.brilalio.erp.views.ClearEditText;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ProviderSearchDialog extends Dialog {
    private ClearEditText goodsSearchEt;
    private LinearLayout llLeft;
    private RecyclerView rvSearchData;
    /**
     * 搜索结果的adapter
     */
    private SalesCenterScreenAdapter primissionRequestAdapter;
    private Context mContext;
    /**
     * Stays null until setOKButton is called; a row tap with no callback set does nothing.
     */
    private OnClickCallBack<ProductSimpleBean> okCallBack = null;
    /**
     * Shared between the response handler, which refills it, and the row-tap handler, which
     * indexes it by adapter position.
     */
    private ArrayList<ProductSimpleBean> finalProductSimpleBeans = new ArrayList<>();
    private SupplierSelectModle supplierSelectModle;

    /**
     * Sets only the theme; the public constructor sets mContext and the model, which
     * setDialogMatchParent and getProviderList need.
     */
    private ProviderSearchDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ProviderSearchDialog(Context context) {
        this(context, R.style.WheelDialog);
        mContext = context;
        supplierSelectModle = new SupplierSelectModle();
    }

    /**
     * Window changes come before setContentView, and initView must follow it because it finds
     * views in the inflated layout.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setBackgroundDrawable(null);
            getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
            // Called inside the null check because setDialogMatchParent uses getWindow without
            // checking it.
            setDialogMatchParent(ProviderSearchDialog.this);
        }
        setContentView(R.layout.supplier_search_dialog);
        initView();
    }


    /**
     * 让dialog的宽度和高度跟手机屏幕一样
     *
     * @param dialog
     */
    public void setDialogMatchParent(Dialog dialog) {
        // Reads the display size through mContext, so it needs the public constructor to have run.
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();

        manager.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;         // 屏幕宽度（像素）
        int height = dm.heightPixels;       // 屏幕高度（像素）
        float density = dm.density;         // 屏幕密度
        int densityDpi = dm.densityDpi;     // 屏幕密度dpi
        // Sets the window to the full screen size in pixels; a 1080×2340 screen gives lp.width
        // 1080 and lp.height 2340.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = width;//设置宽度
        lp.height = height;//设置高度
        dialog.getWindow().setAttributes(lp);
    }


    /**
     * initRecyclerView must run before the item-click listener is set, because that is where
     * primissionRequestAdapter is created.
     */
    private void initView() {
        llLeft = (LinearLayout) findViewById(R.id.ll_left);
        goodsSearchEt = (ClearEditText) findViewById(R.id.goods_search_et);
        rvSearchData = (RecyclerView) findViewById(R.id.rv_searchData);
        goodsSearchEt.setHint("请输入入驻商名称");
        initRecyclerView();
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog, then reports the click to the Sensors analytics
                // auto-tracker.
                ProviderSearchDialog.this.dismiss();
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
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, so each keystroke sends its own request with the full
                // current text; clearing the field sends an empty key.
                final String key = editable.toString();
                getProviderList(key);
            }
        });

        primissionRequestAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Ignores any position past the current list size.
                if (position < finalProductSimpleBeans.size()) {
                    ProductSimpleBean productSimpleBean = finalProductSimpleBeans.get(position);
                    if (okCallBack != null) {
                        // The boolean that the callback returns is not used here.
                        okCallBack.callBack(view, productSimpleBean);
                    }
                }
            }
        });

        // An empty key fills the list as soon as the dialog is created, before anything is typed.
        getProviderList("");

    }

    public void setOKButton(OnClickCallBack<ProductSimpleBean> okCallBack) {
        this.okCallBack = okCallBack;
    }


    private void getProviderList(String key) {
        supplierSelectModle.getProviderList(key, new OnResponseCallback<List<ProviderVO>>() {
            @Override
            public void onSuccess(ResponseEntity<List<ProviderVO>> data) throws Exception {
                // Only response code 100 updates the list; any other code shows the server's
                // message as a toast and leaves the list as it was.
                if (data.getCode() == 100) {
                    List<ProviderVO> entity = data.getContent();
                    // Cleared before refilling so the list holds only the latest response; an
                    // empty content list leaves it empty.
                    finalProductSimpleBeans.clear();
                    for (int i = 0; i < entity.size(); i++) {
                        ProductSimpleBean bean = new ProductSimpleBean();
                        bean.setName(entity.get(i).getName());
                        bean.setId(entity.get(i).getId());
                        finalProductSimpleBeans.add(bean);
                    }
                    // The adapter is given the same list object that row taps index, so adapter
                    // positions match indexes in finalProductSimpleBeans.
                    primissionRequestAdapter.setNewData(finalProductSimpleBeans);
                } else {
                    ToastUtils.show(data.getMessage());
                }

            }

            @Override
            public void onFailure(Throwable e, boolean errorStatus) throws Exception {
                // A failed request shows the exception message and leaves the current list
                // unchanged.
                ToastUtils.show(e.getMessage());
            }
        });
    }


    private void initRecyclerView() {
        // Starts with an empty list so the view has an adapter before the first response arrives.
        primissionRequestAdapter = new SalesCenterScreenAdapter(new ArrayList<>());
        rvSearchData.setHasFixedSize(true);
        rvSearchData.setNestedScrollingEnabled(false);
        rvSearchData.setFocusable(false);
        rvSearchData.setAdapter(primissionRequestAdapter);
        rvSearchData.setLayoutManager(new LinearLayoutManager(mContext));
    }

    public void show() {
        // super.show triggers onCreate on the first show, so the layout set below comes after the
        // full-screen size set there.
        super.show();
        if (getWindow() != null) {
            // Replaces the window height with WRAP_CONTENT, so the dialog is full width but only
            // as tall as its content.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * click的回调事件监听交给每个界面去自己完成。
     */
    public interface OnClickCallBack<T> {
        /**
         * 回调当前的view对象
         *
         * @param view
         * @param newEntity
         */
        boolean callBack(View view, T newEntity);
    }

}
