/*
 * Binds a list of products to rows showing name, preview image and a nested list of the product's
 * specifications. It forwards taps on a specification's stock-check or quantity button to one
 * SpecificationItemClickListener. Each convert call builds a fresh
 * CheckStockProductLitsItemDetaliAdapter for that row and attaches a child-click handler to it, so
 * specification taps flow from the child adapter through this class to the registered listener.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.utils.BaseUtil;

import java.util.ArrayList;

public class CheckStockProductListAdapter extends BaseAdapter<ProductBean> {


    /**
     * Holds the specification adapter created by the most recent convert call, so it refers only
     * to the last bound row's instance.
     */
    private CheckStockProductLitsItemDetaliAdapter productLitsItemDetaliAdapter;
    /**
     * Receives specification button taps; while it is null, those taps are ignored.
     */
    private SpecificationItemClickListener specificationItemClickListener;

    public CheckStockProductListAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
    }


    /**
     * Keeps the caller's list itself rather than a copy, so later addData calls append into that
     * same list; null input is ignored and the current rows stay.
     */
    public void setData(ArrayList<ProductBean> data){
        if (data != null) {
            mDatas = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends to the held list and redraws every row; mDatas is dereferenced directly, so a list
     * must already be held.
     */
    public void addData(ArrayList<ProductBean> data){
        if (data != null) {
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the held list cast to ArrayList, or a new empty list when none is held; changes to
     * that new list do not reach the adapter.
     */
    public ArrayList<ProductBean> getData(){
        if (mDatas!=null){
            return (ArrayList<ProductBean>) mDatas;
        }else {
            return new ArrayList<>();
        }
    }


    @Override
    public void convert(final BaseViewHolder holder, final ProductBean bean) {
        final ImageView productImage = holder.getView(R.id.item_product_img);
        TextView productName = holder.getView(R.id.item_product_name);
        productName.setText(bean.getProductName());
        // Falls back to the loading drawable when the URL is empty, which also replaces any image
        // left in a recycled row.
        if (!BaseUtil.isEmpty(bean.getProductPreviewImageURL())) {
            Glide.with(mContext).load(bean.getProductPreviewImageURL()).into(productImage);
        }else {
            Glide.with(mContext).load(R.drawable.img_loading).into(productImage);
        }

        RecyclerView specificationList = holder.getView(R.id.ll_product_specification);
        if (bean !=null && bean.getSpecifications() !=null){
            productLitsItemDetaliAdapter = new CheckStockProductLitsItemDetaliAdapter(bean.getSpecifications(),bean);
            // Nested scrolling is turned off so the inner specification list does not scroll on
            // its own inside the outer list.
            specificationList.setNestedScrollingEnabled(false);
            specificationList.setLayoutManager(new LinearLayoutManager(mContext));
            specificationList.setAdapter(productLitsItemDetaliAdapter);
            // Taps on child views registered by the specification adapter arrive here with the
            // specification's position within this row.
            productLitsItemDetaliAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()){
                        case R.id.cv_check_stock:
                            if (specificationItemClickListener==null){
                                return;
                            }
                            SpecificationBean item = (SpecificationBean) adapter.getItem(position);
                            // Specifications without a basic specification id are skipped, so the
                            // listener only gets items with a non-empty id.
                            if (item==null || BaseUtil.isEmpty(item.getProductBasicSpecificationId())){
                                return;
                            }
                            specificationItemClickListener.checkStock(view,item);
                            break;
                        case R.id.cv_quantity:
                            if (specificationItemClickListener==null){
                                return;
                            }
                            SpecificationBean item1 = (SpecificationBean) adapter.getItem(position);
                            if (item1==null || BaseUtil.isEmpty(item1.getProductBasicSpecificationId())){
                                return;
                            }
                            specificationItemClickListener.seeQuantity(view,item1);
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            // Detaching the adapter clears specifications a recycled row may still show from an
            // earlier product.
            specificationList.setAdapter(null);
        }
    }


    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
    }

    public void setSpecificationItemClickListener(SpecificationItemClickListener specificationItemClickListener){
        this.specificationItemClickListener = specificationItemClickListener;
    }


    /**
     * Callbacks for the two buttons on each specification row, each given the tapped view and its
     * specification.
     */
    public interface SpecificationItemClickListener{
        void checkStock(View view, SpecificationBean bean);
        void seeQuantity(View view, SpecificationBean bean);
    }

}
