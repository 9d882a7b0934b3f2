// Stands in for the Zoom SDK's time-zone helper (us.zoom.androidlib.utils.ZmTimeZoneUtils): the
// display name of a time-zone id, from java.util.TimeZone.
package us.zoom.androidlib.utils;

import java.util.TimeZone;

public class ZmTimeZoneUtils {

    public static String getFullName(String timeZoneId) {
        return TimeZone.getTimeZone(timeZoneId).getDisplayName();
    }
}
