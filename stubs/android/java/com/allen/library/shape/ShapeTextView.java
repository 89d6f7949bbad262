// Replaces SuperTextView's ShapeTextView: a TextView whose background is the shape of its XML attributes
// (lib_attrs.xml, ShapeView).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.allen.library.helper.ShapeBuilder;

public class ShapeTextView extends AppCompatTextView {
    private final ShapeBuilder shapeBuilder;

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder = new ShapeBuilder(this, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
