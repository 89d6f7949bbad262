/*
 * Holds a list of address entries. Both classes implement Serializable, so the whole list can pass
 * through Java serialization; that also needs the List object in data to be serializable, as
 * ArrayList is.
 */
package com.torrirel.motherlanguage.bean;

import java.io.Serializable;
import java.util.List;

public class AddressListBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String userAddressId;
        private String realName;
        private String phone;
        private String province;
        private String city;
        private String district;
        private String detail;
        /**
         * Text, not a boolean, so callers compare its string value; it is null when the reply
         * leaves it out.
         */
        private String isDefault;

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

        public String getIsDefault() {
            return isDefault;
        }
    }
}
