// Replaces MagicIndicator's LinePagerIndicator: a line under the selected title that slides with the
// pager, as wide as the title or, in MODE_EXACTLY, of a set width.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private List<View> titles = new ArrayList<>();
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setColors(int... colors) {
        // Only the first colour is used. The library's indicator picks a colour per page from the
        // list and blends between them while scrolling.
        paint.setColor(colors[0]);
        invalidate();
    }

    @Override
    public void setTitleViews(List<View> titles) {
        this.titles = titles;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (position >= titles.size()) {
            return;
        }
        View from = titles.get(position);
        View to = position + 1 < titles.size() ? titles.get(position + 1) : from;
        float center = centerOf(from) + (centerOf(to) - centerOf(from)) * offset;
        // Any mode but MODE_EXACTLY takes the title's full width, so the library's
        // MODE_WRAP_CONTENT, which sizes to the text, is not imitated.
        float width = mode == MODE_EXACTLY ? lineWidth : from.getWidth() + (to.getWidth() - from.getWidth()) * offset;
        float bottom = getHeight();
        canvas.drawRoundRect(center - width / 2, bottom - lineHeight, center + width / 2, bottom, roundRadius, roundRadius, paint);
    }

    private static float centerOf(View view) {
        View row = (View) view.getParent();
        return row.getLeft() + view.getLeft() + view.getWidth() / 2f;
    }
}
