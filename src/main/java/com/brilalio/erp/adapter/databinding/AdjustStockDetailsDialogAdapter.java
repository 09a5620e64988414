/*
 * Lists the detail lines of a stock-adjustment note (AdjustStockNoteDetailInfoBean) in a
 * RecyclerView, binding each bean and the shared SharePreferenceUtil instance into
 * ItemAdjustStockDetailDialogBinding. setData replaces the list, or empties it when given null,
 * and row taps reach OnItemClickListener with the adapter position. Each row's designated
 * department code is mapped to display text through DesignatedDepartment before it is shown. A
 * helper in the holder can open a single image in JBrowseImgActivity together with the image's
 * on-screen bounds.
 */
package com.brilalio.erp.adapter.databinding;

import android.app.Activity;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.JBrowseImgActivity;
import com.brilalio.erp.bean.AdjustStockNoteDetailInfoBean;
import com.brilalio.erp.databinding.ItemAdjustStockDetailDialogBinding;
import com.brilalio.erp.dict.audit.DesignatedDepartment;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.erp.views.BrowseImgView.util.JMatrixUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdjustStockDetailsDialogAdapter extends RecyclerView.Adapter<AdjustStockDetailsDialogAdapter.ViewHolder> {
    private Activity context;
    private List<AdjustStockNoteDetailInfoBean> data = new ArrayList<>();
    private ItemAdjustStockDetailDialogBinding mBinding;
    /**
     * Read in onCreateViewHolder, so setOnItemClickListener must be called before rows are created
     * for the listener to reach them.
     */
    private OnItemClickListener onItemClickListener;



    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AdjustStockDetailsDialogAdapter(Activity context) {
        this.context = context;
    }

    public void setData(List<AdjustStockNoteDetailInfoBean> data) {
        if(data != null){
            this.data = data;
            notifyDataSetChanged();
        }else {
            // On null the current list is cleared in place; if it is a list a caller passed in
            // earlier, that caller's list is emptied too.
            this.data.clear();
            notifyDataSetChanged();
        }

    }



    /**
     * Any index at or past the end returns a new empty bean; for an empty list, position 0 does
     * so.
     */
    public AdjustStockNoteDetailInfoBean getItemByPosition(int position) {
        if (position < data.size()) {
            return data.get(position);
        }
        return new AdjustStockNoteDetailInfoBean();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_adjust_stock_detail_dialog,
                parent,
                false);
        return new ViewHolder(mBinding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
        // Pending bindings run immediately so the row shows its values before RecyclerView lays it
        // out.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemAdjustStockDetailDialogBinding binding;
        private OnItemClickListener onItemClickListener;




        public ViewHolder(ItemAdjustStockDetailDialogBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        public void bind(int position) {
            AdjustStockNoteDetailInfoBean bean = data.get(position);
            binding.setSharePreferenceUtil(SharePreferenceUtil.getInstense());
            binding.setDetails(bean);
            // Set after setDetails so that this text, mapped from the department code, is what the
            // row finally shows.
            binding.tvDesignatedDepartment.setText(DesignatedDepartment.get(bean.getDesignatedDepartment()));

            // Re-registered on every bind, with the holder itself handling the click.
            binding.getRoot().setOnClickListener(this);
        }

        /**
         * Builds one-element lists holding the image's drawable bounds and its URL, then starts
         * JBrowseImgActivity at pos; with a single URL, only pos 0 names an entry.
         */
        private void startBrowse(int pos, ImageView targetView, String url, Activity activity) {
            List<Rect> rectList = new ArrayList<>();
            Rect drawableBoundsInView = JMatrixUtil.getDrawableBoundsInView(targetView);
            rectList.add(drawableBoundsInView);
            String[] datas = new String[]{url};
            ArrayList<String> list = new ArrayList<>(Arrays.asList(datas));
            JBrowseImgActivity.start(activity, list, pos, rectList);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder's
                // position is pending, and that value is forwarded as is.
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
