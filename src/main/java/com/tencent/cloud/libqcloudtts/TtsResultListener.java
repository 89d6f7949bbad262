package com.tencent.cloud.libqcloudtts;

import com.tencent.cloud.libqcloudtts.engine.offlineModule.auth.QCloudOfflineAuthInfo;

import java.nio.ByteBuffer;

/**
 * Results of TtsController: each synthesized text comes through all three onSynthesizeData forms;
 * engineType is 0 online and 1 offline.
 */
public interface TtsResultListener {
    void onSynthesizeData(byte[] audioData, String utteranceId, String text, int engineType);

    void onSynthesizeData(byte[] audioData, String utteranceId, String text, int engineType, String requestId);

    void onSynthesizeData(byte[] audioData, String utteranceId, String text, int engineType, String requestId, String respJson);

    /**
     * Streamed pieces come through here, apart from the whole audio given to onSynthesizeData.
     */
    void onChunk(ByteBuffer data);

    void onError(TtsError error, String utteranceId, String text);

    /**
     * This is sent only after init in OFFLINE or MIX mode.
     */
    void onOfflineAuthInfo(QCloudOfflineAuthInfo info);
}
