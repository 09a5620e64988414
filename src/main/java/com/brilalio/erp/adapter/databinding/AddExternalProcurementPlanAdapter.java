/*
 * Shows ShopCartBean items for a plan in a RecyclerView built on BaseDataBindingAdapter, which
 * takes its layout id from setLayout and its holders from getViewHolder. Callers fill the list
 * with setData, extend it with addData, and can hide the last purchase price on every row. Taps on
 * a row's llEditPrice, llEditGitNum, llLastPurchasePrice and llMinPrice areas, and on its bound
 * click handler, go to one OnItemClickListener with the row position. A tap on the product area
 * opens the specification detail screen directly. Analytics click tracking is reported after each
 * handled tap, except for the bound click handler.
 */
package com.brilalio.erp.adapter.databinding;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.SpecificationDetailActivity;
import com.brilalio.erp.activity.datacenter.PhotoBrowserActivity;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.databinding.ItemAddExternalPlanBinding;
import com.brilalio.zdkworklib.listener.OnMultiClickListener;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class AddExternalProcurementPlanAdapter extends BaseDataBindingAdapter<AddExternalProcurementPlanAdapter.ListViewHolder, ItemAddExternalPlanBinding> {

    /**
     * Null until setData runs; getItemCount treats null as an empty list.
     */
    private List<ShopCartBean> gData;
    private Activity context;
    /**
     * Copied into every bean at bind time so the item layout can read it through the bound bean.
     */
    private boolean hideLastPurchasePrice;

    public AddExternalProcurementPlanAdapter(Activity context) {
        this.context = context;
    }

    public void setData(List<ShopCartBean> dataList) {

        // The caller's list is stored without copying, so a later addData appends into that same
        // list object.
        this.gData = dataList;
        notifyDataSetChanged();
    }

    public void hideLastPurchasePrice(boolean hide) {
        // notifyDataSetChanged rebinds every visible row, and each rebind writes the new flag into
        // its bean.
        hideLastPurchasePrice = hide;
        notifyDataSetChanged();
    }

    public List<ShopCartBean> getData() {
        return gData;
    }


    /**
     * Requires an earlier setData with a non-null list, since this calls addAll on gData.
     */
    public void addData(List<ShopCartBean> dataList) {
        gData.addAll(dataList);
        notifyDataSetChanged();
    }


    public ShopCartBean getItemData(int position) {
        // Out-of-range positions yield a blank ShopCartBean, and an empty list returns one for
        // every position, so position 0 of an empty list also gets a blank bean.
        if (gData.size() > 0 && position < gData.size()) {
            return gData.get(position);
        } else {
            return new ShopCartBean();
        }
    }


    @Override
    protected int setLayout() {
        return R.layout.item_add_external_plan;
    }

    @Override
    public ListViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
        // The view argument is not used; the holder wraps the inherited mBinding, which must hold
        // the binding inflated for this same view when the base class calls this method.
        return new ListViewHolder(mBinding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ListViewHolder binding, int groupPosition) {

        // The parameter named binding is the holder, and binding.binding is its data-binding
        // object.
        binding.bind(groupPosition);
        binding.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {

        return (gData == null) ? 0 : gData.size();
    }

    /**
     * Copies the URL list into an array in the same order and opens PhotoBrowserActivity at
     * currentIndex, with global_img_default as the placeholder image.
     */
    private void MyImageClick(int currentIndex, List<String> groupsIds) {
        String[] mImgUrl_big = new String[groupsIds.size()];
        for (int j = 0; j < groupsIds.size(); j++) {
            mImgUrl_big[j] = groupsIds.get(j);

        }
        PhotoBrowserActivity.startPreview(context, currentIndex, mImgUrl_big,
                R.drawable.global_img_default, false);
    }


    public class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemAddExternalPlanBinding binding;
        private final OnItemClickListener onItemClickListener;


        ListViewHolder(ItemAddExternalPlanBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        private void bind(int position) {
            ShopCartBean bean = gData.get(position);
            // The flag is written into the bean before setBean so the binding sees the current
            // value when it evaluates.
            bean.setHideLastPurchasePrice(hideLastPurchasePrice);
            binding.setBean(bean);
            // The position is captured when the row is bound, so the listener receives that index
            // even if rows shift without a rebind; the listener tells the tapped areas apart by
            // the view it receives.
            binding.llEditPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ObjectUtils.isNotEmpty(onItemClickListener)) {
                        onItemClickListener.onItemClick(v, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            binding.llEditGitNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ObjectUtils.isNotEmpty(onItemClickListener)) {
                        onItemClickListener.onItemClick(v, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            binding.llLastPurchasePrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ObjectUtils.isNotEmpty(onItemClickListener)) {
                        onItemClickListener.onItemClick(v, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            binding.llMinPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ObjectUtils.isNotEmpty(onItemClickListener)) {
                        onItemClickListener.onItemClick(v, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Product taps bypass the listener and open SpecificationDetailActivity, passing the
            // product and specification ids in a fresh SpecificationBean under the key
            // specificationBean.
            binding.llProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SpecificationDetailActivity.class);
                    SpecificationBean specificationBean = new SpecificationBean();
                    specificationBean.setProductId(bean.getProductId());//产品id
                    specificationBean.setSpecificationId(bean.getProductSpecificationId());//规格Id
                    intent.putExtra("specificationBean", specificationBean);
                    context.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Handlers bound through setMyClick go to the same listener, and no analytics tracking
            // call is made here.
            binding.setMyClick(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (ObjectUtils.isNotEmpty(onItemClickListener)) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }

        @Override
        public void onClick(View v) {
            // Unlike the bind-time handlers, this calls the listener without a null check, so
            // onItemClickListener must be set wherever this holder is registered as a click
            // listener; it reports getLayoutPosition rather than the bind-time index.
            onItemClickListener.onItemClick(v, getLayoutPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }


    }

}
