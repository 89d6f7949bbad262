// Replaces SuperTextView's ShapeBuilder: the solid, corner and stroke background of a shape view,
// read from its XML attributes and rebuilt on change.
package com.allen.library.helper;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.simple.library.R;

public class ShapeBuilder {
    private int solidColor;
    private float cornersRadius;
    private int strokeWidth;
    private int strokeColor;

    public ShapeBuilder(View view, AttributeSet attrs) {
        // This stub reads only the solid colour, one corner radius and the stroke, unlike the
        // library's shape views, which also take per-corner radii and gradients.
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
        boolean shaped = a.hasValue(R.styleable.ShapeView_shapeSolidColor) || a.hasValue(R.styleable.ShapeView_shapeStrokeColor);
        solidColor = a.getColor(R.styleable.ShapeView_shapeSolidColor, 0);
        cornersRadius = a.getDimension(R.styleable.ShapeView_shapeCornersRadius, 0);
        strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeWidth, 0);
        strokeColor = a.getColor(R.styleable.ShapeView_shapeStrokeColor, 0);
        a.recycle();
        if (shaped) {
            into(view);
        }
    }

    public ShapeBuilder setShapeSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public void into(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        drawable.setCornerRadius(cornersRadius);
        drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }
}
