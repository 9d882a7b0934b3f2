package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravonia.vedantapp.Fragments.Assignment.AssignmentDetailFragment;
import com.bravonia.vedantapp.Fragments.Assignment.AssignmentFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J29: assignments: the list of the student's division, the detail with its files, and the view record. */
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
        app.waitFor("the files", () -> app.texts().contains("book-review-guide.pdf"));
        assertTrue(app.texts().toString(), app.texts().contains("Write one page about your favourite book."));
        app.waitFor("the view record", () -> !app.server.rows("assignmentviews").isEmpty());
        assertEquals("501", app.server.rows("assignmentviews").get(0).get("UserId").getAsString());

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
        app.waitFor("the document card", () -> app.texts().contains("Submit Document"));

        // The file picker answers with the review (its tap asks for the storage permission first).
        java.io.File review = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "my-review.pdf");
        java.nio.file.Files.writeString(review.toPath(), "My favourite book is The Jungle Book.");
        app.screen().onActivityResult(50, android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("result_file_path", review.getPath()));
        app.waitFor("the handed-in document", () -> app.texts().contains("my-review.pdf"));
        assertEquals("901", HomeTiles.last(app, "assignmentdocuments").get("SourceId").getAsString());
    }
}
