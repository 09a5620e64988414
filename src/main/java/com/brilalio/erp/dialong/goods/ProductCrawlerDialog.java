/*
 * Shows a full-width Dialog anchored to the bottom of the screen, with a product's image, name and
 * specification above a list of per-platform prices. The constructor prepares the window.
 * builder() must run before setList, because builder() inflates the binding, creates the backing
 * list and attaches the adapter. setList turns each ProductCrawlerVO into an
 * OtherShopQuantityBean, with the platform as the shop name and the price as the quantity, and
 * refreshes the rows. It then loads the image with Glide and sets the two texts.
 */
package com.brilalio.erp.dialong.goods;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.audit.ShopSumStockAdapter;
import com.brilalio.erp.bean.OtherShopQuantityBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.productcenter.ProductCrawlerVO;
import com.brilalio.erp.databinding.DialogProductCrawlerBinding;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 各平台商品价格dialog
 */
public class ProductCrawlerDialog {

    private Context context;
    private ShopSumStockAdapter adapter;
    protected SharePreferenceUtil sharePreferenceUtil;

    private Dialog dialog;
    private Window dialogWindow;
    /**
     * Created in builder() and handed to the adapter. conversionListData clears and refills this
     * same object rather than assigning a new one.
     */
    private List<OtherShopQuantityBean> lists;
    private DialogProductCrawlerBinding mBinding;

    public ProductCrawlerDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.Custom_Dialog_Style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawable(null);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // Built on the context passed to the constructor.
        sharePreferenceUtil = new SharePreferenceUtil(context);
    }

    public ProductCrawlerDialog builder() {
        // 获取Dialog布局
        mBinding=  DataBindingUtil.inflate(LayoutInflater.from(MyApplication.getContext()), R.layout.dialog_product_crawler, null, false);
        dialog.setContentView(mBinding.getRoot());

        // Must exist before initRecyclerView, which passes it to the adapter.
        lists = new ArrayList<>();
        initRecyclerView();

        // The pop_cancle view closes the dialog and tracks the tap.
        mBinding.popCancle.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        return this;
    }

    private void initRecyclerView() {
        adapter = new ShopSumStockAdapter(lists);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.recyclerView.setAdapter(adapter);
    }

    public void setList(List<ProductCrawlerVO> data, SpecificationBean specificationBean, ProductBean productBean) {
        // Before builder() the binding is null, so the call does nothing and the data is not kept.
        if(ObjectUtils.isNotEmpty(mBinding)) {
            conversionListData(data);
            // Without a product bean the image view keeps what it showed before. With one, an
            // empty preview URL falls back to the loading drawable.
            if(productBean != null){
                if(!BaseUtil.isEmpty(productBean.getProductPreviewImageURL())){
                    Glide.with(context).load(productBean.getProductPreviewImageURL()).into(mBinding.itemProductImg);
                }else{
                    Glide.with(context).load(R.drawable.img_loading).into(mBinding.itemProductImg);
                }
            }
            // specificationBean is a precondition here: it is read without a null check, unlike
            // productBean.
            mBinding.name.setText(specificationBean.getProductName());
            mBinding.specificationName.setText(specificationBean.getSpecificationName());
        }
    }

    private void conversionListData(List<ProductCrawlerVO> data) {
        lists.clear();
        ProductCrawlerVO productCrawlerVO;
        OtherShopQuantityBean otherShopQuantityBean;
        // Three VOs give three rows in the same order. An empty list leaves the table empty after
        // the refresh.
        for(int i=0 ;i<data.size() ;i++){
            productCrawlerVO = data.get(i);
            otherShopQuantityBean = new OtherShopQuantityBean();
            otherShopQuantityBean.setShopName(productCrawlerVO.getPlatform());
            otherShopQuantityBean.setQuantity(productCrawlerVO.getPrice());
            lists.add(otherShopQuantityBean);
        }
        // A single full refresh after the loop covers both the clear and all additions.
        adapter.notifyDataSetChanged();
    }

    public ProductCrawlerDialog setGravity(int gravity) {
        dialogWindow.setGravity(gravity);
        return this;
    }

    public ProductCrawlerDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ProductCrawlerDialog dismiss() {
        dialog.dismiss();
        return this;
    }

    public void show() {
        dialog.show();
    }

}
