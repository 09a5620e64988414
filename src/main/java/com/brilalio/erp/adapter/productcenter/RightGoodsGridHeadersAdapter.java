/*
 * Shows Goods as rows with a name and a rounded image, and tracks the selected item through each
 * Goods' own selected flag, so the selection lives in the data list rather than in the adapter.
 */
package com.brilalio.erp.adapter.productcenter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.Goods;
import com.brilalio.erp.helper.glide.GlideLoadImageUtils;

import java.util.List;

public class RightGoodsGridHeadersAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    // 设置选中的position
    public void setSelect(int select) {
        // Only indexes from 0 to size-1 are applied, and others are ignored. For example, with 4
        // items select(4) changes nothing, while select(2) clears every flag and then marks item
        // 2.
        if (select > 0 || select == 0) {
            if (select < getData().size()) {
                for (int i = 0; i < getData().size(); i++) {
                    getData().get(i).setSelected(false);
                }
                getData().get(select).setSelected(true);
                notifyDataSetChanged();
            }
        }
    }

    // 获取选中的position
    public int getSelect() {
        // Returns the first selected index, or 0 when none is selected, so "nothing selected" and
        // "first item selected" look the same.
        int a = 0;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelected()) {
                a = i;
                break;
            }
        }

        return a;
    }

    /**
     * Clears every selection flag despite the method name.
     */
    public void setSelectAll(){
        for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setSelected(false);
        }

        notifyDataSetChanged();
    }

    public RightGoodsGridHeadersAdapter(List<Goods> data) {
        super(R.layout.item_goods_new, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Goods item) { //每次设置数据的时候会调用这个方法
        TextView mTextView = helper.getView(R.id.item_goods_tv);
        ImageView imageView = helper.getView(R.id.item_goods_img);
        mTextView.setText(item.getName());
        helper.getView(R.id.mLinearLayout);

        // Uses a corner radius argument of 2 and shows the loading drawable until the image
        // arrives.
        GlideLoadImageUtils.loadRoundImage(mContext, item.getPreviewImageURL(), imageView, 2, R.drawable.img_loading);
    }
}
