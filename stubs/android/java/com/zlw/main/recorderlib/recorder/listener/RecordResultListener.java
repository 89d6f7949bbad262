// Replaces the zlw recorder library's (ZlwAudioRecorder) callback of a finished recording.
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

public interface RecordResultListener {
    void onResult(File result);
}
