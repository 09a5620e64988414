/*
 * Shows a vertical list of ProductSimpleBean rows in a non-focusable popup that closes on outside
 * touch, using a caller-given width and a fixed height of 400 pixels. The constructor inflates the
 * layout and sets up the window, then initData attaches a ProductNameAdapter, but only when the
 * list is non-null. Row taps come back from the adapter and reach the optional ItemClickListener
 * as a bare position.
 */
package com.brilalio.erp.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.ProductNameAdapter;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.bean.ProductSimpleBean;

import java.util.ArrayList;

public class ProductNamePopwindow extends PopupWindow {
    private Context context;
    private View mView;
    private ProductNameAdapter mAdapter;
    private ArrayList<ProductSimpleBean> dataList;
    private RecyclerView recyclerView;
    private ItemClickListener itemClickListener;

    /**
     * wight is the popup width in pixels, passed straight to setWidth.
     */
    public ProductNamePopwindow(Context context, int wight, ArrayList<ProductSimpleBean> dataList) {
        super(context);
        this.context = context;
        this.dataList = dataList;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.city_list_popwindow_layout, null);
        recyclerView = mView.findViewById(R.id.rv_product_name_list);

        setContentView(mView);
        setWidth(wight);
        setHeight(400);
        // The popup does not take focus, so input such as typing stays with the view underneath
        // while the list is open.
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        initData();
    }

    private void initData() {
        // With a null list no adapter is created, and setData must not be called afterwards
        // because it uses mAdapter.
        if (dataList == null) {
            return;
        }
        mAdapter = new ProductNameAdapter(context,R.layout.item_product_name_list);
        mAdapter.setData(dataList);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The listener is checked at tap time, so it may be set after construction; taps
                // before that are ignored.
                if (itemClickListener != null){
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int pos);
    }

    /**
     * Swaps in a new list on the existing adapter, so this only works after construction received
     * a non-null list.
     */
    public void setData(ArrayList<ProductSimpleBean> dataList) {
        mAdapter.setData(dataList);
    }

}
