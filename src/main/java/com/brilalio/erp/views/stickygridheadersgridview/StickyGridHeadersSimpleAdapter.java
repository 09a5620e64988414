/*
 * Contract the grid needs for grouping. Each item has a header id, which is compared between
 * neighbours, and a header view is built for each group's first position.
 */
package com.brilalio.erp.views.stickygridheadersgridview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/** Grid adapter whose items come in groups: neighbouring items with the same header id share one header row. */
public interface StickyGridHeadersSimpleAdapter extends ListAdapter {
    long getHeaderId(int position);

    View getHeaderView(int position, View convertView, ViewGroup parent);
}
