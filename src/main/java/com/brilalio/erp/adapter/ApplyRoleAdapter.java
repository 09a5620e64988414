/*
 * Lists the audit records of a role application, one row per WorkflowTaskRecordBean, showing the
 * handler with the result, an optional remark and the time.
 */
package com.brilalio.erp.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.WorkflowTaskRecordBean;
import com.brilalio.erp.utils.BaseUtil;

import java.util.List;

public class ApplyRoleAdapter extends BaseQuickAdapter<WorkflowTaskRecordBean, BaseViewHolder> {
    public ApplyRoleAdapter(List<WorkflowTaskRecordBean> data) {super(R.layout.item_apply_role, data);}

    @Override
    protected void convert(BaseViewHolder helper, WorkflowTaskRecordBean item) {
        TextView tv_apply_role = helper.getView(R.id.tv_apply_role);
        View divider = helper.getView(R.id.mView);
        TextView tv_apply_time = helper.getView(R.id.tv_apply_time);
        TextView tv_apply_role_criticism = helper.getView(R.id.tv_apply_role_criticism);

        // The divider is hidden on the last row and whenever the list has at most one item, so it
        // only separates one record from the next.
        int count = getData().size();
        if (count > 1) {
            if (count - 1 == helper.getAdapterPosition()) {
                divider.setVisibility(View.INVISIBLE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
        } else {
            divider.setVisibility(View.INVISIBLE);
        }
        if (!BaseUtil.isEmpty(item.getHandlerName())) {
            tv_apply_role.setText(item.getHandlerName());
            // Only status "2" counts as approved. Any other status, including an empty one, gets
            // the rejected suffix. A missing handler name leaves the label empty.
            if (!BaseUtil.isEmpty(item.getStatus()) && TextUtils.equals(item.getStatus(), "2")) {
                tv_apply_role.setText(item.getHandlerName() + "(审核通过)");
            } else {
                tv_apply_role.setText(item.getHandlerName() + "(审核驳回)");
            }
        } else {
            tv_apply_role.setText("");
        }
        // The remark line, with its prefix, appears only when a remark exists.
        if (BaseUtil.isEmpty(item.getAuditRemark())) {
            tv_apply_role_criticism.setVisibility(View.GONE);
        } else {
            tv_apply_role_criticism.setVisibility(View.VISIBLE);
            tv_apply_role_criticism.setText("批语：" + item.getAuditRemark());
        }
        // An empty time leaves whatever text the view already had.
        if (!BaseUtil.isEmpty(item.getCreateDateTime())) {
            tv_apply_time.setText(item.getCreateDateTime());
        }
    }
}
