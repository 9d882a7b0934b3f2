/*
 * Exercises the student side of online learning under Robolectric. start logs in, opens the module
 * tile and waits for StudentMainFragment, so every test begins on its ViewPager of today's
 * lectures, history and attendance. Tests switch pages with setCurrentItem, open lectures by their
 * row text, and check both the screen and what the server recorded. These records are the meeting
 * intent for joining, the assignment upload rows, the attendance counters, and the result and
 * answer rows of a test taken. choose drives one question of a test.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.bravonia.vedantapp.Fragments.myeTest.OnlineLearningTestFragment;
import com.bravonia.vedantapp.Fragments.onlinelearning.StudentLectureDetailFragment;
import com.bravonia.vedantapp.Fragments.onlinelearning.StudentMainFragment;
import com.google.gson.JsonObject;
import com.nbsp.materialfilepicker.ui.FilePickerActivity;

import org.jitsi.meet.sdk.JitsiMeetActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Online learning (student): today's lectures and the history, joining a live class, submitting an assignment, taking a lecture's test. */
@RunWith(RobolectricTestRunner.class)
public class OnlineLearningTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        app.logInFromStart("aarav.s", "Student@1");
        LearningSteps.openTile(app, "Online Learning Student");
        app.waitForScreen(StudentMainFragment.class);
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void studentJoinsTodaysLiveClassAndSubmitsAnAssignment() throws Exception {
        ViewPager pages = app.view(R.id.vpLecture);
        // Page 1 holds the lecture history and page 0 holds today's lectures. Visiting both shows
        // that each page loads its own list.
        pages.setCurrentItem(1);
        app.waitFor("the lecture history", () -> app.texts().contains("Plants and sunlight"));
        pages.setCurrentItem(0);
        app.waitFor("today's lectures", () -> app.texts().contains("Fractions live class"));
        assertFalse(app.texts().contains("The first cities"));

        LearningSteps.click(LearningSteps.row(app.screen().getView(), "Fractions live class"));
        app.waitForScreen(StudentLectureDetailFragment.class);
        app.waitFor("the lecture", () -> app.texts().contains("Meeting Id : gv-maths-5a\nPassword : fr4ct"));
        app.click(R.id.btnJoin);
        // Robolectric records the intent the join button starts instead of opening the meeting, so
        // its target class and room extra can be read here.
        Intent meeting = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(JitsiMeetActivity.class.getName(), meeting.getComponent().getClassName());
        assertEquals("gv-maths-5a", meeting.getStringExtra("room"));

        File answers = File.createTempFile("answers", ".txt");
        Files.writeString(answers.toPath(), "4.2: 3/5, 7/9");
        // Hands the screen a picker result directly, as if the file picker had returned. It uses
        // request code 50, RESULT_OK and the temporary file's path under
        // FilePickerActivity.RESULT_FILE_PATH.
        app.screen().onActivityResult(50, Activity.RESULT_OK, new Intent().putExtra(FilePickerActivity.RESULT_FILE_PATH, answers.getPath()));
        app.click(R.id.btnSubmitAssignment);
        // The list from rows is the server's table itself, so the wait sees the insert. One row is
        // there from the start (see the no-file test), so a size of two means the upload arrived,
        // and the new row sits at index 1.
        List<JsonObject> uploads = app.server.rows("onlinelearningassignments");
        app.waitFor("the upload", () -> uploads.size() == 2);
        assertEquals("1", uploads.get(1).get("OnlineLearningId").getAsString());
        assertEquals("701", uploads.get(1).get("SourceId").getAsString());
        assertEquals(answers.getName(), uploads.get(1).get("AssignmentFileUpload").getAsString());
    }

    @Test
    public void studentSeesTheLiveClassesOfTheWeekAttended() {
        ViewPager pages = app.view(R.id.vpLecture);
        pages.setCurrentItem(2);
        // The wait for the attended count text ensures the page has filled before the three
        // counters are read.
        app.waitFor("the attendance", () -> app.texts().contains("2 times"));
        List<String> counts = List.of(((TextView) app.view(R.id.actvTotalLectures)).getText().toString(),
                ((TextView) app.view(R.id.actvAttended)).getText().toString(), ((TextView) app.view(R.id.actvNotAttended)).getText().toString());
        // The expected values are total 1, attended 1 and not attended 0.
        assertEquals(List.of("1", "1", "0"), counts);
    }

    @Test
    public void aLectureOnLeaveLeavesTheOthersCounted() {
        // The stand-in marks each lecture present or absent; a school's server may also answer another status.
        app.server.on("/api/academicdetail/onlinelearningstudentattendance", r -> com.google.gson.JsonParser.parseString(
                "{'StatusCode':1,'StudentAttendanceList':["
                        + "{'StartDate':'01/06/2026 10:00:00 AM','SubjectName':'Mathematics','AttendCount':'2','Status':'Present'},"
                        + "{'StartDate':'02/06/2026 10:00:00 AM','SubjectName':'Science','AttendCount':'0','Status':'Absent'},"
                        + "{'StartDate':'03/06/2026 10:00:00 AM','SubjectName':'English','AttendCount':'0','Status':'Leave'}]}"));
        ViewPager pages = app.view(R.id.vpLecture);
        pages.setCurrentItem(2);
        // The replaced handler answers three rows, so the wait is on a total of 3. Of these,
        // Present counts as attended and Absent as not attended, which leaves the Leave row in the
        // total only: 3 total, 1 and 1.
        app.waitFor("the attendance", () -> ((TextView) app.view(R.id.actvTotalLectures)).getText().toString().equals("3"));
        assertEquals(List.of("1", "1"), List.of(((TextView) app.view(R.id.actvAttended)).getText().toString(),
                ((TextView) app.view(R.id.actvNotAttended)).getText().toString()));
    }

    @Test
    public void anAssignmentWithoutAFileIsNotSent() {
        app.waitFor("today's lectures", () -> app.texts().contains("Fractions live class"));
        LearningSteps.click(LearningSteps.row(app.screen().getView(), "Fractions live class"));
        app.waitForScreen(StudentLectureDetailFragment.class);
        app.waitFor("the lecture", () -> app.texts().contains("Upload your worked answers to exercise 4.2."));
        app.click(R.id.btnSubmitAssignment);
        // The message is read from Robolectric's ShadowToast. The table still holding only its one
        // seeded row shows that no upload reached the server.
        assertEquals("Please add attachment", ShadowToast.getTextOfLatestToast());
        assertEquals(1, app.server.rows("onlinelearningassignments").size());
    }

    @Test
    public void studentTakesTheTestOfALecture() {
        app.waitFor("today's lectures", () -> app.texts().contains("Fractions live class"));
        // The row's parent is taken to be the RecyclerView of today's lectures.
        androidx.recyclerview.widget.RecyclerView today = (androidx.recyclerview.widget.RecyclerView) LearningSteps.row(app.screen().getView(), "Fractions live class").getParent();
        app.waitFor("the lecture with a test", () -> {
            // Scrolling to the last position inside the wait makes the RecyclerView bind the later
            // rows, and waitFor repeats this until the test lecture's text is shown.
            today.scrollToPosition(today.getAdapter().getItemCount() - 1);
            return app.texts().contains("Decimals check");
        });
        LearningSteps.click(LearningSteps.row(app.screen().getView(), "Decimals check"));
        app.waitForScreen(StudentLectureDetailFragment.class);
        View takeTest = app.screen().getView().findViewById(R.id.btnTakeTest);
        app.waitFor("the test button", () -> takeTest.getVisibility() == View.VISIBLE);
        LearningSteps.click(takeTest);

        app.waitForScreen(OnlineLearningTestFragment.class);
        // The test screen first opens a help dialog. It is closed with its OK button before any
        // question is answered.
        app.waitFor("the help", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        LearningSteps.click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        choose("Which is the biggest?", "0.9");
        app.waitFor("the second question", () -> app.texts().contains("What is 0.5 + 0.25?"));
        // Previous goes back to the first question. Choosing "none" matches no option text, so
        // nothing new is clicked and the earlier 0.9 pick is saved again. The second question is
        // saved with nothing picked, which the asserted result of 1.0 scored and 1 not attempted
        // relies on.
        LearningSteps.click(app.screen().getView().findViewById(R.id.acbPrevious));
        choose("Which is the biggest?", "none");
        choose("What is 0.5 + 0.25?", "none");
        // The first yes confirms the submission, and the second yes closes the success dialog and
        // returns to the lecture detail.
        LearningSteps.answerDialog(LearningSteps.YES);
        app.waitFor("the submission", () -> ShadowDialog.getLatestDialog().isShowing() && LearningSteps.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Test submitted successfully"));
        LearningSteps.answerDialog(LearningSteps.YES);

        app.waitForScreen(StudentLectureDetailFragment.class);
        // A GONE take-test button shows that the detail screen took in the completed state of the
        // test.
        app.waitFor("the test done", () -> app.screen().getView().findViewById(R.id.btnTakeTest).getVisibility() == View.GONE);
        JsonObject result = app.server.one("etestresults", "TestId", "36");
        assertEquals("1.0", result.get("ScoredMarks").getAsString());
        assertEquals("1", result.get("NotAttemptedQuestions").getAsString());
        // The answer rows are read in the order they were inserted, one per question.
        assertEquals("36012", app.server.rows("etestanswers").get(0).get("QuestionOptionId").getAsString());
        assertEquals("532", app.server.rows("etestanswers").get(1).get("AnswerStatusId").getAsString());
    }

    /** Waits for the question, picks the choice (if shown) and saves it. */
    private void choose(String question, String choice) {
        app.waitFor("the question " + question, () -> app.texts().contains(question));
        // Every option is compared with the choice. If none has that text, the current selection
        // stays as it is and only the save happens.
        for (int id : new int[]{R.id.acrbAnswer1, R.id.acrbAnswer2, R.id.acrbAnswer3, R.id.acrbAnswer4}) {
            RadioButton option = app.screen().getView().findViewById(id);
            if (option.getText().toString().equals(choice))
                option.performClick();
        }
        LearningSteps.click(app.screen().getView().findViewById(R.id.acbSave));
    }
}
