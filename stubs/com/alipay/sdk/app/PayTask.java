// Stand-in for the Alipay SDK's PayTask: records the order and answers "not paid / cancelled" (6001); no network.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * pay(orderInfo) records orderInfo in {@link #orderInfos} and returns {@link #CANCELLED} unless a
 * test has called {@link #setNextResult} (for example with {@link #paidResult}), whose answer is
 * used for the next pay call only.
 */
public class PayTask {

    public static final String CANCELLED = "resultStatus={6001};memo={用户取消};result={}";

    public static final List<String> orderInfos = Collections.synchronizedList(new ArrayList<String>());
    private static String nextResult;

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo) {
        orderInfos.add(orderInfo);
        synchronized (PayTask.class) {
            String result = nextResult != null ? nextResult : CANCELLED;
            nextResult = null;
            return result;
        }
    }

    /** The raw answer the next pay call returns ("resultStatus={...};memo={...};result={...}"). */
    public static synchronized void setNextResult(String rawResult) {
        nextResult = rawResult;
    }

    /** A "paid" answer (resultStatus 9000) whose result part is result. */
    public static String paidResult(String result) {
        return "resultStatus={9000};memo={};result={" + result + "}";
    }

    /** Forgets recorded orders and any pending answer (for tests). */
    public static synchronized void reset() {
        orderInfos.clear();
        nextResult = null;
    }
}
