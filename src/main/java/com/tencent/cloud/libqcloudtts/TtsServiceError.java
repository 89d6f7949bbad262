package com.tencent.cloud.libqcloudtts;

/**
 * An error answered by the TTS service: its Error.Code, Error.Message and the raw reply.
 */
public class TtsServiceError {
    private final String mCode;
    private final String mMessage;
    private final String mResponse;

    /**
     * response is the raw reply, kept for fields beyond the code and message. The code is a string
     * as the service sends it.
     */
    public TtsServiceError(String code, String message, String response) {
        mCode = code;
        mMessage = message;
        mResponse = response;
    }

    public String getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getResponse() {
        return mResponse;
    }
}
