/*
 * Reports whether value and bits share a set bit: 6 and 3 give 2, so true.
 */
package com.fenteno.util;

public class NumberUtil {
    public static boolean containsBit(int value, int bits) {
        return (value & bits) > 0;
    }
}
