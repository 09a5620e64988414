/*
 * Shows a full-screen, transparent, non-focusable popup that lists CategoriesByGroupBean items in
 * a five-column grid through Categorise1Adapter. The constructor copies the caller's items into
 * goodsLists and hands that list to the adapter. It also makes both the close label and the
 * surrounding layout dismiss the popup. Every showAsDropDown overload funnels into the
 * four-argument one, which on API 24 and later fits the height to the screen space below the
 * anchor. setItemTouchHelper builds a drag callback that reorders goodsLists in place and tells
 * the adapter about the move.
 */
package com.brilalio.erp.dialong.goods;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.productcenter.Categorise1Adapter;
import com.brilalio.erp.bean.productcenter.CategoriesByGroupBean;
import com.brilalio.zdkworklib.utils.ScreenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TablePoPuWindow extends PopupWindow {

    private RecyclerView mRecyclerView;
    private RelativeLayout mRelativeLayout;
    private TextView textView;
    private Context mContext;
    /**
     * The list given to the adapter in the constructor and the one onMove reorders; setGoodsLists
     * replaces only this field, not what the adapter already holds.
     */
    private List<CategoriesByGroupBean> goodsLists;
    /**
     * Stays null until setmItemTouchHelper or setItemTouchHelper assigns it.
     */
    private ItemTouchHelper mItemTouchHelper;
    private Categorise1Adapter tableAdapter;

    public TablePoPuWindow(FragmentActivity context, List<CategoriesByGroupBean> tableBeanList) {
        super(context);
        this.mContext = context;
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View mMenuView = View.inflate(mContext, R.layout.poppupwindow_table, null);

        // Copies the caller's entries instead of keeping tableBeanList itself, so later edits to
        // the caller's list don't reach the popup; a null tableBeanList makes addAll throw.
        if (goodsLists == null) {
            goodsLists = new ArrayList<>();
        } else {
            goodsLists.clear();
        }
        goodsLists.addAll(tableBeanList);
        mRecyclerView = mMenuView.findViewById(R.id.mRecyclerView);
        textView = mMenuView.findViewById(R.id.text_view);
        mRelativeLayout = mMenuView.findViewById(R.id.mRelativeLayout);

        // The GridLayoutManager is also what makes the drag callback allow moves in all four
        // directions.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        // The adapter starts with an empty list and receives goodsLists through setNewData on the
        // next line.
        tableAdapter = new Categorise1Adapter(new ArrayList<>());
        mRecyclerView.setAdapter(tableAdapter);
        tableAdapter.setNewData(goodsLists);

        this.setContentView(mMenuView);
        //  设置宽度
        this.setWidth(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        //   设置弹出窗体的高度
        this.setHeight(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        //   设置弹出窗体不获取焦点
        this.setFocusable(false);

        update();

        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        textView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //销毁弹出框

                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The popup is MATCH_PARENT in both directions, so a tap on the area around the grid lands
        // on this layout and closes the popup like an outside touch.
        mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //销毁弹出框

                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * 获取商品信息列表
     */
    public List<CategoriesByGroupBean> getGoodsLists() {
        // Returns the live list, not a copy; onMove swaps entries through this getter.
        return goodsLists;
    }

    public void setGoodsLists(List<CategoriesByGroupBean> goodsLists) {
        this.goodsLists = goodsLists;
    }

    public RecyclerView getmRecyclerView() {
        return mRecyclerView;
    }

    public void setmRecyclerView(RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
    }

    public Categorise1Adapter getTableAdapter() {
        return tableAdapter;
    }

    public ItemTouchHelper getmItemTouchHelper() {
        return mItemTouchHelper;
    }

    public void setmItemTouchHelper(ItemTouchHelper mItemTouchHelper) {
        this.mItemTouchHelper = mItemTouchHelper;
    }

    /**
     * Long-press drag is off, so a drag only starts when code calls startDrag on the helper. The
     * swipe flags are 0, so onSwiped is never reached.
     */
    private void setItemTouchHelper() {

        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if (recyclerView == null) {
                    return 0;
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof GridLayoutManager) {
                    // 这里定义是四个方向都可以拖动。左、上、右、下。给人感觉看起来像一个圆形的。
                    return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.UP
                            | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN, 0);
                } else {
                    //  这里定义只能是上下拖动。
                    return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
                }
            }


            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // 得到拖动ViewHolder的position
                int fromPosition = viewHolder.getAdapterPosition();
                // 得到目标ViewHolder的position
                int toPosition = target.getAdapterPosition();
                // Moves the item one slot at a time so every item in between shifts by one. From 1
                // to 4 swaps (1,2), (2,3), (3,4), which leaves the old item 1 at index 4 and moves
                // items 2–4 up to 1–3. The upward branch mirrors this.
                if (fromPosition < toPosition) {
                    // 向下拖动
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(getGoodsLists(), i, i + 1);
                    }
                } else {
                    // 向上拖动
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(getGoodsLists(), i, i - 1);
                    }
                }

                // The data is reordered before notifying, so the adapter animates a move that
                // already matches the list.
                tableAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                //  滑动删除执行的方法
            }

            //  在拖动或者滑动状态改变的时候调用。
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // Grey marks the item while it is held; clearView removes the mark when the
                // gesture ends.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            //  在拖动或者滑动操作完成后调用。
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Colour 0 is fully transparent, which clears the grey set in onSelectedChanged.
                viewHolder.itemView.setBackgroundColor(0);
            }

        };
        mItemTouchHelper = new ItemTouchHelper(callback);
    }

    @Override
    public void showAsDropDown(View anchor) {
        showAsDropDown(anchor, 0, 0);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // The defaults are zero offsets and START|TOP gravity, so every call path ends in the
        // overload below.
        showAsDropDown(anchor, xoff, yoff, Gravity.START | Gravity.TOP);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // Fits the popup to the space under the anchor. With content height 1800, anchor top at
        // 300 and anchor height 100, availableHeight is 1400. MATCH_PARENT (-1) is not above 0, so
        // the height becomes 1400. A set height of 1000 is below 1400 and is kept. A WRAP_CONTENT
        // height skips this and shows unchanged.
        if (Build.VERSION.SDK_INT >= 24  && getHeight() != ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (getContentView().getContext() instanceof Activity) {
                int contentHeight = ScreenUtils.getContentHeight((Activity) getContentView().getContext());
                int[] anchorLoc = new int[2];
                anchor.getLocationOnScreen(anchorLoc);
                int anchorHeight = anchor.getHeight();
                //计算弹框可用高度
                int availableHeight = contentHeight - anchorLoc[1] - anchorHeight;
                //如果有设置高度 并且 弹框高度小于可用高度 就使用设置的高度 否则使用计算出来的高度
                if (getHeight() <= 0 || getHeight() >= availableHeight) {
                    setHeight(availableHeight);
                }
                super.showAsDropDown(anchor, xoff, yoff, gravity);
            }
        } else {
            super.showAsDropDown(anchor, xoff, yoff, gravity);
        }
    }

}
