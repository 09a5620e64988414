/*
 * A multi-token autocomplete field that offers suggestions regardless of how much text has been
 * typed. enoughToFilter always allows filtering, and gaining focus filters the current text and
 * opens the dropdown at once.
 */
package com.brilalio.erp.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

public class MultiInstantAutoComplete extends AppCompatMultiAutoCompleteTextView {

    public MultiInstantAutoComplete(Context context) {
        super(context);
    }

    public MultiInstantAutoComplete(Context context, AttributeSet atts) {
        super(context, atts);
    }

    public MultiInstantAutoComplete(Context context, AttributeSet atts, int defstyle) {
        super(context, atts, defstyle);
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return super.getOnItemClickListener();
    }

    @Override
    protected void onDisplayHint(int hint) {
        super.onDisplayHint(hint);
    }


    @Override
    protected void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);


        // Acts only when focus is gained; losing focus is left to the superclass.
        if (focused) {
            performFiltering(getText(), 0);
            showDropDown();
        }
    }

    private int myThreshold;

    @Override
    public void setThreshold(int threshold) {
        // Negative values are clamped, so setThreshold(-3) stores 0.
        if (threshold < 0) {
            threshold = 0;
        }
        myThreshold = threshold;
    }

    @Override
    public int getThreshold() {
        return myThreshold;
    }


    @Override
    public boolean enoughToFilter() {
        return true;
    }

}
