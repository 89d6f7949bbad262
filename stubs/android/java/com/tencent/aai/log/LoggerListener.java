// Replaces the Tencent Cloud speech recognition SDK's log sink.
package com.tencent.aai.log;

public interface LoggerListener {
    void onLogInfo(String s);
}
