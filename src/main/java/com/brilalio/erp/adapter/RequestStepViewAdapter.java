/*
 * Shows each permission request as a list row with its shop, creation time, requested roles and
 * reason, followed by a vertical trail of audit steps. The adapter rebuilds the trail on every
 * bind. It inflates one sub-view per audit record into a container and sets each step's dot
 * drawable, status text and status color from that record's audit status.
 */
package com.brilalio.erp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.CaseRoleAuditBean;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateUtil;

import java.util.Date;
import java.util.List;

public class RequestStepViewAdapter extends BaseQuickAdapter<CaseRoleAuditBean, BaseViewHolder> {
    public RequestStepViewAdapter(List<CaseRoleAuditBean> data) {
        // The item_request_step layout supplies the four tv_* fields and the mLinearLayout
        // container that receives the audit steps.
        super(R.layout.item_request_step, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseRoleAuditBean item) {
        // getDateTime is read as epoch milliseconds. Only a null reason is turned into an empty
        // string; a null shop name or null roles would print as "null".
        helper.setText(R.id.tv_store, "门店：" + item.getShopName())
                .setText(R.id.tv_create_time, "创建时间：" + DateUtil.sdfs.format(new Date(item.getDateTime())))
                .setText(R.id.tv_request_authorize, "申请权限：" + item.getApplyRoles())
                .setText(R.id.tv_request_reason, "申请理由：" + (item.getApplyReason() == null ? "" : item.getApplyReason()));
        // 动态添加组件
        LinearLayout linearLayout = helper.getView(R.id.mLinearLayout);
        // Rows are recycled, so steps added for an earlier item must be cleared first, or they
        // would pile up under this item.
        linearLayout.removeAllViews();
        List<CaseRoleAuditBean.AuditRecordsBean> auditRecords = item.getAuditRecords();
        // If BaseUtil.isEmptyList reports no records, the container stays empty after the clear
        // above.
        if (!BaseUtil.isEmptyList(auditRecords)) {
            for (int i = 0; i < auditRecords.size(); i++) {
                View view = View.inflate(mContext, R.layout.include_requeststepview, null);
                linearLayout.addView(view);
                TextView mTextView = view.findViewById(R.id.mTextView);
                ImageView mImageView = view.findViewById(R.id.mImageView);
                TextView tvAuditName = view.findViewById(R.id.tvAuditName);
                TextView tvStatus = view.findViewById(R.id.tvStatus);
                // Only the first step hides mTextView; with three records, steps two and three
                // show it.
                if (i == 0) {
                    mTextView.setVisibility(View.GONE);
                } else {
                    mTextView.setVisibility(View.VISIBLE);
                }
                String statu;
                // Status "0" means pending (gray) and "1" means rejected (red). Any other value,
                // null included, falls to approved (green).
                if ("0".equals(auditRecords.get(i).getAuditStatus())) {
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.actionsheet_gray));
                    mImageView.setImageResource(R.drawable.shape_role_gre_10dp);
                    statu = "待审核";
                } else if ("1".equals(auditRecords.get(i).getAuditStatus())) {
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                    mImageView.setImageResource(R.drawable.shape_role_reb_10dp);
                    statu = "审核驳回";
                } else {
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.tv_green));
                    mImageView.setImageResource(R.drawable.shape_role_green_10dp);
                    statu = "审核通过";
                }
                tvStatus.setText(statu);
                tvAuditName.setText(auditRecords.get(i).getAuditName());
            }
        }
    }
}
