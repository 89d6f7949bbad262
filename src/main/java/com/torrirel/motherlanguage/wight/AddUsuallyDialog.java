/*
 * Dialog that adds one phrase to a phrase group, with callers subclassing it to implement onSure.
 * processingLogic fills the text box with any preset phrase. The confirm click posts the trimmed
 * text with the group id, and only a successful response runs onSure and then closes the dialog.
 * The close icon dismisses without any request.
 */
package com.torrirel.motherlanguage.wight;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.simple.library.base.BaseDialog;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;
import com.simple.library.utils.InputTipsUtils;

/**
 * 往分组里添加一条常用语，可带入预填的内容；服务器保存成功后回调 onSure
 */
public abstract class AddUsuallyDialog extends BaseDialog {
    @BindView(R.id.et_msg)
    EditText etMsg;

    private final String userPhraseTypeId;
    /**
     * Null when the two-argument constructor is used; setText(null) then leaves the box empty.
     */
    private String phrase;

    public AddUsuallyDialog(Context context, String userPhraseTypeId) {
        super(context);
        this.userPhraseTypeId = userPhraseTypeId;
    }

    public AddUsuallyDialog(Context context, String userPhraseTypeId, String phrase) {
        this(context, userPhraseTypeId);
        this.phrase = phrase;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_add_usually;
    }

    @Override
    protected void processingLogic() {
        etMsg.setText(phrase);
    }

    @OnClick({R.id.tv_sure, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // An empty box stops here, before any request is made.
                if (InputTipsUtils.textEmpty(etMsg)) return;
                HttpUtil.doPost(Constants.Url.addMyPhrase, new HttpRequestBody.AddPhraseBody(userPhraseTypeId, etMsg.getText().toString().trim()), new HttpResponse(context) {
                    @Override
                    public void onResult(Object bean) {
                        // onSure runs before dismiss; if onResult is not called, the dialog stays
                        // open.
                        onSure();
                        dismiss();
                    }
                });
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    public abstract void onSure();
}
