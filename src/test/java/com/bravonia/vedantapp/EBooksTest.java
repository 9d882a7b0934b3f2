/*
 * Runs the app under Robolectric as a student who opens the EBook tile. The test checks that the
 * list shows the batch's mathematics book but not the teacher's guide. It then opens that book and
 * waits until both chapter files are listed.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bravonia.vedantapp.Fragments.ebook.EBookFileListFragment;
import com.bravonia.vedantapp.Fragments.ebook.EBookListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E-books: the e-books of the student's batch and the files of one. */
@RunWith(RobolectricTestRunner.class)
public class EBooksTest {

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
    public void studentOpensAnEBookAndSeesItsFiles() {
        app.logInFromStart("aarav.s", "Student@1");
        LearningSteps.openTile(app, "EBook");
        app.waitForScreen(EBookListFragment.class);
        app.waitFor("the e-books", () -> app.texts().contains("Mathematics Class 5"));
        // This check comes after the wait for the list, so it tests a loaded list rather than an
        // empty one.
        assertFalse(app.texts().contains("Teacher's guide: Mathematics"));

        LearningSteps.click(LearningSteps.row(app.screen().getView(), "Mathematics Class 5"));
        app.waitForScreen(EBookFileListFragment.class);
        // containsAll keeps the wait going until both file names are shown.
        app.waitFor("the files", () -> app.texts().containsAll(java.util.List.of("maths-5-chapter-1.pdf", "maths-5-chapter-2.pdf")));
    }
}
