/*
 * Holds a two-level list: each entry is a type with an id, a name and its own list of phrases,
 * each phrase with an id and text.
 */
package com.torrirel.motherlanguage.bean;

import java.util.List;

public class PhreaseTypeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String userPhraseTypeId;
        private String type;
        /**
         * The only field with a setter, so it is the one value that can change after the object is
         * built; as a primitive boolean it is false until setOpen is called.
         */
        private boolean open;
        private List<UserPhraseVoListBean> userPhraseVoList;

        public String getUserPhraseTypeId() {
            return userPhraseTypeId;
        }

        public String getType() {
            return type;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public List<UserPhraseVoListBean> getUserPhraseVoList() {
            return userPhraseVoList;
        }

        public static class UserPhraseVoListBean {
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
}
