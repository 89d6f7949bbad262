/*
 * Abstract dialog for picking one of three interval values, 600, 1200 or 2400, shown as three
 * selectable rows. show parses the current value from a string and highlights the matching row.
 * Each row click moves both the highlight and the stored value. The confirm button hands the
 * stored value to the subclass's onSure and then closes the dialog; the close icon dismisses
 * without calling onSure.
 */
package com.torrirel.motherlanguage.wight;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeTextView;
import com.torrirel.motherlanguage.R;
import com.simple.library.base.BaseDialog;

/**
 * 间隔弹窗
 */
public abstract class SilenceDialog extends BaseDialog {
    @BindView(R.id.rl_jiange1)
    RelativeLayout rlJiange1;
    @BindView(R.id.rl_jiange2)
    RelativeLayout rlJiange2;
    @BindView(R.id.rl_jiange3)
    RelativeLayout rlJiange3;
    @BindView(R.id.tv_sure)
    ShapeTextView tvSure;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * 最大间隔
     */
    private int maxSilence;

    public SilenceDialog(Context context) {
        super(context);
    }

    /**
     * 显示弹窗
     */
    public void show(String maxSilence) {
        super.show();

        // A null or non-numeric string makes parseInt throw, so the value falls back to 600. A
        // number such as "900" parses fine but matches no row, so no row is highlighted, yet 900
        // is still what onSure would receive.
        try {
            this.maxSilence = Integer.parseInt(maxSilence);
        } catch (Exception e) {
            this.maxSilence = 600;
        }

        processingLogic();
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_silence;
    }

    @Override
    protected void processingLogic() {
        // A row is selected only on an exact match, so at most one row is highlighted.
        rlJiange1.setSelected(maxSilence == 600);
        rlJiange2.setSelected(maxSilence == 1200);
        rlJiange3.setSelected(maxSilence == 2400);
    }

    /**
     * 操作视图
     */
    @OnClick({R.id.rl_jiange1, R.id.rl_jiange2, R.id.rl_jiange3, R.id.tv_sure, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_jiange1:
                rlJiange1.setSelected(true);
                rlJiange2.setSelected(false);
                rlJiange3.setSelected(false);

                maxSilence = 600;
                break;
            case R.id.rl_jiange2:
                rlJiange1.setSelected(false);
                rlJiange2.setSelected(true);
                rlJiange3.setSelected(false);

                maxSilence = 1200;
                break;
            case R.id.rl_jiange3:
                rlJiange1.setSelected(false);
                rlJiange2.setSelected(false);
                rlJiange3.setSelected(true);

                maxSilence = 2400;
                break;
            case R.id.tv_sure:
                // onSure runs before dismiss and receives whichever value was last parsed or
                // clicked.
                onSure(maxSilence);
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * 选择间隔
     */
    public abstract void onSure(int maxSilence);
}
