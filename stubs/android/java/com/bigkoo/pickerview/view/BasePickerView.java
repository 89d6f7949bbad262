// Replaces Android-PickerView's (Bigkoo) base view: wheels in a panel at the bottom of the activity (or of the
// decor view given), under a bar with 取消 and 确定; a tap outside the panel closes it.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {
    private final ViewGroup decor;
    private final FrameLayout root;
    private final LinearLayout wheels;

    BasePickerView(Context context, ViewGroup decorView) {
        decor = decorView != null ? decorView : (ViewGroup) ((Activity) context).getWindow().getDecorView();
        root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        root.setOnClickListener(v -> dismiss());
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(button(context, "取消", v -> dismiss()), new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(button(context, "确定", v -> {
            onSubmit(v);
            dismiss();
        }));
        wheels = new LinearLayout(context);
        panel.addView(bar);
        panel.addView(wheels);
        root.addView(panel, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
    }

    private static TextView button(Context context, String text, View.OnClickListener l) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setTextSize(16);
        b.setTextColor(0xFF057DFF);
        b.setPadding(40, 30, 40, 30);
        b.setOnClickListener(l);
        return b;
    }

    NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(root.getContext());
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1));
        return wheel;
    }

    static void setItems(NumberPicker wheel, String[] items) {
        wheel.setVisibility(items.length == 0 ? View.GONE : View.VISIBLE);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(items.length - 1, 0));
        wheel.setDisplayedValues(items.length == 0 ? null : items);
        wheel.setValue(0);
    }

    public void show() {
        if (root.getParent() == null) {
            decor.addView(root, new ViewGroup.LayoutParams(-1, -1));
        }
    }

    /**
     * The panel is removed at once here, while the library first plays an exit animation and only
     * then takes the view out of its parent.
     */
    public void dismiss() {
        decor.removeView(root);
    }

    abstract void onSubmit(View v);
}
