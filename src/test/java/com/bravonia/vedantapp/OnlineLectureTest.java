/*
 * Robolectric tests of online learning for a teacher logged in by start. The tests create a
 * lecture through three pages, edit today's live class, and check the ticked divisions of a
 * lecture shared with two classes. They also start and complete a live class, and read and change
 * yesterday's attendance log. Others read a past lecture's test results as admin, and remark on a
 * handed-in assignment before viewing who opened it. Screens are reached through tiles and row
 * clicks, and each step waits for its screen or text before acting. Results are checked against
 * the rows the test server holds.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.Button;
import android.widget.EditText;
import android.view.View;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.schoolserver.SchoolServer;
import com.bravonia.vedantapp.Fragments.onlinelearning.AddOnlineLectureFragment;
import com.bravonia.vedantapp.Fragments.onlinelearning.AddOnlineLectureSecondaryFragment;
import com.bravonia.vedantapp.Fragments.onlinelearning.AdminLectureDetailFragment;
import com.bravonia.vedantapp.Fragments.onlinelearning.AdminLectureHistoryFragment;
import com.bravonia.vedantapp.Fragments.onlinelearning.AdminMainFragment;
import com.bravonia.vedantapp.Fragments.onlinelearning.EditOnlineLectureFragment;
import com.bravonia.vedantapp.Fragments.onlinelearning.EditOnlineLectureSecondaryFragment;
import com.bravonia.vedantapp.Fragments.onlinelearning.EditOnlineLectureTeritaryFragment;
import com.bravonia.vedantapp.Fragments.onlinelearning.EmployeeLectureDetailFragment;
import com.bravonia.vedantapp.Fragments.onlinelearning.EmployeeLectureListFragment;
import com.bravonia.vedantapp.Fragments.onlinelearning.EmployeeViewResultFragment;
import com.bravonia.vedantapp.Fragments.onlinelearning.StudentAssignmentFragment;
import com.bravonia.vedantapp.Fragments.onlinelearning.TrackAssignmentListFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;

/** A teacher creates and edits lectures for a division, remarks on the assignments handed in and sees who opened them, and sees a lecture's test results as admin (the meeting host itself is a stand-in, not used here). */
@RunWith(RobolectricTestRunner.class)
public class OnlineLectureTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        app.logInFromStart("anita.rao", "Teacher@1");
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void teacherCreatesALectureForHerDivision() {
        StaffToolsSteps.openTile(app, "Online Learning Teacher");
        app.waitForScreen(EmployeeLectureListFragment.class);
        // The add button sits in the list screen's own view, so it is found under app.screen()
        // rather than the activity.
        app.screen().getView().findViewById(R.id.ib_add).performClick();
        app.waitForScreen(AddOnlineLectureFragment.class);

        // choose waits until each spinner holds its entry, because the lists load after the screen
        // opens.
        choose(R.id.acsLearningType, "Offline");
        choose(R.id.acsClass, "Class 5");
        choose(R.id.acsSubject, "Mathematics");
        // Start and end dates are today in dd/MM/yyyy from the device clock, and times are typed
        // as 12-hour text with AM/PM.
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        field(R.id.acetStartDate).setText(today);
        field(R.id.acetStartTime).setText("09:00 AM");
        field(R.id.acetEndDate).setText(today);
        field(R.id.acetEndTime).setText("10:00 AM");
        field(R.id.acetTitle).setText("Decimals revision");
        app.screen().getView().findViewById(R.id.acbNext).performClick();
        app.waitForScreen(AddOnlineLectureSecondaryFragment.class);
        // The second page is passed with its defaults.
        app.screen().getView().findViewById(R.id.acbNext).performClick();

        // Creating reuses the edit flow's third page, EditOnlineLectureTeritaryFragment, to choose
        // divisions.
        app.waitForScreen(EditOnlineLectureTeritaryFragment.class);
        RecyclerView scope = app.screen().getView().findViewById(R.id.rvOrganisation);
        app.waitFor("the divisions of Class 5", () -> StaffToolsSteps.row(scope, "Class 5-A") != null);
        // Clicking the row's checkbox ticks Class 5-A as the lecture's division before Create.
        StaffToolsSteps.row(scope, "Class 5-A").findViewById(R.id.accbOrg).performClick();
        app.screen().getView().findViewById(R.id.acbCreate).performClick();

        app.waitForScreen(EmployeeLectureListFragment.class);
        RecyclerView lectures = app.screen().getView().findViewById(R.id.rvPendingLectureList);
        app.waitFor("the new lecture", () -> StaffToolsSteps.row(lectures, "Decimals revision") != null);
        // The lecture is found by its title. Its stored ids must match the choices made: subject
        // 61, teacher 801 and division 51.
        JsonObject lecture = app.server.one("onlinelectures", "OnlineLearningTitle", "Decimals revision");
        assertEquals("61", SchoolServer.text(lecture, "SubjectId"));
        assertEquals("801", SchoolServer.text(lecture, "TeacherId"));
        assertEquals("51", SchoolServer.text(lecture, "DivisionId"));
    }

    @Test
    public void teacherRenamesTodaysLecture() {
        editTodaysLiveClass();

        app.waitForScreen(EditOnlineLectureFragment.class);
        Spinner subject = app.screen().getView().findViewById(R.id.acsSubject);
        // Both the title and the subject must be filled before editing, so the saved lecture is
        // known to have loaded into the form.
        app.waitFor("the saved lecture", () -> field(R.id.acetTitle).getText().toString().equals("Fractions live class")
                && "Mathematics".equals(String.valueOf(subject.getSelectedItem())));
        // the live class is under way: it began at the start of this hour
        assertEquals(LocalTime.parse(SchoolServer.text(app.server.one("onlinelectures", "OnlineLearningId", "1"), "FromTime")).format(DateTimeFormatter.ofPattern("hh:mm a")),
                field(R.id.acetStartTime).getText().toString());
        // Only the title changes. The next assertions show that the other saved fields go through
        // unchanged.
        field(R.id.acetTitle).setText("Fractions: like denominators");
        app.screen().getView().findViewById(R.id.acbNext).performClick();

        app.waitForScreen(EditOnlineLectureSecondaryFragment.class);
        // The reference link showing means the second page has loaded the lecture's saved data
        // before Next is pressed.
        app.waitFor("the lecture's reference", () -> app.texts().contains("http://maths.example/like-fractions"));
        app.screen().getView().findViewById(R.id.acbNext).performClick();
        app.waitForScreen(EditOnlineLectureTeritaryFragment.class);
        RecyclerView scope = app.screen().getView().findViewById(R.id.rvOrganisation);
        app.waitFor("the divisions of Class 5", () -> StaffToolsSteps.row(scope, "Class 5-A") != null);
        // As in the create flow, a division is ticked on this page before Create.
        StaffToolsSteps.row(scope, "Class 5-A").findViewById(R.id.accbOrg).performClick();
        app.screen().getView().findViewById(R.id.acbCreate).performClick();

        // Saving an edit returns to the lecture's detail, not to the list.
        app.waitForScreen(EmployeeLectureDetailFragment.class);
        app.waitFor("the renamed lecture", () -> app.texts().contains("Fractions: like denominators"));
        JsonObject lecture = app.server.one("onlinelectures", "OnlineLearningId", "1");
        assertEquals("Fractions: like denominators", SchoolServer.text(lecture, "OnlineLearningTitle"));
        assertEquals("61", SchoolServer.text(lecture, "SubjectId"));
        assertEquals("801", SchoolServer.text(lecture, "TeacherId"));
        // Topic and the meeting id and password keep their stored values, because the form's
        // unchanged fields are sent back as loaded.
        assertEquals("Fractions", SchoolServer.text(lecture, "Topic"));
        assertEquals("gv-maths-5a", SchoolServer.text(lecture, "MeetingId"));
        assertEquals("fr4ct", SchoolServer.text(lecture, "MeetingPassword"));
    }

    @Test
    public void editingALectureSharedWithTwoClassesTicksOnlyItsDivisions() {
        // today's live class is shared with Class 5-A and Class 6-A
        for (String division : List.of("51", "53")) {
            // One scope row per division links lecture 1 to division ids 51 and 53 with source
            // type 2001.
            JsonObject shared = new JsonObject();
            shared.addProperty("OnlineLearningId", "1");
            shared.addProperty("SourceId", division);
            shared.addProperty("SourceTypeId", "2001");
            app.server.insert("onlinelecturescopes", "Id", shared);
        }
        editTodaysLiveClass();
        app.waitForScreen(EditOnlineLectureFragment.class);
        Spinner subject = app.screen().getView().findViewById(R.id.acsSubject);
        app.waitFor("the saved lecture", () -> "Mathematics".equals(String.valueOf(subject.getSelectedItem())));
        app.screen().getView().findViewById(R.id.acbNext).performClick();
        app.waitForScreen(EditOnlineLectureSecondaryFragment.class);
        app.waitFor("the lecture's reference", () -> app.texts().contains("http://maths.example/like-fractions"));
        app.screen().getView().findViewById(R.id.acbNext).performClick();

        app.waitForScreen(EditOnlineLectureTeritaryFragment.class);
        RecyclerView scope = app.screen().getView().findViewById(R.id.rvOrganisation);
        // Waiting on Class 5-B means the whole of Class 5's division list is shown, so an unticked
        // 5-B is really unticked rather than missing.
        app.waitFor("the divisions of Class 5", () -> StaffToolsSteps.row(scope, "Class 5-B") != null);
        assertTrue(((android.widget.CheckBox) StaffToolsSteps.row(scope, "Class 5-A").findViewById(R.id.accbOrg)).isChecked());
        // Only 51, Class 5-A, is ticked among Class 5's divisions, although the lecture has two
        // scope rows.
        assertFalse(((android.widget.CheckBox) StaffToolsSteps.row(scope, "Class 5-B").findViewById(R.id.accbOrg)).isChecked());
    }

    @Test
    public void teacherStartsTodaysLiveClassAndCompletesIt() {
        StaffToolsSteps.openTile(app, "Online Learning Teacher");
        app.waitForScreen(EmployeeLectureListFragment.class);
        StaffToolsSteps.clickRow(app, app.screen().getView().findViewById(R.id.rvPendingLectureList), "Fractions live class");
        app.waitForScreen(EmployeeLectureDetailFragment.class);
        Button start = app.screen().getView().findViewById(R.id.btnAttendLecture);
        app.waitFor("the start button", () -> start.getVisibility() == View.VISIBLE);
        start.performClick();
        // The button's text turns to Start Lecture Again once a start has been made, and that text
        // shows the click took effect.
        app.waitFor("the class started", () -> start.getText().toString().equals("Start Lecture Again"));
        // the first start is logged as a start, not a restart
        app.waitFor("the start logged", () -> app.server.one("activitylog", "Activity", "Start_Lecture") != null);
        // A first start logs Start_Lecture only, with no restart entry.
        assertNull(app.server.one("activitylog", "Activity", "Start_Lecture_Again"));
        // The activity the click started receives the lecture's MeetingId, gv-maths-5a, as its
        // room extra.
        assertEquals("gv-maths-5a", shadowOf(app.activity).getNextStartedActivity().getStringExtra("room"));
        JsonObject lecture = app.server.one("onlinelectures", "OnlineLearningId", "1");
        // The lecture row is fetched once here, and the same object is read again for Status after
        // Completed is pressed.
        assertEquals("true", SchoolServer.text(lecture, "IsMeetingStarted"));

        app.screen().getView().findViewById(R.id.btnCompleted).performClick();
        app.waitFor("the lecture completed", () -> app.texts().contains("Completed"));
        assertEquals("Completed", SchoolServer.text(lecture, "Status"));
    }

    @Test
    public void teacherSeesWhoAttendedYesterdaysLiveClass() {
        StaffToolsSteps.openTile(app, "Online Learning Teacher");
        app.waitForScreen(EmployeeLectureListFragment.class);
        // The previous-day button moves the list to yesterday's lectures, where the finished class
        // is.
        app.click(R.id.ibPrevious);
        RecyclerView lectures = app.screen().getView().findViewById(R.id.rvPendingLectureList);
        app.waitFor("yesterday's lectures", () -> StaffToolsSteps.row(lectures, "Fractions on the number line") != null);
        StaffToolsSteps.clickRow(app, lectures, "Fractions on the number line");
        app.waitForScreen(EmployeeLectureDetailFragment.class);
        View log = app.screen().getView().findViewById(R.id.cvViewLog);
        app.waitFor("the attendance log", () -> log.getVisibility() == View.VISIBLE);
        log.performClick();

        // The log opens as a dialog, so its views are searched under the dialog's decor view, not
        // the screen.
        app.waitFor("the log", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        app.waitFor("the students", () -> LearningSteps.texts(dialog.findViewById(R.id.rvNotAttendedStudent)).contains("Meera Patel"));
        List<String> attended = LearningSteps.texts(dialog.findViewById(R.id.rvAttendedStudent));
        // Aarav's attended row holds his name and the text "2". That count view is tapped later to
        // list his entries.
        assertTrue(attended.toString(), attended.containsAll(List.of("Aarav Sharma", "2")));
        assertFalse(attended.toString(), attended.contains("Meera Patel"));

        // Aarav is still in: the teacher switches him out, and the log, opened again, shows him out
        Switch in = StaffToolsSteps.row(dialog.findViewById(R.id.rvAttendedStudent), "Aarav Sharma").findViewById(R.id.inoutSwitch);
        // Checked and enabled means he is marked in and the teacher may still switch him out.
        assertTrue(in.isChecked() && in.isEnabled());
        in.performClick();
        // The wait expects the list fetched here to reach four rows. The fourth is the new entry
        // for academic id 901 with attendance type 2.
        List<JsonObject> entries = app.server.rows("onlinelearningattendancelogs");
        app.waitFor("the OUT entry", () -> entries.size() == 4);
        assertEquals("901 2", SchoolServer.text(entries.get(3), "AcademicId") + " " + SchoolServer.text(entries.get(3), "AttendanceTypeId"));
        // The first dialog is kept so the wait below can tell the reopened log apart from it.
        Dialog first = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ivCancel).performClick();
        log.performClick();
        app.waitFor("the log again", () -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing());
        Switch out = StaffToolsSteps.row(ShadowDialog.getLatestDialog().findViewById(R.id.rvAttendedStudent), "Aarav Sharma").findViewById(R.id.inoutSwitch);
        // Now out, his switch is both unchecked and disabled, so it cannot be switched back in
        // from the log.
        assertFalse(out.isChecked() || out.isEnabled());

        // the count on his row opens his IN and OUT entries of the class
        Dialog again = ShadowDialog.getLatestDialog();
        // Tapping the count on his row opens a third dialog with his entries for the class.
        LearningSteps.click(StaffToolsSteps.row(again.findViewById(R.id.rvAttendedStudent), "Aarav Sharma").findViewById(R.id.count));
        app.waitFor("his entries", () -> ShadowDialog.getLatestDialog() != again && ShadowDialog.getLatestDialog().isShowing());
        List<String> inOut = LearningSteps.texts(ShadowDialog.getLatestDialog().findViewById(R.id.rvinout));
        // Filtering to IN and OUT keeps their order: two visits, each in and then out, with the
        // last OUT being the entry just made.
        assertEquals(List.of("IN", "OUT", "IN", "OUT"), inOut.stream().filter(text -> text.equals("IN") || text.equals("OUT")).toList());
        // Only three times are checked, because the fourth entry was stamped when the switch was
        // pressed.
        assertTrue(inOut.toString(), inOut.containsAll(List.of("Aarav Sharma", "10:02", "10:40", "10:45")));
    }

    @Test
    public void adminSeesTheTestResultsOfAPastLecture() {
        StaffToolsSteps.openTile(app, "Online Learning Admin");
        app.waitForScreen(AdminMainFragment.class);
        ViewPager pages = app.view(R.id.vpLecture);
        // Page 1 of the pager holds the history. Its fragment is found among the screen's child
        // fragments by type, not by pager position.
        pages.setCurrentItem(1);
        RecyclerView history = app.screen().getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof AdminLectureHistoryFragment).findFirst().get().getView().findViewById(R.id.rvLectureList);
        // The wait uses one history row as proof the list loaded, and then a different row,
        // Fractions quiz, is clicked.
        app.waitFor("the lecture history", () -> StaffToolsSteps.row(history, "Plants and sunlight") != null);
        StaffToolsSteps.clickRow(app, history, "Fractions quiz");

        app.waitForScreen(AdminLectureDetailFragment.class);
        app.waitFor("the lecture", () -> app.texts().contains("Ten questions on like fractions"));
        assertTrue(app.texts().contains("http://maths.example/fractions-quiz-answers"));
        app.screen().getView().findViewById(R.id.btnViewResult).performClick();

        app.waitForScreen(EmployeeViewResultFragment.class);
        app.waitFor("the results", () -> app.texts().contains("Meera Patel (STU702)"));
        assertTrue(app.texts().contains("Marks : 8"));
        // The result line is matched exactly, including the double spaces between its parts.
        assertTrue(app.texts().contains("Right : 9  Wrong : 1  Skipped : 0  Not Attempted : 0"));
    }

    @Test
    public void teacherRemarksOnAnAssignmentHandedInAndSeesWhoOpenedIt() {
        StaffToolsSteps.openTile(app, "Online Learning Teacher");
        app.waitForScreen(EmployeeLectureListFragment.class);
        StaffToolsSteps.clickRow(app, app.screen().getView().findViewById(R.id.rvPendingLectureList), "Fractions live class");
        app.waitForScreen(EmployeeLectureDetailFragment.class);
        View handedIn = app.screen().getView().findViewById(R.id.cvStudentAssignment);
        // The assignments card shows only after the detail loads, so it is clicked only once it is
        // visible.
        app.waitFor("the assignments handed in", () -> handedIn.getVisibility() == View.VISIBLE);
        handedIn.performClick();

        app.waitForScreen(StudentAssignmentFragment.class);
        app.waitFor("the assignment of Meera", () -> app.texts().contains("meera-exercise-4.2.pdf"));
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Meera Patel", "Class 5-A")));
        // Add remark opens a dialog whose txtRemark field is filled and confirmed with filterOk.
        app.screen().getView().findViewById(R.id.txtAddRemark).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.txtRemark)).setText("Neat work; check 4.2(c).");
        ShadowDialog.getLatestDialog().findViewById(R.id.filterOk).performClick();
        app.waitFor("the remark", () -> app.texts().contains("Neat work; check 4.2(c)."));
        // With a remark saved, the action label reads Update Remark.
        assertTrue(app.texts().contains("Update Remark"));
        // The remark row is found by the student's academic id, 902. It belongs to lecture 1 and
        // to teacher 801.
        JsonObject remark = app.server.one("onlinelearningremarks", "AcademicId", "902");
        assertEquals("1", SchoolServer.text(remark, "OnlineLearningId"));
        assertEquals("801", SchoolServer.text(remark, "EmployeeId"));

        // Popping the back stack returns from the assignments to the lecture's detail, where the
        // track card is then awaited.
        app.activity.getSupportFragmentManager().popBackStack();
        app.waitForScreen(EmployeeLectureDetailFragment.class);
        View tracked = app.screen().getView().findViewById(R.id.cvTrackAssignment);
        app.waitFor("the views of the lecture", () -> tracked.getVisibility() == View.VISIBLE);
        tracked.performClick();
        app.waitForScreen(TrackAssignmentListFragment.class);
        app.waitFor("who opened it", () -> app.texts().contains("Meera Patel"));
        // Yes and No are both expected, so the list shows students who opened the assignment and
        // students who did not.
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Class 5-A", "Yes", "No")));
    }

    /** The teacher opens today's live class for editing. */
    private void editTodaysLiveClass() {
        StaffToolsSteps.openTile(app, "Online Learning Teacher");
        app.waitForScreen(EmployeeLectureListFragment.class);
        StaffToolsSteps.clickRow(app, app.screen().getView().findViewById(R.id.rvPendingLectureList), "Fractions live class");
        app.waitForScreen(EmployeeLectureDetailFragment.class);
        // The edit button belongs to the activity rather than the detail screen, and it is clicked
        // only once it is visible.
        app.waitFor("the edit button", () -> app.activity.ib_Edit.getVisibility() == View.VISIBLE);
        app.activity.ib_Edit.performClick();
    }

    private EditText field(int id) {
        // The view is looked up under the current screen, so callers first wait for the right
        // screen. A view that is not an EditText fails at the cast.
        return app.screen().getView().findViewById(id);
    }

    /** Picks the entry of a spinner of the shown screen once its list holds it. */
    private void choose(int id, String entry) {
        Spinner spinner = app.screen().getView().findViewById(id);
        // The position is worked out twice: once inside the wait until it is at least 0, and again
        // for setSelection.
        app.waitFor(entry, () -> position(spinner, entry) >= 0);
        spinner.setSelection(position(spinner, entry));
        // The last wait confirms the selection took, as selecting can run through the spinner's
        // own listener.
        app.waitFor(entry + " chosen", () -> entry.equals(String.valueOf(spinner.getSelectedItem())));
    }

    private static int position(Spinner spinner, String entry) {
        // The adapter is rechecked on each pass, so a spinner with no adapter yet gives -1 instead
        // of failing. Items are compared through String.valueOf, so a null item reads as "null".
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++)
            if (entry.equals(String.valueOf(spinner.getAdapter().getItem(i))))
                return i;
        return -1;
    }
}
