/*
 * Lists authority-management entries on top of BaseDataBindingAdapter, which inflates
 * item_authority_manage and keeps the binding in mBinding before asking for a holder.
 * getViewHolder wraps that stored binding, and bind hands each row its bean so the layout's
 * expressions fill the views. setData replaces the list reference and ignores null.
 */
package com.brilalio.erp.adapter.databinding;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.settint.AuthorityManageBean;
import com.brilalio.erp.databinding.ItemAuthorityManageBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class AuthorityManageAdapter extends BaseDataBindingAdapter<AuthorityManageAdapter.ViewHolder, ItemAuthorityManageBinding> {
    private List<AuthorityManageBean> data;
    private Context context;

    public AuthorityManageAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();
    }

    /**
     * A null argument keeps the current rows.
     */
    public void setData(List<AuthorityManageBean> data) {
        if (data != null) {
            this.data = data;
            notifyDataSetChanged();
        }
    }


    @Override
    public ViewHolder getViewHolder(View view, OnItemClickListener listener) {
        // Relies on the base class having set mBinding just before calling this, so the binding
        // belongs to the new row; the view argument is not read.
        return new ViewHolder(mBinding, listener);
    }

    @Override
    protected int setLayout() {
        return R.layout.item_authority_manage;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemAuthorityManageBinding binding;
        private OnItemClickListener onItemClickListener;

        public ViewHolder(ItemAuthorityManageBinding binding, OnItemClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = listener;
        }

        /**
         * Only the bean is set; every visible value comes from the layout's binding expressions.
         */
        public void bind(int po){
            AuthorityManageBean bean = data.get(po);
            binding.setBean(bean);
        }

        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
