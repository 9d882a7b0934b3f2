// Stands in for the Zoom SDK's meeting service (us.zoom.sdk.MeetingService). The stand-in SDK is never
// initialized, so it hands out no meeting service; this is the type the app's code names.
package us.zoom.sdk;

import android.content.Context;

public interface MeetingService {

    void addListener(MeetingServiceListener listener);

    void removeListener(MeetingServiceListener listener);

    MeetingStatus getMeetingStatus();

    long getCurrentRtcMeetingNumber();

    void leaveCurrentMeeting(boolean endMeeting);

    boolean returnToMeeting(Context context);
}
