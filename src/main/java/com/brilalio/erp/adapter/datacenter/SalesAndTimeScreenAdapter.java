/*
 * Lists screening options as tappable name cells whose colours show whether each option is
 * selected. Clicks on the cell container are registered as child clicks with BaseQuickAdapter, so
 * the child-click handler set on the adapter receives them and decides how the selection changes.
 */
package com.brilalio.erp.adapter.datacenter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.datacenter.SalesAndTimeScreenBean;

import java.util.List;

public class SalesAndTimeScreenAdapter extends BaseQuickAdapter<SalesAndTimeScreenBean, BaseViewHolder> {

    public SalesAndTimeScreenAdapter(List<SalesAndTimeScreenBean> permissionRequests) {
        super(R.layout.item_primission_request, permissionRequests);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesAndTimeScreenBean item) {
        LinearLayout llName = helper.getView(R.id.ll_name);
        TextView tvName = helper.getView(R.id.tv_name);
        helper.addOnClickListener(R.id.ll_name);

        // Sets both the background and the text colour in each branch so a recycled cell never
        // keeps the other state's colours.
        if (!item.isSelect()){
            llName.setBackgroundColor(mContext.getResources().getColor(R.color.app_body_content_color));
            tvName.setTextColor(mContext.getResources().getColor(R.color.black));
        }else {
            llName.setBackgroundColor(mContext.getResources().getColor(R.color.app_emphasize_textColor));
            tvName.setTextColor(mContext.getResources().getColor(R.color.white));
        }

        tvName.setText(item.getName());
    }
}
