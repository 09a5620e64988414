/*
 * Builds a side filter panel for the refund list. ScreenDialog's constructor sets up the window,
 * and build(), run by builder(), adds the date fields, a telephone box, a merchant-name box and
 * 重置/确定 buttons. Every tap is only forwarded to the listener. 确定 passes the two trimmed texts, and
 * the dates are read separately with getStartTime and getEndTime.
 */
package com.brilalio.erp.dialong;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

/** Filter panel of the refund list: date range, consignee telephone and merchant name. */
public class RefundAndEndTimeDialog extends ScreenDialog<RefundAndEndTimeDialog> {
    /**
     * These starting values are used once, when build() fills the fields.
     */
    private final String startTime, endTime, telephone, merchantName;
    private OnItemViewClickListener onItemViewClickListener;

    public interface OnItemViewClickListener {
        void onClickStartTime(View view);

        void onClickEndTime(View view);

        void onClickReset(View view);

        void onClickSure(View view, String telephone, String consigneeMerchantName);
    }

    public RefundAndEndTimeDialog(Activity context, String startTime, String endTime, String telephone, String merchantName) {
        super(context);
        this.startTime = startTime;
        this.endTime = endTime;
        this.telephone = telephone;
        this.merchantName = merchantName;
    }

    @Override
    protected void build() {
        dates(startTime, endTime, v -> {
            if (onItemViewClickListener != null) onItemViewClickListener.onClickStartTime(v);
        }, v -> {
            if (onItemViewClickListener != null) onItemViewClickListener.onClickEndTime(v);
        });
        // The true argument makes this a phone-number input.
        EditText etPhone = edit(body, "收货人电话", telephone, true);
        EditText etName = edit(body, "收货商户名称", merchantName, false);
        // Neither button dismisses the panel or clears the fields; the listener must do that.
        buttons(body, "重置", v -> {
            if (onItemViewClickListener != null) onItemViewClickListener.onClickReset(v);
        }, "确定", v -> {
            if (onItemViewClickListener != null)
                onItemViewClickListener.onClickSure(v, etPhone.getText().toString().trim(), etName.getText().toString().trim());
        });
    }

    /**
     * Can be set before or after builder(), because the lambdas read this field when tapped.
     */
    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }
}
