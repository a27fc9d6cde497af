/*
 * Tells whether a string parses as a JSON object or array.
 */
package com.belrerel.tourist.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class StringUtils {

    /**
     * Whether the text is a JSON object or array.
     */
    public static boolean isJSONType(String str) {
        if (str == null) return false;
        try {
            // Blanks at both ends are trimmed and only the first value is read, so a bare number
            // such as 42 gives false.
            Object value = new JSONTokener(str.trim()).nextValue();
            return value instanceof JSONObject || value instanceof JSONArray;
        } catch (JSONException e) {
            // Empty or malformed text lands here and gives false.
            return false;
        }
    }
}
