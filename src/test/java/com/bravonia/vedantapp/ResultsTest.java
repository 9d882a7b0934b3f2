/*
 * Drives the report card as a student does: log in, open the Temp Result tile, tap an exam in the
 * results list, then check the subject marks on the detail screen. Each test builds its own
 * AppDriver in start and closes it in stop.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravonia.vedantapp.Fragments.Results.ResultsDetailFragment;
import com.bravonia.vedantapp.Fragments.Results.ResultsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Results / report card: the student's exams with a result, and the subject marks of one. */
@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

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
    public void studentOpensAnExamResultAndSeesTheMarks() {
        StudentSteps.openTile(app, "aarav.s", "Student@1", "Temp Result");
        app.waitForScreen(ResultsFragment.class);
        // The list is looked up on the shown screen only, so a view with the same id elsewhere in
        // the back stack is never tapped.
        StudentSteps.tapRow(app, StudentSteps.onScreen(app, R.id.rv_circular), "Term 1 Examination");
        app.waitForScreen(ResultsDetailFragment.class);
        app.waitFor("the marks", () -> app.texts().contains("88") && app.texts().contains("76"));
        // 164 equals 88 + 76. Both marks are awaited first, so this check and the next run on a
        // loaded screen.
        assertTrue(app.texts().toString(), app.texts().contains("164"));
        assertTrue(app.texts().toString(), app.texts().contains("Pass"));
        assertFalse(app.texts().toString(), app.texts().contains("64"));
    }
}
