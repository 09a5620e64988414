/*
 * Four edge callbacks; OverScrollLayout calls only the top and bottom ones, passing its vertical
 * scroll offset.
 */
package com.brilalio.zdkworklib.views.overscroll;

/** Told how far an OverScrollLayout is dragged past an end of its content (pixels; top and left negative). */
public interface OnOverScrollListener {
    void onTopOverScroll(float currentY);

    void onBottomOverScroll(float currentY);

    void onLeftOverScroll(float currentX);

    void onRightOverScroll(float currentX);
}
