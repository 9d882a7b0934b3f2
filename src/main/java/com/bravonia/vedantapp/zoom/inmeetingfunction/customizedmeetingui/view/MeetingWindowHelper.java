package com.bravonia.vedantapp.zoom.inmeetingfunction.customizedmeetingui.view;

import android.content.Context;

/**
 * Stand-in for the small floating window of a meeting in progress. The meeting host is not
 * rebuilt here, so there is never a meeting to show and these calls have nothing to do.
 */
public class MeetingWindowHelper {

    private static MeetingWindowHelper mMeetingWindowHelper;

    /**
     * One shared instance, made on first use.
     */
    public static synchronized MeetingWindowHelper getInstance() {
        if (mMeetingWindowHelper == null)
            mMeetingWindowHelper = new MeetingWindowHelper();
        return mMeetingWindowHelper;
    }

    /**
     * These methods return at once with no effect, so callers need no meeting checks.
     */
    public void showMeetingWindow(Context context) {
    }

    public void hiddenMeetingWindow(boolean destroy) {
    }

    public void onActivityResult(int requestCode, Context context) {
    }

    public void removeOverlayListener() {
    }
}
