// Replaces Android-PickerView's (Bigkoo) date picker: year, month and day wheels, starting on today.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final NumberPicker year, month, day;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context, null);
        this.listener = listener;
        Calendar today = Calendar.getInstance();
        year = addWheel();
        month = addWheel();
        day = addWheel();
        year.setMinValue(1900);
        year.setMaxValue(2100);
        year.setValue(today.get(Calendar.YEAR));
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setValue(today.get(Calendar.MONTH) + 1);
        day.setMinValue(1);
        fitDays();
        day.setValue(today.get(Calendar.DAY_OF_MONTH));
        year.setOnValueChangedListener((p, o, n) -> fitDays());
        month.setOnValueChangedListener((p, o, n) -> fitDays());
    }

    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    void onSubmit(View v) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, day.getValue());
        listener.onTimeSelect(c.getTime(), v);
    }
}
