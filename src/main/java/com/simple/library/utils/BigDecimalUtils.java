/*
 * Decimal arithmetic on numeric strings through BigDecimal, returned as plain strings; for example
 * mul("2.5", "1.15", 1) gives 2.875, which rounds to "2.9".
 */
package com.simple.library.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确计算，scale 为保留的小数位（四舍五入）
 */
public class BigDecimalUtils {

    public static String mul(String v1, String v2, int scale) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * String.valueOf turns 0.1 into "0.1", not the double's binary expansion; a non-numeric v1
     * throws NumberFormatException.
     */
    public static String mul(String v1, double v2, int scale) {
        return mul(v1, String.valueOf(v2), scale);
    }

    public static String sub(String v1, String v2, int scale) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
