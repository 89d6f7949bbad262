package com.torrirel.motherlanguage.bean;

import java.util.List;

public class VipListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String amount;
        private String amountOrg;
        private String amountCut;

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }

        public String getAmountOrg() {
            return amountOrg;
        }

        public String getAmountCut() {
            return amountCut;
        }
    }
}
