/*
 * Select field built in code from a weighted text label and a fixed arrow, with one tap handler on
 * the whole row. Each tap first posts prefixType on the event bus. Unless the menu is locked or
 * the adapter is empty, the tap then opens a fresh list popup below the field. Picking an entry
 * stores its name and index, closes the popup and calls the item listener.
 */
package com.brilalio.erp.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilalio.erp.adapter.DropDownMenuListAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * A select field: shows the chosen text with an arrow; a tap opens the adapter's choices below it.
 * Each tap also posts the menu's prefix type on "SwitchPopupWindowClickLive", so a form can react
 * (e.g. ask for an earlier choice first). setNotPopParentClick(true) locks the menu.
 */
public class DropDownMenu extends LinearLayout {
    public interface OnListViewItemClickLisetener {
        void onListViewItemClickListener(View view, int postion);
    }

    private final TextView textView;
    private DropDownMenuListAdapter<?> adapter;
    private OnListViewItemClickLisetener listener;
    private PopupWindow popupWindow;
    private int selectPosition = -1;
    private boolean notPopParentClick;
    private String prefixType;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setSingleLine(true);
        // This placeholder stays until setText, and getText returns it too, so getSelectPosition
        // is the way to tell that nothing is chosen.
        textView.setText("请选择");
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView arrow = new TextView(context);
        arrow.setText("▼");
        arrow.setTextColor(Color.GRAY);
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> onMenuClick());
    }

    private void onMenuClick() {
        // Posting happens before the lock and empty checks, so subscribers hear every tap, even
        // one that opens nothing.
        if (prefixType != null) LiveEventBus.get().with("SwitchPopupWindowClickLive").post(prefixType);
        if (notPopParentClick || adapter == null || adapter.getCount() == 0) return;
        ListView listView = new ListView(getContext());
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(adapter);
        // The field is updated before the listener runs, so the listener already sees the new text
        // and position.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            setText(adapter.getName(position), position);
            if (popupWindow != null) popupWindow.dismiss();
            if (listener != null) listener.onListViewItemClickListener(view, position);
        });
        // The popup matches the field's width, with at least 1px if the field has not been laid
        // out yet. The focusable flag lets Back dismiss it, and with a background set, outside
        // taps close it too.
        popupWindow = new PopupWindow(listView, Math.max(getWidth(), 1), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(this);
    }

    public void setAdapter(DropDownMenuListAdapter<?> adapter) {
        this.adapter = adapter;
    }

    /** Shows text as the choice at position (the index in the adapter). */
    public void setText(String text, int position) {
        // Nothing ties the position to the text or to the adapter's size; callers have to keep
        // them matching.
        textView.setText(text);
        selectPosition = position;
    }

    public String getText() {
        return textView.getText().toString();
    }

    /** The chosen index, or -1 while nothing is chosen. */
    public int getSelectPosition() {
        return selectPosition;
    }

    public void setOnClickListViewItem(OnListViewItemClickLisetener listener) {
        this.listener = listener;
    }

    public void setNotPopParentClick(boolean notPopParentClick) {
        this.notPopParentClick = notPopParentClick;
    }

    public void setPrefixType(String prefixType) {
        this.prefixType = prefixType;
    }
}
