/*
 * Passes a title and a caller-built adapter to ChooseTypeDialog unchanged; item taps are handled
 * by that adapter's own listener.
 */
package com.torrirel.motherlanguage.wight;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 选择语言
 */
public class ChooseTranslateLanguageDialog extends ChooseTypeDialog {

    public ChooseTranslateLanguageDialog(Context context, String title, BaseQuickAdapter adapter) {
        super(context, title, adapter);
    }
}
