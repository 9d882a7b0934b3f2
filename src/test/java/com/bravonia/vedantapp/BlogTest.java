/*
 * As a parent, opens a blog post and adds a comment through its comment screen, then checks the
 * server row the comment produced. The test deletes the comment with a long press and the dialog's
 * positive button, and checks it is gone from screen and server. Finally one Back must lead to the
 * blog list, with no comment screen left in the fragment manager.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.bravonia.vedantapp.Fragments.Blog.BlogCommentListFragment;
import com.bravonia.vedantapp.Fragments.Blog.BlogDetailFragment;
import com.bravonia.vedantapp.Fragments.Blog.BlogListFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Blog: the list, a post's detail and its comments, adding one and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class BlogTest {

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
    public void parentReadsAPostAndComments() {
        app.logInFromStart("sunita.sharma", "Parent@1");
        HomeTiles.open(app, "Blog");
        HomeTiles.tap(app, "Reading at home");
        app.waitForScreen(BlogDetailFragment.class);

        app.click(R.id.btnComments);
        app.waitForScreen(BlogCommentListFragment.class);
        app.type(R.id.edtAddComment, "Thank you for the book ideas");
        app.click(R.id.ivSendComment);

        app.waitFor("the new comment", () -> app.texts().contains("Thank you for the book ideas"));
        JsonObject comment = HomeTiles.last(app, "blogcomments");
        // BlogId 1 is the post tapped, and 511 must be the signed-in parent's user id.
        assertEquals("1", comment.get("BlogId").getAsString());
        assertEquals("511", comment.get("CommentCreatedUserId").getAsString());

        // The long press on the comment's text is what brings up the delete confirmation checked
        // next.
        HomeTiles.pressLong(app, "Thank you for the book ideas");
        assertTrue(StaffSteps.dialogShows("Delete Comment?"));
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        app.waitFor("the comment gone", () -> !app.texts().contains("Thank you for the book ideas"));
        // Searching the server rows by Remark shows that the delete reached the server, not just
        // the screen.
        assertTrue(app.server.rows("blogcomments").stream().noneMatch(row -> row.get("Remark").getAsString().equals("Thank you for the book ideas")));

        // the comments took the post's place: one Back shows the blog list
        app.activity.onBackPressed();
        app.waitForScreen(BlogListFragment.class);
        // The wait also needs no BlogCommentListFragment among the fragments, so a comment screen
        // kept behind the list would fail it.
        app.waitFor("the blog list", () -> app.texts().contains("Reading at home")
                && app.activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof BlogCommentListFragment));
    }
}
