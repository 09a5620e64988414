/*
 * Builds the order-list filter panel: ScreenDialog's date fields, a single-choice order-type list,
 * a telephone box, a merchant-name box and 重置/确定 buttons. The type options are built from
 * OrderType.DICT in build(). On 确定, the listener receives the code of the selected type together
 * with the two trimmed texts. Dates are read with the inherited getters.
 */
package com.brilalio.erp.dialong;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.brilalio.erp.bean.datacenter.ShopScreenBean;
import com.brilalio.erp.dict.OrderType;
import com.brilalio.erp.utils.BaseUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Filter panel of the order list: date range, order type ("全部" sends ""), consignee telephone and merchant name. */
public class SalesAndEndTime1Dialog extends ScreenDialog<SalesAndEndTime1Dialog> {
    /**
     * These starting values are read once, in build().
     */
    private final String startTime, endTime, orderType, telephone, merchantName;
    private OnItemViewClickListener onItemViewClickListener;

    public interface OnItemViewClickListener {
        void onClickStartTime(View v);

        void onClickEndTime(View v);

        void onClickReset(View v);

        void onClickSure(View v, String type, String telephone, String merName);
    }

    public SalesAndEndTime1Dialog(Context context, String startTime, String endTime, String orderType, String telephone, String merchantName) {
        super(context);
        this.startTime = startTime;
        this.endTime = endTime;
        this.orderType = orderType;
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
        // A local list that both choices() and the 确定 lambda use. picked() therefore reads the
        // same beans whose selection the list changes.
        List<ShopScreenBean> types = new ArrayList<>();
        // "全部" starts selected when BaseUtil.isEmpty(orderType) holds. Its code "" is what
        // onClickSure receives to mean all types.
        types.add(new ShopScreenBean("全部", BaseUtil.isEmpty(orderType), ""));
        // Labels are the DICT values and codes are its keys. A non-empty orderType that is not a
        // key leaves nothing selected, and picked() then also returns "".
        for (Map.Entry<String, String> e : OrderType.DICT.entrySet())
            types.add(new ShopScreenBean(e.getValue(), e.getKey().equals(orderType), e.getKey()));
        choices(body, "订单类型", types);
        EditText etPhone = edit(body, "收货人电话", telephone, true);
        EditText etName = edit(body, "收货商户名称", merchantName, false);
        // Neither button closes the panel; the listener decides that.
        buttons(body, "重置", v -> {
            if (onItemViewClickListener != null) onItemViewClickListener.onClickReset(v);
        }, "确定", v -> {
            // picked(types) reads the selection at tap time. For example, after tapping the entry
            // whose key is K, it returns K.
            if (onItemViewClickListener != null)
                onItemViewClickListener.onClickSure(v, picked(types), etPhone.getText().toString().trim(), etName.getText().toString().trim());
        });
    }

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }
}
