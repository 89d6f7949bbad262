// Replaces Android-PickerView's (Bigkoo) options picker: up to three linked wheels, the second listing the
// children of the first's choice and the third those of the second's.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1, wheel2, wheel3;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, ViewGroup decorView, OnOptionsSelectListener listener) {
        super(context, decorView);
        this.listener = listener;
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener((p, o, n) -> fill2());
        wheel2.setOnValueChangedListener((p, o, n) -> fill3());
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options2 = options2Items;
        options3 = options3Items;
        setItems(wheel1, names(options1Items));
        fill2();
    }

    private void fill2() {
        setItems(wheel2, names(options2 == null || options2.isEmpty() ? null : options2.get(wheel1.getValue())));
        fill3();
    }

    private void fill3() {
        List<List<T>> cities = options3 == null || options3.isEmpty() ? null : options3.get(wheel1.getValue());
        setItems(wheel3, names(cities == null || cities.isEmpty() ? null : cities.get(wheel2.getValue())));
    }

    /**
     * Each item is shown through String.valueOf here, while the library first uses
     * getPickerViewText() for items that implement its IPickerViewData.
     */
    private static String[] names(List<?> items) {
        String[] names = new String[items == null ? 0 : items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        return names;
    }

    @Override
    void onSubmit(View v) {
        listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), v);
    }
}
