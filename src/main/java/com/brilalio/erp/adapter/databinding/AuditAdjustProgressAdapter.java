/*
 * Renders an audit progress timeline for a stock adjustment, one row per AuditProgressBean held in
 * a list the adapter and its view holders share. setData or addData replaces or extends that list
 * and triggers a full rebind. ListViewHolder.bind then resets each recycled row and restyles it:
 * row 0 as the applicant, later rows by auditor and status code, and the connecting line by the
 * next row's status. A row's comma-separated image URLs fill a nested three-column grid, and
 * tapping an image opens the photo browser at that index.
 */
package com.brilalio.erp.adapter.databinding;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.PhotoBrowserActivity;
import com.brilalio.erp.adapter.audit.UpdateLocationAdapter;
import com.brilalio.erp.bean.audit.AuditProgressBean;
import com.brilalio.erp.databinding.ItemStockAdjustProgressBinding;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.TimeUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class AuditAdjustProgressAdapter extends BaseDataBindingAdapter<AuditAdjustProgressAdapter.ListViewHolder, ItemStockAdjustProgressBinding> {
    /**
     * Starts null, so getItemCount reports 0 until setData is called; bind and getNextItem read
     * this same list.
     */
    private List<AuditProgressBean> gData;
    private Activity                context;

    public AuditAdjustProgressAdapter(Activity context) {
        this.context = context;
    }

    public void setData(List<AuditProgressBean> dataList) {
        this.gData = dataList;
        notifyDataSetChanged();
    }

    public List<AuditProgressBean> getData() {
        return gData;
    }

    /**
     * setData must run first, because gData starts null and addAll on it would throw.
     */
    public void addData(List<AuditProgressBean> dataList) {
        this.gData.addAll(dataList);
        notifyDataSetChanged();
    }

    public AuditProgressBean getItemData(int position) {
        // An empty list or a position at or past the end yields a fresh empty bean instead of
        // null.
        if (gData.size() > 0 && position < gData.size()) {
            return gData.get(position);
        }
        return new AuditProgressBean();
    }

    @Override
    public ListViewHolder getViewHolder(View itemView, OnItemClickListener onItemClickListener) {
        // Wraps the binding the base class inflated, so the holder reaches the row views through
        // it.
        return new ListViewHolder(mBinding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        holder.bind(position);
        // Applies the changes bind made right away, instead of on the next frame, so the row is
        // drawn with this position's data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return gData == null ? 0 : gData.size();
    }

    /**
     * Copies the URL list into an array, as startPreview takes one, and opens the preview at the
     * given index with the default image as placeholder.
     */
    private void MyImageClick(int position, List<String> imgInfos) {
        String[] imgUrls = new String[imgInfos.size()];
        for (int i = 0; i < imgInfos.size(); i++) {
            imgUrls[i] = imgInfos.get(i);
        }
        PhotoBrowserActivity.startPreview(context, position, imgUrls, R.drawable.global_img_default, false);
    }

    @Override
    protected int setLayout() {
        return R.layout.item_stock_adjust_progress;
    }

    public class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private       ItemStockAdjustProgressBinding binding;
        private final OnItemClickListener            onItemClickListener;

        ListViewHolder(ItemStockAdjustProgressBinding itemView, OnItemClickListener onItemClickListener) {
            super(itemView.getRoot());
            binding = itemView;
            this.onItemClickListener = onItemClickListener;
        }

        /**
         * Holders are recycled, so each visibility, alpha, image and text is set here for this
         * position, or it would keep a previous row's state.
         */
        private void bind(int position) {
            AuditProgressBean bean = gData.get(position);
            // Hidden by default, so a row without images never shows a grid left from an earlier
            // binding.
            binding.llRv.setVisibility(View.GONE);
            if (!BaseUtil.isEmpty(bean.getAuditImageURLs())) {
                binding.llRv.setVisibility(View.VISIBLE);
                UpdateLocationAdapter adapter = new UpdateLocationAdapter(context);
                binding.recyclerView.setHasFixedSize(true);
                binding.recyclerView.setNestedScrollingEnabled(false);
                binding.recyclerView.setFocusable(false);
                binding.recyclerView.setAdapter(adapter);
                // Three columns, so five images fill one full row and two cells of a second.
                GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
                binding.recyclerView.setLayoutManager(layoutManager);
                adapter.setOnItemClickLisetener(new UpdateLocationAdapter.OnItemClickLisetener() {
                    @Override
                    public void onItemClickListener(View v, int position) {
                        //放大查看图片
                        List<String> data = adapter.getListData();
                        String[] imgUrls = new String[data.size()];
                        for (int i = 0; i < data.size(); i++) {
                            imgUrls[i] = data.get(i);
                        }
                        // The tapped index opens the preview on the same image, because the array
                        // is built from the adapter's list in the same order.
                        PhotoBrowserActivity.startPreview(context, position, imgUrls, R.mipmap.loading, false);
                    }
                });
                String auditImageURLs = bean.getAuditImageURLs();
                if (auditImageURLs != null) {
                    String[] split = auditImageURLs.split(",");
                    List<String> lis = new ArrayList();
                    Collections.addAll(lis, split);
                    // distinct keeps the first of each repeated URL in order, so "a,b,a" becomes
                    // [a, b] and the grid shows no duplicate images.
                    List<String> collect = lis.stream().distinct().collect(Collectors.toList());
                    adapter.setListData(collect);
                }
            }

            // 先将所有控件设置为正常状态
            UserHelper.setAlphaView(binding.ivApplicantHead, 1f);
            UserHelper.setAlphaView(binding.viewLine, 1f);
            // Row 0 replaces this avatar with the applicant image, so it is reset here first.
            binding.ivApplicantHead.setImageResource(R.mipmap.ic_avatar_more);
            binding.ivCheckStatus.setImageResource(R.mipmap.ic_check_complete);
            binding.ivCheckStatus.setVisibility(View.VISIBLE);

            // The last row has no later step to connect to; INVISIBLE keeps the line's space, so
            // the row height stays the same.
            if (position == getData().size() - 1) {
                binding.viewLine.setVisibility(View.INVISIBLE);
            } else {
                binding.viewLine.setVisibility(View.VISIBLE);
            }

            // null for the last row, which takes the dimmed-line branch below.
            AuditProgressBean nextItem = getNextItem(position);
            // Row 0 is always shown as the applicant, whatever its status, and skips the
            // handler-name logic below.
            if (position == 0) {
                binding.ivApplicantHead.setImageResource(R.mipmap.applicant_head);
                if (!BaseUtil.isEmpty(bean.getAuditor())) {
                    binding.tvApplyRole.setText(bean.getAuditor() + "(发起申请)");
                } else {
                    binding.tvApplyRole.setText("(发起申请)");
                }
            } else {
                if (!BaseUtil.isEmpty(bean.getAuditor())) {
                    binding.tvApplyRole.setText(bean.getAuditor());
                    // An empty status leaves only the auditor name and the full-opacity defaults
                    // from the reset above.
                    String status = bean.getStatus();
                    if (!BaseUtil.isEmpty(status)) {
                        if (status.equals("0")) { // 未审核
                            // Status "0" replaces the auditor name with the pending label, hides
                            // the check icon and dims the avatar.
                            binding.tvApplyRole.setText("多人审批(待处理)");
                            binding.ivCheckStatus.setVisibility(View.GONE);
                            UserHelper.setAlphaView(binding.ivApplicantHead, 0.5f);
                        } else if (status.equals("1")) { // 未通过
                            binding.tvApplyRole.setText(bean.getAuditor() + "(审核驳回)");
                            binding.ivCheckStatus.setImageResource(R.mipmap.ic_check_refuse);
                        } else if (status.equals("2")) { // 审核通过
                            UserHelper.changeTextColor(binding.tvApplyRole, bean.getAuditor(),
                                    "(审核通过)", context.getResources().getColor(R.color.app_market_color));
                        } else if (status.equals("3")) { // 标记核实中
                            UserHelper.changeTextColor(binding.tvApplyRole, bean.getAuditor(),
                                    "(标记核实中)", context.getResources().getColor(R.color.app_market_color));
                        }
                        // 设置连接线的状态
                        if (ObjectUtils.isNotEmpty(nextItem) && nextItem.getStatus() != null && !nextItem.getStatus().equals("0")) {
                            // The line stays fully opaque only when a next row exists and has a
                            // non-null status other than "0"; otherwise it is dimmed to half.
                            UserHelper.setAlphaView(binding.viewLine, 1f);
                        } else {
                            UserHelper.setAlphaView(binding.viewLine, 0.5f);
                        }
                    }
                } else {
                    // A row with no auditor is treated the same as a pending one, and its line is
                    // dimmed as well.
                    binding.tvApplyRole.setText("多人审批(待处理)");
                    binding.ivCheckStatus.setVisibility(View.GONE);
                    UserHelper.setAlphaView(binding.ivApplicantHead, 0.5f);
                    UserHelper.setAlphaView(binding.viewLine, 0.5f);
                }

                if (BaseUtil.isEmpty(bean.getHandlerName())) {
                    binding.tvAuditors.setVisibility(View.GONE);
                } else {
                    binding.tvAuditors.setVisibility(View.VISIBLE);
                    binding.tvAuditors.setText(bean.getHandlerName());
                }
            }

            if (BaseUtil.isEmpty(bean.getAuditRemark())) {
                binding.tvApplyRoleCriticism.setVisibility(View.GONE);
            } else {
                binding.tvApplyRoleCriticism.setVisibility(View.VISIBLE);
                binding.tvApplyRoleCriticism.setText(bean.getAuditRemark());
            }

            if (!BaseUtil.isEmpty(bean.getAuditTime())) {
                // auditTime must be a numeric epoch value; a non-numeric string makes
                // Long.parseLong throw NumberFormatException during binding.
                binding.tvApplyTime.setText(TimeUtils.timestampDate1(Long.parseLong(bean.getAuditTime())));
            }
        }

        private AuditProgressBean getNextItem(int position) {
            // Returns null instead of throwing when the position is the last one.
            if ((position + 1) < getData().size()) {
                return getData().get(position + 1);
            } else {
                return null;
            }
        }

        @Override
        public void onClick(View v) {
            // Reports the layout position, then records the click through the analytics helper.
            onItemClickListener.onItemClick(v, getLayoutPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }


}
