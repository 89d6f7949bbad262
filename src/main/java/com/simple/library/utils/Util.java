/*
 * Returns true when text is null or has length zero, through TextUtils.isEmpty.
 */
package com.simple.library.utils;

import android.text.TextUtils;

public class Util {

    public static boolean textEmpty(String text) {
        return TextUtils.isEmpty(text);
    }
}
