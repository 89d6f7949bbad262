// Replaces the Tencent Cloud speech recognition SDK's recording callbacks.
package com.tencent.aai.listener;

import com.tencent.aai.model.AudioRecognizeRequest;

public interface AudioRecognizeStateListener {
    void onStartRecord(AudioRecognizeRequest request);

    void onStopRecord(AudioRecognizeRequest request);

    void onVoiceDb(float db);

    void onNextAudioData(short[] data, int len);

    /** volume: 0..100. */
    void onVoiceVolume(AudioRecognizeRequest request, int volume);

    void onSilentDetectTimeOut();
}
