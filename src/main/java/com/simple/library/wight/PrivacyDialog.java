/*
 * Privacy agreement dialog that cannot be closed by back or an outside tap. The two text links
 * call onUser and onYs and keep the dialog open, while refuse and agree dismiss it before calling
 * their callbacks.
 */
package com.simple.library.wight;

import android.content.Context;

import com.simple.library.R;
import com.simple.library.base.BaseDialog;

/**
 * 用户协议和隐私政策弹窗，须同意或拒绝
 */
public abstract class PrivacyDialog extends BaseDialog {

    public PrivacyDialog(Context context) {
        super(context);
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_privacy;
    }

    @Override
    protected void processingLogic() {
        // Turns off dismissal by back key and outside tap, so the only ways out are the refuse and
        // agree buttons.
        setCancelable(false);
        findViewById(R.id.tv_user).setOnClickListener(v -> onUser());
        findViewById(R.id.tv_ys).setOnClickListener(v -> onYs());
        findViewById(R.id.tv_refuse).setOnClickListener(v -> {
            // Dismissed before the callback, so the callback can start a new screen or show
            // another dialog.
            dismiss();
            onRefuse();
        });
        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            dismiss();
            onAgree();
        });
    }

    public abstract void onAgree();

    public abstract void onRefuse();

    public abstract void onUser();

    public abstract void onYs();
}
