// Replaces the Tencent Cloud speech recognition SDK's request: the audio source and the recognizer options.
package com.tencent.aai.model;

import com.tencent.aai.audio.data.PcmAudioDataSource;

public class AudioRecognizeRequest {
    private PcmAudioDataSource source;
    private String engineModelType;
    private int filterDirty, filterModal, filterPunc, convertNumMode, needvad, wordInfo;

    public PcmAudioDataSource getPcmAudioDataSource() {
        return source;
    }

    /** needvad 1: a pause in the speech closes a segment. */
    public boolean isNeedvad() {
        return needvad == 1;
    }

    /** The options, as the query of the recognizer's URL. */
    public String toQuery() {
        return "engine_model_type=" + engineModelType + "&filter_dirty=" + filterDirty + "&filter_modal=" + filterModal
                + "&filter_punc=" + filterPunc + "&convert_num_mode=" + convertNumMode + "&needvad=" + needvad
                + "&word_info=" + wordInfo;
    }

    public static class Builder {
        private final AudioRecognizeRequest r = new AudioRecognizeRequest();

        public Builder pcmAudioDataSource(PcmAudioDataSource source) {
            r.source = source;
            return this;
        }

        public Builder setEngineModelType(String type) {
            r.engineModelType = type;
            return this;
        }

        public Builder setFilterDirty(int v) {
            r.filterDirty = v;
            return this;
        }

        public Builder setFilterModal(int v) {
            r.filterModal = v;
            return this;
        }

        public Builder setFilterPunc(int v) {
            r.filterPunc = v;
            return this;
        }

        public Builder setConvert_num_mode(int v) {
            r.convertNumMode = v;
            return this;
        }

        public Builder setNeedvad(int v) {
            r.needvad = v;
            return this;
        }

        public Builder setWordInfo(int v) {
            r.wordInfo = v;
            return this;
        }

        public AudioRecognizeRequest build() {
            return r;
        }
    }
}
