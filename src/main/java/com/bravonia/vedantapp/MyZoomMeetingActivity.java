/*
 * Runs a Zoom SDK meeting screen with the app's own layout and marks its window secure. onCreate
 * lets the SDK base class set up first and then adds the secure flag, while the overridden hooks
 * give the base class fixed answers.
 */
package com.bravonia.vedantapp;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;

import us.zoom.sdk.MeetingActivity;

public class MyZoomMeetingActivity extends MeetingActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays; it
        // is applied after the base setup has run.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_zoom_meeting;
    }

    @Override
    protected boolean isAlwaysFullScreen() {
        return false;
    }

    @Override
    protected boolean isSensorOrientationEnabled() {
        return false;
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    /**
     * Sets the full-screen flag; nothing shown calls it.
     */
    private void enableFullScreenMode() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
