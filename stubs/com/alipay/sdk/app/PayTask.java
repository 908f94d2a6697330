// Billing stand-in for the Alipay SDK's PayTask: it answers unpaid (the user cancelled) and never
// takes money. Only a test's own call to answerPaidOnce() makes the next payV2 answer paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static boolean paidOnce;

    public PayTask(Activity activity) {
    }

    /** Test seam: the next payV2 answers "9000" (paid) once. */
    public static synchronized void answerPaidOnce() {
        paidOnce = true;
    }

    private static synchronized boolean takePaid() {
        boolean paid = paidOnce;
        paidOnce = false;
        return paid;
    }

    /**
     * Returns at once with no payment screen. The SDK's payV2 blocks its calling thread until the
     * Alipay payment ends.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (orderInfo != null && !orderInfo.isEmpty() && takePaid()) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
            result.put("result", orderInfo);
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            result.put("result", "");
        }
        return result;
    }
}
