/*
 * Two-button prompt: confirm opens the info entry screen, and either button then closes the
 * dialog.
 */
package com.torrirel.motherlanguage.wight;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.utils.IntentManager;
import com.simple.library.base.BaseDialog;

/**
 * 资料未完善时提示去信息录入
 */
public class CompleteInfoDialog extends BaseDialog {

    public CompleteInfoDialog(Context context) {
        super(context);
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_complete_info;
    }

    /**
     * Nothing is filled in; the layout is shown as it is.
     */
    @Override
    protected void processingLogic() {

    }

    @OnClick({R.id.tv_sure, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Navigation starts before dismiss; any other bound view only dismisses.
        if (view.getId() == R.id.tv_sure) {
            IntentManager.goInfoEntryActivity(context);
        }
        dismiss();
    }
}
