/*
 * Builds the sales-query filter panel, which picks a product by searching its name. Typing in 商品名称
 * clears productId and passes the trimmed text to afterTextChanged. The host searches and posts a
 * ResponseEntity on the "SalesDateCenterScreenNameSearch" LiveEventBus key, and the observer shows
 * the matches while the panel is visible. Tapping a match stores its id, writes its name into the
 * box without restarting the search, and empties the list. 确定 sends productId with the merchant
 * name and telephone.
 */
package com.brilalio.erp.dialong;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.adapter.datacenter.SalesCenterScreenAdapter;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ProductSimpleBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

/**
 * Filter panel of the sales query: date range, a product picked by name, merchant name and
 * telephone. Typed product names go to afterTextChanged; the host posts the matches on
 * "SalesDateCenterScreenNameSearch" and a tapped match becomes the product.
 */
public class SalesDateAndEndTimeDialog extends ScreenDialog<SalesDateAndEndTimeDialog> {
    private final String startTime, endTime, merchantName, telephone;
    /**
     * Starts as the value passed in. It becomes "" after any typed edit and a match's id after a
     * tap.
     */
    private String productId;
    /**
     * True only during the setText of a tapped match, so the text watcher skips that change made
     * in code.
     */
    private boolean picking;
    private OnItemViewClickListener onItemViewClickListener;

    public interface OnItemViewClickListener {
        void onClickStartTime(View view);

        void onClickEndTime(View view);

        void onClickReset(View view);

        void onClickSure(View view, String productId, String consigneeMerchantName, String consigneePhoneNum);

        void afterTextChanged(String productName);
    }

    public SalesDateAndEndTimeDialog(Activity context, String startTime, String endTime, String productId, String merchantName, String telephone) {
        super(context);
        this.startTime = startTime;
        this.endTime = endTime;
        this.productId = productId;
        this.merchantName = merchantName;
        this.telephone = telephone;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void build() {
        dates(startTime, endTime, v -> {
            if (onItemViewClickListener != null) onItemViewClickListener.onClickStartTime(v);
        }, v -> {
            if (onItemViewClickListener != null) onItemViewClickListener.onClickEndTime(v);
        });
        // Starts empty even when productId is set, because only the id is passed in and not a
        // name.
        EditText etProduct = edit(body, "商品名称", "", false);
        SalesCenterScreenAdapter adapter = new SalesCenterScreenAdapter(new ArrayList<>());
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        body.addView(rv);
        adapter.setOnItemChildClickListener((a, v, position) -> {
            ProductSimpleBean bean = adapter.getItem(position);
            productId = bean.getId();
            // setText runs the TextWatcher synchronously. Without this flag, afterTextChanged
            // would reset productId to "" and start a new search for the chosen name.
            picking = true;
            etProduct.setText(bean.getName());
            picking = false;
            // Emptying the list removes the match list once a product is chosen.
            adapter.setNewData(new ArrayList<>());
        });
        etProduct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (picking) return;
                // Any typed change, including clearing the box, drops the chosen id. 确定 therefore
                // sends "" unless a match was tapped after the last edit.
                productId = "";
                if (onItemViewClickListener != null) onItemViewClickListener.afterTextChanged(s.toString().trim());
            }
        });
        // The cast requires the Activity to be a LifecycleOwner. The observer follows the
        // activity's lifecycle, not the panel's, and each call to build() registers another
        // observer.
        LiveEventBus.get().with("SalesDateCenterScreenNameSearch").observe((LifecycleOwner) context, o -> {
            // Unchecked cast: the posted object must be a ResponseEntity whose content is a list
            // of ProductSimpleBean. A null object or null content clears the list.
            ArrayList<ProductSimpleBean> list = o == null ? null : ((ResponseEntity<ArrayList<ProductSimpleBean>>) o).getContent();
            // Results that arrive while the panel is hidden are ignored.
            if (dialog.isShowing()) adapter.setNewData(list == null ? new ArrayList<>() : list);
        });
        EditText etName = edit(body, "商户名称", merchantName, false);
        EditText etPhone = edit(body, "商户电话", telephone, true);
        buttons(body, "重置", v -> {
            if (onItemViewClickListener != null) onItemViewClickListener.onClickReset(v);
        }, "确定", v -> {
            if (onItemViewClickListener != null)
                onItemViewClickListener.onClickSure(v, productId, etName.getText().toString().trim(), etPhone.getText().toString().trim());
        });
    }

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }
}
