package com.tencent.cloud.libqcloudtts.engine;

import com.tencent.cloud.libqcloudtts.TtsError;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * How a task reports: the whole audio (or null) with its error, and streamed chunks.
 */
interface TaskResultListener {
    /**
     * A non-null error means the task failed, and audioData may then be null. engineType is 0
     * online and 1 offline.
     */
    void onResult(ByteBuffer audioData, TtsText text, int engineType, String requestId, Map<String, Object> extra, TtsError error);

    void onChunk(ByteBuffer data);
}
