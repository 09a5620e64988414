/*
 * Grid adapter for goods grouped under sticky headers. Each cell shows a rounded preview image,
 * sized from the screen width passed to the constructor, and the goods name. Each header's id
 * comes from the item's group id, and its label from the group name. setData swaps in a new list
 * and refreshes. getView and getHeaderView reuse convertView through the tag holder.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.Goods;
import com.brilalio.erp.helper.glide.GlideLoadImageUtils;
import com.brilalio.erp.views.stickygridheadersgridview.StickyGridHeadersSimpleAdapter;

import java.util.ArrayList;

/**
 * 自定义 GridView Adapter
 */
public class GoodsGridHeadersAdapter extends BaseAdapter implements StickyGridHeadersSimpleAdapter {
    /**
     * Starts empty, so getCount is 0 until setData supplies a list. A null passed to setData keeps
     * the current list.
     */
    private ArrayList<Goods> subCategoryList = new ArrayList<>();
    private Context mContext;
    private GridView mGridView;
    private int screedW;//宽度
    private int img_wi;

    private LayoutInflater mInflater;

    public void setData(ArrayList<Goods> subCategoryList1) {
        if (subCategoryList1 != null) {
            this.subCategoryList = subCategoryList1;
            notifyDataSetChanged();
        }

    }

    public GoodsGridHeadersAdapter(Context mContext, GridView mGridView, int screedW1) {
        this.mContext = mContext;
        this.mGridView = mGridView;
        this.screedW = screedW1;
        // Takes three quarters of the width, minus 20, and splits it over three columns using
        // integer division. For example, 1080 gives 810, then 790, then 263.
        img_wi = (screedW * 3/4 - 20) / 3;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return subCategoryList.size();
    }

    /**
     * An index out of range returns a new empty Goods instead of throwing. getView and the header
     * methods call get directly and have no such guard.
     */
    @Override
    public Goods getItem(int i) {
        if (subCategoryList.size() > i && i >= 0) {
            return subCategoryList.get(i);
        } else {
            return new Goods();
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // For a new view, the ViewHolder constructor binds through ButterKnife, and findViewById
        // then assigns the same two fields again. The holder is stored as the tag for reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods, null);
            holder = new ViewHolder(convertView);

            holder.itemGoodsImg = (ImageView) convertView.findViewById(R.id.item_goods_img);
            holder.itemGoodsTv = (TextView) convertView.findViewById(R.id.item_goods_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (holder != null) {
            Goods goods = subCategoryList.get(position);
            // The cast assumes the image's parent in item_goods is a LinearLayout. Any other
            // parent type gives a ClassCastException. The image is made square at img_wi.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.itemGoodsImg.getLayoutParams();
            params.width = img_wi;
            params.height = img_wi;
            holder.itemGoodsImg.setLayoutParams(params);
            GlideLoadImageUtils.loadRoundImage(mContext, goods.getPreviewImageURL(), holder.itemGoodsImg, 2, R.drawable.img_loading);
            holder.itemGoodsTv.setText(goods.getName());
        }

        return convertView;
    }

    /**
     * The sticky grid puts consecutive items with equal ids under one header, so the list should
     * be ordered by group.
     */
    @Override
    public long getHeaderId(int position) {
        return subCategoryList.get(position).getGroupId();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            // Inflating with the parent and false applies the parent's layout params without
            // attaching the view, as the grid attaches it itself.
            convertView = mInflater.inflate(R.layout.item_goods_list_header, parent, false);
            holder.mTextView = (TextView) convertView.findViewById(R.id.header);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        holder.mTextView.setText(subCategoryList.get(position).getGroupName());
        return convertView;
    }

    /**
     * The generated GoodsGridHeadersAdapter$ViewHolder_ViewBinding fills these fields when the
     * constructor calls ButterKnife.bind.
     */
    static class ViewHolder {

        @BindView(R.id.item_goods_img)
        ImageView itemGoodsImg;
        @BindView(R.id.item_goods_tv)
        TextView itemGoodsTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public static class HeaderViewHolder {
        public TextView mTextView;
    }
}
