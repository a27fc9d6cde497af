/*
 * Formats floats as plain decimal text.
 */
package com.zendanor.simplelib.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字格式
 */
public class NumHelper {

    /** 保留至多 5 位小数，去掉末尾的 0 */
    public static String float5StripZero(float value) {
        // 100f becomes "100.0", then "100.00000", and stripping zeros plus toPlainString yields
        // "100".
        return new BigDecimal(String.valueOf(value)).setScale(5, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }
}
