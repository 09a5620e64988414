/*
 * Lists RoelBean entries as tappable name cells, built from item_primission_request. Checked items
 * get the emphasis background and white text, and unchecked ones the plain content background and
 * black text. Taps on the name container go through the library's child-click mechanism instead of
 * being handled here.
 */
package com.brilalio.erp.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.RoelBean;

import java.util.List;

public class PrimissionRequestAdapter extends BaseQuickAdapter<RoelBean, BaseViewHolder> {
    public PrimissionRequestAdapter(List<RoelBean> data) {
        super(R.layout.item_primission_request, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoelBean item) {
        LinearLayout llName = helper.getView(R.id.ll_name);
        TextView tvName = helper.getView(R.id.tv_name);
        // This registers ll_name for child-click callbacks on each bind, so the owning screen
        // decides what a tap does.
        helper.addOnClickListener(R.id.ll_name);
        if (!item.isCheck()){
            llName.setBackgroundColor(mContext.getResources().getColor(R.color.app_body_content_color));
            tvName.setTextColor(mContext.getResources().getColor(R.color.black));
        }else {
            llName.setBackgroundColor(mContext.getResources().getColor(R.color.app_emphasize_textColor));
            tvName.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        tvName.setText(item.getName());
    }
}
