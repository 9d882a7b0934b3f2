/*
 * Checks the video screens under Robolectric for a logged-in student. With the playlist setting as
 * the server has it, the offline list opens and a tapped video starts the player with its VideoId
 * extra. The test then builds that player to check the URL it loads. The other tests set
 * Communication.IsVideoPlaylist to "false" before login so the channel list opens. One checks
 * newest-first order; the other adds a restriction setting and expects an empty list with no error
 * dialog.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bravonia.vedantapp.Fragments.video.VideoFragmentNew;
import com.bravonia.vedantapp.Fragments.video.VideoFragmentOffline;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Videos: the school's own video list (the playlist); a video opens the player with its id; the channel's list. */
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
        // A video for staff must not be in the student's list.
        assertFalse(app.texts().contains("Staff training"));

        HomeTiles.tap(app, "Annual day highlights");
        Intent player = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(YoutubePlayerActivityNew.class.getName(), player.getComponent().getClassName());
        assertEquals("annual-day-1", player.getStringExtra("VideoId"));
        // Building the player from the captured intent runs its full setup, so its web view loads
        // the embed URL for that id.
        YoutubePlayerActivityNew playing = Robolectric.buildActivity(YoutubePlayerActivityNew.class, player).setup().get();
        assertEquals("https://www.youtube.com/embed/annual-day-1", shadowOf(playing.webview).getLastLoadedUrl());
    }

    @Test
    public void studentOfASchoolWithoutAPlaylistSeesItsChannelsVideosNewestFirst() {
        // Changed on the server before login so that the Video tile opens the channel screen
        // instead of the offline list.
        app.server.one("configuration", "ItemKey", "Communication.IsVideoPlaylist").addProperty("ItemValue", "false");

        app.logInFromStart("aarav.s", "Student@1");
        HomeTiles.open(app, "Video");
        app.waitForScreen(VideoFragmentNew.class);
        app.waitFor("the channel's videos", () -> app.texts().contains("Science fair walkthrough"));
        // Newest first means the relay's text comes before the science fair's in the screen's text
        // order.
        assertTrue("newest first", app.texts().indexOf("Sports day relay") < app.texts().indexOf("Science fair walkthrough"));

        HomeTiles.tap(app, "Sports day relay");
        assertEquals("sports-day-2", shadowOf(app.activity).getNextStartedActivity().getStringExtra("VideoId"));
    }

    @Test
    public void studentOfASchoolWithoutAPlaylistSeesNoVideosMeantForStaff() {
        // the school shows its channel's videos, restricted to the ones it lists for each kind of user
        app.server.one("configuration", "ItemKey", "Communication.IsVideoPlaylist").addProperty("ItemValue", "false");
        // A new configuration row for organisation 11 turns restriction on, and the student must
        // then see an empty list with the recycler hidden.
        JsonObject restricted = new JsonObject();
        restricted.addProperty("OrgId", "11");
        restricted.addProperty("ItemKey", "Communication.IsVideoRestricted");
        restricted.addProperty("ItemValue", "true");
        app.server.rows("configuration").add(restricted);

        app.logInFromStart("aarav.s", "Student@1");
        HomeTiles.open(app, "Video");
        app.waitForScreen(VideoFragmentNew.class);
        app.waitFor("the empty list", () -> app.texts().contains("No data found"));
        assertEquals(View.GONE, app.view(R.id.rvVideo).getVisibility());
        Dialog shown = ShadowDialog.getLatestDialog();
        // The latest dialog, if any, must not be showing, so an empty restricted list raises no
        // error.
        assertFalse("no error is shown", shown != null && shown.isShowing());
    }
}
