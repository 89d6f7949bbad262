/*
 * Returns the text of the first direct TextView child of the activity's common_titleBar view, or
 * null when that bar has none; nested views are not searched.
 */
package com.simple.library.base.activity;

import android.view.ViewGroup;
import android.widget.TextView;

import com.simple.library.R;

final class TitleBars {
    static String title(BaseTitleActivity activity) {
        ViewGroup bar = activity.findViewById(R.id.common_titleBar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof TextView) {
                return ((TextView) bar.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }
}
