/*
 * Dialog that shows an English and a Chinese sentence from a scanned-code result and plays its
 * audio from the given URL. processingLogic fills in the texts and prepares a MediaPlayer
 * asynchronously. The replay button stays disabled until playback can start. After that it
 * restarts the audio from the beginning, but only while the audio is stopped. dismiss releases the
 * player.
 */
package com.torrirel.motherlanguage.wight;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.bean.GetQrBean;
import com.simple.library.base.BaseDialog;

import java.io.IOException;

/**
 * 扫码拿到的句子播放
 */
public class ScanVoiceDialog extends BaseDialog {
    @BindView(R.id.tv_en)
    TextView tvEn;
    @BindView(R.id.tv_cn)
    TextView tvCn;
    @BindView(R.id.tv_sure)
    Button tvSure;

    private MediaPlayer mediaPlayer;
    private final GetQrBean.DataBean bean;

    public ScanVoiceDialog(Context context, GetQrBean.DataBean bean) {
        super(context);

        this.bean = bean;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_scan_play;
    }

    @Override
    protected void processingLogic() {
        tvEn.setText(bean.getEnglish());
        tvCn.setText(bean.getChinese());

        //播放语音
        mediaPlayer = new MediaPlayer();
        // Stays disabled until onPrepared fires; if setDataSource throws, the button never turns
        // on and nothing plays.
        tvSure.setEnabled(false);
        try {
            mediaPlayer.setDataSource(bean.getAudioUrl());
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(mp -> {
                tvSure.setEnabled(true);
                mediaPlayer.start();
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭弹窗或重新播放
     */
    @OnClick({R.id.iv_close, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_sure:
                // The null check covers clicks that arrive after dismiss released the player.
                // Clicks during playback are ignored rather than restarting the audio.
                if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                    mediaPlayer.seekTo(0);
                    mediaPlayer.start();
                }
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Setting the field to null after release lets onViewClicked tell a released player from a
        // live one.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
