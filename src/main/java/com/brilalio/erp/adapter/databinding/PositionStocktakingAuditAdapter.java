/*
 * Lists stocktaking difference records for audit, showing for each row its creator type, a status
 * colour, create and audit times, a selection icon and pass/reject buttons. The two permission
 * flags are read once from SharePreferenceUtil in the constructor, so a change in permissions only
 * takes effect in a new adapter. Rows with status "0" become selectable and show the audit bar
 * when the user holds either permission. Every other status keeps a non-clickable select icon and
 * a hidden bar. Clicks from views wired in the layout reach the listener with the row's layout
 * position, and selection is read from each item's isSelected flag, which this adapter never
 * writes.
 */
package com.brilalio.erp.adapter.databinding;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.datacenter.StocktakingDifferencePagesRespVO;
import com.brilalio.erp.databinding.ItemPositionStocktakingAuditBinding;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.erp.utils.TimeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @Description 库位盘点申请
 */
public class PositionStocktakingAuditAdapter extends BaseDataBindingAdapter<PositionStocktakingAuditAdapter.ListViewHolder, ItemPositionStocktakingAuditBinding> {
    private List<StocktakingDifferencePagesRespVO> gData;
    private Activity context;
    /**
     * Shows the pass button for each row; it is read once at construction.
     */
    private boolean permissionPass;
    /**
     * Shows the reject button for each row; it is read once at construction.
     */
    private boolean permissionReject;
    /**
     * Derived from the two flags above: the audit bar needs at least one of them.
     */
    private boolean isHasAuditPermission;//是否有审核权限

    public PositionStocktakingAuditAdapter(Activity context) {
        this.context = context;
        permissionPass = SharePreferenceUtil.getInstense().getKeyValuePermission("STOCKTAKING_DIFFERENCE_PASS");
        permissionReject = SharePreferenceUtil.getInstense().getKeyValuePermission("STOCKTAKING_DIFFERENCE_REJECT");

        // True when either pass or reject permission is granted, false only when both are missing.
        if (permissionPass || permissionReject){
            isHasAuditPermission = true;
        }else {
            isHasAuditPermission = false;
        }

    }

    public void setData(List<StocktakingDifferencePagesRespVO> data) {
        // Stores the caller's list directly; addData later appends into that same list.
        this.gData = data;
        notifyDataSetChanged();
    }

    public List<StocktakingDifferencePagesRespVO> getData() {
        return gData;
    }

    public void addData(List<StocktakingDifferencePagesRespVO> data) {
        this.gData.addAll(data);
        notifyDataSetChanged();
    }

    public StocktakingDifferencePagesRespVO getItemData(int position) {
        // Empty list or out-of-range position returns a new empty record, e.g. position 4 in a
        // 4-item list.
        if (gData.size() > 0 && position < gData.size()) {
            return gData.get(position);
        } else {
            return new StocktakingDifferencePagesRespVO();
        }
    }

    @Override
    public ListViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
        // Builds the holder from the base class's mBinding field, not from the view argument.
        return new ListViewHolder(mBinding,onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        holder.bind(position);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return gData == null?0:gData.size();
    }

    public class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemPositionStocktakingAuditBinding binding;
        private final OnItemClickListener onItemClickListener;

        ListViewHolder(ItemPositionStocktakingAuditBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        private void bind(int position) {
            StocktakingDifferencePagesRespVO item = gData.get(position);

            binding.setBean(item);

            // userType 1 is labelled 仓运通 and every other value is labelled 后台.
            if (item.getUserType()==1){
                binding.tvType.setText("类型：仓运通");//userType：创建人属于的那个子环境(1表示店仓，其他属于后台)之一
            }else {
                binding.tvType.setText("类型：后台");
            }

            // Every view is reset to the non-pending state before the status check, because a
            // recycled holder may still show the previous row's pending controls.
            binding.llAudit.setVisibility(View.GONE);
            binding.cardAuditPass.setVisibility(permissionPass?View.VISIBLE:View.GONE);// 审核通过
            binding.cardAuditReject.setVisibility(permissionReject?View.VISIBLE:View.GONE);// 审核拒绝

            binding.ivSelect.setVisibility(View.GONE);
            binding.ivNoclickSelect.setVisibility(View.VISIBLE);

            // Only pending rows swap the inactive icon for the clickable select icon, and the
            // audit bar also depends on isHasAuditPermission.
            if ("0".equals(item.getAuditStatus())){
                binding.llAudit.setVisibility(isHasAuditPermission?View.VISIBLE:View.GONE);

                binding.ivSelect.setVisibility(View.VISIBLE);
                binding.ivNoclickSelect.setVisibility(View.GONE);

                binding.tvAuditStatusStr.setTextColor(context.getResources().getColor(R.color.color_special_offer));//待审核
            }else  if ("2".equals(item.getAuditStatus())){
                binding.tvAuditStatusStr.setTextColor(context.getResources().getColor(R.color.red));//被驳回
            }else {
                binding.tvAuditStatusStr.setTextColor(context.getResources().getColor(R.color.color_159743));
            }

            // Both timestamps go through TimeUtils.timestampDate1 behind a fixed label.
            binding.tvCreateTime.setText("创建时间：" +TimeUtils.timestampDate1(item.getCreateTime()));
            binding.tvAuditTime.setText("审核时间：" +TimeUtils.timestampDate1(item.getAuditTime()));

            // The icon reflects the item's own selected flag, so the selection survives scrolling
            // and recycling.
            if (item.isSelected()){
                binding.ivSelect.setImageResource(R.drawable.selected_ico);
            }else {
                binding.ivSelect.setImageResource(R.drawable.un_select_ico);
            }

            // Makes this holder the click handler for the views wired to it in the layout,
            // including the select icon and the audit buttons.
            binding.setMyClick(this);

        }

        @Override
        public void onClick(View v) {
            onItemClickListener.onItemClick(v, getLayoutPosition());

            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }
    }

    @Override
    protected int setLayout() {
        // Row layout resource handed to the base class.
        return R.layout.item_position_stocktaking_audit;
    }

}
