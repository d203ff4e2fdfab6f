/*
 * Collection helpers that treat a null collection as empty instead of throwing. Size checks and
 * element access return false, 0 or null on null input. transform, filter and join always build a
 * fresh result, which is empty for null or empty input.
 */
package com.fenteno.util;

import androidx.arch.core.util.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListUtil {
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.size() == 0;
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return list != null && list.size() > 0;
    }

    public static int size(Collection<?> list) {
        return list != null ? list.size() : 0;
    }

    /**
     * Returns null for a negative index, a null or empty list, or an index at or past the end,
     * where List.get would throw. A null element stored in the list also yields null.
     */
    public static <T> T getAt(List<T> list, int position) {
        if(position < 0) {
            return null;
        } else if(isEmpty(list)) {
            return null;
        } else if(position < list.size()) {
            return list.get(position);
        } else {
            return null;
        }
    }

    public static <T> T getLast(List<T> list) {
        return isEmpty(list) ?
                null
                : list.get(list.size() - 1);
    }

    /**
     * A null item always gives false, even when the collection itself holds null.
     */
    public static <T> boolean contain(Collection<?> list, T item) {
        return list != null
                && item != null
                && list.contains(item);
    }

    /**
     * Output order follows the collection's iteration order, one mapped value per element.
     */
    public static <I, O> List<O> transform(Collection<I> list, Function<? super I, ? extends O> function) {
        final List<O> returnList = new ArrayList<>();
        if(isEmpty(list)) {
            return returnList;
        }

        for(I item : list) {
            returnList.add(function.apply(item));
        }

        return returnList;
    }

    public static <T> List<T> filter(Collection<T> list, Function<T, Boolean> function) {
        final List<T> returnList = new ArrayList<>();
        if(isEmpty(list)) {
            return returnList;
        }

        for(T item : list) {
            // The Boolean result is unboxed, so a function returning null throws
            // NullPointerException.
            boolean functionReturn = function.apply(item);
            if(functionReturn) {
                returnList.add(item);
            }
        }

        return returnList;
    }

    public static <T> String join(String delimiter, Collection<T> list) {
        // Object::toString is invoked on each element, so a null element throws
        // NullPointerException.
        return join(delimiter, list, Object::toString);
    }

    public static <T> String join(String delimiter, Collection<T> list, Function<T, String> toString) {
        final StringBuilder sb = new StringBuilder();
        if(isEmpty(list)) {
            return sb.toString();
        }

        // Collection has no index, so a counter tracks position and the delimiter goes only
        // between items. Example: "," over [a, b, c] appends a, b and c, with delimiters after the
        // first two, giving "a,b,c".
        int i = 0;
        int size = list.size();
        for(T item : list) {
            sb.append(toString.apply(item));
            if(i < (size-1)) {
                sb.append(delimiter);
            }
            ++i;
        }

        return sb.toString();
    }
}
