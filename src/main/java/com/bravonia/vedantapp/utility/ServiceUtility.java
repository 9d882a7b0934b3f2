package com.bravonia.vedantapp.utility;

import java.util.Random;

/**
 * Helpers for the CCAvenue request: post parameters, null-safe text and the random order number.
 */
public class ServiceUtility {

    // "key=value&" to append to a post body; "" when the value is null
    public static String addToPostParams(String paramKey, String paramValue) {
        // The value is appended as is, with no URL encoding.
        if (paramValue != null)
            return paramKey + "=" + paramValue + "&";
        return "";
    }

    // The text of the value, "" for null
    public static String chkNull(String value) {
        return value == null ? "" : value;
    }

    // A random number from min to max, both included
    public static int randInt(int min, int max) {
        Random random = new Random();
        // max must not be below min. randInt(1, 6) calls nextInt(6) + 1, giving 1 to 6.
        return random.nextInt((max - min) + 1) + min;
    }
}
