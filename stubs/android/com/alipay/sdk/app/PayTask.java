// Stand-in for Alipay's PayTask (billing): always answers unpaid (resultStatus 6001); only test code may switch it to paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Test-only switch: set by tests in this package (src/test/java/com/alipay/sdk/app); the app never sets it. */
    static volatile boolean paidForTests;

    public PayTask(Activity activity) {
    }

    /** Answers as Alipay's result map: resultStatus, result, memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (paidForTests) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "not paid");
        }
        return result;
    }
}
