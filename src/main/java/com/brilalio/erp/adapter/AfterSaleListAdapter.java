/*
 * Shows after-sale tickets in a RecyclerView, one row per AfterSaleBean, with a live countdown for
 * tickets that are still open. Each bind fills the row's texts and switches layout sections by
 * whether the stored user is a salesman manager. For status 0 or 1 it starts a CountDownTimer that
 * writes the remaining time back into the bean. Every started timer is also kept in countDownMap
 * so cancelAllTimers can stop them together. A click on the phone icon goes to a listener the
 * caller supplies, and a click on the telephone query view opens merchant details.
 */
package com.brilalio.erp.adapter;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.AfterSaleBean;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.CustomToast;
import com.brilalio.erp.utils.DateUtil;
import com.brilalio.erp.utils.SharePreferenceUtil;

import java.util.List;

public class AfterSaleListAdapter extends MyBaseAdapter<AfterSaleBean, AfterSaleListAdapter.ViewHolder> {
    private Activity activity;
    public onSuccessAssignSaleman onSuccessAssignSaleman;
    public OnItemClickListener onItemClickListener;
    /**
     * Timers are keyed by the hash code of the row's time TextView, so a recycled holder replaces
     * its own entry instead of adding a new one.
     */
    private SparseArray<CountDownTimer> countDownMap;
    private SharePreferenceUtil sharePreferenceUtil;

    public AfterSaleListAdapter(List<AfterSaleBean> lists, Activity activity1) {
        super(lists, activity1);
        this.activity = activity1;
        countDownMap = new SparseArray<>();
        sharePreferenceUtil = new SharePreferenceUtil(activity);
    }

