/*
 * Shows a full-width dialog anchored to the bottom of the screen that lists one product
 * specification's stock across shops, under a header with the product's image, name, specification
 * and main-stock quantity. The constructor sets up the window. builder() then inflates the layout
 * and binds the shared list to the adapter. setList() fills the header and starts the per-shop
 * request, whose results are copied into that list before the adapter is notified. builder() must
 * run before setList(), since the views, list and adapter are created there.
 */
package com.brilalio.erp.dialong;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.audit.ShopSumStockAdapter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.OtherShopQuantityBean;
import com.brilalio.erp.bean.customize.OtherShopStockCustomizeBean;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.mvvp.model.ProductListModel;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ShopSumStockDialog {

    private Context context;
    private Dialog dialog;
    private Window dialogWindow;
    protected SharePreferenceUtil sharePreferenceUtil;
    private RecyclerView recyclerView;
    private ShopSumStockAdapter adapter;

    private List<OtherShopQuantityBean> lists;
    private ProductListModel productListModel;
    ImageView popCancle;

    ImageView itemProductImg;
    TextView tvName;
    TextView tvSpecificationName;
    TextView tvQuantity;


    public ShopSumStockDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.Custom_Dialog_Style);
        // The title bar is removed so the inflated layout is the whole dialog content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Clearing the decor padding and using a transparent background lets the layout reach the
        // screen edges instead of sitting inside the default dialog frame.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawable(null);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        // Width is forced to match the screen while height follows the content, so the sheet spans
        // the full width at the bottom.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);


        // The preferences supply the main stock name shown in the header quantity label.
        sharePreferenceUtil = new SharePreferenceUtil(context);
        productListModel = new ProductListModel();
    }

    public ShopSumStockDialog builder() {

        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_shop_sum_stock, null ,false);

        recyclerView = view.findViewById(R.id.recycler_view);

        popCancle = view.findViewById(R.id.pop_cancle);

        itemProductImg = view.findViewById(R.id.item_product_img);
        tvName = view.findViewById(R.id.name);
        tvSpecificationName = view.findViewById(R.id.specificationName);
        tvQuantity = view.findViewById(R.id.quantity);

        // 定义Dialog布局和参数
        dialog.setContentView(view);

        // The list must exist before initRecyclerView(), because the adapter is built around this
        // same instance.
        lists = new ArrayList<>();


        initRecyclerView();


        // Closing happens before the click is reported to the tracking helper.
        popCancle.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        return this;
    }

    /**
     * 商品规格查询所有店库存
     */
    public void getOtherShopQuantity(String productBasicSpecificationId){

        // The request runs through the model, and the dialog reacts only in the callback.
        productListModel.getOtherShopQuantity(productBasicSpecificationId,new OnResponseCallback<List<OtherShopQuantityBean>>() {
            @Override
            public void onSuccess( ResponseEntity<List<OtherShopQuantityBean>> response ) throws Exception {

                // Only code 100 counts as success; any other code shows the server message as a
                // toast.
                if(response.getCode() == 100){
                    // Clearing first makes a repeated request replace the rows rather than append
                    // to them.
                    lists.clear();
                    if(adapter != null){
                        // The adapter holds this same list, so after changing it in place the
                        // adapter must be notified for the rows to redraw.
                        lists.addAll(response.getContent());
                        adapter.notifyDataSetChanged();


                    }

                }else{
                    ToastUtils.show(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean netWorkError) throws Exception {
                // Transport and parsing failures both surface as a toast with the exception
                // message.
                ToastUtils.show(e.getMessage());
            }
        });
    }

    private void initRecyclerView() {
        // The adapter receives the list by reference, which is why the callback adds rows to it
        // instead of replacing it.
        adapter = new ShopSumStockAdapter(lists);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    public void setList(OtherShopStockCustomizeBean otherShopStockCustomizeBean){
        // The stock request starts even if the header views are not yet inflated.
        getOtherShopQuantity(otherShopStockCustomizeBean.getProductBasicSpecificationId());

        // A null tvName means builder() has not run, so the header update is skipped.
        if(tvName != null){
            // An empty preview URL falls back to the loading drawable.
            if(!BaseUtil.isEmpty(otherShopStockCustomizeBean.getProductPreviewImageURL()))
                Glide.with(context).load(otherShopStockCustomizeBean.getProductPreviewImageURL()).into(itemProductImg);
            else
                Glide.with(context).load(R.drawable.img_loading).into(itemProductImg);
            tvName.setText(otherShopStockCustomizeBean.getProductName());
            tvSpecificationName.setText(otherShopStockCustomizeBean.getSpecificationName());
            // The label prefixes the quantity with the main stock name from preferences.
            tvQuantity.setText(String.format("%s库存: %s",sharePreferenceUtil.getMainStockName(),DataHepler.subZeroAndDot(otherShopStockCustomizeBean.getSupplierShopQuantity(), 6)));
        }
    }

    /**
     * This overrides the bottom gravity set in the constructor.
     */
    public ShopSumStockDialog setGravity(int gravity) {
        dialogWindow.setGravity(gravity);
        return this;
    }

    public ShopSumStockDialog setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
        return this;
    }

    public ShopSumStockDialog dismiss() {
        dialog.dismiss();
        return this;
    }

    public void show() {
        dialog.show();
    }



}
