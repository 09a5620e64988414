// Stand-in replacement for Android-PickerView's TimePickerView, written from the app's calls: year, month and day wheels.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private final Calendar date;
    private final NumberPicker year, month, day;

    public TimePickerView(PickerOptions options) {
        super(options);
        date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        // The wheels always run from 1900 to 2100 and the builder's start and end dates are not
        // read, unlike the library, which limits the wheels to the range set with setRangDate.
        year = wheel(1900, 2100, date.get(Calendar.YEAR), "年");
        month = wheel(1, 12, date.get(Calendar.MONTH) + 1, "月");
        day = wheel(1, date.getActualMaximum(Calendar.DAY_OF_MONTH), date.get(Calendar.DAY_OF_MONTH), "日");
        NumberPicker.OnValueChangeListener l = (p, o, n) -> {
            if (p != day) day.setMaxValue(calendar(1).getActualMaximum(Calendar.DAY_OF_MONTH));
            if (options.timeSelectChangeListener != null) options.timeSelectChangeListener.onTimeSelectChanged(getTime());
        };
        year.setOnValueChangedListener(l);
        month.setOnValueChangedListener(l);
        day.setOnValueChangedListener(l);
    }

    private NumberPicker wheel(int min, int max, int value, String unit) {
        NumberPicker np = addWheel();
        np.setMinValue(min);
        np.setMaxValue(max);
        np.setValue(value);
        np.setFormatter(v -> v + unit);
        return np;
    }

    private Calendar calendar(int dayOfMonth) {
        Calendar c = (Calendar) date.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, year.getValue());
        c.set(Calendar.MONTH, month.getValue() - 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(dayOfMonth, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    /** The picked day; the time of day is the one of the date given to the builder. */
    private Date getTime() {
        return calendar(day.getValue()).getTime();
    }

    @Override
    protected void onSubmit(View clickView) {
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(getTime(), clickView);
    }
}
