// Replaces the Tencent Cloud speech recognition SDK's configuration: the timeouts of the recognizer connection.
package com.tencent.aai.config;

public class ClientConfiguration {
    static int connectTimeout = 3000;
    static int writeTimeout = 5000;

    public static void setAudioRecognizeConnectTimeout(int ms) {
        connectTimeout = ms;
    }

    public static void setAudioRecognizeWriteTimeout(int ms) {
        writeTimeout = ms;
    }

    public static int getAudioRecognizeConnectTimeout() {
        return connectTimeout;
    }

    public static int getAudioRecognizeWriteTimeout() {
        return writeTimeout;
    }
}
