/*
 * Abstract dialog for choosing a speech speed as an index from 0 to 3. The four selectable rows
 * run in reverse order, so ll_speed_1 stands for index 3 and ll_speed_4 for index 0. show parses
 * the current index and highlights its row, and row clicks move the highlight and the index
 * together. The confirm button hands the index to the subclass's onSure and then closes the
 * dialog; the close icon only dismisses.
 */
package com.torrirel.motherlanguage.wight;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrirel.motherlanguage.R;
import com.simple.library.base.BaseDialog;

/**
 * 语速弹窗
 */
public abstract class SpeedDialog extends BaseDialog {
    @BindView(R.id.ll_speed_1)
    LinearLayout llSpeed1;
    @BindView(R.id.ll_speed_2)
    LinearLayout llSpeed2;
    @BindView(R.id.ll_speed_3)
    LinearLayout llSpeed3;
    @BindView(R.id.ll_speed_4)
    LinearLayout llSpeed4;

    /**
     * 语速
     */
    private int speedIndex;

    public SpeedDialog(Context context) {
        super(context);
    }

    /**
     * 显示弹窗
     */
    public void show(String speed) {
        super.show();

        // A null or non-numeric string falls back to index 0, which highlights ll_speed_4. A
        // number outside 0 to 3 highlights no row, yet it is still passed to onSure if the user
        // confirms without changing it.
        try {
            speedIndex = Integer.parseInt(speed);
        } catch (Exception e) {
            speedIndex = 0;
        }

        processingLogic();
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_speed;
    }

    @Override
    protected void processingLogic() {
        // The mapping is reversed: index 3 selects the first row and 0 selects the fourth; an
        // index of 2, for example, lights only ll_speed_2.
        llSpeed1.setSelected(speedIndex == 3);
        llSpeed2.setSelected(speedIndex == 2);
        llSpeed3.setSelected(speedIndex == 1);
        llSpeed4.setSelected(speedIndex == 0);
    }

    /**
     * 操作视图
     */
    @OnClick({R.id.ll_speed_1, R.id.ll_speed_2, R.id.ll_speed_3, R.id.ll_speed_4, R.id.tv_sure, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_speed_1:
                llSpeed1.setSelected(true);
                llSpeed2.setSelected(false);
                llSpeed3.setSelected(false);
                llSpeed4.setSelected(false);

                speedIndex = 3;
                break;
            case R.id.ll_speed_2:
                llSpeed1.setSelected(false);
                llSpeed2.setSelected(true);
                llSpeed3.setSelected(false);
                llSpeed4.setSelected(false);

                speedIndex = 2;
                break;
            case R.id.ll_speed_3:
                llSpeed1.setSelected(false);
                llSpeed2.setSelected(false);
                llSpeed3.setSelected(true);
                llSpeed4.setSelected(false);

                speedIndex = 1;
                break;
            case R.id.ll_speed_4:
                llSpeed1.setSelected(false);
                llSpeed2.setSelected(false);
                llSpeed3.setSelected(false);
                llSpeed4.setSelected(true);

                speedIndex = 0;
                break;
            case R.id.tv_sure:
                // onSure receives the last parsed or clicked index before the dialog closes.
                onSure(speedIndex);
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * 选择语速
     */
    public abstract void onSure(int speedIndex);
}
