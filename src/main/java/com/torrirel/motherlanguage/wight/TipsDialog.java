/*
 * Dialog that shows one message, given at construction, in its msg text view; the image view is
 * bound but left as the layout sets it.
 */
package com.torrirel.motherlanguage.wight;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torrirel.motherlanguage.R;
import com.simple.library.base.BaseDialog;

public class TipsDialog extends BaseDialog{


    private final String content;

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.msg)
    TextView msg;

    public TipsDialog(Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected void processingLogic() {
        msg.setText(content);
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_tips;
    }
}
