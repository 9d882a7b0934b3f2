/*
 * Seeds today's Mathematics classwork of Class 5-A and one record of a student opening it, then
 * drives the teacher's homework screens. Two tests save completion statuses, one through a single
 * row's spinner and one through the class-wide spinner. Both then compare the homeworkchecks rows
 * on the server. The third test opens the view list and checks who appears there.
 * checkClass5AHomework is the shared path from login to the status list.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.homework.CreateHomeWorkMain;
import com.bravonia.vedantapp.Fragments.homework.HomeworkStatusFragment;
import com.bravonia.vedantapp.Fragments.homework.ViewHomeworkStatusFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.TreeMap;

/** Homework status: mark who completed the homework, see who opened the classwork. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkStatusTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        // Today's Mathematics classwork of Class 5-A, given earlier by the teacher.
        JsonObject work = new JsonObject();
        // Date and HomeWorkEndDate take the ISO form from LocalDate.toString, while WorkStartDate
        // is written as dd/MM/yyyy.
        String today = LocalDate.now().toString();
        for (String[] column : new String[][]{{"OrgGroupBatchId", "31"}, {"OrgId", "11"}, {"ClassId", "41"}, {"DivisionId", "51"}, {"SubjectId", "61"},
                {"SubjectName", "Mathematics"}, {"ClassWork", "Word problems"}, {"HomeWork", "Page 40"}, {"Date", today}, {"HomeWorkEndDate", today},
                {"WorkStartDate", LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))}})
            work.addProperty(column[0], column[1]);
        // insert must write the new key back into work, because the view row below reads
        // ClassworkId from it.
        app.server.insert("homework", "ClassworkId", work);
        // Meera has opened it; Aarav has not.
        JsonObject view = new JsonObject();
        view.addProperty("ClassworkId", work.get("ClassworkId").getAsString());
        view.addProperty("ViewByUserId", "502");
        view.addProperty("AcademicId", "902");
        // The time is stored in ISO form with a T. The third test expects it on screen as the
        // dd/MM/yyyy date followed by 08:30:00.
        view.addProperty("ViewByDateTime", today + "T08:30:00");
        app.server.insert("classworkviews", "Id", view);
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void teacherMarksWhoDidTheHomework() {
        checkClass5AHomework();
        RecyclerView rows = StaffSteps.inScreen(app, R.id.rvScrollable);
        // Only rows the RecyclerView has laid out are its children, so this loop reaches the
        // students bound on screen, not every adapter item.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Spinner index 2 is the entry the wait below expects to read Not Done in that row.
            if (StaffSteps.find(row, "Meera Patel") != null) {
                ((Spinner) row.findViewById(R.id.spnStatusType)).setSelection(2);
                // As on a phone, the row shows the choice and its listener takes it when the screen lays out again
                app.waitFor("Meera's status", () -> StaffSteps.find(row, "Not Done") != null);
            }
        }
        StaffSteps.tap(app, "Save");
        StaffSteps.waitFor(app, "the answer", () -> StaffSteps.dialogShows("Homework status saved successfully"));
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        // TreeMap sorts by AcademicId, so the check does not depend on the order the rows were
        // saved; a repeated AcademicId would keep only its last status.
        Map<String, String> statuses = new TreeMap<>();
        for (JsonObject check : app.server.rows("homeworkchecks"))
            statuses.put(check.get("AcademicId").getAsString(), check.get("HomeworkCheckStatusId").getAsString());
        // The changed row (academic 902) must be saved as status 3 and the untouched row (901) as
        // status 1.
        assertEquals(Map.of("901", "1", "902", "3"), statuses);
    }

    @Test
    public void teacherMarksTheWholeClassAtOnce() {
        // A class of twelve: more rows than the screen shows.
        for (int i = 3; i <= 12; i++) {
            // Adds students 3 to 12 beside the two seeded ones, twelve in all. Ids are built by
            // appending i to a prefix, so for i = 10 they read 7210, 5210 and 9210. Each user
            // points at its student through UserSourceId equal to SUId, with source type 2003.
            JsonObject student = new JsonObject();
            for (String[] column : new String[][]{{"SUId", "72" + i}, {"OrgId", "11"}, {"FirstName", "Student " + i}, {"RollNo", "" + i},
                    {"ClassId", "41"}, {"DivisionId", "51"}})
                student.addProperty(column[0], column[1]);
            app.server.rows("students").add(student);
            JsonObject user = new JsonObject();
            for (String[] column : new String[][]{{"UserId", "52" + i}, {"OrgId", "11"}, {"UserSourceTypeId", "2003"}, {"UserSourceId", "72" + i},
                    {"AcademicId", "92" + i}})
                user.addProperty(column[0], column[1]);
            app.server.rows("users").add(user);
        }
        checkClass5AHomework();
        // The deadline is wall-clock time three seconds ahead; waiting on it gives the longer list
        // time to load before the class-wide status is chosen.
        long settled = System.currentTimeMillis() + 3000;
        app.waitFor("the list settled", () -> System.currentTimeMillis() > settled);
        StaffSteps.choose(app, R.id.spnStatus, "Not Done");
        StaffSteps.tap(app, "Save");
        StaffSteps.waitFor(app, "the answer", () -> StaffSteps.dialogShows("Homework status saved successfully"));

        // Twelve rows mean the class-wide choice reached every student, including rows never
        // scrolled into view, and each must carry status 3.
        assertEquals(12, app.server.rows("homeworkchecks").size());
        for (JsonObject check : app.server.rows("homeworkchecks"))
            assertEquals(check.toString(), "3", check.get("HomeworkCheckStatusId").getAsString());
    }

    @Test
    public void teacherSeesWhoOpenedTheClasswork() {
        StaffSteps.openTile(app, "anita.rao", "Teacher@1", "Create Homework");
        app.waitFor("the classwork of today", () -> app.texts().contains("Created"));
        StaffSteps.tap(app, "Class 5-A");
        app.waitForScreen(CreateHomeWorkMain.class);
        StaffSteps.tap(app, "View");
        app.waitForScreen(ViewHomeworkStatusFragment.class);
        StaffSteps.waitFor(app, "who opened it", () -> app.texts().contains("Meera Patel"));
        assertTrue(app.texts().toString(), app.texts().contains("GV0702"));
        // Expects the seeded view time in dd/MM/yyyy form followed by 08:30:00.
        assertTrue(app.texts().toString(), app.texts().contains(LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " 08:30:00"));
        // The student with no view row must be missing from the list.
        assertFalse(app.texts().toString(), app.texts().contains("Aarav Sharma"));
    }

    /** Anita opens the homework check of Class 5-A. */
    private void checkClass5AHomework() {
        // The Created text marks the day's classwork list as loaded, so the class row is tapped
        // only after it appears.
        StaffSteps.openTile(app, "anita.rao", "Teacher@1", "Create Homework");
        app.waitFor("the classwork of today", () -> app.texts().contains("Created"));
        StaffSteps.tap(app, "Class 5-A");
        app.waitForScreen(CreateHomeWorkMain.class);
        StaffSteps.tap(app, "Check");
        app.waitForScreen(HomeworkStatusFragment.class);
        StaffSteps.waitFor(app, "the students", () -> app.texts().contains("Meera Patel"));
    }
}
