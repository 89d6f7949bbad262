// Replaces the Tencent Cloud speech recognition SDK's error answered by the recognizer: its HTTP status and answer.
package com.tencent.aai.exception;

public class ServerException extends Exception {
    private final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
