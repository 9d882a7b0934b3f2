/*
 * Robolectric test of the news screens. A student opens the News tile, then a news item, then its
 * comments. The student posts a comment and checks the server row, then long-presses to delete it.
 * A final Back lands on the news list.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.bravonia.vedantapp.Fragments.News.NewsCommentListFragment;
import com.bravonia.vedantapp.Fragments.News.NewsDetailFragment;
import com.bravonia.vedantapp.Fragments.News.NewsListFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** News: the list, a news item's detail and its comments, adding one and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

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
    public void studentReadsANewsItemAndComments() {
        app.logInFromStart("aarav.s", "Student@1");
        HomeTiles.open(app, "News");
        // HomeTiles.tap taps the list row carrying this title, which opens its detail.
        HomeTiles.tap(app, "Science fair winners");
        app.waitForScreen(NewsDetailFragment.class);

        app.click(R.id.btnComments);
        app.waitForScreen(NewsCommentListFragment.class);
        app.waitFor("the comments", () -> app.texts().contains("Well done, Class 6!"));
        app.type(R.id.edtAddComment, "Congratulations to Class 6");
        app.click(R.id.ivSendComment);

        app.waitFor("the new comment", () -> app.texts().contains("Congratulations to Class 6"));
        // HomeTiles.last takes the newest newscomments row. Its NewsId and author id tie the
        // comment to this item and to the logged-in student.
        JsonObject comment = HomeTiles.last(app, "newscomments");
        assertEquals("1", comment.get("NewsId").getAsString());
        assertEquals("501", comment.get("CommentCreatedUserId").getAsString());

        HomeTiles.pressLong(app, "Congratulations to Class 6");
        // The long press opens a confirmation dialog, and its positive button deletes the comment.
        assertTrue(StaffSteps.dialogShows("Delete Comment?"));
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        app.waitFor("the comment gone", () -> !app.texts().contains("Congratulations to Class 6"));
        // The server no longer holds any comment row with that remark, so the deletion reached the
        // server and not just the list.
        assertTrue(app.server.rows("newscomments").stream().noneMatch(row -> row.get("Remark").getAsString().equals("Congratulations to Class 6")));

        // the comments took the item's place: one Back shows the news list
        app.activity.onBackPressed();
        app.waitForScreen(NewsListFragment.class);
        // The check also needs the old comment text to be gone, so the list screen, not the
        // comment view, is what is shown.
        app.waitFor("the news list", () -> app.texts().contains("Science fair winners") && !app.texts().contains("Well done, Class 6!"));
    }
}
