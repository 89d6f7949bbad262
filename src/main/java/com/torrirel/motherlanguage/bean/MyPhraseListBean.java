/*
 * Reply listing saved phrases, each a userPhraseId and phrase string; data is null when the reply
 * has none.
 */
package com.torrirel.motherlanguage.bean;

import java.util.List;

public class MyPhraseListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String userPhraseId;
        private String phrase;

        public String getUserPhraseId() {
            return userPhraseId;
        }

        public String getPhrase() {
            return phrase;
        }
    }
}
