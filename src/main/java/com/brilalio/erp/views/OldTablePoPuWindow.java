/*
 * Shows a list of GoodsList items in a three-column grid through a TableAdapter inside a
 * full-screen, focusable popup, and tapping the layout's text view dismisses it. The one- and
 * two-argument showAsDropDown overloads fall through to the four-argument one, using zero offsets
 * and top-start gravity. On API 24 and later, that method cuts the popup's height to the space
 * between the anchor's bottom edge and the bottom of the activity's content area before showing
 * it, so the grid does not run past the screen.
 */
package com.brilalio.erp.views;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.TableAdapter;
import com.brilalio.erp.bean.GoodsList;
import com.brilalio.erp.utils.Util;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class OldTablePoPuWindow extends PopupWindow implements View.OnClickListener {


    private FragmentActivity mContext;
    private TableAdapter tableAdapter;
    private RecyclerView mRecyclerView;
    private TextView textView;
    public TableAdapter getTableAdapter() {
        return tableAdapter;
    }

    public OldTablePoPuWindow(FragmentActivity context, ArrayList<GoodsList> tableBeanList) {
        super(context);
        this.mContext = context;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.poppupwindow_table_old, null);
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        textView = view.findViewById(R.id.text_view);
        // Three items per row; the adapter fills rows left to right.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        tableAdapter = new TableAdapter(context, R.layout.item_table);
        mRecyclerView.setAdapter(tableAdapter);
        // The list is handed over before the window is shown, so the grid is populated on first
        // display.
        tableAdapter.setData(tableBeanList);

        // 设置视图
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.update();
        // 设置弹出窗体的背景
        ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
        this.setBackgroundDrawable(cd);

        // The click is dismissed first and then reported to the analytics tracker.
        textView.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    @Override
    public void showAsDropDown(View anchor) {
        showAsDropDown(anchor, 0, 0);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        showAsDropDown(anchor, xoff, yoff, Gravity.TOP | Gravity.START);
    }


    /**
     * 动态设置PopupWindow高度
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // MATCH_PARENT (-1) differs from WRAP_CONTENT (-2), so the full-screen height set in the
        // constructor always enters the adjustment path on these API levels.
        if (Build.VERSION.SDK_INT >= 24 && this.getHeight() != ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (getContentView().getContext() instanceof Activity) {
                Activity activity = (Activity) getContentView().getContext();
                int anchorLoc[] = new int[2];
                // 计算控件的坐标
                anchor.getLocationOnScreen(anchorLoc);
                // 控件高度
                int anchorHeight = anchor.getHeight();
                int contentHeight = Util.getContentHeight(activity);
                // 控件离底部的距离
                int distanceBottom = contentHeight - anchorLoc[1] - anchorHeight;
                // The first show still holds MATCH_PARENT (-1), which fails the > 0 test, so it
                // falls to the else branch. Later shows keep the stored height only if it is
                // smaller than the new gap, so the popup shrinks but never grows back.
                if (this.getHeight() > 0 && this.getHeight() < distanceBottom) {
                    super.showAsDropDown(anchor, xoff, yoff, gravity);
                } else {
                    // The height stays stored on the window, so it carries over to later calls.
                    this.setHeight(distanceBottom);
                    super.showAsDropDown(anchor, xoff, yoff, gravity);
                }
            }
        } else {
            // Below API 24, or with a wrap-content height, the popup is shown with no height
            // change.
            super.showAsDropDown(anchor, xoff, yoff, gravity);
        }
    }

    public void setTableAdapter(TableAdapter tableAdapter) {
        this.tableAdapter = tableAdapter;
    }

    /**
     * Only records the click for analytics and does nothing else.
     */
    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
