/*
 * Holds a list of device entries with seven String fields each. status, sex and vipEndTime stay as
 * received text, so comparisons and date handling fall to the caller.
 */
package com.torrirel.motherlanguage.bean;

import java.util.List;

public class DeviceListBean {
    /**
     * Null, not empty, when the reply has no data key, so callers check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String sn;
        private String name;
        private String status;
        private String speakId;
        private String aiSound;
        private String sex;
        private String vipEndTime;

        public String getSn() {
            return sn;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        public String getSpeakId() {
            return speakId;
        }

        public String getAiSound() {
            return aiSound;
        }

        public String getSex() {
            return sex;
        }

        public String getVipEndTime() {
            return vipEndTime;
        }
    }
}
