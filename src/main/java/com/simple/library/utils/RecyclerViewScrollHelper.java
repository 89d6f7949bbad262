package com.simple.library.utils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 滚动列表，使 position 这一项显示出来；超出时滚到最后一项
 */
public class RecyclerViewScrollHelper {

    /**
     * Clamps position into 0..count-1: with 5 items, 9 gives 4 and -3 gives 0; an empty adapter
     * gives last = -1, which clamps to 0.
     */
    public static void scrollToPosition(RecyclerView recyclerView, int position) {
        int last = recyclerView.getAdapter().getItemCount() - 1;
        recyclerView.scrollToPosition(Math.max(0, Math.min(position, last)));
    }
}
