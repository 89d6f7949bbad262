/*
 * Callbacks for QCloudMediaPlayer, which invokes all but onTTSPlayResume and onTTSPlayPause;
 * onTTSPlayProgress carries the position in milliseconds.
 */
package com.tencent.cloud.libqcloudtts.MediaPlayer;

/**
 * Reports of QCloudMediaPlayer, all on the main thread.
 */
public interface QCloudPlayerCallback {
    void onTTSPlayStart();

    void onTTSPlayWait();

    void onTTSPlayResume();

    void onTTSPlayPause();

    void onTTSPlayNext(String utteranceId, String text);

    void onTTSPlayStop();

    void onTTSPlayError(QPlayerError error);

    void onTTSPlayProgress(String text, int currentPos);
}
