/*
 * Reply whose data holds three strings, an english text, a chinese text and an audioUrl; each is
 * null when the reply omits it.
 */
package com.torrirel.motherlanguage.bean;

public class GetQrBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String english;
        private String chinese;
        private String audioUrl;

        public String getEnglish() {
            return english;
        }

        public String getChinese() {
            return chinese;
        }

        public String getAudioUrl() {
            return audioUrl;
        }
    }
}
