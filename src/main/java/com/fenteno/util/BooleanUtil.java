package com.fenteno.util;

/**
 * Static helpers only; nothing is kept between calls.
 */
public class BooleanUtil {
    /**
     * 1 for true, 0 for false, as analytics parameters expect.
     */
    public static int boolToInt(boolean value) {
        return value ? 1 : 0;
    }
}
