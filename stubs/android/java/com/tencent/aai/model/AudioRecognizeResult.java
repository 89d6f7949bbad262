// Replaces the Tencent Cloud speech recognition SDK's result of one slice or segment.
package com.tencent.aai.model;

public class AudioRecognizeResult {
    private final String voiceId;
    private final String text;
    private final long startTime;
    private final long endTime;
    private final String resultJson;

    public AudioRecognizeResult(String voiceId, String text, long startTime, long endTime, String resultJson) {
        this.voiceId = voiceId;
        this.text = text;
        this.startTime = startTime;
        this.endTime = endTime;
        this.resultJson = resultJson;
    }

    public String getVoiceId() {
        return voiceId;
    }

    public String getText() {
        return text;
    }

    /** ms from the start of the recording. */
    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getResultJson() {
        return resultJson;
    }
}
