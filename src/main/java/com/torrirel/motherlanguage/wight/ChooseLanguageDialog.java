/*
 * List dialog of device languages built on ChooseTypeDialog. The constructor supplies an adapter
 * that shows each language's name and fills it from InLanguage or Language. A tap passes the
 * chosen bean to clickSure and closes the dialog.
 */
package com.torrirel.motherlanguage.wight;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.ui.device.bean.BlueLanguageBean;
import com.torrirel.motherlanguage.ui.device.bean.InLanguage;
import com.torrirel.motherlanguage.ui.device.bean.Language;

/**
 * 选择设备语言，type 1 输入语言，2 输出语言
 */
public abstract class ChooseLanguageDialog extends ChooseTypeDialog {

    public ChooseLanguageDialog(Context context, int type) {
        // type 1 picks the input title and the InLanguage list; any other value, for example 2,
        // gives the output title and the Language list.
        super(context, context.getString(type == 1 ? R.string.please_choose_in_language : R.string.please_choose_out_language),
                new BaseQuickAdapter<BlueLanguageBean, BaseViewHolder>(R.layout.item_choose_dialog) {
                    @Override
                    protected void convert(BaseViewHolder helper, BlueLanguageBean item) {
                        helper.setText(R.id.tv_name, item.getName());
                    }
                });
        adapter.setNewData(type == 1 ? InLanguage.toList() : Language.toList());
        // The lambda's adapter parameter is this same adapter, so position indexes the list set
        // just above.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            clickSure((BlueLanguageBean) adapter.getData().get(position));
            dismiss();
        });
    }

    public abstract void clickSure(BlueLanguageBean bean);
}
