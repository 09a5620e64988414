/*
 * Binds a list of workflow tasks to the item_send_request layout; convert sets nothing, so each
 * row shows the layout as inflated, without item data.
 */
package com.brilalio.erp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;

import java.util.List;

public class MySendRequestAdapter extends BaseQuickAdapter<WorkflowTaskBaseBean, BaseViewHolder> {
    public MySendRequestAdapter(List<WorkflowTaskBaseBean> data) {
        super(R.layout.item_send_request,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkflowTaskBaseBean item) {

    }
}
