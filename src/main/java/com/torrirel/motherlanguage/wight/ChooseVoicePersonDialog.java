/*
 * Passes a title and a caller-built adapter straight to ChooseTypeDialog; the adapter handles item
 * taps.
 */
package com.torrirel.motherlanguage.wight;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 选择发音人
 */
public class ChooseVoicePersonDialog extends ChooseTypeDialog {

    public ChooseVoicePersonDialog(Context context, String title, BaseQuickAdapter adapter) {
        super(context, title, adapter);
    }
}
