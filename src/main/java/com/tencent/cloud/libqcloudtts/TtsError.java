package com.tencent.cloud.libqcloudtts;

/**
 * A failed synthesis: a local error (code and message, maybe its cause) or one answered by the
 * service (getServiceError() non-null).
 */
public class TtsError {
    /**
     * mCode stays 0 for a service error; read getServiceError instead.
     */
    private int mCode;
    private String mMessage;
    private TtsServiceError mServiceError;
    private Throwable mThrowable;

    public TtsError(TtsErrorCode code) {
        this(code.getCode(), code.getMessage());
    }

    /**
     * The code and message come from the enum; the cause is kept only for getThrowable.
     */
    public TtsError(TtsErrorCode code, Throwable throwable) {
        this(code);
        mThrowable = throwable;
    }

    public TtsError(int code, String message) {
        mCode = code;
        mMessage = message;
    }

    /**
     * serviceError must not be null. Its message is copied so getMessage works for both kinds of
     * error.
     */
    public TtsError(TtsServiceError serviceError) {
        mServiceError = serviceError;
        mMessage = serviceError.getMessage();
    }

    public int getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }

    public TtsServiceError getServiceError() {
        return mServiceError;
    }

    public Throwable getThrowable() {
        return mThrowable;
    }
}
