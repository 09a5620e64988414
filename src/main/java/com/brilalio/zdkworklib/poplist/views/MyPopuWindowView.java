package com.brilalio.zdkworklib.poplist.views;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.zdkworklib.poplist.MyTdataListener;
import com.brilalio.zdkworklib.poplist.adapter.MyPopupWindowAdapter;
import com.brilalio.zdkworklib.poplist.bean.PopuBean;

import java.util.ArrayList;
import java.util.List;

/** Drop-down list below an anchor view: rows come from a MyTdataListener, a tap reports the row and closes it. */
public class MyPopuWindowView extends PopupWindow {

    private final Activity context;
    private final RecyclerView recyclerView;
    private final MyPopupWindowAdapter adapter;
    private int maxLines = Integer.MAX_VALUE;

    public MyPopuWindowView(Activity context, int width) {
        this(context, width, 0);
    }

    /** width in pixels (0 wraps the content); itemLayout is the row layout, 0 for a plain text row. */
    public MyPopuWindowView(Activity context, int width, int itemLayout) {
        super(context);
        this.context = context;
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        adapter = new MyPopupWindowAdapter(context, null, itemLayout);
        recyclerView.setAdapter(adapter);
        recyclerView.setBackgroundColor(Color.WHITE);
        setContentView(recyclerView);
        setWidth(width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /** At most this many rows are shown at once; the rest scroll. */
    public void setMaxLines(int lines) {
        maxLines = Math.max(1, lines);
    }

    public void initPupoData(MyTdataListener listener) {
        List<PopuBean> list = new ArrayList<>();
        listener.initPupoData(list);
        adapter.setListData(list);
        adapter.setOnItemClickListener((v, position) -> {
            listener.onItemClick(v, position);
            dismiss();
        });
        setOnDismissListener(listener::popWindowOnDismissListener);
    }

    public void showing(View anchor) {
        if (context.isFinishing()) return;
        if (adapter.getItemCount() > maxLines) {
            int row = (int) (44 * context.getResources().getDisplayMetrics().density);
            setHeight(row * maxLines);
        }
        showAsDropDown(anchor);
    }
}
