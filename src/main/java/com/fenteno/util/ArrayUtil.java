/*
 * Each helper treats a null input as empty rather than throwing: isEmpty reports true, join
 * returns an empty string, and the array builders return a zero-length array.
 */
package com.fenteno.util;

import androidx.arch.core.util.Function;

import java.util.Collection;

/**
 * Null-safe helpers for arrays and for turning collections into primitive arrays.
 */
public class ArrayUtil {

    public static boolean isEmpty(int[] array) {
        return array == null || array.length == 0;
    }

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    /**
     * E.g. join(",", {3, 2, 1}) gives "3,2,1"; null gives "".
     */
    public static String join(String delimiter, int[] array) {
        // The delimiter goes before every element but the first, so {3} gives "3" with no
        // delimiter and an empty array gives "".
        final StringBuilder sb = new StringBuilder();
        if (array == null) {
            return sb.toString();
        }

        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                sb.append(delimiter);
            }
            sb.append(array[i]);
        }

        return sb.toString();
    }

    /**
     * Same rule as the int version; e.g. {10L, 20L} with "-" gives "10-20".
     */
    public static String join(String delimiter, long[] array) {
        final StringBuilder sb = new StringBuilder();
        if (array == null) {
            return sb.toString();
        }

        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                sb.append(delimiter);
            }
            sb.append(array[i]);
        }

        return sb.toString();
    }

    /**
     * One int per item, in iteration order; null gives an empty array.
     */
    public static <T> int[] intArray(Collection<T> collection, Function<T, Integer> function) {
        if (collection == null) {
            return new int[0];
        }

        // The array is sized from size() before iterating, so the collection must not change
        // during the loop. The function must not return null, since unboxing a null Integer throws
        // NullPointerException.
        final int[] array = new int[collection.size()];
        int i = 0;
        for (T item : collection) {
            array[i++] = function.apply(item);
        }

        return array;
    }

    public static <T> long[] longArray(Collection<T> collection, Function<T, Long> function) {
        if (collection == null) {
            return new long[0];
        }

        // As in intArray, a null Long from the function throws on unboxing.
        final long[] array = new long[collection.size()];
        int i = 0;
        for (T item : collection) {
            array[i++] = function.apply(item);
        }

        return array;
    }
}
