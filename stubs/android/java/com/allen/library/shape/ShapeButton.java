// Replaces SuperTextView's ShapeButton: a Button whose background is the shape of its XML attributes
// (lib_attrs.xml, ShapeView).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.allen.library.helper.ShapeBuilder;

public class ShapeButton extends AppCompatButton {
    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ShapeBuilder(this, attrs);
    }
}
