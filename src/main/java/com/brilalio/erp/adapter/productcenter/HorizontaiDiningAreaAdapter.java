/*
 * Binds each goods item into an item_dining_area1 cell that shows its preview image and name.
 */
package com.brilalio.erp.adapter.productcenter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.Goods;
import com.brilalio.erp.utils.ImageManager;

import java.util.List;

public class HorizontaiDiningAreaAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {
    public HorizontaiDiningAreaAdapter(List<Goods> data) {
        super(R.layout.item_dining_area1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        ImageView imageView = helper.getView(R.id.mImageView);
        // A null preview URL or a null name is replaced by an empty string before it reaches
        // ImageManager or setText.
        String urlStr = item.getPreviewImageURL() == null ? "" : item.getPreviewImageURL();
        ImageManager.loadUrlImage(mContext, urlStr, imageView);
        helper.setText(R.id.mTextView, item.getName() != null ? item.getName() : "");
    }
}
