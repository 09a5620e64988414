/*
 * Displays one filter group's options as single-line text chips in a two-column grid. singleChoice
 * is the usual entry point: it builds the adapter, installs the grid, hands over the caller's list
 * and adds a tap handler. The caller's list and the adapter share the same ShopScreenBean objects,
 * so their select flags are the only selection state. convert reads each flag to pick the chip's
 * colours.
 */
package com.brilalio.erp.adapter.datacenter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.datacenter.ShopScreenBean;

import java.util.List;

/** Options of one filter group as chips; the selected option is highlighted. */
public class StockScreenAdapter extends BaseAdapter<ShopScreenBean> {

    public StockScreenAdapter(Context context) {
        // Layout id 0 is never inflated, because onCreateViewHolder below builds each row in code
        // instead of using the base inflater.
        super(context, 0);
    }

    /** Shows the group in a two-column grid where a tap selects that option alone. */
    public static void singleChoice(RecyclerView recyclerView, List<ShopScreenBean> list) {
        StockScreenAdapter adapter = new StockScreenAdapter(recyclerView.getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        recyclerView.setAdapter(adapter);
        adapter.setListData(list);
        adapter.setOnItemClickListener((view, position) -> {
            // Clearing every flag before setting one keeps at most one option selected; for
            // example, with option 0 selected, a tap on option 1 leaves only option 1 set.
            for (ShopScreenBean bean : list) bean.setSelect(false);
            list.get(position).setSelect(true);
            // A full refresh is used because two rows change on each tap: the old choice and the
            // new one.
            adapter.notifyDataSetChanged();
        });
    }

    /** Keeps the list itself: callers change the beans' select flags and notify. */
    public void setListData(List<ShopScreenBean> list) {
        // The reference is kept, not copied, so singleChoice's handler edits the same beans this
        // adapter draws and its position indexes the same list.
        mDatas = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(mContext);
        // Converts 8 dp to pixels and truncates; at density 2 this gives 16 px of padding and 8 px
        // of margin on each side.
        int pad = (int) (8 * mContext.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(pad / 2, pad / 2, pad / 2, pad / 2);
        tv.setLayoutParams(lp);
        return new BaseViewHolder(tv);
    }

    @Override
    public void convert(BaseViewHolder holder, ShopScreenBean bean) {
        TextView tv = (TextView) holder.itemView;
        tv.setText(bean.getName());
        // The background and text colour come from the select flag alone, so a chip redrawn after
        // a tap shows its new state.
        tv.setBackgroundColor(mContext.getResources().getColor(bean.isSelect() ? R.color.app_emphasize_textColor : R.color.app_body_content_color));
        tv.setTextColor(mContext.getResources().getColor(bean.isSelect() ? R.color.white : R.color.black));
    }
}
