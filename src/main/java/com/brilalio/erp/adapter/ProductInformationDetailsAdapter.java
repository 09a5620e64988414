/*
 * Binds each ProductSpecificationBean into the include_product_details row, showing its
 * specification name, weight, unit and split specification name, and registers the three action
 * views so that BaseQuickAdapter's item-child click listener receives their taps.
 */
package com.brilalio.erp.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.ProductSpecificationBean;

import java.util.List;

public class ProductInformationDetailsAdapter extends BaseQuickAdapter<ProductSpecificationBean, BaseViewHolder> {


    public ProductInformationDetailsAdapter(@Nullable List<ProductSpecificationBean> data) {
        super(R.layout.include_product_details, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ProductSpecificationBean item) {

        // The group view is set visible on every bind, so a row's visibility never depends on what
        // was set on it before it was recycled.
        helper.getView(R.id.group).setVisibility(View.VISIBLE);

        helper.addOnClickListener(R.id.tv_unpack).addOnClickListener(R.id.tv_edit).addOnClickListener(R.id.tv_delect);

        helper.setText(R.id.specificationName,item.getSpecificationName())
                .setText(R.id.weight,String.valueOf(item.getWeight()))
                .setText(R.id.unit,item.getUnit())
                .setText(R.id.splitSpecificationName,item.getSplitSpecificationName());



    }
}