    /**
     * Cancels every stored timer and skips null entries. The entries stay in the map afterwards.
     */
    public void cancelAllTimers() {
        if (null == countDownMap) {
            return;
        }
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = countDownMap.get(countDownMap.keyAt(i));
            if (null != countDownTimer) {
                countDownTimer.cancel();
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for both a null and an empty list, so onBindViewHolder is never asked for a
        // position in a missing list.
        return lists == null || lists.isEmpty() ? 0 : lists.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_after_sale, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final AfterSaleListAdapter.ViewHolder helper, final int position) {
        final AfterSaleBean afterSaleBean = lists.get(position);
        helper.tvMerchantName.setText(afterSaleBean.getMerchantName());
        helper.tvTicketNo.setText(afterSaleBean.getTicketNo());
        helper.tvOrderNo.setText(afterSaleBean.getOrderNo());
        helper.tvUserPhone.setText(afterSaleBean.getMerchantTelephone());
        helper.tvGradeType.setText(afterSaleBean.getHandleSalesmanName());
        // Managers see the salesman and status sections. Other users see only the status label in
        // tvIsHandle.
        if (sharePreferenceUtil.getSalesmanManager()) {
            helper.llSalesman.setVisibility(View.VISIBLE);
            helper.llStatus.setVisibility(View.VISIBLE);
            helper.tvIsHandle.setVisibility(View.GONE);
        } else {
            helper.llSalesman.setVisibility(View.GONE);
            helper.llStatus.setVisibility(View.GONE);
            helper.tvIsHandle.setVisibility(View.VISIBLE);
        }
        // isHandle 2 shows the handling salesman's name and hides the popup trigger. Every other
        // value does the reverse.
        if (afterSaleBean.getIsHandle() == 2) {
            helper.tvHandle.setVisibility(View.VISIBLE);
            helper.tvHandle.setText(afterSaleBean.getHandleSalesmanName());
            helper.rlShowPopuwindow.setVisibility(View.GONE);
        } else {
            helper.tvHandle.setVisibility(View.GONE);
            helper.rlShowPopuwindow.setVisibility(View.VISIBLE);
        }
        // A recycled holder may still carry the timer of the item it showed before. Stopping it
        // keeps that timer from writing another item's time into this row.
        if (helper.countDownTimer != null) {
            helper.countDownTimer.cancel();
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lis != null) {
                    // Reports the position captured at bind time to the base adapter's listener
                    // lis, if one is set, with null as the second argument.
                    lis.onItemClick(view, null, position);
                }
            }
        });
        // A blank status name is stored back on the bean as an empty string before it is shown in
        // both status views.
        if (BaseUtil.isEmpty(afterSaleBean.getStatusName())) {
            afterSaleBean.setStatusName("");
        }
        helper.tvStatus.setText(afterSaleBean.getStatusName());
        helper.tvIsHandle.setText(afterSaleBean.getStatusName());
        // Status 2 shows a fixed remaining time in black. Status 3 shows a zero time to managers
        // and a timeout label to other users. Status 0 and 1 only get a background here, because
        // their time comes from the countdown below. Any other status leaves the time text and
        // background as the previous bind left them.
        if (afterSaleBean.getStatus() == 2) {
            helper.tvIsHandle.setBackgroundResource(R.drawable.shape_choose_date_gra_10dp);
            helper.tv_endtime.setTextColor(context.getResources().getColor(R.color.black));
            helper.tv_endtime.setText(DateUtil.getTimeHourMinSec(afterSaleBean.getRemainTime()));
        } else if (afterSaleBean.getStatus() == 0) {
            helper.tvIsHandle.setBackgroundResource(R.drawable.shape_choose_date_bg_10dp);
        } else if (afterSaleBean.getStatus() == 1) {
            helper.tvIsHandle.setBackgroundResource(R.drawable.shape_choose_date_bg_10dp);
        } else if (afterSaleBean.getStatus() == 3) {
            helper.tvIsHandle.setBackgroundResource(R.drawable.shape_choose_date_bg_10dp);
            helper.tv_endtime.setTextColor(context.getResources().getColor(R.color.black));
            if (sharePreferenceUtil.getSalesmanManager()) {
                helper.tv_endtime.setText("00:00:00");
            } else {
                helper.tv_endtime.setText("已超时");
            }
        }
        if (afterSaleBean.getStatus() == 0 || afterSaleBean.getStatus() == 1) {
            helper.tv_endtime.setTextColor(context.getResources().getColor(R.color.red));
            // Counts down from the bean's remaining milliseconds with a tick about once a second.
            // For example, remainTime 5000 gives ticks near 5000, 4000 and so on, then onFinish.
            helper.countDownTimer = new CountDownTimer(afterSaleBean.getRemainTime(), 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Saving the remaining time on the bean lets a later rebind restart the
                    // countdown from the current value rather than the original one.
                    afterSaleBean.setRemainTime(millisUntilFinished);
                    helper.tv_endtime.setText(DateUtil.getTimeHourMinSec(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    // At zero the text turns black and shows all zeros, the same as status 3 shows
                    // to managers.
                    helper.tv_endtime.setTextColor(context.getResources().getColor(R.color.black));
                    helper.tv_endtime.setText("00:00:00");
                }
            }.start();
            countDownMap.put(helper.tv_endtime.hashCode(), helper.countDownTimer);
        }
        helper.ivUserPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone number is read from the displayed text, not from the bean. If that
                // text is empty, only a toast is shown, for 2000 ms.
                if (BaseUtil.isEmpty(helper.tvUserPhone.getText().toString())) {
                    CustomToast.show(context, "手机号不能为空", 2000);
                } else {
                    // Passes the ticket id as a string. setOnItemClickListener must have been
                    // called before this click.
                    onItemClickListener.setOnItemClickListener(afterSaleBean.getId() + "");
                }
            }
        });
        helper.tvQueryTelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the merchant details screen for this ticket's merchant id.
                UserHelper.jumpMerchantDetails(activity, String.valueOf(afterSaleBean.getMerchantId()));
            }
        });
    }

    public interface onSuccessAssignSaleman {
        void assignSaleman();
    }

    public void onSuccessAssignSaleman(onSuccessAssignSaleman onSuccessAssignSaleman) {
        this.onSuccessAssignSaleman = onSuccessAssignSaleman;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void setOnItemClickListener(String id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_merchant_name)
        TextView tvMerchantName;
        @BindView(R.id.tv_ticket_no)
        TextView tvTicketNo;
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_user_phone)
        TextView tvUserPhone;
        @BindView(R.id.tv_query_telephone)
        TextView tvQueryTelephone;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_handle)
        TextView tvHandle;
        @BindView(R.id.tv_time)
        TextView tv_endtime;
        @BindView(R.id.tv_is_handle)
        TextView tvIsHandle;
        @BindView(R.id.tv_grade_type1)
        TextView tvGradeType;
        @BindView(R.id.iv_user_phone)
        ImageView ivUserPhone;
        @BindView(R.id.rl_show_popuwindow)
        RelativeLayout rlShowPopuwindow;
        @BindView(R.id.ll_status)
        LinearLayout llStatus;
        @BindView(R.id.ll_salesman)
        LinearLayout llSalesman;
        /**
         * Timer started by the latest bind that had status 0 or 1. It is cancelled at the start of
         * every bind.
         */
        public CountDownTimer countDownTimer;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through AfterSaleListAdapter$ViewHolder_ViewBinding,
            // which throws if any id is missing from item_after_sale.
            ButterKnife.bind(this, itemView);
        }
    }
}
