/*
 * String helpers: resource lookup through the SDK context, null-safe emptiness checks, and joining
 * of arrays or lists with a separator.
 */
package com.zx.sdk.util;

import com.zx.sdk.ZxSDK;

import java.util.List;

public class StringHelper {
    public static String getString(int resId) {
        return ZxSDK.getContext().getString(resId);
    }

    public static String join(Object[] _array, String separator) {
        if(_array == null) return null;
        return join(_array, separator, 0, _array.length);
    }

    public static String join(List<String> _list, String separator) {
        if(_list == null) return null;
        // toArray yields an Object[], so a list is joined over its whole range by the same method
        // as an array.
        return join(_list.toArray(), separator, 0, _list.size());
    }

    /**
     * Joins the items from startIndex up to but not including endIndex; a null item adds nothing
     * but still gets its separators, so ["a", null, "c"] with "," gives "a,,c".
     */
    public static String join(Object[] array, String separator, int startIndex, int endIndex) {
        if (array == null) {
            return null;
        } else {
            if (separator == null) {
                separator = "";
            }

            int noOfItems = endIndex - startIndex;
            // When endIndex is at or below startIndex, the result is an empty string rather than
            // null.
            if (noOfItems <= 0) {
                return "";
            } else {
                // The item count is only an initial capacity; the builder grows as needed.
                StringBuilder buf = new StringBuilder(noOfItems);
                for(int i = startIndex; i < startIndex + noOfItems; ++i) {
                    if (i > startIndex) {
                        buf.append(separator);
                    }

                    Object item = array[i];
                    if (item != null) {
                        buf.append(item);
                    }
                }
                return buf.toString();
            }
        }
    }

    public static boolean isEmpty(String _str) {
        return _str == null || _str.length() == 0;
    }
}
