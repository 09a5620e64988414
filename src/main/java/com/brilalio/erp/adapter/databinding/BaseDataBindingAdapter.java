/*
 * Base adapter: subclasses supply a layout id and a holder factory. onCreateViewHolder inflates
 * the layout with the application context, keeps the binding in mBinding, then calls getViewHolder
 * with the root view and the listener current at that moment.
 */
package com.brilalio.erp.adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.MyApplication;

public abstract class BaseDataBindingAdapter<VH extends RecyclerView.ViewHolder, BD extends ViewDataBinding> extends RecyclerView.Adapter<VH> {

    /**
     * Read only when a holder is created, so holders made earlier keep the previous listener.
     */
    public OnItemClickListener onItemClickListener;
    /**
     * Replaced on every inflation; it refers to the new row only during the getViewHolder call.
     */
    public BD mBinding;

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(MyApplication.getContext()), setLayout(), parent, false);
        return getViewHolder(mBinding.getRoot(), onItemClickListener);
    }

    /**
     * 设置布局
     */
    protected abstract int setLayout();

    /**
     * 返回ViewHolder对象
     */
    public abstract VH getViewHolder(View view, OnItemClickListener listener);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * 定义点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
