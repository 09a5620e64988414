/*
 * Lists PurchasingPersonMulBean entries and marks one as selected by drawing its name and
 * telephone in blue, with the rest in black. The selection is kept as an index in
 * currentSelectPosition, where -1 means none. The adapter does not change it on tap: the
 * OnItemClickListener receives the position, and the caller sets it with setCurrentSelectPosition,
 * which redraws all rows. setData resets the selection because an old index would point at a
 * different entry in the new list.
 */
package com.brilalio.erp.adapter.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.datacenter.PurchasingPersonMulBean;
import com.brilalio.erp.databinding.ItemPurchasePersonBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MineWarnSalesDaysAdapter extends RecyclerView.Adapter<MineWarnSalesDaysAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount and getItemByPosition work before setData, and setData ignores
     * null.
     */
    private List<PurchasingPersonMulBean> data = new ArrayList<>();
    private ItemPurchasePersonBinding mBinding;
    private OnItemClickListener onItemClickListener;
    private Context context;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<PurchasingPersonMulBean> data) {
        if (data != null) {
            this.currentSelectPosition = -1;
            this.data = data;
            notifyDataSetChanged();
        }
    }

    public List<PurchasingPersonMulBean> getData() {
        return data;
    }

    public MineWarnSalesDaysAdapter(Context context){
        this.context = context;
    }

    /**
     * Index into data of the highlighted row; -1 matches no position, so no row is blue.
     */
    private int currentSelectPosition = -1;

    /**
     * Redraws every row because both the previously selected row and the new one change colour.
     */
    public void setCurrentSelectPosition(int currentSelectPosition) {
        this.currentSelectPosition = currentSelectPosition;
        notifyDataSetChanged();
    }

    public int getCurrentSelectPosition() {
        return currentSelectPosition;
    }

    /**
     * Returns an empty bean instead of throwing when position is at or past the end; e.g. position
     * 4 in a list of 4 gives a new PurchasingPersonMulBean.
     */
    public PurchasingPersonMulBean getItemByPosition(int position){
        if (position < data.size()) {
            return data.get(position);
        }
        return new PurchasingPersonMulBean();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Replaces the stored context with the parent's, which bind then uses to resolve the
        // colours.
        LayoutInflater layoutInflater = LayoutInflater.from(context = parent.getContext());
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_purchase_person, parent, false);
        return new ViewHolder(mBinding,onItemClickListener);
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

        private ItemPurchasePersonBinding binding;

        private OnItemClickListener onItemClickListener;

        public ViewHolder(ItemPurchasePersonBinding binding,OnItemClickListener onItemClickListener) {

            super(binding.getRoot());

            this.binding = binding;

            this.onItemClickListener = onItemClickListener;
        }

        public void bind(int position) {
            PurchasingPersonMulBean bean = data.get(position);

            binding.setBean( bean );


            if (currentSelectPosition== position) {
                binding.tvName.setTextColor(context.getResources().getColor(R.color.blue));
                binding.tvTelephone.setTextColor(context.getResources().getColor(R.color.blue));
            } else {
                binding.tvName.setTextColor(context.getResources().getColor(R.color.black));
                binding.tvTelephone.setTextColor(context.getResources().getColor(R.color.black));
            }
            // The holder acts as the click listener for the whole row and is set again on every
            // bind.
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // getAdapterPosition is the position in the current data and can be
                // RecyclerView.NO_POSITION (-1) while an update is pending, so a listener may
                // receive -1.
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Receives the tapped row view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }


}
