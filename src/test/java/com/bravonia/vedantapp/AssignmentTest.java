/*
 * Two tests take a student from the home tile into an assignment's detail. The first checks the
 * detail's text and file, a view row for user 501 on the server, a download and open of the file,
 * and the way back to the list. The second grants storage permissions and picks Documents in the
 * attachment dialog. It then supplies a file and checks that the file is listed and that the
 * newest assignmentdocuments row has SourceId 901. Each test uses a fresh AppDriver, created
 * before it and closed after it.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.Assignment.AssignmentDetailFragment;
import com.bravonia.vedantapp.Fragments.Assignment.AssignmentFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Optional;
import java.util.function.Supplier;

/** Assignments: the list of the student's division, the detail with its files, the view record, and adding a file. */
@RunWith(RobolectricTestRunner.class)
public class AssignmentTest {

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
    public void studentOpensAnAssignmentAndSeesItsFiles() {
        StudentSteps.openTile(app, "aarav.s", "Student@1", "Temp Assignment");
        app.waitForScreen(AssignmentFragment.class);
        StudentSteps.tapRow(app, StudentSteps.onScreen(app, R.id.rv_circular), "My favourite book");
        app.waitForScreen(AssignmentDetailFragment.class);
        RecyclerView detail = StudentSteps.onScreen(app, R.id.rvCircular);
        // The scroll runs inside the wait on every attempt, because a RecyclerView only binds rows
        // near the screen, and a file further down would not appear in the texts otherwise.
        app.waitFor("the files", () -> {
            StaffSteps.scrollTo(app, detail, "book-review-guide.pdf");
            return app.texts().contains("book-review-guide.pdf");
        });
        assertTrue(app.texts().toString(), app.texts().contains("Write one page about your favourite book."));
        // The view row is waited for rather than asserted at once, since it may reach the server
        // after the screen's text. Only the first row is then checked, and it must belong to user
        // 501.
        app.waitFor("the view record", () -> !app.server.rows("assignmentviews").isEmpty());
        assertEquals("501", app.server.rows("assignmentviews").get(0).get("UserId").getAsString());

        // a tap saves the guide under the app's folder, a second tap opens it
        StudentSteps.downloadAndOpen(app, detail, "book-review-guide.pdf", "Assignment/1");

        // Back shows the list as it was (the same week), not a rebuilt one
        app.activity.onBackPressed();
        app.waitForScreen(AssignmentFragment.class);
        assertTrue(app.texts().toString(), app.texts().contains("My favourite book"));
    }

    @Test
    public void studentHandsInADocumentAndSeesItListed() throws Exception {
        StudentSteps.openTile(app, "aarav.s", "Student@1", "Temp Assignment");
        app.waitForScreen(AssignmentFragment.class);
        StudentSteps.tapRow(app, StudentSteps.onScreen(app, R.id.rv_circular), "My favourite book");
        app.waitForScreen(AssignmentDetailFragment.class);
        RecyclerView detail = StudentSteps.onScreen(app, R.id.rvCircular);

        // Both storage permissions are granted up front through the shadow application, so that
        // the document flow is not held up by a permission request.
        shadowOf(app.activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        app.waitFor("the document card", () -> {
            StaffSteps.scrollTo(app, detail, "Submit Document");
            return app.texts().contains("Submit Document");
        });
        // This forgets the activities started so far, so only those launched from here on are
        // recorded.
        shadowOf(app.activity).clearNextStartedActivities();
        StaffSteps.tap(app, "Submit Document");
        // a progress spinner of the screen's own loading may show on top of the choices
        Supplier<Optional<Dialog>> choices = () -> ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog.isShowing() && StaffSteps.find(dialog.getWindow().getDecorView(), "Add Attachments") != null).findFirst();
        app.waitFor("the attachment choices", () -> choices.get().isPresent());
        StaffSteps.tapIn(app, choices.get().get().getWindow().getDecorView(), "Documents");
        StaffSteps.pickFile(app, "my-review.pdf", "My favourite book is The Jungle Book.");

        app.waitFor("the handed-in document", () -> app.texts().contains("my-review.pdf"));
        // HomeTiles.last reads the table's newest row, so the check concerns the document just
        // handed in.
        assertEquals("901", HomeTiles.last(app, "assignmentdocuments").get("SourceId").getAsString());
    }
}
