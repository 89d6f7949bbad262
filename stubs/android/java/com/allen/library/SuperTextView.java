// Replaces SuperTextView's SuperTextView: a bar with a left icon and a centred text, used as the page
// title bar; the left icon comes from the sLeftIconRes attribute (lib_attrs.xml).
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.simple.library.R;

public class SuperTextView extends RelativeLayout {
    private final ImageView leftIcon;
    private final TextView centerText;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        leftIcon = new ImageView(context);
        leftIcon.setPadding(padding, 0, padding, 0);
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        iconParams.addRule(ALIGN_PARENT_START);
        addView(leftIcon, iconParams);
        centerText = new TextView(context);
        centerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        centerText.setTextColor(getResources().getColor(R.color.color333));
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.addRule(CENTER_IN_PARENT);
        addView(centerText, textParams);
        // This stub reads only sLeftIconRes from XML, whereas the library's SuperTextView also
        // applies text attributes such as sCenterTextString, so here centre text comes only from
        // setCenterString.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        setLeftIcon(a.getDrawable(R.styleable.SuperTextView_sLeftIconRes));
        a.recycle();
    }

    public SuperTextView setLeftIcon(int resId) {
        return setLeftIcon(getResources().getDrawable(resId));
    }

    public SuperTextView setLeftIcon(Drawable drawable) {
        leftIcon.setImageDrawable(drawable);
        leftIcon.setVisibility(drawable == null ? GONE : VISIBLE);
        return this;
    }

    public SuperTextView setLeftImageViewClickListener(View.OnClickListener listener) {
        leftIcon.setOnClickListener(listener);
        return this;
    }

    public SuperTextView setCenterString(String text) {
        centerText.setText(text);
        return this;
    }

    public SuperTextView setCenterTextColor(int color) {
        centerText.setTextColor(color);
        return this;
    }

    public SuperTextView setCenterTextIsBold(boolean bold) {
        centerText.getPaint().setFakeBoldText(bold);
        return this;
    }
}
