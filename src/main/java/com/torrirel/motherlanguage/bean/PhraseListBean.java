/*
 * Holds a list of id and value pairs under data; only the nested items have setters, so the list
 * itself is never replaced through this class.
 */
package com.torrirel.motherlanguage.bean;

import java.util.List;

public class PhraseListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String value;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
