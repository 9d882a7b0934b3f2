/*
 * Checks the teacher's view of homework uploads. start adds a classwork row for today, with
 * submission allowed, to the server's homework table. Each test then logs in as the teacher, opens
 * Create Homework, taps the class row and turns the CreateHomeWorkMain pager to its second page.
 * One test reads the uploads listed there. The other recreates the activity through the
 * Robolectric controller and checks that the uploads page is rebuilt after going back.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.bravonia.vedantapp.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.vedantapp.Fragments.homework.CreateHomeWorkMain;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** See submitted homework: the teacher's "Uploaded" page lists the students' uploads of her classwork. */
@RunWith(RobolectricTestRunner.class)
public class SubmittedHomeworkTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        // Today's Mathematics classwork of Class 5-A, given earlier by the teacher (the school lets students submit homework).
        JsonObject work = new JsonObject();
        // Date and HomeWorkEndDate take today's date as yyyy-MM-dd, while WorkStartDate takes it
        // as dd/MM/yyyy. Both come from LocalDate.now, so the row counts as today's whenever the
        // test runs.
        String today = LocalDate.now().toString();
        // Each pair is a column name and its string value, copied onto the row.
        for (String[] column : new String[][]{{"ClassworkId", "41"}, {"OrgGroupBatchId", "31"}, {"OrgId", "11"}, {"ClassId", "41"}, {"DivisionId", "51"},
                {"SubjectId", "61"}, {"SubjectName", "Mathematics"}, {"ClassWork", "Word problems"}, {"HomeWork", "Page 40"}, {"Date", today},
                {"HomeWorkEndDate", today}, {"WorkStartDate", LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))}})
            work.addProperty(column[0], column[1]);
        // Unlike the other columns, this one is stored as a boolean.
        work.addProperty("IsSubmitHomework", true);
        // Adding to the list from rows puts the row straight into the server's table, so the app's
        // requests find it.
        app.server.rows("homework").add(work);
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void teacherSeesWhoUploadedTheHomework() {
        StaffSteps.openTile(app, "anita.rao", "Teacher@1", "Create Homework");
        app.waitFor("the classwork of today", () -> app.texts().contains("Created"));
        StaffSteps.tap(app, "Class 5-A");
        app.waitForScreen(CreateHomeWorkMain.class);
        ViewPager pages = StaffSteps.inScreen(app, R.id.vpHomework);
        pages.setCurrentItem(1);
        app.waitFor("the uploads", () -> app.texts().contains("Aarav Sharma"));
        assertTrue(app.texts().toString(), app.texts().contains("aarav-word-problems.pdf"));
        // The other student's absence shows that only students with an upload are listed.
        assertFalse(app.texts().contains("Meera Patel"));
    }

    @Test
    public void theUploadsComeBackWhenTheAppIsRecreated() {
        StaffSteps.openTile(app, "anita.rao", "Teacher@1", "Create Homework");
        app.waitFor("the classwork of today", () -> app.texts().contains("Created"));
        StaffSteps.tap(app, "Class 5-A");
        app.waitForScreen(CreateHomeWorkMain.class);
        ((ViewPager) StaffSteps.inScreen(app, R.id.vpHomework)).setCurrentItem(1);
        app.waitFor("the uploads", () -> app.texts().contains("Aarav Sharma"));

        // the system recreates the activity (a turn of the phone): the home screen comes on top, and back shows the
        // classwork again with its uploads page made again for it
        app.controller.recreate();
        // recreate replaces the activity instance, so app.activity is refreshed from the
        // controller. Without this, later calls would reach the destroyed instance.
        app.activity = app.controller.get();
        app.waitForScreen(DashBoardMainFragment.class);
        // After recreation the dashboard is on top, and one back press is expected to bring the
        // classwork screen back.
        app.activity.onBackPressed();
        app.waitForScreen(CreateHomeWorkMain.class);
        app.waitFor("the uploads again", () -> app.texts().contains("aarav-word-problems.pdf"));
    }
}
