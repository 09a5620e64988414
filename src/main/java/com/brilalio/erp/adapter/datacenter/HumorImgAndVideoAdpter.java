/*
 * Builds every cell in code: a FrameLayout whose first child is the picture and whose second is
 * the delete label. onBindViewHolder decides per position whether the cell shows a picked item or
 * the trailing add tile. The adapter reads the caller's list directly and never changes it: adding
 * and deleting happen in the OnMyItemClick implementation, and list changes show only after the
 * adapter is notified.
 */
package com.brilalio.erp.adapter.datacenter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.datacenter.HumorImgAndVideoBean;
import com.brilalio.erp.config.BaseConfig;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Grid of picked pictures or videos, followed by an add tile while fewer than
 * BaseConfig.MULTI_SELECTION_IMG are picked. Taps and long presses go to OnMyItemClick; with
 * showDelete each picture has a "×" that asks deleteItem.
 */
public class HumorImgAndVideoAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * The caller's list itself; getItemCount reads its size on every call.
     */
    private final List<HumorImgAndVideoBean> list;
    private final boolean showDelete;
    private OnMyItemClick onMyItemClick;

    public interface OnMyItemClick {
        void addData();

        void addDataNoVideo();

        void ImageClick(int position);

        void ImageLongClick(int position);

        void VideoClick();

        void deleteItem(int position);
    }

    public HumorImgAndVideoAdpter(Context context, List<HumorImgAndVideoBean> list) {
        this(context, list, false);
    }

    public HumorImgAndVideoAdpter(Context context, List<HumorImgAndVideoBean> list, boolean showDelete) {
        this.context = context;
        this.list = list;
        this.showDelete = showDelete;
    }

    public void setOnMyItemClick(OnMyItemClick onMyItemClick) {
        this.onMyItemClick = onMyItemClick;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the add tile while under the limit. With a limit of N, N-1 items give
        // N positions with the tile last, and N items give exactly N with no tile.
        return list.size() + (list.size() < BaseConfig.MULTI_SELECTION_IMG ? 1 : 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Sizes are in dp, turned into pixels with the screen density: at density 2 the picture is
        // 192 px tall and the padding is 8 px.
        float dp = context.getResources().getDisplayMetrics().density;
        FrameLayout cell = new FrameLayout(context);
        cell.setPadding((int) (4 * dp), (int) (4 * dp), (int) (4 * dp), (int) (4 * dp));
        ImageView iv = new ImageView(context);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, (int) (96 * dp));
        TextView tvDelete = new TextView(context);
        tvDelete.setText("×");
        tvDelete.setTextColor(Color.WHITE);
        tvDelete.setBackgroundColor(0x99000000);
        tvDelete.setPadding((int) (6 * dp), 0, (int) (6 * dp), 0);
        cell.addView(tvDelete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // ViewHolder is abstract, so an empty anonymous subclass is enough; the children are found
        // again by index on bind.
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FrameLayout cell = (FrameLayout) holder.itemView;
        // Child order is fixed in onCreateViewHolder: 0 is the ImageView, 1 the delete label.
        ImageView iv = (ImageView) cell.getChildAt(0);
        View tvDelete = cell.getChildAt(1);
        // Recycled views keep the listeners of whatever they showed last; the add tile sets no
        // long press of its own, so an old one is removed here.
        iv.setOnLongClickListener(null);
        if (position == list.size()) {
            tvDelete.setVisibility(View.GONE);
            // Cancels any Glide load still aimed at this recycled view, so a picture finishing
            // late can't replace the add icon.
            Glide.with(context).clear(iv);
            iv.setImageResource(R.mipmap.ic_question_add);
            iv.setOnClickListener(v -> {
                if (onMyItemClick != null) onMyItemClick.addData();
            });
            return;
        }
        HumorImgAndVideoBean bean = list.get(position);
        // A local path wins; urlPath is used only when path is null or empty.
        Glide.with(context).load(bean.path == null || bean.path.isEmpty() ? bean.urlPath : bean.path)
                .placeholder(R.drawable.global_img_default).error(R.drawable.global_img_default).into(iv);
        tvDelete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        tvDelete.setOnClickListener(v -> {
            // The position is read at tap time, not taken from the bind, so it stays right after
            // rows move.
            if (onMyItemClick != null) onMyItemClick.deleteItem(holder.getAdapterPosition());
        });
        iv.setOnClickListener(v -> {
            if (onMyItemClick == null) return;
            // A video tap carries no position; other items report theirs to ImageClick.
            if (bean.isVideo) onMyItemClick.VideoClick();
            else onMyItemClick.ImageClick(holder.getAdapterPosition());
        });
        iv.setOnLongClickListener(v -> {
            if (onMyItemClick != null) onMyItemClick.ImageLongClick(holder.getAdapterPosition());
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }
}
