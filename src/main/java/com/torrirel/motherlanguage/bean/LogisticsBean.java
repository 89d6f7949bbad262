/*
 * Reply listing tracking steps, each an acceptTime and acceptStation string, kept in the order the
 * reply gives them.
 */
package com.torrirel.motherlanguage.bean;

import java.util.List;

public class LogisticsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String acceptTime;
        private String acceptStation;

        public String getAcceptTime() {
            return acceptTime;
        }

        public String getAcceptStation() {
            return acceptStation;
        }
    }
}
