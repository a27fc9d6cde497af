/*
 * Array utilities: merge joins two arrays into a new one, or returns one input itself when the
 * other is null; isEmpty treats null and zero length alike.
 */
package com.zx.sdk.util;

import java.lang.reflect.Array;

public class ArrayHelper {
    public static <T> T[] merge(T[] first, T[] second) {
        if (first == null && second == null) {
            return null;
        } else {
            if (first == null) {
                return second;
            }

            if (second == null) {
                return first;
            }
        }
        int l1 = first.length;
        int l2 = second.length;
        // The new array takes first's runtime component type, so merging [1,2] with [3] gives
        // [1,2,3] of length 3; an element of second that does not fit that type fails during the
        // copy.
        T[] mergeArray = (T[]) Array.newInstance(first.getClass().getComponentType(), l1 + l2);

        System.arraycopy(first, 0, mergeArray, 0, l1);
        System.arraycopy(second, 0, mergeArray, l1, l2);

        return mergeArray;
    }

    public static <T> boolean isEmpty(T[] _array) {
        return _array==null || _array.length == 0;
    }
}
