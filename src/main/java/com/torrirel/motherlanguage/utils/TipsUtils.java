/*
 * Shows centred toast messages whose view is the item_tips layout. Each method inflates a fresh
 * view, fills R.id.img and R.id.msg, and passes the view to ToastUtils with Gravity.CENTER and
 * zero offsets. showError and showSuccess differ from showTips only in using a fixed icon.
 */
package com.torrirel.motherlanguage.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.motherlanguage.R;

/**
 * 提示工具类
 */
public class TipsUtils {
    /**
     * iconRes is the drawable resource id of the icon.
     */
    public static void showTips(final Context context, String text, int iconRes) {
        // The view is inflated with a null parent, so the root's layout_* attributes are not
        // applied; context is used only for the inflater.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tips, null);

        ImageView img = view.findViewById(R.id.img);
        img.setImageResource(iconRes);
        TextView msg = view.findViewById(R.id.msg);
        msg.setText(text);

        ToastUtils.make()
                .setGravity(Gravity.CENTER, 0, 0)
                .show(view);
    }

    public static void showError(final Context context, String text) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tips, null);

        ImageView img = view.findViewById(R.id.img);
        // This is the same as showTips with the error icon fixed.
        img.setImageResource(R.mipmap.icon_error);
        TextView msg = view.findViewById(R.id.msg);
        msg.setText(text);

        ToastUtils.make()
                .setGravity(Gravity.CENTER, 0, 0)
                .show(view);
    }

    public static void showSuccess(final Context context, String text) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tips, null);

        ImageView img = view.findViewById(R.id.img);
        // This is the same as showTips with the success icon fixed.
        img.setImageResource(R.mipmap.icon_transfer_success);
        TextView msg = view.findViewById(R.id.msg);
        msg.setText(text);

        ToastUtils.make()
                .setGravity(Gravity.CENTER, 0, 0)
                .show(view);
    }
}
