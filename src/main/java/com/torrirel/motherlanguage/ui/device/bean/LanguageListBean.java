/*
 * Holds the language list response: a letters list and a flat languages list whose entries name
 * their letter; OtherLanguageFragment regroups the languages under the letters by matching them.
 */
package com.torrirel.motherlanguage.ui.device.bean;

import java.util.List;

public class LanguageListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> letters;
        private List<LanguagesBean> languages;

        public List<String> getLetters() {
            return letters;
        }

        public List<LanguagesBean> getLanguages() {
            return languages;
        }

        public static class LanguagesBean {
            private String code;
            private String name;
            /**
             * Must equal one of the letters strings exactly for the entry to be shown under that
             * heading; an entry with no matching letter is dropped when the list is regrouped.
             */
            private String letter;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getLetter() {
                return letter;
            }
        }
    }
}
