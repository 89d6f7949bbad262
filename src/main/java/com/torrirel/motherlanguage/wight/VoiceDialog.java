/*
 * Abstract volume picker. show(String) loads a starting value, and the seek bar keeps volume and
 * the number label in step while the user drags. The confirm button hands the final value to the
 * subclass's onSure before closing, while close dismisses without calling onSure.
 */
package com.torrirel.motherlanguage.wight;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeTextView;
import com.torrirel.motherlanguage.R;
import com.simple.library.base.BaseDialog;

public abstract class VoiceDialog extends BaseDialog {


    @BindView(R.id.sb_speed)
    SeekBar sbSpeed;
    @BindView(R.id.tv_voice)
    TextView tvVoice;
    @BindView(R.id.tv_sure)
    ShapeTextView tvSure;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    private int volume;

    public VoiceDialog(Context context) {
        super(context);
    }

    /**
     * Parses after super.show and then reruns processingLogic, so the bar and label show this
     * value. A null or non-numeric string such as "abc" becomes 0.
     */
    public void show(String volume) {
        super.show();
        try {
            this.volume = Integer.parseInt(volume);
        } catch (Exception e) {
            this.volume = 0;
        }
        processingLogic();
    }

    @Override
    protected void processingLogic() {
        sbSpeed.setProgress(volume);
        tvVoice.setText(String.valueOf(volume));
        // Every change to the bar, by the user or by code, updates both the label and volume, so
        // onSure receives the bar's last position.
        sbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvVoice.setText(String.valueOf(progress));
                volume = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @OnClick({R.id.tv_sure, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                onSure(volume);
                dismiss();
                break;

            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_voice;
    }


    public abstract void onSure(int volume);
}
