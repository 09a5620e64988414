/*
 * Renders goods groups as rows, with the selected group drawn in blue on white and the rest in
 * black on the phone_bg colour. Selection lives in each group bean's select flag. setSelect makes
 * one index the only selected group, setSelectAll clears every flag, and both redraw the whole
 * list so that convert repaints each row.
 */
package com.brilalio.erp.adapter.productcenter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.productcenter.CategoriesByGroupBean;

import java.util.List;

/**
 * 商品分组左变头部
 */

public class GoodsHeadersAdapter extends BaseQuickAdapter<CategoriesByGroupBean.GroupsBean, BaseViewHolder> {

    public GoodsHeadersAdapter(List<CategoriesByGroupBean.GroupsBean> data) {
        super(R.layout.item_header_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoriesByGroupBean.GroupsBean item) {
        TextView textView = helper.getView(R.id.item_goods_tv);
        textView.setText(item.getName());
        // The flag is read at bind time, so changing it without a notify leaves the old colours on
        // screen.
        if (item.isSelect()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.blue));
            textView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.black));
            textView.setBackgroundColor(mContext.getResources().getColor(R.color.phone_bg));
        }
    }

    public void setSelect(int select_index) {
        // Negative or out-of-range indexes return without touching any flag or refreshing, so a
        // bad index leaves the current selection in place.
        if (select_index > 0 || select_index == 0) {
            if (select_index < getData().size()) {
                for (int i = 0; i < getData().size(); i++) {
                    getData().get(i).setSelect(false);
                }
                getData().get(select_index).setSelect(true);
                notifyDataSetChanged();
            }
        }
    }

    public void setSelectAll() {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        notifyDataSetChanged();
    }

}
