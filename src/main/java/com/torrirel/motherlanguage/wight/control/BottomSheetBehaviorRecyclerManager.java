/*
 * Collects RecyclerViews with addControl; create then gives each one a touch listener that, on
 * every finger down, asks the CoordinatorLayout parent not to intercept the rest of that gesture.
 * Only views added before create get the listener.
 */
package com.torrirel.motherlanguage.wight.control;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 面板里的列表按下后由列表自己滚动，面板不再拦截这次手势
 */
public class BottomSheetBehaviorRecyclerManager<V extends View> {

    private final CoordinatorLayout parent;
    private final List<RecyclerView> recyclerViews = new ArrayList<>();

    public BottomSheetBehaviorRecyclerManager(CoordinatorLayout parent, BottomSheetBehavior<V> behavior, V bottomSheet) {
        this.parent = parent;
    }

    public void addControl(RecyclerView recyclerView) {
        recyclerViews.add(recyclerView);
    }

    public void create() {
        for (RecyclerView recyclerView : recyclerViews) {
            recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        // The request lasts only for the current gesture, because ViewGroup resets
                        // it on the next down or up, so it is renewed on every down.
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    // Returning false leaves the touch to the RecyclerView's own scrolling.
                    return false;
                }
            });
        }
    }
}
