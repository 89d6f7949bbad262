/*
 * Holds a reply whose data object carries eight String fields. With no setters or constructors,
 * the fields are filled only by reflection, as a JSON deserializer does, and any key absent from
 * the reply leaves its field null.
 */
package com.torrirel.motherlanguage.bean;

public class AddOrderBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String packageX;
        private String nonceStr;
        /**
         * Kept as a String, so the value stays exactly as received, leading zeros included.
         */
        private String timeStamp;
        private String paySign;
        private String body;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getPaySign() {
            return paySign;
        }

        public String getBody() {
            return body;
        }
    }
}
