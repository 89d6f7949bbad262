/*
 * Pager title that switches to bold when selected and back to the default typeface when
 * deselected.
 */
package com.simple.library.wight;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 选中的标题加粗
 */
public class BoldPagerTitleView extends SimplePagerTitleView {

    public BoldPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // The superclass updates the colour first; only the typeface is changed here.
        super.onSelected(index, totalCount);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        // Typeface.DEFAULT restores the normal weight, so any custom typeface set earlier is
        // replaced.
        setTypeface(Typeface.DEFAULT);
    }
}
