// Replaces the zlw recorder library's (ZlwAudioRecorder) callback of the loudness while recording.
package com.zlw.main.recorderlib.recorder.listener;

public interface RecordSoundSizeListener {
    /** soundSize: dB of the last chunk. */
    void onSoundSize(int soundSize);
}
