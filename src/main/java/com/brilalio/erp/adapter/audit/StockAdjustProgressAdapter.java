/*
 * Draws an approval progress timeline. Each AuditProgressBean becomes one step with an avatar, a
 * status icon, role text, handler names, a remark, a time and an optional grid of audit images.
 * The first row is the applicant. Later rows pick their text, icon and dimming from the auditor
 * and the status code, and the opacity of the connecting line depends on the next item's status,
 * read through getNextItem. Image URLs arrive as one comma-separated string, are de-duplicated and
 * are shown through a nested UpdateLocationAdapter whose clicks open a photo browser.
 */
package com.brilalio.erp.adapter.audit;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.PhotoBrowserActivity;
import com.brilalio.erp.bean.audit.AuditProgressBean;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.TimeUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 类似购物的商品上架一样的进度样式
 */
public class StockAdjustProgressAdapter extends BaseQuickAdapter<AuditProgressBean, BaseViewHolder> {


    public StockAdjustProgressAdapter(List<AuditProgressBean> data) {
        super(R.layout.item_stock_adjust_progress, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditProgressBean item) {

        TextView applyRoleTv = helper.getView(R.id.tv_apply_role);
        View lineView = helper.getView(R.id.view_line);
        ImageView applicantHeadIv = helper.getView(R.id.iv_applicant_head);
        ImageView checkStatusIv = helper.getView(R.id.iv_checkStatus);
        TextView applyTimeTv = helper.getView(R.id.tv_apply_time);
        TextView tvAuditors = helper.getView(R.id.tv_auditors);
        TextView applyRoleCriticismTv = helper.getView(R.id.tv_apply_role_criticism);//评论内容
        RelativeLayout ll_rv = helper.getView(R.id.ll_rv);
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);

        // Hidden by default so that a recycled row from an item with images does not keep showing
        // them.
        ll_rv.setVisibility(View.GONE);

        if (!BaseUtil.isEmpty(item.getAuditImageURLs())) {

            ll_rv.setVisibility(View.VISIBLE);
            // A new inner adapter and grid layout manager are created on every bind of a row that
            // has images.
            final UpdateLocationAdapter adapter = new UpdateLocationAdapter(mContext);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setFocusable(false);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            adapter.setOnItemClickLisetener(new UpdateLocationAdapter.OnItemClickLisetener() {
                @Override
                public void onItemClickListener(View view, int position) {
                    // Read from the inner adapter at click time, so the array matches the
                    // de-duplicated list the grid shows and the clicked position indexes into it.
                    List<String> listData = adapter.getListData();
                    String[] stringArray = new String[listData.size()];
                    for (int i = 0; i < listData.size(); i++) {
                        stringArray[i] = listData.get(i);
                    }
                    // The cast to Activity needs this adapter's context to be an Activity.
                    PhotoBrowserActivity.startPreview((Activity) mContext, position, stringArray, R.mipmap.loading,
                            false);
                }
            });
            //图片进行展示
            String imageList = item.getAuditImageURLs();
            if (imageList != null) {
                // For "a.jpg,b.jpg,a.jpg", split gives three entries and distinct keeps
                // first-occurrence order, leaving a.jpg and b.jpg.
                String[] strArray = imageList.split(",");
                List<String> listNew = new ArrayList<>();
                Collections.addAll(listNew, strArray);
                List<String> newList = listNew.stream().distinct().collect(Collectors.toList());
                adapter.setListData(newList);
            }
        }

        // The avatar and line alpha, the default icons and the status icon's visibility are reset
        // on every bind, because the branches below change only some of them and rows are
        // recycled.
        UserHelper.setAlphaView(applicantHeadIv, 1F);
        UserHelper.setAlphaView(lineView, 1F);
        applicantHeadIv.setImageResource(R.mipmap.ic_avatar_more);
        checkStatusIv.setImageResource(R.mipmap.ic_check_complete);
        checkStatusIv.setVisibility(View.VISIBLE);

        // Every row except the last shows a line below it, and a list of one item shows none. With
        // 3 items, positions 0 and 1 show the line and position 2 hides it.
        if (getData().size() > 1) {
            if (getData().size() - 1 == helper.getAdapterPosition()) {//最后一个不显示线段
                lineView.setVisibility(View.INVISIBLE);
            } else {
                lineView.setVisibility(View.VISIBLE);
            }
        } else {
            lineView.setVisibility(View.INVISIBLE);
        }
        // Null for the last row.
        AuditProgressBean nextItem = getNextItem(helper.getAdapterPosition());

        // The first row is always treated as the applicant, whatever its status.
        if (helper.getLayoutPosition() == 0) {
            applicantHeadIv.setImageResource(R.mipmap.applicant_head);
            //有审核人时在前面显示其名称
            if (!BaseUtil.isEmpty(item.getAuditor())) {
                applyRoleTv.setText(item.getAuditor() + "(发起申请)");
            } else {
                applyRoleTv.setText("(发起申请)");
            }
        } else {
            if (!BaseUtil.isEmpty(item.getAuditor())) {
                applyRoleTv.setText(item.getAuditor());
                //审核不同状态进行不同展示
                String status = item.getStatus();
                if (!BaseUtil.isEmpty(status)) {
                    //0表示待审核，1表示审核驳回 2表示审核通过 3表示标记核实中
                    if (status.equals("0")) {
                        // A pending step replaces the auditor name with the multi-person pending
                        // label, hides the check icon and dims the avatar to half opacity.
                        applyRoleTv.setText("多人审批(待处理)");
                        checkStatusIv.setVisibility(View.GONE);
                        UserHelper.setAlphaView(applicantHeadIv, 0.5F);
                    } else if (status.equals("1")) {
                        // A rejected step shows the name with the rejected label and swaps in the
                        // refuse icon.
                        applyRoleTv.setText(item.getAuditor() + "(审核驳回)");
                        checkStatusIv.setImageResource(R.mipmap.ic_check_refuse);
                    } else if (status.equals("2")) {//审核通过
                        // changeTextColor receives the auditor name, the status suffix and the
                        // market colour; how it combines them is defined in UserHelper.
                        UserHelper.changeTextColor(applyRoleTv, item.getAuditor(), "(审核通过)", mContext.getResources().getColor(R.color.app_market_color));
                    } else if (status.equals("3")) {//标记核实中
                        UserHelper.changeTextColor(applyRoleTv, item.getAuditor(), "(标记核实中)", mContext.getResources().getColor(R.color.app_market_color));
                    }
                    // The line below this step is dimmed when the next step is pending or when
                    // there is no next step, and is fully opaque otherwise. For example, a current
                    // step with status "2" followed by one with status "0" gets alpha 0.5. This
                    // runs only when the status is non-empty.
                    if (ObjectUtils.isNotEmpty(nextItem)) {
                        if ("0".equals(nextItem.getStatus())) {
                            UserHelper.setAlphaView(lineView, 0.5F);
                        } else {
                            UserHelper.setAlphaView(lineView, 1F);
                        }
                    } else {
                        UserHelper.setAlphaView(lineView, 0.5F);
                    }

                }
            } else {
                // With no auditor, the step shows as pending with a dimmed avatar and line,
                // whatever its status.
                applyRoleTv.setText("多人审批(待处理)");
                checkStatusIv.setVisibility(View.GONE);
                UserHelper.setAlphaView(applicantHeadIv, 0.5F);
                UserHelper.setAlphaView(lineView, 0.5F);
            }

            // Handler names are set only on non-applicant rows. On the first row, tvAuditors keeps
            // whatever visibility and text the layout or an earlier bind left.
            if (BaseUtil.isEmpty(item.getHandlerName())) {
                tvAuditors.setVisibility(View.GONE);

            } else {
                tvAuditors.setVisibility(View.VISIBLE);
                tvAuditors.setText(item.getHandlerName());
            }
        }

        // The remark view is hidden when empty, for the applicant and for auditor rows alike.
        if (BaseUtil.isEmpty(item.getAuditRemark())) {
            applyRoleCriticismTv.setVisibility(View.GONE);
        } else {
            applyRoleCriticismTv.setVisibility(View.VISIBLE);
            applyRoleCriticismTv.setText(item.getAuditRemark());
        }

        // The time text is set only when a value is present, so an empty value leaves the text a
        // recycled view already had. Long.parseLong throws NumberFormatException on non-numeric
        // text.
        if (!BaseUtil.isEmpty(item.getAuditTime())) {
            applyTimeTv.setText(TimeUtils.timestampDate1(Long.parseLong(item.getAuditTime())));
        }

    }

    /**
     * Returns the item after currPosition, or null when currPosition is the last index or beyond.
     * With 3 items, 0 returns item 1 and 2 returns null.
     */
    private AuditProgressBean getNextItem(int currPosition) {
        if (currPosition + 1 < getData().size()) {
            return getData().get(currPosition + 1);
        } else {
            return null;
        }
    }
}
