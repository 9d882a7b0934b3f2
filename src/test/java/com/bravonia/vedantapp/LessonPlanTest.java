/*
 * Drives lesson plans as a teacher and as a student. Teacher tests open the Add Lesson Plan tile,
 * which lists plans not yet completed. From there they complete a plan, edit one, or reach the add
 * form through addClass5AMathsPlan with class, division and subject chosen. Dates on screen are
 * dd/MM/yyyy strings built from today, and the stored end times carry 10:00:00. Each teacher test
 * ends by reading lessonplans rows from the server. The student test reaches the plans through
 * openMoreTile and reads one subject's plans.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.lessonPlan.AddLessonPlanFragment;
import com.bravonia.vedantapp.Fragments.lessonPlan.EditLessonPlanFragment;
import com.bravonia.vedantapp.Fragments.lessonPlan.EmpLessonPlanFragment;
import com.bravonia.vedantapp.Fragments.lessonPlan.LessonPlanDetailFragment;
import com.bravonia.vedantapp.Fragments.lessonPlan.LessonPlanListingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/** Lesson plans: add, list the plans not yet completed, mark one completed, change one; a student reads them. */
@RunWith(RobolectricTestRunner.class)
public class LessonPlanTest {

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
    public void teacherMarksALessonPlanCompleted() {
        StaffSteps.openTile(app, "anita.rao", "Teacher@1", "Add Lesson Plan");
        app.waitForScreen(EmpLessonPlanFragment.class);
        StaffSteps.waitFor(app, "the plans not completed", () -> app.texts().contains("Adding like fractions"));
        // Only plans not yet completed are listed, so the Place value plan must not appear.
        assertFalse(app.texts().toString(), app.texts().contains("Place value"));
        // The tap on the completion box first asks for confirmation, then reports the result in a
        // second dialog. Each dialog is closed with its positive button.
        StaffSteps.tapInScreen(app, R.id.checkboxCompletedOrNot);
        StaffSteps.waitFor(app, "the question", () -> StaffSteps.dialogShows("are you sure want to complete this lesson ?"));
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        StaffSteps.waitFor(app, "the answer", () -> StaffSteps.dialogShows("Lesson plan marked completed"));
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        // Plan 1 is the plan just completed; IsCompleted must read the string true.
        assertEquals("true", app.server.one("lessonplans", "LessonPlanId", "1").get("IsCompleted").getAsString());
        StaffSteps.waitFor(app, "the list again", () -> !app.texts().contains("Adding like fractions"));
    }

    @Test
    public void teacherChangesTheObjectiveAndEndOfALessonPlan() {
        StaffSteps.openTile(app, "anita.rao", "Teacher@1", "Add Lesson Plan");
        app.waitForScreen(EmpLessonPlanFragment.class);
        StaffSteps.waitFor(app, "the plans not completed", () -> app.texts().contains("Adding like fractions"));
        StaffSteps.tapInScreen(app, R.id.acivEdit);

        app.waitForScreen(EditLessonPlanFragment.class);
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        AppCompatEditText from = StaffSteps.inScreen(app, R.id.acetFromDate);
        // The from date fills once the saved plan has loaded, so the test waits for today minus
        // two days in dd/MM/yyyy before reading the other fields.
        StaffSteps.waitFor(app, "the saved plan", () -> from.getText().toString().equals(LocalDate.now().minusDays(2).format(shown)));
        assertEquals(LocalDate.now().minusDays(1).format(shown), ((AppCompatEditText) StaffSteps.inScreen(app, R.id.acetToDate)).getText().toString());
        assertFalse(((AppCompatCheckBox) StaffSteps.inScreen(app, R.id.chkCompleted)).isChecked());
        AppCompatSpinner topic = StaffSteps.inScreen(app, R.id.acsTopic);
        // The wait is on the topic spinner; once it holds the saved topic, the class and division
        // spinners are read and checked.
        StaffSteps.waitFor(app, "the saved class, division, subject and topic", () -> "Adding like fractions".equals(topic.getSelectedItem()));
        assertEquals("Class 5", ((AppCompatSpinner) StaffSteps.inScreen(app, R.id.acsClass)).getSelectedItem());
        assertEquals("A", ((AppCompatSpinner) StaffSteps.inScreen(app, R.id.acsDivision)).getSelectedItem());

        ((AppCompatEditText) StaffSteps.inScreen(app, R.id.acedtObjective)).setText("Add fractions with equal denominators");
        ((AppCompatEditText) StaffSteps.inScreen(app, R.id.acetToDate)).setText(LocalDate.now().plusDays(1).format(shown));
        // acbCreateEditedLeave saves the edit screen; the typed objective and end date replace the
        // saved ones.
        StaffSteps.tapInScreen(app, R.id.acbCreateEditedLeave);
        StaffSteps.waitFor(app, "the answer", () -> StaffSteps.dialogShows("Lesson plan updated successfully"));
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        app.waitForScreen(EmpLessonPlanFragment.class);
        assertEquals("Add fractions with equal denominators", app.server.one("lessonplans", "LessonPlanId", "1").get("Objective").getAsString());
        // The stored end keeps the typed day with 10:00:00 appended, and ClassDivision joins the
        // class and division names, as in Class 5-A.
        assertEquals(LocalDate.now().plusDays(1).format(shown) + " 10:00:00", app.server.one("lessonplans", "LessonPlanId", "1").get("EndDate").getAsString());
        assertEquals("Class 5-A", app.server.one("lessonplans", "LessonPlanId", "1").get("ClassDivision").getAsString());
    }

