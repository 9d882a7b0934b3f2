package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bravonia.vedantapp.Fragments.video.VideoFragmentOffline;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J23: videos: the school's own video list (the playlist); a video opens the player with its id. */
@RunWith(RobolectricTestRunner.class)
public class VideosTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void studentOpensAVideoOfTheList() {
        app.logInFromStart("aarav.s", "Student@1");
        HomeTiles.open(app, "Video");
        app.waitForScreen(VideoFragmentOffline.class);
        app.waitFor("the videos", () -> app.texts().contains("Annual day highlights"));
        assertFalse(app.texts().contains("Staff training"));

        HomeTiles.tap(app, "Annual day highlights");
        Intent player = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(YoutubePlayerActivityNew.class.getName(), player.getComponent().getClassName());
        assertEquals("annual-day-1", player.getStringExtra("VideoId"));
    }
}
