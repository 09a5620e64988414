/*
 * Shows a list of products. Each row has a name, a preview image loaded by Glide, an edit card
 * shown only with the PRODUCT_BASIC_INFO_UPDATE permission, and a nested RecyclerView of the
 * product's specifications. Each bind builds a fresh ProductLitsItemDetaliAdapter for that row and
 * wires its callbacks to the one SpecificationItemClickListener held here. Any callback that fires
 * while no listener is set is dropped. The main stock name is read once at construction and passed
 * to every nested adapter.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.productcenter.Activity_EditProductInfo;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.helper.IntentDispose;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class ProductListAdapter extends BaseAdapter<ProductBean> {

    /**
     * Receives specification actions from all rows. Each forwarding method reads this field when
     * the event fires, so a listener set after binding still takes effect.
     */
    private SpecificationItemClickListener specificationItemClickListener;
    /**
     * Cached in the constructor, so a later change to the stored value is not seen until a new
     * adapter is created.
     */
    private String mainStockName = "";
    /**
     * Reassigned on every convert call, so it refers to the nested adapter of the row bound last,
     * not to any particular product.
     */
    private ProductLitsItemDetaliAdapter productLitsItemDetaliAdapter;


    public ProductListAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
        mainStockName = new SharePreferenceUtil(mContext).getMainStockName();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list appear
     * here. A null argument is ignored and leaves the current data and display as they were.
     */
    public void setData(ArrayList<ProductBean> data) {
        if (data != null) {
            this.mDatas = data;
            this.notifyDataSetChanged();
        }
    }

    /**
     * Appends to the held list, which after setData is the caller's own list, then redraws the
     * whole list. Null is ignored.
     */
    public void addData(ArrayList<ProductBean> data) {
        if (data != null) {
            this.mDatas.addAll(data);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Returns the held list itself, so callers edit the adapter's data directly. When none is
     * held, a new empty list is returned that is not attached to the adapter.
     */
    public ArrayList<ProductBean> getData() {
        if (this.mDatas != null) {
            return (ArrayList<ProductBean>) this.mDatas;
        }
        return new ArrayList<>();
    }


    @Override
    public void convert(BaseViewHolder holder, ProductBean bean) {
        ImageView mHead = holder.getView(R.id.item_product_img);
        TextView textView = holder.getView(R.id.item_product_name);
        CardView mCardView = holder.getView(R.id.card_editProduct);
        textView.setText(bean.getProductName());

        // When the URL is reported empty, the img_loading drawable is loaded instead, so the
        // recycled ImageView always gets a new image.
        if (!BaseUtil.isEmpty(bean.getProductPreviewImageURL())) {
            Glide.with(mContext).load(bean.getProductPreviewImageURL()).into(mHead);
        } else {
            Glide.with(mContext).load(R.drawable.img_loading).into(mHead);
        }

        // The click listener below is attached either way, but while the card is GONE it cannot be
        // tapped.
        mCardView.setVisibility(SharePreferenceUtil.getInstense().getKeyValuePermission("PRODUCT_BASIC_INFO_UPDATE") ? View.VISIBLE : View.GONE);
        mCardView.setOnClickListener(view -> {
            // A product without specifications has no productBasicInfoId to pass, so the tap does
            // nothing. Otherwise the id comes from the first specification: specs [A, B] open the
            // editor with A's productBasicInfoId.
            if (bean.getSpecifications() == null || bean.getSpecifications().isEmpty()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("productBasicInfoId", bean.getSpecifications().get(0).getProductBasicInfoId());
            IntentDispose.startActivity(mContext, Activity_EditProductInfo.class, bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        //设置父布局的recycleView
        RecyclerView productSpecification = holder.getView(R.id.ll_product_specification);
        // With no specification list, the nested adapter is cleared so a recycled row does not
        // keep showing another product's specifications, and no callbacks are wired.
        if (bean == null || bean.getSpecifications() == null) {
            productSpecification.setAdapter(null);
            return;
        }
        //设置适配器
        productLitsItemDetaliAdapter = new ProductLitsItemDetaliAdapter(bean.getSpecifications(), bean, mainStockName);
        productSpecification.setNestedScrollingEnabled(false);//禁止滑动
        productSpecification.setLayoutManager(new LinearLayoutManager(mContext));
        productSpecification.setAdapter(productLitsItemDetaliAdapter);
        productLitsItemDetaliAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only taps on the main-stock view are handled. The specification is read from the
            // nested adapter at the tapped position and is forwarded only when its
            // productBasicSpecificationId is non-empty.
            if (view.getId() == R.id.ll_item_main_stock) {
                if (specificationItemClickListener == null) {
                    return;
                }
                final SpecificationBean item = (SpecificationBean) adapter.getItem(position);
                if (item == null || BaseUtil.isEmpty(item.getProductBasicSpecificationId())) {
                    return;
                }
                specificationItemClickListener.onItemChildClickListener(item.getProductBasicSpecificationId(), bean, item);
            }
        });
        // Each method below passes one nested-adapter event on to the outer listener unchanged,
        // except itemClick, which replaces the position.
        productLitsItemDetaliAdapter.setSpecificationItemClickListener(new ProductLitsItemDetaliAdapter.SpecificationItemClickListener() {
            @Override
            public void editNum(View view, SpecificationBean itemdata) {
                if (specificationItemClickListener == null) {
                    return;
                }
                specificationItemClickListener.editNum(view, itemdata);
            }

            @Override
            public void addNum(View view, SpecificationBean itemdata) {
                if (specificationItemClickListener == null) {
                    return;
                }
                specificationItemClickListener.addNum(view, itemdata);
            }

            @Override
            public void subNum(View view, SpecificationBean itemdata) {
                if (specificationItemClickListener == null) {
                    return;
                }
                specificationItemClickListener.subNum(view, itemdata);
            }

            @Override
            public void editPurchaseCycle(View view, SpecificationBean itemdata) {
                if (specificationItemClickListener == null) {
                    return;
                }
                specificationItemClickListener.editPurchaseCycle(view, itemdata);
            }

            @Override
            public void editBufferQuantity(View view, SpecificationBean itemdata) {
                if (specificationItemClickListener == null) {
                    return;
                }
                specificationItemClickListener.editBufferQuantity(view, itemdata);
            }

            @Override
            public void editThresholdValue(View view, SpecificationBean itemdata) {
                if (specificationItemClickListener == null) {
                    return;
                }
                specificationItemClickListener.editThresholdValue(view, itemdata);
            }

            @Override
            public void itemClick(SpecificationBean itemBean, int productPosition) {
                if (specificationItemClickListener == null) {
                    return;
                }
                // The productPosition given by the nested adapter is ignored. The outer row's
                // current layout position is reported instead, for example 3 for the fourth
                // product row.
                specificationItemClickListener.itemClick(itemBean, holder.getLayoutPosition());
            }

            @Override
            public void showDialogExpectedPrice(View view, SpecificationBean itemdata) {
                if (specificationItemClickListener == null) {
                    return;
                }
                specificationItemClickListener.showDialogExpectedPrice(view, itemdata);
            }

            @Override
            public void editSalesPrice(View view, SpecificationBean itemdata) {
                if (specificationItemClickListener == null) {
                    return;
                }
                specificationItemClickListener.editSalesPrice(view, itemdata);
            }

            @Override
            public void currentStock(View view, ProductBean bean1, SpecificationBean itemdata) {
                if (specificationItemClickListener == null) {
                    return;
                }
                specificationItemClickListener.currentStock(view, bean1, itemdata);
            }

            @Override
            public void specialOfferPrice(View view, ProductBean bean1, SpecificationBean itemdata) {
                if (specificationItemClickListener == null) {
                    return;
                }
                specificationItemClickListener.specialOfferPrice(view, bean1, itemdata);
            }
        });
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
    }


    /**
     * One listener serves every row, and passing null silences all forwarded events.
     */
    public void setSpecificationItemClickListener(SpecificationItemClickListener listListener) {
        this.specificationItemClickListener = listListener;
    }


    /**
     * Each callback receives the SpecificationBean from the nested adapter, and currentStock and
     * specialOfferPrice also receive the owning ProductBean.
     */
    public interface SpecificationItemClickListener {

        void editNum(View view, SpecificationBean itemdata);//修改当前销售规格的‘存’

        void addNum(View view, SpecificationBean itemdata);//添加当前销售规格的‘存’

        void subNum(View view, SpecificationBean itemdata);//减少当前销售规格的‘存’

        void editPurchaseCycle(View view, SpecificationBean itemdata);//更新采购周期

        void editBufferQuantity(View view, SpecificationBean itemdata);//更新采购零单量

        void editThresholdValue(View view, SpecificationBean itemdata);//更新底货阈值

        void itemClick(SpecificationBean itemBean, int productPosition);//item点击

        void showDialogExpectedPrice(View view, SpecificationBean itemdata);//显示录入期望采购价弹窗

        void editSalesPrice(View view, SpecificationBean itemdata);//修改销售价

        void currentStock(View view, ProductBean bean, SpecificationBean itemdata);//当前居有：查看单品库存

        void specialOfferPrice(View view, ProductBean bean, SpecificationBean itemdata);//调价：查看特价

        /**
         * Called only for taps on the main-stock view whose specification has a non-empty
         * productBasicSpecificationId. That id is passed along with the owning product and the
         * specification itself.
         */
        void onItemChildClickListener(String productBasicSpecificationId, ProductBean bean, SpecificationBean specificationBean);

    }

}
