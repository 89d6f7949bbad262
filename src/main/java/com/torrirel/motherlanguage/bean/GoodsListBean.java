/*
 * Reply listing products; each entry has the same four scalar field names as
 * GoodsDetailsBean.DataBean but carries no detail pictures.
 */
package com.torrirel.motherlanguage.bean;

import java.util.List;

public class GoodsListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String productName;
        /**
         * Kept as text; parse it before any arithmetic.
         */
        private String price;
        private String showPic;

        public String getId() {
            return id;
        }

        public String getProductName() {
            return productName;
        }

        public String getPrice() {
            return price;
        }

        public String getShowPic() {
            return showPic;
        }
    }
}
