/*
 * Dialog that creates a phrase group or renames one. The name box starts with type. The confirm
 * click posts the trimmed name together with userPhraseTypeId to the addType endpoint, and only a
 * successful response calls onSure and closes the dialog. Close dismisses without a request.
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
 * 新建分组，或带分组 id 时修改分组名称；服务器保存成功后回调 onSure
 */
public abstract class AddUsuallyTypeDialog extends BaseDialog {
    @BindView(R.id.et_msg)
    EditText etMsg;

    private String type;
    private String userPhraseTypeId;

    /**
     * Leaves type and userPhraseTypeId null, so the box starts empty and the request carries a
     * null group id.
     */
    public AddUsuallyTypeDialog(Context context) {
        super(context);
    }

    public AddUsuallyTypeDialog(Context context, String type, String userPhraseTypeId) {
        super(context);
        this.type = type;
        this.userPhraseTypeId = userPhraseTypeId;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_add_usually_type;
    }

    @Override
    protected void processingLogic() {
        etMsg.setText(type);
    }

    @OnClick({R.id.tv_sure, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // An empty name stops here and nothing is sent.
                if (InputTipsUtils.textEmpty(etMsg)) return;
                HttpUtil.doPost(Constants.Url.addType, new HttpRequestBody.UserPhraseTypeBody(etMsg.getText().toString().trim(), userPhraseTypeId), new HttpResponse(context) {
                    @Override
                    public void onResult(Object bean) {
                        // onSure runs before dismiss; if onResult is not called, the dialog stays
                        // open for another try.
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
