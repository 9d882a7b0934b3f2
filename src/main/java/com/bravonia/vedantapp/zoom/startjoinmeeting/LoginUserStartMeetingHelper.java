package com.bravonia.vedantapp.zoom.startjoinmeeting;

import android.content.Context;

/**
 * Stand-in for starting a meeting as its host. The meeting host is not rebuilt here, so no
 * meeting starts: the answer is always error code 1 (not started).
 */
public class LoginUserStartMeetingHelper {

    // Meeting SDK error code: the request was not made
    public static final int ERROR_NOT_STARTED = 1;

    private static LoginUserStartMeetingHelper mLoginUserStartMeetingHelper;

    public static synchronized LoginUserStartMeetingHelper getInstance() {
        if (mLoginUserStartMeetingHelper == null)
            mLoginUserStartMeetingHelper = new LoginUserStartMeetingHelper();
        return mLoginUserStartMeetingHelper;
    }

    /**
     * All arguments are ignored, so the caller's not-started path runs on every call.
     */
    public int startMeetingWithNumber(Context context, String meetingNo, boolean isHostVideoOn, boolean isHostAudioOn, boolean isHostScreenShareOn) {
        return ERROR_NOT_STARTED;
    }
}
