/*
 * Reply whose data is a list of entries, each holding one picUrl string; data is null when the
 * reply omits it.
 */
package com.torrirel.motherlanguage.bean;

import java.util.List;

public class BannerListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }
    }
}
