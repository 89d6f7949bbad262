/*
 * Abstract dialog that collects one line of text and hands it to a subclass. The confirm view does
 * nothing while InputTipsUtils.textEmpty reports the field empty; otherwise it passes the trimmed
 * text to onSure and then dismisses. The close view only dismisses.
 */
package com.torrirel.motherlanguage.wight;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeTextView;
import com.torrirel.motherlanguage.R;
import com.simple.library.base.BaseDialog;
import com.simple.library.utils.InputTipsUtils;

public abstract class AddCloneNameDialog extends BaseDialog {

    @BindView(R.id.et_msg)
    EditText etMsg;
    @BindView(R.id.tv_sure)
    ShapeTextView tvSure;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.iv_close)
    ImageView ivClose;


    public AddCloneNameDialog(Context context) {
        super(context);
    }

    @Override
    protected void processingLogic() {

    }



    @Override
    protected int layoutId() {
        return R.layout.dialog_add_clone_name;
    }


    /**
     * Wired to both views by AddCloneNameDialog_ViewBinding, which debounces each listener before
     * it calls this method.
     */
    @OnClick({R.id.tv_sure, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                if (InputTipsUtils.textEmpty(etMsg)) return;
                onSure(etMsg.getText().toString().trim());
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }


    /**
     * Runs inside the click handler before dismiss(), so the dialog is still showing while an
     * implementation executes.
     */
    public abstract void onSure(String nickName);
}
