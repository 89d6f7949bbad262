/*
 * ViewPager whose swipe paging can be switched off with setCanScroll(false). While off, neither
 * touch hook reaches the superclass, so the pager never starts a drag. Its children still receive
 * touches, and setCurrentItem still changes pages from code.
 */
package com.simple.library.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * setCanScroll(false) 时不能左右滑动
 */
public class NoScrollViewPager extends ViewPager {

    private boolean canScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuits before super, so while canScroll is false the pager never intercepts
        // touches from its children.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here also means the pager does not consume touches that reach it
        // directly.
        return canScroll && super.onTouchEvent(ev);
    }
}
