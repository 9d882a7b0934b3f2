package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.homework.HomeworkDetailFragment;
import com.bravonia.vedantapp.Fragments.homework.StudentHomeworkFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J27: homework / classwork: the week's list of the student's division, the detail and its attachments. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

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
    public void studentSeesTheWeeksHomeworkAndOpensOne() {
        StudentSteps.openTile(app, "aarav.s", "Student@1", "Homework");
        app.waitForScreen(StudentHomeworkFragment.class);
        app.waitFor("the homework list", () -> app.texts().contains("Mathematics"));
        assertFalse(app.texts().toString(), app.texts().contains("Science"));

        StudentSteps.tapRow(app, app.view(R.id.rvHomeWork), "Mathematics");
        app.waitForScreen(HomeworkDetailFragment.class);
        RecyclerView attachments = StudentSteps.onScreen(app, R.id.rvCircular);
        app.waitFor("the attachments", () -> {
            attachments.scrollToPosition(attachments.getAdapter() == null ? 0 : attachments.getAdapter().getItemCount() - 1);
            return app.texts().contains("fractions-worksheet.pdf");
        });
        assertTrue(app.texts().toString(), app.texts().contains("Exercise 4.2, questions 1 to 10"));
        app.waitFor("the view record", () -> !app.server.rows("classworkviews").isEmpty());
        assertEquals("501", app.server.rows("classworkviews").get(0).get("ViewByUserId").getAsString());
    }
}
