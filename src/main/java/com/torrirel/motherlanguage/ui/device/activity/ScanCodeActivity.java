/*
 * Runs a camera QR scan and routes the decoded text by the intent's "type" extra. When camera
 * permission is held, requestData puts a capture fragment wired to analyzeCallback into fl_scan.
 * Otherwise it first shows a dialog whose confirm button requests the permission. On a decode,
 * type 1 opens a web page with the result appended to a fixed address, type 3 posts a StickerEvent
 * for sticker codes, and any other type posts a ScanCodeEvent; the activity then finishes.
 */
package com.torrirel.motherlanguage.ui.device.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.event.ScanCodeEvent;
import com.torrirel.motherlanguage.event.StickerEvent;
import com.torrirel.motherlanguage.utils.IntentManager;
import com.simple.library.base.activity.BaseTitleActivity;
import com.simple.library.wight.SureCancelDialog;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.greenrobot.eventbus.EventBus;

public class ScanCodeActivity extends BaseTitleActivity {

    @Override
    public int layoutID() {
        return R.layout.activity_scan_code;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {

    }

    @Override
    public void requestData() {
        // Both branches build the fragment the same way; on denial nothing is attached, so the
        // frame stays empty.
        if (PermissionUtils.isGranted("CAMERA")) {
            CaptureFragment captureFragment = new CaptureFragment();
            captureFragment.setAnalyzeCallback(analyzeCallback);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_scan, captureFragment).commit();
        } else {
            new SureCancelDialog(context, getResources().getString(R.string.warning), getResources().getString(R.string.scan_tips)) {
                @Override
                public void onSureClick() {
                    requestPermissions(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            CaptureFragment captureFragment = new CaptureFragment();
                            captureFragment.setAnalyzeCallback(analyzeCallback);
                            getSupportFragmentManager().beginTransaction().replace(R.id.fl_scan, captureFragment).commit();
                        }

                        @Override
                        public void onDenied() {

                        }
                    }, "CAMERA");
                }
            }.show();
        }
    }

    @Override
    public String title() {
        return getResources().getString(R.string.scan);
    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            LogUtils.e(result);
            // Returns before finish(), so the activity stays open after an empty result.
            if (TextUtils.isEmpty(result)) {
                ToastUtils.showShort(getResources().getString(R.string.scan_fail));
                return;
            }
            // Defaults to 1 when the caller passed no type, so that case opens the web page.
            int type = getIntent().getIntExtra("type", 1);
            if (type == 1) {
                    IntentManager.goWebActivity(context, "https://translate.example/rt/" + result, getResources().getString(R.string.text_input));
            } else if (type == 3) {
                // Type 3 expects text like "sticker_12"; a result with no underscore is rejected.
                String[] arr = result.split("_");
                // Only arr[1] is passed on, so "sticker_7_b" still posts 7; a first part other
                // than "sticker" shows the code-error toast.
                if (arr.length > 1 && arr[0].equals("sticker")) {
                    EventBus.getDefault().post(new StickerEvent(arr[1]));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.code_error));
                }
            } else {
                EventBus.getDefault().post(new ScanCodeEvent(result));
            }
            // Reached for every non-empty result, including a rejected sticker code, so the error
            // toast shows as the screen closes.
            finish();
        }

        @Override
        public void onAnalyzeFailed() {
            // A failed decode only shows a toast; the activity stays open.
            ToastUtils.showShort(getResources().getString(R.string.scan_fail));
        }
    };
}
