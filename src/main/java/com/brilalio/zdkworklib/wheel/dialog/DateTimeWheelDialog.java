/*
 * Six wheels hold year, month, day, hour, minute and second. The year wheel counts from startYear,
 * so its index is an offset, while the month and day indices are zero-based Calendar values.
 * Turning the year or month wheel rebuilds the day wheel for that month's length. Dates coming in
 * through updateSelectedDate and going out through getSelectedDate are both clamped to the range
 * that setDateArea sets, and setDateArea also rebuilds the year wheel.
 */
package com.brilalio.zdkworklib.wheel.dialog;

import android.content.Context;
import android.view.View;

import com.uni.dateselectdialog.wheelView.NumericWheelAdapter;
import com.uni.dateselectdialog.wheelView.WheelView;

import java.util.Calendar;
import java.util.Date;

/** Wheel dialog picking a date and time (year to second) inside a range; OK hands back the picked Date. */
public class DateTimeWheelDialog extends BaseWheelDialog {

    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private Date start, end;
    private int startYear;

    /** Gets the picked date; return true to keep the dialog open. */
    public interface OnClickCallBack {
        boolean callBack(View v, Date selectedDate);
    }

    public DateTimeWheelDialog(Context context) {
        super(context, 6);
        for (int i = 0; i < 6; i++) wheels[i].setLabel(LABELS[i]);
        wheels[1].setAdapter(new NumericWheelAdapter(1, 12, "%02d"));
        wheels[3].setAdapter(new NumericWheelAdapter(0, 23, "%02d"));
        wheels[4].setAdapter(new NumericWheelAdapter(0, 59, "%02d"));
        wheels[5].setAdapter(new NumericWheelAdapter(0, 59, "%02d"));
        // Fires on every selection change, including those that setCurrentItem makes inside
        // updateSelectedDate.
        WheelView.OnWheelChangedListener days = (w, o, n) -> refreshDays();
        wheels[0].addChangingListener(days);
        wheels[1].addChangingListener(days);
        // The default range runs from a hundred years before now to a hundred years after, and the
        // selection starts at now.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -100);
        Date from = c.getTime();
        c.add(Calendar.YEAR, 200);
        setDateArea(from, c.getTime(), false);
        configShowUI(4); // year to minute
        updateSelectedDate(new Date());
    }

    /** Shows the columns from year up to the given one (0 year ... 5 second). */
    public void configShowUI(int showType) {
        for (int i = 0; i < 6; i++) wheels[i].setVisibility(i <= showType ? View.VISIBLE : View.GONE);
    }

    public void setCancelButton(CharSequence text, OnClickCallBack callBack) {
        setButton(cancelView, text, null, callBack == null ? null : v -> callBack.callBack(v, getSelectedDate()));
    }

    public void setOKButton(CharSequence text, OnClickCallBack callBack) {
        setButton(okView, text, null, callBack == null ? null : v -> callBack.callBack(v, getSelectedDate()));
    }

    /** The range the picked date is kept in; moveToStart selects the start, otherwise the selection is kept inside the range. */
    public void setDateArea(Date start, Date end, boolean moveToStart) {
        // The first call has no earlier range, so it keeps start; later calls keep the current
        // selection, which updateSelectedDate then clamps to the new range.
        Date keep = this.start == null ? start : getSelectedDate();
        this.start = start;
        this.end = end;
        startYear = field(start, Calendar.YEAR);
        wheels[0].setAdapter(new NumericWheelAdapter(startYear, field(end, Calendar.YEAR)));
        updateSelectedDate(moveToStart ? start : keep);
    }

    /** Turns the wheels to the date, moved into the range if outside it. */
    public void updateSelectedDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(clamp(date));
        wheels[0].setCurrentItem(c.get(Calendar.YEAR) - startYear);
        wheels[1].setCurrentItem(c.get(Calendar.MONTH));
        // Covers the case where neither year nor month changed, such as the first call, when the
        // day wheel has no adapter yet; without it, setCurrentItem on the empty day wheel would do
        // nothing.
        refreshDays();
        wheels[2].setCurrentItem(c.get(Calendar.DAY_OF_MONTH) - 1);
        wheels[3].setCurrentItem(c.get(Calendar.HOUR_OF_DAY));
        wheels[4].setCurrentItem(c.get(Calendar.MINUTE));
        wheels[5].setCurrentItem(c.get(Calendar.SECOND));
    }

    /** The date the wheels show, moved into the range if outside it. */
    public Date getSelectedDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1,
                wheels[3].getCurrentItem(), wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        // The day is set after the month's length is known, so a stale day index cannot roll into
        // the next month: day index 30 (the 31st) in April becomes the 30th.
        c.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getCurrentItem() + 1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return clamp(c.getTime());
    }

    private void refreshDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Rebuilt only when the length differs, so moving between two 31-day months keeps the day
        // wheel; setAdapter pulls a selection past the new end back to it, e.g. the 31st becomes
        // the 30th.
        if (wheels[2].getAdapter() == null || wheels[2].getAdapter().getItemsCount() != max)
            wheels[2].setAdapter(new NumericWheelAdapter(1, max, "%02d"));
    }

    private Date clamp(Date d) {
        // Null stands for the current time.
        if (d == null) d = new Date();
        if (start != null && d.before(start)) return start;
        if (end != null && d.after(end)) return end;
        return d;
    }

    private static int field(Date d, int f) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return c.get(f);
    }
}
