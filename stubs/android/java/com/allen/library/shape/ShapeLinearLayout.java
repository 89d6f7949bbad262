// Replaces SuperTextView's ShapeLinearLayout: a LinearLayout whose background is the shape of its XML attributes
// (lib_attrs.xml, ShapeView).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

import com.allen.library.helper.ShapeBuilder;

public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ShapeBuilder(this, attrs);
    }
}
