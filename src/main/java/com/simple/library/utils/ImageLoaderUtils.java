package com.simple.library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

//上下文销毁验证
public class ImageLoaderUtils {
    /**
     * 验证上下文所属的 Activity 是否仍然有效
     * @return 未销毁返回 true，已结束或已销毁返回 false
     * @param context Glide 加载上下文
     */
    public static boolean assertValidRequest(Context context) {
        // An Activity context is checked directly; a wrapper is only checked when its immediate
        // base context is an Activity.
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) context;
            if (wrapper.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) wrapper.getBaseContext();
                return !isDestroy(activity);
            }
        }

        // Application and other non-Activity contexts count as valid, so the request proceeds.
        return true;
    }

    /**
     * 验证 Activity 是否已结束或已销毁
     * @param activity 传入上下文
     * @return 为空、正在结束或已销毁时返回 true
     */
    private static boolean isDestroy(Activity activity) {
        // A null activity counts as destroyed, so callers skip the request.
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }
}
