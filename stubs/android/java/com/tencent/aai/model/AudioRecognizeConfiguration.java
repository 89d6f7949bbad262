// Replaces the Tencent Cloud speech recognition SDK's recording settings.
package com.tencent.aai.model;

public class AudioRecognizeConfiguration {
    private boolean silentDetectTimeOut;
    private boolean silentDetectTimeOutAutoStop;
    private int audioFlowSilenceTimeOut = 5000;
    private int minVolumeCallbackTime = 80;

    /** On: onSilentDetectTimeOut after audioFlowSilenceTimeOut ms with no voice. */
    public boolean isSilentDetectTimeOut() {
        return silentDetectTimeOut;
    }

    public boolean isSilentDetectTimeOutAutoStop() {
        return silentDetectTimeOutAutoStop;
    }

    public int getAudioFlowSilenceTimeOut() {
        return audioFlowSilenceTimeOut;
    }

    public int getMinVolumeCallbackTime() {
        return minVolumeCallbackTime;
    }

    public static class Builder {
        private final AudioRecognizeConfiguration c = new AudioRecognizeConfiguration();

        public Builder setSilentDetectTimeOut(boolean on) {
            c.silentDetectTimeOut = on;
            return this;
        }

        public Builder setSilentDetectTimeOutAutoStop(boolean stop) {
            c.silentDetectTimeOutAutoStop = stop;
            return this;
        }

        public Builder audioFlowSilenceTimeOut(int ms) {
            c.audioFlowSilenceTimeOut = ms;
            return this;
        }

        public Builder minVolumeCallbackTime(int ms) {
            c.minVolumeCallbackTime = ms;
            return this;
        }

        /** The stand-in recognizer takes raw PCM, so the audio is always sent as it is. */
        public Builder isCompress(boolean compress) {
            return this;
        }

        public AudioRecognizeConfiguration build() {
            return c;
        }
    }
}
