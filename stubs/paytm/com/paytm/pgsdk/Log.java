// Stands in for the Paytm SDK's logger (com.paytm.pgsdk.Log): hands on to Android's log.
package com.paytm.pgsdk;

public class Log {

    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
