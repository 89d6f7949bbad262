/*
 * Confirm dialog showing a title and a message; cancel only dismisses, while sure dismisses and
 * then calls onSureClick.
 */
package com.simple.library.wight;

import android.content.Context;
import android.widget.TextView;

import com.simple.library.R;
import com.simple.library.base.BaseDialog;

/**
 * 确认/取消弹窗，确认后关闭并回调 onSureClick
 */
public abstract class SureCancelDialog extends BaseDialog {

    private final String title;
    private final String content;

    /**
     * The texts are kept in fields and applied in processingLogic, because the views exist only
     * after onCreate.
     */
    public SureCancelDialog(Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_sure_cancel;
    }

    @Override
    protected void processingLogic() {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        // No callback on cancel; the back key also closes it without calling onSureClick, since
        // cancelable is not turned off.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // Dismiss comes first, so onSureClick runs after the dialog is gone.
            dismiss();
            onSureClick();
        });
    }

    public abstract void onSureClick();
}
