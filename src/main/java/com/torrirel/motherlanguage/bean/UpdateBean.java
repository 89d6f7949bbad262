/*
 * Wraps one data object with version, description and appUrl strings, all read-only; version is
 * kept as a String, so any comparison of versions must be done by the caller.
 */
package com.torrirel.motherlanguage.bean;

public class UpdateBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String version;
        private String description;
        private String appUrl;

        public String getVersion() {
            return version;
        }

        public String getDescription() {
            return description;
        }

        public String getAppUrl() {
            return appUrl;
        }
    }
}
