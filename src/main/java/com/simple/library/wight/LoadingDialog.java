/*
 * Loading dialog that only shows the dialog_loading layout, centered with BaseDialog's window
 * settings.
 */
package com.simple.library.wight;

import android.content.Context;

import com.simple.library.R;
import com.simple.library.base.BaseDialog;

/**
 * 加载框
 */
public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_loading;
    }

    /**
     * Left empty: the layout needs no binding or listeners.
     */
    @Override
    protected void processingLogic() {
    }
}
