package com.simple.library.base;

/**
 * Response for the login call, read by Gson by field name; a JSON field that is missing leaves its
 * value null.
 */
public class LoginBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Every field is a String, dates and sex codes included, and nothing here parses or checks
     * their format.
     */
    public static class DataBean {
        private String token;
        private String phone;
        private String vipEndTime;
        private String childName;
        private String childBirthday;
        private String childSex;
        private String userBirthday;
        private String userSex;
        private String userRelation;

        /**
         * Getters only: instances are filled by reflection and never built or changed in code.
         */
        public String getToken() {
            return token;
        }

        public String getPhone() {
            return phone;
        }

        public String getVipEndTime() {
            return vipEndTime;
        }

        public String getChildName() {
            return childName;
        }

        public String getChildBirthday() {
            return childBirthday;
        }

        public String getChildSex() {
            return childSex;
        }

        public String getUserBirthday() {
            return userBirthday;
        }

        public String getUserSex() {
            return userSex;
        }

        public String getUserRelation() {
            return userRelation;
        }
    }
}
