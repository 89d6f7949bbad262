// Replaces the Tencent Cloud speech recognition SDK's logger: hands each line to the listener set.
package com.tencent.aai.log;

public class AAILogger {
    private static volatile LoggerListener listener;

    public static void setLoggerListener(LoggerListener loggerListener) {
        listener = loggerListener;
    }

    public static void info(String tag, String msg) {
        LoggerListener l = listener;
        if (l != null) {
            l.onLogInfo(tag + ": " + msg);
        }
    }
}
