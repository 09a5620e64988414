/*
 * Shows a non-focusable drop-down list of specification entries at a width the caller gives, and
 * reports taps by position. The constructor sets up the window and, through initData, binds the
 * list to an adapter whose item clicks are forwarded to the ItemClickListener. setData later
 * replaces the rows.
 */
package com.brilalio.erp.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.SpecificationNameAdapter;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.bean.SpecificationSimpleBean;

import java.util.ArrayList;

public class SpecificationNamePopwindow extends PopupWindow {

    private Context context;
    private View mView;
    private RecyclerView recyclerView;
    private SpecificationNameAdapter mAdapter;
    private ArrayList<SpecificationSimpleBean> dataList;
    private ItemClickListener itemClickListener;
    /**
     * wight is the window width in pixels, and the height is fixed at 400 pixels; the popup is not
     * shown here.
     */
    public SpecificationNamePopwindow(Context mContext ,int wight,ArrayList<SpecificationSimpleBean> specificationSimpleBeans) {
        super(mContext);
        this.context = mContext;
        this.dataList = specificationSimpleBeans;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.city_list_popwindow_layout, null);
        recyclerView = mView.findViewById(R.id.rv_product_name_list);
        //设置弹出窗体的View
        this.setContentView(mView);
        //设置弹出窗体的宽
        this.setWidth(wight);
        //设置弹出窗体的高
        this.setHeight(400);
        //设置弹出窗体不获取焦点
        this.setFocusable(false);
        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(00000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Together with the background drawable, this lets a touch outside the popup dismiss it.
        this.setOutsideTouchable(true);
        initData();
    }

    private void initData() {
        // With a null list no adapter is created and nothing is bound to the list.
        if (dataList == null) {
            return;
        }
        mAdapter = new SpecificationNameAdapter(context, R.layout.item_product_name_list);
        mAdapter.setData(dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);
        // The forwarder reads itemClickListener at tap time, so a listener set after construction
        // still gets clicks; taps made before one is set are dropped.
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Requires that the constructor was given a non-null list, since only then is the adapter
     * created.
     */
    public void setData(ArrayList<SpecificationSimpleBean> specificationSimpleBeans) {
        mAdapter.setData(specificationSimpleBeans);
    }

    /**
     * Receives the position of the tapped row in the adapter's current data.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
