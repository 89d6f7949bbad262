/*
 * Single address reply with the same seven String fields as AddressListBean.DataBean minus
 * isDefault. It is a separate, non-Serializable type, so moving values between the two means
 * copying each field.
 */
package com.torrirel.motherlanguage.bean;

public class DefaultAddressBean {
    private DataBean data;

    /**
     * Null when the reply carries no data object.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userAddressId;
        private String realName;
        private String phone;
        private String province;
        private String city;
        private String district;
        private String detail;

        public String getUserAddressId() {
            return userAddressId;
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
    }
}
