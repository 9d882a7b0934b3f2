// Stands in for the Jitsi Meet SDK's meeting screen (org.jitsi.meet.sdk.JitsiMeetActivity). Meeting
// hosts are not rebuilt: the screen joins no call; it names the room and the user and closes on back.
package org.jitsi.meet.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class JitsiMeetActivity extends Activity {

    private static final String EXTRA_ROOM = "room";
    private static final String EXTRA_DISPLAY_NAME = "displayName";

    public static void launch(Context context, JitsiMeetConferenceOptions options) {
        Intent intent = new Intent(context, JitsiMeetActivity.class);
        intent.putExtra(EXTRA_ROOM, options.getRoom());
        if (options.getUserInfo() != null) {
            intent.putExtra(EXTRA_DISPLAY_NAME, options.getUserInfo().getDisplayName());
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        String displayName = getIntent().getStringExtra(EXTRA_DISPLAY_NAME);
        text.setText("Meeting room: " + getIntent().getStringExtra(EXTRA_ROOM)
                + (displayName != null ? "\nJoined as: " + displayName : ""));
        setContentView(text);
    }
}
