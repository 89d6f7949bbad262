/*
 * Holds a list of items, each with an id, a name and three amount fields.
 */
package com.torrirel.motherlanguage.bean;

import java.util.List;

public class VipListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        /**
         * All three amounts are Strings, not numbers, so any arithmetic or comparison between
         * amount, amountOrg and amountCut needs parsing first; nothing here computes one from
         * another.
         */
        private String amount;
        private String amountOrg;
        private String amountCut;

        public String getId() {
            return id;
        }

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
