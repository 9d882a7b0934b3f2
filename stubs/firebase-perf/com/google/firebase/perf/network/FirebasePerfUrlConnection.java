// Stands in for Firebase Performance's URL-connection wrapper
// (com.google.firebase.perf.network.FirebasePerfUrlConnection): no timings are collected, the
// connection is handed back as it came.
package com.google.firebase.perf.network;

import java.net.URLConnection;

public class FirebasePerfUrlConnection {

    public static URLConnection instrument(URLConnection connection) {
        return connection;
    }
}
