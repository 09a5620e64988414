/*
 * Holds an entry's display text, fixed at construction, and a position that callers set and read
 * back; ColumnWheelDialog reads only the text when filling a column.
 */
package com.brilalio.zdkworklib.wheel.base;

/** One entry of a wheel column: the text shown and the entry's position in the caller's list. */
public class WheelItem {

    private final String showText;
    private int position;

    public WheelItem(String showText) {
        this.showText = showText;
    }

    public String getShowText() {
        return showText;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
