/*
 * Wraps a data list of OrderDetailsBean.DataBean items; no setter exists.
 */
package com.torrirel.motherlanguage.bean;

import java.util.List;

public class OrderListBean {
    private List<OrderDetailsBean.DataBean> data;

    public List<OrderDetailsBean.DataBean> getData() {
        return data;
    }
}
