/*
 * Holds a list of entries with speakId, name, type, status and times strings.
 */
package com.torrirel.motherlanguage.bean;

import java.util.List;

public class VoiceListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Every field except times has a setter, so entries can be edited in place after being read;
     * times can only be read.
     */
    public static class DataBean {
        private String speakId;
        private String name;
        private String type;
        /**
         * status and type are Strings, so checks against them must use equals and not ==.
         */
        private String status;
        private String times;

        public String getSpeakId() {
            return speakId;
        }

        public void setSpeakId(String speakId) {
            this.speakId = speakId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTimes() {
            return times;
        }
    }
}
