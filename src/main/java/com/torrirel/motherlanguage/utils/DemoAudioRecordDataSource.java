/*
 * Supplies microphone audio to the speech SDK through PcmAudioDataSource. start opens and starts
 * an AudioRecord at 16 kHz, mono, 16-bit PCM, with optional echo cancellation. read copies samples
 * into the caller's buffer, and stop releases the canceler and the recorder. enableAEC must be
 * called before start to take effect, because the flag is read only there.
 */
package com.torrirel.motherlanguage.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;

import com.tencent.aai.audio.data.PcmAudioDataSource;
import com.tencent.aai.exception.ClientException;

/**
 * The microphone as the speech recognizer's source: 16 kHz, 16-bit, mono.
 * The app passes isSaveAudioRecordFiles false: no recording is kept.
 */
public class DemoAudioRecordDataSource implements PcmAudioDataSource {
    private static final int RATE = 16000;

    private AudioRecord audioRecord;
    private AcousticEchoCanceler canceler;
    /**
     * Set by enableAEC and read only in start.
     */
    private boolean aec;

    public DemoAudioRecordDataSource(boolean isSaveAudioRecordFiles, Context context) {
    }

    public void enableAEC(boolean enable) {
        aec = enable;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void start() throws ClientException {
        // The buffer holds at least one second: RATE * 2 is 32000 bytes, which is 16000 samples of
        // 2 bytes each. This size is used whenever the device minimum is smaller.
        int size = Math.max(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), RATE * 2);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, size);
        // A recorder that failed to initialize is released at once, then start reports the failure
        // as a ClientException.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            throw new ClientException("AudioRecord not initialized");
        }
        if (aec && AcousticEchoCanceler.isAvailable()) {
            // create can return null even when the effect is reported as available, hence the
            // check before enabling.
            canceler = AcousticEchoCanceler.create(audioRecord.getAudioSessionId());
            if (canceler != null) {
                canceler.setEnabled(true);
            }
        }
        audioRecord.startRecording();
    }

    @Override
    public int read(short[] buf, int len) {
        // Returns the number of shorts read, or a negative AudioRecord error code.
        return audioRecord.read(buf, 0, len);
    }

    @Override
    public void stop() {
        // The canceler is released before the recorder, and each resource is nulled, so a second
        // stop call does nothing.
        if (canceler != null) {
            canceler.release();
            canceler = null;
        }
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
    }
}
