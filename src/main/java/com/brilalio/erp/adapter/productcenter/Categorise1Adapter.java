/*
 * Shows product categories as a single-selection list. The selection is kept in each
 * CategoriesByGroupBean's select flag, not in the adapter. setSelect marks one row, setSelectAll
 * clears every row, and getSelectId reads the first marked row back. Each change calls
 * notifyDataSetChanged, so convert restyles all visible rows from the flags. Because the flags
 * live on the beans, any other holder of the same list sees the same selection.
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

public class Categorise1Adapter extends BaseQuickAdapter<CategoriesByGroupBean, BaseViewHolder> {


    public Categorise1Adapter( List<CategoriesByGroupBean> list_categories) {
        super(R.layout.item_categories1, list_categories);
    }

    /**
     * Keeps at most one row selected by clearing every flag before setting the chosen one. A
     * position outside 0..size-1, such as -1 or size, is ignored: the current selection stays and
     * the list is not refreshed.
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


    //返回第一个选中分类的id，没有选中时返回空字符串
    public String getSelectId() {
        String id = "";
        for (int i = 0; i < getData().size(); i++) {
            CategoriesByGroupBean bean = getData().get(i);
            if (bean.isSelect() == true) {
                id = bean.getId();
                break;
            }
        }
        return id;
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
        // A null preview URL is swapped for an empty string before loading, so ImageManager never
        // receives null from this adapter.
        String imgUrl = "";
        if (item.getPreviewImageURL() == null) {
            imgUrl = "";
        } else {
            imgUrl = item.getPreviewImageURL();
        }
        ImageManager.loadUrlImage(mContext, imgUrl, mImageView);
        // Both branches set the text colour, text background, image background and bold flag
        // because row views are recycled. A row that was selected before would otherwise keep
        // white bold text.
        if (item.isSelect()) {
            item_categoried_name.setTextColor(Color.WHITE);
            item_categoried_name.setBackgroundResource(R.drawable.shape_blue_10);
            shapeBuleImg.setBackgroundResource(R.drawable.shape_bule_img_sort);
            item_categoried_name.getPaint().setFakeBoldText(true);
        } else {
            shapeBuleImg.setBackgroundResource(R.drawable.shape_while_img_sort);
            item_categoried_name.setTextColor(Color.BLACK);
            item_categoried_name.setBackgroundResource(R.color.white);
            item_categoried_name.getPaint().setFakeBoldText(false);
        }
    }


}
