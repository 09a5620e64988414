/*
 * A container that finds or creates the text child, limits it to three lines, and wires the toggle
 * child to switch between three lines and no limit. Binding happens after inflation, or on the
 * first setText when the view was built in code. The listener hears each switch with the text view
 * and its new state; the toggle's own label is not changed here.
 */
package com.brilalio.erp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.erp.R;

/**
 * Long text shown in a few lines with a toggle: holds the children R.id.expandable_text and
 * R.id.expand_collapse from its layout; a tap on the toggle expands or collapses the text.
 */
public class ExpandableTextView extends LinearLayout {
    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    private static final int COLLAPSED_LINES = 3;
    private TextView textView;
    private boolean expanded;
    private OnExpandStateChangeListener listener;

    public ExpandableTextView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindChildren();
    }

    private void bindChildren() {
        textView = findViewById(R.id.expandable_text);
        if (textView == null) {
            textView = new TextView(getContext());
            // Without the expected child, a plain TextView is added first in the layout.
            addView(textView, 0);
        }
        textView.setMaxLines(COLLAPSED_LINES);
        TextView toggle = findViewById(R.id.expand_collapse);
        // With no toggle child, the text stays at three lines.
        if (toggle != null) toggle.setOnClickListener(v -> {
            expanded = !expanded;
            textView.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
            if (listener != null) listener.onExpandStateChanged(textView, expanded);
        });
    }

    public void setText(CharSequence text) {
        // A view built in code has no inflation step, so the first setText binds the children.
        if (textView == null) bindChildren();
        textView.setText(text);
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }
}
