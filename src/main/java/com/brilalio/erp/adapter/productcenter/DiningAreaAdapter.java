/*
 * Binds each Goods to an item_dining_area row, loading its preview image and showing its name.
 */
package com.brilalio.erp.adapter.productcenter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.Goods;
import com.brilalio.erp.utils.ImageManager;

import java.util.List;

public class DiningAreaAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {
    public DiningAreaAdapter( List<Goods> data) {
        super(R.layout.item_dining_area, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        ImageView mImageView = helper.getView(R.id.mImageView);
        // The preview URL is passed as returned, without the null-to-empty swap the category
        // adapters do.
        ImageManager.loadUrlImage(mContext, item.getPreviewImageURL(), mImageView);
        helper.setText(R.id.mTextView, item.getName());
    }
}
