// Replaces the zxing scanner library's (yipianfengye) set-up: keeps the screen width, which sizes the viewfinder.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {
    static int screenWidth = 1080;

    public static void initDisplayOpinion(Context context) {
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }
}
