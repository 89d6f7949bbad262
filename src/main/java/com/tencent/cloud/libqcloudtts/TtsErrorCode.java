/*
 * Local failure codes with fixed English messages, which TtsError copies through its TtsErrorCode
 * constructors. The thousands digit groups them: 1xxx for general and queue errors, 2xxx for the
 * online request and 3xxx for the offline engine.
 */
package com.tencent.cloud.libqcloudtts;

public enum TtsErrorCode {
    TTS_ERROR_CODE_UNKNOWN_ERROR(1000, "Unknown error"),
    TTS_ERROR_CODE_QUEUE_IS_FULL(1001, "Synthesis queue is full"),
    TTS_ERROR_CODE_CANCEL_FAILURE(1002, "Cancel failed"),
    TTS_ERROR_CODE_GENERATE_SIGN_FAIL(2001, "Generate signature failed"),
    TTS_ERROR_CODE_NETWORK_CONNECT_FAILED(2002, "Network connect failed"),
    TTS_ERROR_CODE_DECODE_FAIL(2003, "Decode server response failed"),
    TTS_ERROR_CODE_OFFLINE_NOSUPPORT(3001, "Offline synthesis is not supported in this build"),
    TTS_ERROR_CODE_OFFLINE_AUTH_FAILURE(3002, "Offline authorization failed"),
    TTS_ERROR_CODE_OFFLINE_INIT_FAILURE(3003, "Offline engine init failed"),
    TTS_ERROR_CODE_OFFLINE_TEXT_TOO_LONG(3004, "Text too long for offline synthesis"),
    TTS_ERROR_CODE_OFFLINE_LOAD_VOICE_ERROR(3005, "Load offline voice failed"),
    TTS_ERROR_CODE_OFFLINE_VOICE_AUTH_FAILURE(3006, "Offline voice not authorized"),
    TTS_ERROR_CODE_OFFLINE_ENGINE_ERROR(3007, "Offline engine error"),
    TTS_ERROR_CODE_OFFLINE_FAILURE(3008, "Offline synthesis failed"),
    TTS_ERROR_CODE_UNSUPPORT_ENCODE_ERROR(3009, "Unsupported text encoding");

    /**
     * Each code is unique, and TtsError keeps only the int and the message, so callers match on
     * getCode() rather than on the enum constant.
     */
    private final int mCode;
    private final String mMessage;

    TtsErrorCode(int code, String message) {
        mCode = code;
        mMessage = message;
    }

    public int getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }
}
