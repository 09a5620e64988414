/*
 * Keeps a reference to the caller's list of AuditWorkflowCodeBean and draws each bean as an
 * inflated item_audit_work_flow_code cell. The click handler is attached once per holder when it
 * is created, while the icon, name and badge are reset on every bind. getItemData turns the
 * position a listener receives back into its bean.
 */
package com.brilalio.erp.adapter.audit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.audit.AuditWorkflowCodeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of audit workflows: icon, name and a red badge with the number waiting (hidden at 0). A tap
 * on a cell (R.id.ll_stock_audit) goes to the listener with the cell's position.
 */
public class AuditWorkFlowCodeAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private final Context mContext;
    /**
     * Starts empty so the grid can be shown before any data arrives.
     */
    private List<AuditWorkflowCodeBean> mDatas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClickListener(View view, int position);
    }

    public AuditWorkFlowCodeAdapter(Context context) {
        mContext = context;
    }

    /** Keeps the list itself, so later changes to it show after a notify. */
    public void setListData(List<AuditWorkflowCodeBean> list) {
        mDatas = list;
        notifyDataSetChanged();
    }

    public AuditWorkflowCodeBean getItemData(int position) {
        return mDatas.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_audit_work_flow_code, parent, false));
        // Attached once per holder rather than on each bind. The position is read at tap time, so
        // it stays right after items move, and NO_POSITION (a row on its way out) is dropped.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) onItemClickListener.onItemClickListener(v, position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        AuditWorkflowCodeBean bean = mDatas.get(position);
        ((ImageView) holder.getView(R.id.iv_audit_icon)).setImageResource(bean.getImgResources());
        ((TextView) holder.getView(R.id.tv_audit_name)).setText(bean.getWorkflowName());
        TextView tvNum = holder.getView(R.id.tv_audit_num);
        // A count of 0 or less hides the badge; any positive count shows it.
        tvNum.setVisibility(bean.getAuditNum() > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 collapse: 5 shows "5", 120 shows "99+".
        tvNum.setText(bean.getAuditNum() > 99 ? "99+" : String.valueOf(bean.getAuditNum()));
    }

    @Override
    public int getItemCount() {
        // setListData(null) is allowed: the count then becomes 0, so nothing is bound from the
        // null list.
        return mDatas == null ? 0 : mDatas.size();
    }
}
