/*
 * Shows one saved phrase for confirmation and deletes it on the server when the user confirms.
 * Either constructor copies the phrase text and its user phrase id out of a list item, so the
 * dialog holds no reference to the bean afterwards. processingLogic puts the text into tvContent,
 * which the binding class fills, and onViewClicked handles both the close icon and the confirm
 * button. The host subclass supplies onSure, which runs only after a successful delete reply.
 */
package com.torrirel.motherlanguage.wight;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeTextView;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.bean.MyPhraseListBean;
import com.torrirel.motherlanguage.bean.PhreaseTypeBean;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.torrirel.motherlanguage.utils.TipsUtils;
import com.simple.library.base.BaseDialog;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;

public abstract class DeleteUsuallyTypeDialog extends BaseDialog {

    private String phrase;
    private String userPhraseId;
    @BindView(R.id.tv_content)
    ShapeTextView tvContent;
    @BindView(R.id.tv_sure)
    ShapeTextView tvSure;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    public DeleteUsuallyTypeDialog(Context context, MyPhraseListBean.DataBean item) {
        super(context);
        phrase = item.getPhrase();
        userPhraseId = item.getUserPhraseId();
    }
    public DeleteUsuallyTypeDialog(Context context, PhreaseTypeBean.DataBean.UserPhraseVoListBean item) {
        super(context);
        phrase = item.getPhrase();
        userPhraseId = item.getUserPhraseId();
    }


    @Override
    protected int layoutId() {
        return R.layout.dialog_usually_del;
    }

    @Override
    protected void processingLogic() {
        tvContent.setText(phrase);

    }

    @OnClick({R.id.iv_close, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_sure:
                // The id captured at construction is posted; the success tip and onSure run later,
                // inside onResult, not during this click.
                HttpUtil.doPost(Constants.Url.delMyPhrase, new HttpRequestBody.PhraseIdBody(userPhraseId), new HttpResponse(context) {
                    @Override
                    public void onResult(Object bean) {
                        TipsUtils.showSuccess(context, context.getString(R.string.del_success));
                        onSure();
                    }
                });
                // Dismisses right after sending, without waiting for the reply, so the success tip
                // and onSure come after the dialog has closed.
                dismiss();
                break;
        }
    }

    public abstract void onSure();

}
