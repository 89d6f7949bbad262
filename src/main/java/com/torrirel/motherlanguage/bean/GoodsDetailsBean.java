/*
 * Reply for one product with four String fields and a list of detail pictures, each holding a
 * single pic string.
 */
package com.torrirel.motherlanguage.bean;

import java.util.List;

public class GoodsDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String showPic;
        /**
         * Text, so any sum or comparison needs parsing first.
         */
        private String price;
        private String productName;
        /**
         * Null rather than empty when the reply lacks the key; entries keep the order of the
         * reply.
         */
        private List<DetailPicListBean> detailPicList;

        public String getId() {
            return id;
        }

        public String getShowPic() {
            return showPic;
        }

        public String getPrice() {
            return price;
        }

        public String getProductName() {
            return productName;
        }

        public List<DetailPicListBean> getDetailPicList() {
            return detailPicList;
        }

        public static class DetailPicListBean {
            private String pic;

            public String getPic() {
                return pic;
            }
        }
    }
}
