/*
 * Shows LanguageBean rows in a list where each bean's item type picks one of two row layouts,
 * registered in the constructor against TYPE_NUMBER and TYPE_NAME.
 */
package com.torrirel.motherlanguage.ui.device.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.ui.device.bean.LanguageBean;

import java.util.Collections;

public class LanguageAdapter extends BaseMultiItemQuickAdapter<LanguageBean, BaseViewHolder> {
    public static final int TYPE_NUMBER = 1;
    public static final int TYPE_NAME = 2;

    public LanguageAdapter() {
        super(Collections.emptyList());
        addItemType(TYPE_NUMBER, R.layout.item_language_number);
        addItemType(TYPE_NAME, R.layout.item_language_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, LanguageBean item) {
        // Runs for both item types, so each registered layout must contain a tv_name view; the
        // name is set whatever the type.
        helper.setText(R.id.tv_name, item.getName());
    }
}
