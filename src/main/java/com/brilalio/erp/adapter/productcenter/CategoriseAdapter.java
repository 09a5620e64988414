/*
 * Single-selection category list like Categorise1Adapter, but it inflates item_new_categories, has
 * no getSelectId, and gives unselected rows the tv_F7F7F7 colour background instead of white. The
 * selection is stored in each bean's select flag. setSelect and setSelectAll change those flags
 * and refresh the whole list, so convert restyles every row.
 */
package com.brilalio.erp.adapter.productcenter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.productcenter.CategoriesByGroupBean;
import com.brilalio.erp.utils.ImageManager;

import java.util.List;

public class CategoriseAdapter extends BaseQuickAdapter<CategoriesByGroupBean, BaseViewHolder> {


    public CategoriseAdapter( List<CategoriesByGroupBean> list_categories) {
        super(R.layout.item_new_categories, list_categories);
    }

    /**
     * Clears every flag and then sets only the given row, so at most one row is selected. A
     * negative position, or one at or beyond the list size, does nothing, not even a refresh.
     */
    public void setSelect(int position) {
        if (position > 0 || position == 0) {
            if (position < getData().size()) {
                for (int i = 0; i < getData().size(); i++) {
                    getData().get(i).setSelect(false);
                }
                getData().get(position).setSelect(true);
                notifyDataSetChanged();
            }
        }
    }

    public void setSelectAll() { //所有分类置为未选中
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoriesByGroupBean item) {
        TextView item_categoried_name = helper.getView(R.id.item_categoried_name);
        View shapeBuleImg = helper.getView(R.id.shapeBuleImg);
        ImageView mImageView = (ImageView) helper.getView(R.id.mImageView);
        item_categoried_name.setText(item.getName());
        String imgUrl = "";
        // Null preview URLs become an empty string before the image load.
        if (item.getPreviewImageURL() == null) {
            imgUrl = "";
        } else {
            imgUrl = item.getPreviewImageURL();
        }
        ImageManager.loadUrlImage(mContext, imgUrl, mImageView);
        if (item.isSelect()) {
            item_categoried_name.setTextColor(Color.WHITE);
            item_categoried_name.setBackgroundResource(R.drawable.shape_blue_10);
            shapeBuleImg.setBackgroundResource(R.drawable.shape_bule_img_sort);
            item_categoried_name.getPaint().setFakeBoldText(true);
        } else {
            // Unselected rows reset every property the selected branch sets, because a recycled
            // view may still carry the selected styling.
            shapeBuleImg.setBackgroundResource(R.drawable.shape_while_img_sort);
            item_categoried_name.setTextColor(Color.BLACK);
            item_categoried_name.setBackgroundResource(R.color.tv_F7F7F7);
            item_categoried_name.getPaint().setFakeBoldText(false);
        }
    }


}
