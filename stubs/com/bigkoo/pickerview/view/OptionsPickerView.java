// Stand-in replacement for Android-PickerView's OptionsPickerView, written from the app's calls: one or two linked wheels.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1, wheel2;
    private List<T> items1;
    private List<List<T>> items2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        // Only two wheels here; the library's picker also has a third wheel, linked to the second.
        wheel2 = addWheel();
        wheel1.setOnValueChangedListener((p, o, n) -> {
            fill(wheel2, second(n));
            changed();
        });
        wheel2.setOnValueChangedListener((p, o, n) -> changed());
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        items1 = options1Items;
        items2 = options2Items;
        fill(wheel1, items1);
        wheel1.setValue(0);
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        fill(wheel2, second(0));
        wheel2.setValue(0);
    }

    private List<T> second(int o1) {
        return items2 != null && o1 < items2.size() ? items2.get(o1) : null;
    }

    private static void fill(NumberPicker np, List<?> items) {
        int n = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(n, 1)];
        labels[0] = "";
        for (int i = 0; i < n; i++) labels[i] = String.valueOf(items.get(i));
        np.setDisplayedValues(null);
        np.setMinValue(0);
        np.setMaxValue(labels.length - 1);
        np.setDisplayedValues(labels);
    }

    private int[] selection() {
        int o1 = items1 == null || items1.isEmpty() ? 0 : Math.min(wheel1.getValue(), items1.size() - 1);
        List<T> l2 = second(o1);
        int o2 = l2 == null || l2.isEmpty() ? 0 : Math.min(wheel2.getValue(), l2.size() - 1);
        return new int[]{o1, o2};
    }

    private void changed() {
        int[] s = selection();
        // The third index is always 0 here; the library passes the third wheel's index.
        if (options.optionsSelectChangeListener != null) options.optionsSelectChangeListener.onOptionsSelectChanged(s[0], s[1], 0);
    }

    @Override
    protected void onSubmit(View clickView) {
        int[] s = selection();
        if (options.optionsSelectListener != null) options.optionsSelectListener.onOptionsSelect(s[0], s[1], 0, clickView);
    }
}
