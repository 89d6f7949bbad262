/*
 * Wraps one data object with a text string and an int extend, which is 0 if it was never set.
 */
package com.torrirel.motherlanguage.bean;

public class TextVoiceBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String text;
        private int extend;

        public String getText() {
            return text;
        }

        public int getExtend() {
            return extend;
        }
    }
}
