package com.selbero.customer.entity;

import android.text.TextUtils;

/**
 * The Alipay SDK's pay result text, "resultStatus={9000};memo={...};result={...}", split into its
 * parts. resultStatus "9000" means paid, "8000" still being confirmed, anything else failed.
 */
public class PayResult {

    private String resultStatus = "";
    private String result = "";

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus")) {
                resultStatus = valueOf(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = valueOf(part, "result");
            }
        }
    }

    /**
     * The text between "key={" and the last "}" of one part.
     */
    private static String valueOf(String part, String key) {
        String prefix = key + "={";
        int end = part.lastIndexOf("}");
        if (!part.startsWith(prefix) || end < prefix.length()) {
            return "";
        }
        return part.substring(prefix.length(), end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
