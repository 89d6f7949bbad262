// Replaces SuperTextView's ShapeFrameLayout: a FrameLayout whose background is the shape of its XML attributes
// (lib_attrs.xml, ShapeView).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

import com.allen.library.helper.ShapeBuilder;

public class ShapeFrameLayout extends FrameLayout {
    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ShapeBuilder(this, attrs);
    }
}
