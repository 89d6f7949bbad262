/*
 * Holds one parsed online reply, keeping the audio as base64 text and decoding it only when asked;
 * the other fields are plain values set per reply.
 */
package com.tencent.cloud.libqcloudtts.engine;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * One online reply: the base64 Audio, the ids and the error, as OnlineTask reads them.
 */
class TtsAudio {
    private String mAudio;
    private String mRequestId;
    private Map<String, Object> mExtra;
    /**
     * Starts false, so a reply whose outcome was never set reads as failed.
     */
    private boolean mSuccess;
    private String mErrMsg;
    private String mErrCode;
    private String mSessionId;

    /**
     * The decoded audio, or null while no Audio was read.
     */
    ByteBuffer getAudioStream() {
        // Decodes afresh on every call, so each call allocates a new array; text that is not valid
        // base64 makes Base64.decode throw IllegalArgumentException.
        return mAudio == null ? null : ByteBuffer.wrap(Base64.decode(mAudio, Base64.DEFAULT));
    }

    void setAudio(String audio) {
        mAudio = audio;
    }

    String getRequestId() {
        return mRequestId;
    }

    void setRequestId(String requestId) {
        mRequestId = requestId;
    }

    Map<String, Object> getExtra() {
        return mExtra;
    }

    void setExtra(Map<String, Object> extra) {
        mExtra = extra;
    }

    boolean getSuccess() {
        return mSuccess;
    }

    void setSuccess(boolean success) {
        mSuccess = success;
    }

    String getErrMsg() {
        return mErrMsg;
    }

    void setErrMsg(String errMsg) {
        mErrMsg = errMsg;
    }

    String getErrCode() {
        return mErrCode;
    }

    void setErrCode(String errCode) {
        mErrCode = errCode;
    }

    void setSessionId(String sessionId) {
        mSessionId = sessionId;
    }
}
