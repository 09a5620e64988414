// Stand-in replacement for AlertView's OnItemClickListener, written from the app's calls.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    /** o is the AlertView; position is -1 for the cancel button (or back), else the index in destructive + others. */
    void onItemClick(Object o, int position);
}
