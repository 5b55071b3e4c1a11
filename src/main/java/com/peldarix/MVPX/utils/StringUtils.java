/*
 * Turns a null string into an empty one and passes any other string through unchanged.
 */
package com.peldarix.MVPX.utils;

public class StringUtils {

    public static String noNull(String text) {
        return text == null ? "" : text;
    }
}