    @Test
    public void teacherAddsALessonPlanForTwoDivisions() {
        addClass5AMathsPlan();
        StaffSteps.choose(app, R.id.acsTopic, "Place value");
        RecyclerView others = StaffSteps.inScreen(app, R.id.rvDivisionList);
        // rvDivisionList is expected to offer division B beside the chosen A; tapping it is
        // expected to save the plan for both divisions.
        StaffSteps.waitFor(app, "the other divisions", () -> StaffSteps.find(others, "B") != null);
        StaffSteps.tapIn(app, others, "B");
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        ((AppCompatEditText) StaffSteps.inScreen(app, R.id.acetFromDate)).setText(LocalDate.now().format(shown));
        ((AppCompatEditText) StaffSteps.inScreen(app, R.id.acetToDate)).setText(LocalDate.now().plusDays(2).format(shown));
        ((AppCompatEditText) StaffSteps.inScreen(app, R.id.acedtObjective)).setText("Read four-digit numbers by place");
        StaffSteps.tapInScreen(app, R.id.acbCreateLeave);
        StaffSteps.waitFor(app, "the answer", () -> StaffSteps.dialogShows("Lesson plan saved successfully"));
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        app.waitForScreen(EmpLessonPlanFragment.class);
        List<String> divisions = new ArrayList<>();
        for (com.google.gson.JsonObject plan : app.server.rows("lessonplans"))
            if ("Read four-digit numbers by place".equals(plan.has("Objective") ? plan.get("Objective").getAsString() : null)) {
                divisions.add(plan.get("ClassDivision").getAsString());
                assertEquals("Place value", plan.get("TopicName").getAsString());
                assertEquals(LocalDate.now().plusDays(2).format(shown) + " 10:00:00", plan.get("EndDate").getAsString());
            }
        // A null comparator sorts by natural String order, so the check expects one row per
        // division whatever order they were saved in.
        divisions.sort(null);
        assertEquals(List.of("Class 5-A", "Class 5-B"), divisions);
    }

    @Test
    public void teacherAddsALessonPlanWithATypedSubTopic() {
        addClass5AMathsPlan();
        StaffSteps.choose(app, R.id.acsTopic, "Adding like fractions");
        AppCompatSpinner subTopics = StaffSteps.inScreen(app, R.id.acsSubTopic);
        // Three sub-topic entries are expected once the topic has loaded. The text typed into
        // acedtSubTopic is what the saved row must hold.
        StaffSteps.waitFor(app, "the sub-topics", () -> subTopics.getCount() == 3);
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        ((AppCompatEditText) StaffSteps.inScreen(app, R.id.acetFromDate)).setText(LocalDate.now().format(shown));
        ((AppCompatEditText) StaffSteps.inScreen(app, R.id.acetToDate)).setText(LocalDate.now().plusDays(1).format(shown));
        ((AppCompatEditText) StaffSteps.inScreen(app, R.id.acedtSubTopic)).setText("Halves and quarters");
        StaffSteps.tapInScreen(app, R.id.acbCreateLeave);
        StaffSteps.waitFor(app, "the answer", () -> StaffSteps.dialogShows("Lesson plan saved successfully"));
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        app.waitForScreen(EmpLessonPlanFragment.class);
        List<com.google.gson.JsonObject> plans = app.server.rows("lessonplans");
        // The new plan is taken as the last row of lessonplans.
        assertEquals("Halves and quarters", plans.get(plans.size() - 1).get("SubTopic").getAsString());
    }

    @Test
    public void studentReadsTheLessonPlansOfHerDivisionBySubject() {
        // openMoreTile reaches the Lesson Plan tile as a student; from the subject list, the test
        // expects Class 5-A's plans.
        StaffSteps.openMoreTile(app, "aarav.s", "Student@1", "Lesson Plan");
        app.waitForScreen(LessonPlanListingFragment.class);
        StaffSteps.waitFor(app, "the subjects", () -> app.texts().contains("Mathematics"));
        StaffSteps.tap(app, "Mathematics");
        app.waitForScreen(LessonPlanDetailFragment.class);
        StaffSteps.waitFor(app, "the plans of Class 5-A", () -> shows("Adding like fractions"));
        String from = LocalDate.now().minusDays(2).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        // Start and end appear in one text, each with 10:00:00: from today minus two days to today
        // minus one.
        assertTrue(app.texts().toString(), app.texts().contains(from + " 10:00:00 - " + LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " 10:00:00"));
        assertTrue(app.texts().toString(), app.texts().contains("Pending"));
        // A substring test, so no shown text may contain the other topic's name at all.
        assertFalse(app.texts().toString(), shows("Place value"));
    }

    /** A shown text holds the words (a row's label and value share one text). */
    /** Anita starts a Mathematics lesson plan for Class 5-A. */
    private void addClass5AMathsPlan() {
        StaffSteps.openTile(app, "anita.rao", "Teacher@1", "Add Lesson Plan");
        app.waitForScreen(EmpLessonPlanFragment.class);
        // The fabSearch button on the listing opens the add form.
        StaffSteps.tapInScreen(app, R.id.fabSearch);
        app.waitForScreen(AddLessonPlanFragment.class);
        // Each choose picks a spinner entry by its shown text, in the order class, division,
        // subject.
        StaffSteps.choose(app, R.id.acsClass, "Class 5");
        StaffSteps.choose(app, R.id.acsDivision, "A");
        StaffSteps.choose(app, R.id.acsSubject, "Mathematics");
    }

    private boolean shows(String words) {
        // Matches substrings because a row's label and value can share one TextView. An empty
        // words string would match any shown text.
        return app.texts().stream().anyMatch(text -> text.contains(words));
    }
}
