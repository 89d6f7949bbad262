/*
 * Immutable pairing of the text to synthesize with the caller's utterance id, which results and
 * errors carry back to the caller.
 */
package com.tencent.cloud.libqcloudtts.engine;

public class TtsText {
    private final String mText;
    private final String mUtteranceId;

    public TtsText(String text, String utteranceId) {
        mText = text;
        mUtteranceId = utteranceId;
    }

    public String getText() {
        return mText;
    }

    public String getUtteranceId() {
        return mUtteranceId;
    }
}
