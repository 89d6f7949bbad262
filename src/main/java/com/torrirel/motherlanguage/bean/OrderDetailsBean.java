/*
 * Reply for one order in which every scalar field is a String, including amounts, counts and
 * times, so any arithmetic or date handling needs parsing first. With no setters or constructors,
 * the fields are filled only by reflection, as a JSON deserializer does. Anything absent from the
 * reply stays null, and getData itself is null when the reply has no data object.
 */
package com.torrirel.motherlanguage.bean;

public class OrderDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * status and statusStr are independent fields; nothing here derives one from the other or
         * checks that they agree.
         */
        private String status;
        private String statusStr;
        /**
         * Amounts and the count are text, so parse them before adding or comparing.
         */
        private String totalPrice;
        private String num;
        private String payType;
        private String realName;
        private String phone;
        private String province;
        private String city;
        private String district;
        private String detail;
        private String trackingNumber;
        /**
         * Each time is kept as the reply's text; no format is imposed here.
         */
        private String payTime;
        private String sendTime;
        private String completeTime;
        private String refundTime;
        private String refundAmount;
        private String refundReason;
        /**
         * A single nested product object, not a list.
         */
        private ProductVoBean productVo;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getNum() {
            return num;
        }

        public String getPayType() {
            return payType;
        }

        public String getRealName() {
            return realName;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getDetail() {
            return detail;
        }

        public String getTrackingNumber() {
            return trackingNumber;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getCompleteTime() {
            return completeTime;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public ProductVoBean getProductVo() {
            return productVo;
        }

        /**
         * Carries productName, price and showPic under the same names GoodsListBean.DataBean uses,
         * so the same reading code works on both.
         */
        public static class ProductVoBean {
            private String productName;
            private String price;
            private String showPic;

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
}
