/*
 * Bottom-sheet behavior that declines to intercept a gesture whose first touch lands inside the
 * RecyclerView with id rv_right, so that list keeps the drag. Only ACTION_DOWN is checked against
 * the list's on-screen bounds; every other event, and any down outside the list, goes to the stock
 * BottomSheetBehavior.
 */
package com.torrirel.motherlanguage.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torrirel.motherlanguage.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class CustomBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    public CustomBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // Only the down event is tested; the following move and up events of the same gesture fall
        // through to the parent logic.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            //使用这块RecyclerView处理对应的事件
            RecyclerView recyclerView = parent.findViewById(R.id.rv_right);
            if (isRecyclerViewScrolling(recyclerView, event.getRawX(), event.getRawY())) {
                return false;

            }
        }

        return super.onInterceptTouchEvent(parent, child, event);
    }

    /**
     * Despite its name, this is a plain bounds test in screen coordinates with inclusive edges,
     * e.g. a list at screen (0,800) sized 1080x600 contains raw point (500,1400) but not
     * (500,1401). It returns false when the list is not in the layout.
     */
    private boolean isRecyclerViewScrolling(RecyclerView recyclerView, float x, float y) {

        if (recyclerView == null) return false;

        int[] location = new int[2];

        recyclerView.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + recyclerView.getWidth();
        int bottom = top + recyclerView.getHeight();
        return x >= left && x <= right && y >= top && y <= bottom;
    }

}
