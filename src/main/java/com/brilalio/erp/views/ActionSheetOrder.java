/*
 * The same menu as ActionSheet; it changes only the list cap that show() reads, and items beyond
 * the cap scroll.
 */
package com.brilalio.erp.views;

import android.content.Context;

/** ActionSheet for long lists (e.g. every supplier): the items scroll within at most 400dp. */
public class ActionSheetOrder extends ActionSheet {
    public ActionSheetOrder(Context context) {
        super(context);
    }

    @Override
    protected int maxListHeightDp() {
        return 400;
    }
}
