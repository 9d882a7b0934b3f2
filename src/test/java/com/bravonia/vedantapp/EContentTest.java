/*
 * Runs the app under Robolectric as a student who opens the eContent tile. The test checks that
 * the student content is shown with its link, and that the lesson-planning entry is not.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bravonia.vedantapp.Fragments.econtent.EContentMainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** EContent: the learning content meant for students. */
@RunWith(RobolectricTestRunner.class)
public class EContentTest {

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
    public void studentSeesTheContentMeantForStudents() {
        app.logInFromStart("aarav.s", "Student@1");
        LearningSteps.openTile(app, "eContent");
        app.waitForScreen(EContentMainFragment.class);
        app.waitFor("the content", () -> app.texts().contains("Water cycle video"));
        // The link is shown as its own text, separate from the title.
        assertTrue(app.texts().contains("http://videos.example/water-cycle"));
        // This is checked only after the wait for the content, so the list has already loaded.
        assertFalse(app.texts().contains("Lesson planning notes"));
    }
}
