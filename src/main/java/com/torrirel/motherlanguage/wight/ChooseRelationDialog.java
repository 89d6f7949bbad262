/*
 * Relation picker on ChooseTypeDialog whose list comes from the server. The adapter starts empty,
 * processingLogic requests the dictionary entries, and a response replaces the list. Tapping an
 * entry hands its value string to clickSure and closes the dialog.
 */
package com.torrirel.motherlanguage.wight;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.bean.RelationBean;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;

/**
 * 选择与孩子的关系，列表取自字典 relation
 */
public abstract class ChooseRelationDialog extends ChooseTypeDialog {

    public ChooseRelationDialog(Context context) {
        super(context, context.getString(R.string.please_choose_relation),
                new BaseQuickAdapter<RelationBean.DataBean, BaseViewHolder>(R.layout.item_choose_dialog) {
                    @Override
                    protected void convert(BaseViewHolder helper, RelationBean.DataBean item) {
                        helper.setText(R.id.tv_name, item.getValue());
                    }
                });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            clickSure(((RelationBean.DataBean) adapter.getData().get(position)).getValue());
            dismiss();
        });
    }

    @Override
    protected void processingLogic() {
        // Attaching the adapter first means the response, whenever it arrives, fills a list that
        // is already on screen.
        super.processingLogic();
        HttpUtil.doPost(Constants.Url.getAllDictDataVoList, new HttpRequestBody.SpeakCodeBody("relation"), new HttpResponse<RelationBean>(context, RelationBean.class) {
            @Override
            public void onResult(RelationBean bean) {
                // setNewData replaces the list; until a response arrives, the dialog shows an
                // empty list.
                adapter.setNewData(bean.getData());
            }
        });
    }

    public abstract void clickSure(String relation);
}
