/*
 * Adapter over plain strings that uses the item_purchase_reture_audit layout. convert binds
 * nothing, so every row shows the layout exactly as it was inflated.
 */
package com.brilalio.erp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;

import java.util.List;

public class PurchaseReturnAuditAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PurchaseReturnAuditAdapter(List<String> data) {
        super(R.layout.item_purchase_reture_audit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
