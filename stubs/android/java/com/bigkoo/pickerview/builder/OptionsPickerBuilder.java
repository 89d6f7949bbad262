// Replaces Android-PickerView's (Bigkoo) builder of an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private ViewGroup decorView;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The view that the picker is shown in, in place of the activity's window. */
    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, decorView, listener);
    }
}
