/*
 * Treats both null and the empty string as missing; whitespace-only text such as " " counts as
 * present.
 */
package com.dravator.common.utils;

public class StringUtils {
    public static boolean isNull(String s) {
        return s == null || s.isEmpty();
    }
}
