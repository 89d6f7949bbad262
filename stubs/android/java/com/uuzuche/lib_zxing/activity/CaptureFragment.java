// Replaces the zxing scanner library's (yipianfengye) CaptureFragment: a viewfinder over the camera, each frame
// decoded with zxing core (QR and bar codes) on the main thread, the result sent to the AnalyzeCallback.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.uuzuche.lib_zxing.camera.CameraManager;

import java.util.Collections;

public class CaptureFragment extends Fragment implements CameraManager.PreviewCallback {
    private final Handler main = new Handler(Looper.getMainLooper());
    private CodeUtils.AnalyzeCallback analyzeCallback;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built in code, not from the library's layout: a green square three fifths of
        // the screen width over black, with no camera surface.
        FrameLayout preview = new FrameLayout(inflater.getContext());
        preview.setBackgroundColor(Color.BLACK);
        View finder = new View(inflater.getContext());
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(4, Color.GREEN);
        finder.setBackground(frame);
        int side = ZXingLibrary.screenWidth * 3 / 5;
        preview.addView(finder, new FrameLayout.LayoutParams(side, side, Gravity.CENTER));
        return preview;
    }

    @Override
    public void onResume() {
        super.onResume();
        CameraManager.open(this);
    }

    @Override
    public void onPause() {
        CameraManager.close(this);
        super.onPause();
    }

    @Override
    public void onPreviewFrame(Bitmap frame) {
        // Each frame is decoded on the main thread rather than on the library's own decode thread.
        // A frame with no code in it calls onAnalyzeFailed right away.
        main.post(() -> {
            if (analyzeCallback == null) {
                return;
            }
            int w = frame.getWidth(), h = frame.getHeight();
            int[] pixels = new int[w * h];
            frame.getPixels(pixels, 0, w, 0, 0, w, h);
            BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
            String text;
            try {
                text = new MultiFormatReader().decode(image, Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
            } catch (NotFoundException e) {
                analyzeCallback.onAnalyzeFailed();
                return;
            }
            analyzeCallback.onAnalyzeSuccess(frame, text);
        });
    }
}
