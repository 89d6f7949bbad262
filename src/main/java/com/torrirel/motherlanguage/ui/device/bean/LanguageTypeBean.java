/*
 * Holds a list of language types, each with an id and a typeName; both classes implement
 * Serializable, so they can be written with Java serialization, for example into a Bundle.
 */
package com.torrirel.motherlanguage.ui.device.bean;

import java.io.Serializable;
import java.util.List;

public class LanguageTypeBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String languageTypeId;
        private String typeName;

        public String getLanguageTypeId() {
            return languageTypeId;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
