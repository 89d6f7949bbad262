// Replaces SuperTextView's ShapeRelativeLayout: a RelativeLayout whose background is the shape of its XML attributes
// (lib_attrs.xml, ShapeView).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

import com.allen.library.helper.ShapeBuilder;

public class ShapeRelativeLayout extends RelativeLayout {
    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ShapeBuilder(this, attrs);
    }
}
