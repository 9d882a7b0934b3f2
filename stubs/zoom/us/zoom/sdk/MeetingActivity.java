// Stands in for the Zoom SDK's meeting screen base (us.zoom.sdk.MeetingActivity): shows the layout its
// subclass names. Meeting hosts are not rebuilt: the screen joins no meeting.
package us.zoom.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

public class MeetingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isAlwaysFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (getLayout() != 0) {
            setContentView(getLayout());
        }
    }

    protected int getLayout() {
        return 0;
    }

    protected boolean isAlwaysFullScreen() {
        return true;
    }

    protected boolean isSensorOrientationEnabled() {
        return true;
    }
}
