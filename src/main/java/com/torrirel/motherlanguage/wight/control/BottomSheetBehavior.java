/*
 * Material bottom sheet behavior subclass that layouts can name, with a from() that returns it
 * typed as this class.
 */
package com.torrirel.motherlanguage.wight.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 底部弹出面板的行为，在布局中用 app:layout_behavior 挂上；状态 3 展开，4 折叠，5 隐藏
 */
public class BottomSheetBehavior<V extends View> extends com.google.android.material.bottomsheet.BottomSheetBehavior<V> {

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        // The cast succeeds only when the layout attached this subclass; a plain Material behavior
        // makes it throw.
        return (BottomSheetBehavior<V>) com.google.android.material.bottomsheet.BottomSheetBehavior.from(view);
    }
}
