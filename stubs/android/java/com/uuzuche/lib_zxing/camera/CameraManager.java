// Stand-in for the camera under the zxing scanner library (yipianfengye): there is no camera. The host hands it
// a picture with handPicture, and the open scanner gets it as if the camera had filmed it.
package com.uuzuche.lib_zxing.camera;

import android.graphics.Bitmap;

public final class CameraManager {
    private static volatile PreviewCallback preview;

    public interface PreviewCallback {
        void onPreviewFrame(Bitmap frame);
    }

    public static void open(PreviewCallback callback) {
        preview = callback;
    }

    public static void close(PreviewCallback callback) {
        if (preview == callback) {
            preview = null;
        }
    }

    /** Returns false when no scanner is open. */
    public static boolean handPicture(Bitmap picture) {
        PreviewCallback p = preview;
        if (p != null) {
            p.onPreviewFrame(picture);
        }
        return p != null;
    }
}
