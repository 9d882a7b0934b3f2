/*
 * Writes messages under the tag "PAYU" only when the platform reports that tag loggable at the
 * requested level; the synchronized static methods serialize concurrent calls.
 */
package com.payu.gpay.util;

import android.util.Log;

public class PayULog {
    public static synchronized void logVerbose(String msg) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v("PAYU", msg);
        }
    }
    public static synchronized void logWarning(String msg) {
        if (isLoggable(Log.WARN)) {
            // Prepending "" makes a null message print as "null".
            Log.w("PAYU", "" + msg);
        }
    }


    /**
     * Android's default level for a tag is INFO, so verbose output stays off until the PAYU tag's
     * level is lowered through log properties.
     */
    private static boolean isLoggable(int level) {
        return Log.isLoggable("PAYU", level);
    }
}
