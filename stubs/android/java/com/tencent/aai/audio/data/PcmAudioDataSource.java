// Replaces the Tencent Cloud speech recognition SDK's audio source: 16 kHz 16-bit mono PCM.
package com.tencent.aai.audio.data;

import com.tencent.aai.exception.ClientException;

public interface PcmAudioDataSource {
    void start() throws ClientException;

    /** Fills buf with up to len samples; returns their count, or a negative value when no more come. */
    int read(short[] buf, int len);

    void stop();
}
