/*
 * Validates required TextView input by trimming its text. When the text counts as empty, the
 * methods show a short toast and return true, so callers can stop.
 */
package com.simple.library.utils;

import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

public class InputTipsUtils {

    /**
     * Blank text or the literal "---" counts as empty, and the view's hint becomes the toast
     * message.
     */
    public static boolean textEmpty(TextView textView) {
        final String text = textView.getText().toString().trim();
        if (TextUtils.isEmpty(text) || text.equals("---")) {
            ToastUtils.showShort(textView.getHint().toString());
            return true;
        }
        return false;
    }

    /**
     * Same check, but shows the given tip.
     */
    public static boolean textEmpty(TextView textView, String tip) {
        final String text = textView.getText().toString().trim();
        if (TextUtils.isEmpty(text) || text.equals("---")) {
            ToastUtils.showShort(tip);
            return true;
        }
        return false;
    }

    /**
     * Only blank text counts as empty here, so "---" passes.
     */
    public static boolean textEmptyNoError(TextView textView, String tip) {
        final String text = textView.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort(tip);
            return true;
        }
        return false;
    }
}
