/*
 * Feeds a list of image addresses to a nine-cell grid view, one ImageView per entry, each loaded
 * through Glide.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.brilalio.erp.R;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.views.NineGridView;

import java.util.ArrayList;

public class NineImageAdapter implements NineGridView.NineGridAdapter<String> {
    //数据的上下文
    private Context mContext;
    //数据列表
    private ArrayList<String> mImageBeans;

    //构造
    public NineImageAdapter(Context context, ArrayList<String> subjectList) {
        mContext = context;
        mImageBeans = subjectList;
    }

    //数据长度
    @Override
    public int getCount() {
        // A null list counts as no images.
        return mImageBeans == null ? 0 : mImageBeans.size();
    }

    //数据
    @Override
    public String getItem(int index) {
        // An index past the end gives null instead of throwing.
        return mImageBeans != null && index < mImageBeans.size() ? mImageBeans.get(index) : null;
    }

    //ImageView
    @Override
    public View getView(int position, View convertView) {
        ImageView item;
        // A new cell gets a grey background, fills the parent's width and takes its height from
        // its content; a passed-in view is reused as it is.
        if (convertView == null) {
            item = new ImageView(mContext);
            item.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_color));
            item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            item = (ImageView) convertView;
        }
        // An empty address skips loading and leaves the cell's current picture unchanged.
        if (!BaseUtil.isEmpty(mImageBeans.get(position))) {
            Glide.with(mContext).load(mImageBeans.get(position)).into(item);
        }
        return item;
    }

}
