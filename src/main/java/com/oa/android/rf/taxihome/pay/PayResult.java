/*
 * Splits the Alipay string into its key={value} parts and keeps resultStatus and result; both stay
 * null for an empty string or an absent key.
 */
package com.oa.android.rf.taxihome.pay;

import android.text.TextUtils;

/**
 * The Alipay SDK's result string "resultStatus={9000};result={...};memo={...}" taken apart (memo is
 * not kept).
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        // Example: "resultStatus={9000};result={ok};memo={}" splits into "resultStatus={9000",
        // "result={ok" and "memo={}"; only the last keeps its closing brace, which the endsWith
        // check strips.
        for (String part : rawResult.split("\\};")) {
            int open = part.indexOf("={");
            if (open < 0) {
                continue;
            }
            String key = part.substring(0, open);
            String value = part.substring(open + 2);
            if (value.endsWith("}")) {
                value = value.substring(0, value.length() - 1);
            }
            if (key.equals("resultStatus")) {
                resultStatus = value;
            } else if (key.equals("result")) {
                result = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
