package com.bravonia.vedantapp.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in the app's own preference file: the FCM token, the tokens still to be
 * unregistered, the saved host URL and the ids that restore a detail screen.
 */
public class MyPreferences {

    private static final String PREF_FILE_NAME = "MyPreferences";

    // Tokens whose unregister failed, "UserId==Token" entries joined by "==>"
    public static final String TokenToRemove = "TokenToRemove";

    // Returns "" when the key was never set
    public static String getPref(Context context, String key) {
        // MODE_PRIVATE keeps the file readable by this app only.
        SharedPreferences pref = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        return pref.getString(key, "");
    }

    public static void setPref(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // commit writes synchronously and blocks the calling thread, so a read right after sees
        // the new value.
        editor.commit();
    }

    // Removes the key, so getPref returns "" again
    public static void setPrefClear(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.remove(key);
        editor.commit();
    }
}
