// Replaces MagicIndicator's CommonNavigator: a row of tab titles (equal widths in adjust mode,
// otherwise scrolling) with an indicator drawn over it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private int leftPadding;
    private int rightPadding;
    private final List<View> titles = new ArrayList<>();
    private IPagerIndicator indicator;
    private HorizontalScrollView scrollView;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
    }

    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
    }

    public void build() {
        removeAllViews();
        titles.clear();
        FrameLayout content = new FrameLayout(getContext());
        LinearLayout row = new LinearLayout(getContext());
        row.setPadding(leftPadding, 0, rightPadding, 0);
        content.addView(row, new LayoutParams(-1, -1));
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            row.addView(title, adjustMode ? new LinearLayout.LayoutParams(0, -1, 1) : new LinearLayout.LayoutParams(-2, -1));
            titles.add(title);
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            indicator.setTitleViews(titles);
            content.addView((View) indicator, new LayoutParams(-1, -1));
        }
        if (adjustMode) {
            scrollView = null;
            addView(content, new LayoutParams(-1, -1));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, new LayoutParams(-2, -1));
            addView(scrollView, new LayoutParams(-1, -1));
        }
        onPageSelected(selected);
    }

    /**
     * Only the indicator follows a drag here. The library's CommonNavigator also scrolls the title
     * row along and tells titles they are being entered or left.
     */
    public void onPageScrolled(int position, float positionOffset) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset);
        }
    }

    public void onPageSelected(int position) {
        selected = position;
        for (int i = 0; i < titles.size(); i++) {
            IPagerTitleView title = (IPagerTitleView) titles.get(i);
            if (i == position) {
                title.onSelected(i, titles.size());
            } else {
                title.onDeselected(i, titles.size());
            }
        }
        onPageScrolled(position, 0);
        if (scrollView != null && position < titles.size()) {
            View title = titles.get(position);
            scrollView.smoothScrollTo(title.getLeft() + title.getWidth() / 2 - scrollView.getWidth() / 2, 0);
        }
    }
}
