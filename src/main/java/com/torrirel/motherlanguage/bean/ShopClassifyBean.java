/*
 * Holds a list of categories, each with an id, a name and two picture strings.
 */
package com.torrirel.motherlanguage.bean;

import java.util.List;

public class ShopClassifyBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String categoryName;
        /**
         * activePic and noActivePic are two separate values for each category, one for each state
         * the names describe; neither is derived from the other.
         */
        private String activePic;
        private String noActivePic;

        public String getId() {
            return id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getActivePic() {
            return activePic;
        }

        public String getNoActivePic() {
            return noActivePic;
        }
    }
}
