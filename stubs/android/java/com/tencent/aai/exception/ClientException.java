// Replaces the Tencent Cloud speech recognition SDK's client-side error (recording, network).
package com.tencent.aai.exception;

public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }

    public ClientException(Throwable cause) {
        super(cause);
    }
}
