// Stand-in for Alipay's PayTask (billing): no payment is made, every order answers unpaid ("6001", cancelled).
// Only a test's own call to setPaidForTest makes it answer paid ("9000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("memo", paid ? "" : "用户中途取消");
        result.put("result", "");
        return result;
    }
}
