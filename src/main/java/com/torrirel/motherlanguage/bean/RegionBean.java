/*
 * Holds a three-level tree of names: each top entry has a sonList of SonListBeanX, and each of
 * those has a sonList of SonListBean leaves that carry only a name.
 */
package com.torrirel.motherlanguage.bean;

import java.util.List;

public class RegionBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private List<SonListBeanX> sonList;

        public String getName() {
            return name;
        }

        public List<SonListBeanX> getSonList() {
            return sonList;
        }

        /**
         * Middle level of the tree; its sonList holds a different element type from the outer
         * sonList, which is why two nested classes use the same field name.
         */
        public static class SonListBeanX {
            private String name;
            private List<SonListBean> sonList;

            public String getName() {
                return name;
            }

            public List<SonListBean> getSonList() {
                return sonList;
            }

            public static class SonListBean {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
