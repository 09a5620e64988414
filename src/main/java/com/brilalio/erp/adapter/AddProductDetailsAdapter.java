/*
 * Binds each ProductDetailsBean to one row of the item_add_product_details layout through
 * BaseQuickAdapter. For each row it loads the preview image from its URL and fills the name,
 * factory, brand, area, category and merchant type texts. It shows a size line only when all three
 * dimensions are present.
 */
package com.brilalio.erp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.ProductDetailsBean;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.ImageManager;

import java.util.List;

public class AddProductDetailsAdapter extends BaseQuickAdapter<ProductDetailsBean, BaseViewHolder> {


    public AddProductDetailsAdapter(List<ProductDetailsBean> data) {
        super(R.layout.item_add_product_details,data);

    }


    @Override
    protected void convert(BaseViewHolder helper, ProductDetailsBean item) {
        ImageView productPreviewImageURL = helper.getView(R.id.productPreviewImageURL);
        ImageManager.loadUrlImage(mContext,item.getProductPreviewImageURL(),productPreviewImageURL);
        helper.setText(R.id.name,item.getName())
              .setText(R.id.factoryName, item.getFactoryName())
              .setText(R.id.brandName,item.getBrandName())
              .setText(R.id.areaName,item.getAreaName())
              .setText(R.id.categoryName,item.getCategoryName())
                .setText(R.id.productMerchantTypeName,item.getProductMerchantTypeName());

            // The size text needs all of length, width and height, so 10, 5 and 2 show as "10  X
            // 5  X  2". If any of them is empty the text is cleared, so a recycled row never keeps
            // an earlier product's size.
            if (!BaseUtil.isEmpty(item.getLength()) && !BaseUtil.isEmpty(item.getWidth()) && !BaseUtil.isEmpty(item.getHeight())){
                helper.setText(R.id.tv_length,item.getLength()+"  X  "+item.getWidth()+"  X  "+item.getHeight());
            }else {
                helper.setText(R.id.tv_length,"");
            }

    }
}
