/*
 * Describes input types and the output types allowed for each: data holds inTypeList, and each
 * input entry carries its own outTypeList of type and typeName pairs.
 */
package com.torrirel.motherlanguage.bean;

import java.util.List;

public class VoiceLanguageBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<InTypeListBean> inTypeList;

        public List<InTypeListBean> getInTypeList() {
            return inTypeList;
        }

        public static class InTypeListBean {
            private String type;
            private String typeName;
            private List<OutTypeListBean> outTypeList;

            public String getType() {
                return type;
            }

            public String getTypeName() {
                return typeName;
            }

            public List<OutTypeListBean> getOutTypeList() {
                return outTypeList;
            }

            /**
             * Has the same two fields as its outer class but no further list, so the nesting stops
             * at two levels.
             */
            public static class OutTypeListBean {
                private String type;
                private String typeName;

                public String getType() {
                    return type;
                }

                public String getTypeName() {
                    return typeName;
                }
            }
        }
    }
}
