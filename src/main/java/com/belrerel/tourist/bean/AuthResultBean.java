/*
 * Picks resultStatus and the result_code and auth_code pairs out of the raw map. A null map or a
 * missing "result" leaves the unset fields null.
 */
package com.belrerel.tourist.bean;

import java.util.Map;

/**
 * The result map of an Alipay authorisation: resultStatus, and in "result" the pairs
 * result_code=..&auth_code=.. (their values in quotes when removeBrackets is set).
 */
public class AuthResultBean {

    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResultBean(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) return;
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) return;
        // Only the first '=' splits a pair, so a value may itself contain '='. A pair with no '='
        // is skipped.
        for (String pair : result.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) continue;
            String value = pair.substring(i + 1);
            // The length check stops a lone quote from being stripped to an empty string. When
            // removeBrackets is set, auth_code="abc" yields abc.
            if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
                value = value.substring(1, value.length() - 1);
            }
            // Other keys are ignored, and a repeated key keeps its last value.
            switch (pair.substring(0, i)) {
                case "result_code":
                    resultCode = value;
                    break;
                case "auth_code":
                    authCode = value;
                    break;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
