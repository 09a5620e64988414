/*
 * Binds shopping-cart rows from ShopCartBean items into a list layout on top of BaseAdapter, which
 * holds the rows in mDatas. setData swaps in a new list and addData appends to it, and both redraw
 * the whole list. notifyItemChangedById redraws a single row found by id. Each bind builds a
 * nested supplier-quotation list, fills the product, supplier, cost and stock texts, and picks the
 * selection icon from the bean's select flag.
 */
package com.brilalio.erp.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.databinding.SupplierQuotationAdapter;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.StringUtils;
import com.brilalio.zdkworklib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopCartAdapter extends BaseAdapter<ShopCartBean> {

    /**
     * Kept as an Activity because the nested SupplierQuotationAdapter is constructed from it; the
     * base class's mContext is used for resources and the layout manager.
     */
    private Activity activity;

    public ShopCartAdapter(Activity mContext, int mLayoutId) {
        super(mContext, mLayoutId);
        this.activity = mContext;
    }


    /**
     * Uses the given list object itself as the row data, not a copy, so later addData calls grow
     * that same list. A null argument is ignored and leaves the current rows and display
     * untouched.
     */
    public void setData(ArrayList<ShopCartBean> data) {
        if (data != null) {
            this.mDatas = data;
            notifyDataSetChanged();
        }
    }

    /**
     * @return 获取当前数据 Datas
     */
    public List<ShopCartBean> getData() {
        // Returns the live backing list, so changes the caller makes to it show up after the next
        // notify call.
        return mDatas;
    }

    /**
     * 添加更多数据
     *
     * @param data
     */
    public void addData(ArrayList<ShopCartBean> data) {
        // Null is ignored. Otherwise the new rows are appended after the current ones and the
        // whole list is rebound, not only the inserted range.
        if (data != null) {
            this.mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(BaseViewHolder holder, final ShopCartBean bean) {
        TextView tv_stock_lack_item_name = holder.getView(R.id.tv_stock_lack_item_name);
        TextView tv_stock_lack_item_specification_name = holder.getView(R.id.tv_stock_lack_item_specification_name);
        TextView tv_createUserName = holder.getView(R.id.tv_createUserName);
        TextView tv_estimateCost = holder.getView(R.id.tv_estimateCost);
        TextView tv_providerName = holder.getView(R.id.tv_providerName);
        TextView tv_quantity = holder.getView(R.id.tv_quantity);
        RecyclerView rv_SupplierQuotation = holder.getView(R.id.rv_SupplierQuotation);
        TextView tv_lastPurchaseSupplierName = holder.getView(R.id.tv_lastPurchaseSupplierName);
        TextView tv_remainingSellableDays = holder.getView(R.id.tv_remainingSellableDays);
        TextView et_stock_lack_item_purchase_num = holder.getView(R.id.et_stock_lack_item_purchase_num, true);
        TextView tv_purchase_numReduce = holder.getView(R.id.tv_purchase_numReduce, true);
        TextView tv_purchase_numAdd = holder.getView(R.id.tv_purchase_numAdd, true);

        ImageView iv_stock_lack_item_select = holder.getView(R.id.iv_stock_lack_item_select, true);
        ImageView iv_delete = holder.getView(R.id.iv_delete, true);

        LinearLayout ll_item_stock_lack_root = holder.getView(R.id.ll_item_stock_lack_root);

        // A fresh quotation adapter is created on every bind, so no quotation state carries over
        // when a recycled row shows a different cart item.
        SupplierQuotationAdapter supplierQuotationAdapter = new SupplierQuotationAdapter(activity);
        rv_SupplierQuotation.setLayoutManager(new LinearLayoutManager(mContext));
        rv_SupplierQuotation.setAdapter(supplierQuotationAdapter);
        supplierQuotationAdapter.setData(bean.getSupplierQuotationList());
        tv_providerName.setText(mContext.getResources().getString(R.string.app_parcel_mark, bean.getProviderName()));
        tv_stock_lack_item_name.setText(bean.getProductName());
        tv_lastPurchaseSupplierName.setText(String.format("最近供应商：%s", StringUtils.trimNull(bean.getLastPurchaseSupplierName())));
        tv_stock_lack_item_specification_name.setText(bean.getProductSpecificationName());
        tv_createUserName.setText(bean.getCreateUserName());
        // An empty amount is written back into the bean as "0", so both the quantity field and any
        // later reader of the bean see zero instead of an empty value.
        if (BaseUtil.isEmpty(bean.getAmount())) {
            bean.setAmount("0");
        }
        et_stock_lack_item_purchase_num.setText(DataHepler.subZeroAndDot(bean.getAmount(), 2));

        // The icon follows only the bean's select flag, so a change in selection shows only after
        // the flag is changed and the row is bound again.
        if (bean.isSelect()) {
            iv_stock_lack_item_select.setImageResource(R.drawable.selected_ico);
        } else {
            iv_stock_lack_item_select.setImageResource(R.drawable.un_select_ico);
        }

        // The three summary lines carry fixed Chinese labels for estimated price, sellable days
        // and online stock. Cost passes 4 as the second subZeroAndDot argument, while amount and
        // stock pass 2.
        tv_estimateCost.setText(String.format("预估价: %s", mContext.getResources().getString(R.string.app_money_mark, DataHepler.subZeroAndDot(bean.getEstimateCost(), 4))));
        tv_remainingSellableDays.setText(String.format("可卖天数: %s", "" + bean.getRemainingSellableDays()));
        tv_quantity.setText(String.format("线上库存: %s", DataHepler.subZeroAndDot(bean.getQuantity(), 2)));
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
    }

    /**
     * Scans mDatas in order, stops at the first item whose id equals the argument and notifies
     * that position. With no rows at all it does a full refresh instead. When no id matches, p
     * keeps its starting value 0, so the first row is redrawn.
     */
    public void notifyItemChangedById(String id) {
        if (CollectionUtils.isEmpty(mDatas)) {
            notifyDataSetChanged();
            return;
        }
        int p = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getId().equals(id)) {
                p = i;
                break;
            }
        }
        notifyItemChanged(p);
    }
}
