/*
 * Drives the student's e-test screens: the result of a test already taken, taking an objective
 * test and reviewing it, writing a subjective test, and reading an essay test's marks. Each test
 * checks the screens and also the rows that app.server stores or receives. start creates a fresh
 * AppDriver before each test and stop closes it afterwards. StudentSteps logs a student in and
 * opens the "My eTest" tile. startSolarSystemQuiz, choose and answer then go through the test one
 * question at a time, each waiting for the question text before it acts and presses save. Dialogs
 * are reached through ShadowDialog.getLatestDialog, so each step waits until the newest dialog is
 * showing before it clicks inside it.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bravonia.vedantapp.Fragments.myeTest.AvailableETestListingFragment;
import com.bravonia.vedantapp.Fragments.myeTest.SubjectiveTestFragment;
import com.bravonia.vedantapp.Fragments.myeTest.SubjectiveTestResultFragment;
import com.bravonia.vedantapp.Fragments.myeTest.TestFragment;
import com.bravonia.vedantapp.Fragments.myeTest.TestResultFragment;
import com.bravonia.vedantapp.Fragments.myeTest.TestReviewFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Online e-test: the student's tests, the result of one taken, taking an objective test and reviewing it, and taking a subjective test. */
@RunWith(RobolectricTestRunner.class)
public class ETestTest {

    /**
     * Created before and closed after each test by start and stop.
     */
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
    public void studentSeesTheResultOfATestTaken() {
        // Logs in as the first student and opens the e-test tile from the home screen.
        StudentSteps.openTile(app, "aarav.s", "Student@1", "My eTest");
        app.waitForScreen(AvailableETestListingFragment.class);
        app.waitFor("the tests", () -> app.texts().contains("Plants quiz"));
        // A listed test and an unlisted one together show that the list is filtered, not just
        // loaded.
        assertFalse(app.texts().toString(), app.texts().contains("Magnets quiz"));
        androidx.recyclerview.widget.RecyclerView tests = StudentSteps.onScreen(app, R.id.rveTestList);
        // The tap goes to the cvTest card inside the first row, and it opens the result screen for
        // that test.
        tests.getChildAt(0).findViewById(R.id.cvTest).performClick();
        app.waitForScreen(TestResultFragment.class);
        // Waits for a label that only arrives with the result data, not just for the screen.
        app.waitFor("the result", () -> app.texts().contains("GV0701"));
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Test : Plants quiz", "Aarav Sharma", "8", "20.0")));
    }

    @Test
    public void studentWritesTheAnswersOfASubjectiveTest() {
        StudentSteps.openTile(app, "meera.p", "Student@2", "My eTest");
        app.waitForScreen(AvailableETestListingFragment.class);
        // tapRow finds the row by its test title, so the test does not depend on list order.
        StudentSteps.tapRow(app, StudentSteps.onScreen(app, R.id.rveTestList), "My school essay");
        app.waitForScreen(SubjectiveTestFragment.class);
        // A help dialog opens over the test and is closed with btnOk before any question is used.
        app.waitFor("the help", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("English", "Test : My school essay")));

        answer("Describe your school in five lines.", "Our school has a big garden.");
        // Saving the last question opens the confirmation dialog that is read next.
        answer("Who is your favourite teacher, and why?", "Anita Rao, she tells stories.");
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The expected text must match the screen's string exactly.
        assertEquals("Not Attemted Questions : 0", ((TextView) confirm.findViewById(R.id.txtNotAttemptedQuestion)).getText().toString());
        confirm.findViewById(R.id.txtSubmit).performClick();
        // Submitting shows an AlertDialog, and its positive button takes the student back to the
        // test list.
        app.waitFor("the submission", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        app.waitForScreen(AvailableETestListingFragment.class);
        // Stored answers are listed in question order: the first holds the written text, and the
        // second is checked by its ids.
        List<JsonObject> answers = app.server.rows("etestanswers");
        assertEquals(2, answers.size());
        assertEquals("Our school has a big garden.", answers.get(0).get("QuestionAnswer").getAsString());
        assertEquals("3302", answers.get(1).get("QuestionId").getAsString());
        assertEquals("531", answers.get(1).get("AnswerStatusId").getAsString());
        // After submission the test's row, looked up by TestId 33, holds the new status id "545".
        assertEquals("545", app.server.one("etests", "TestId", "33").get("TestStatusId").getAsString());
    }

    @Test
    public void studentTakesAnObjectiveTestAndReviewsTheAnswers() {
        startSolarSystemQuiz();

        // The first pick is later undone: Previous returns to this question and "none" matches no
        // option, so only save is pressed and the earlier choice stays.
        choose("Which planet is nearest to the sun?", "Mercury");
        app.waitFor("the second question", () -> app.texts().contains("Which planet has rings you can see with a small telescope?"));
        // Checks that the HTML answer buttons stay hidden when a test's options are plain text.
        assertFalse("a text test shows no HTML answer buttons", StudentSteps.onScreen(app, R.id.acrbHtmlAnswer1).isShown());
        StudentSteps.onScreen(app, R.id.acbPrevious).performClick();
        choose("Which planet is nearest to the sun?", "none");
        choose("Which planet has rings you can see with a small telescope?", "Jupiter");
        // Both questions are answered, so no question is counted as not attempted.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Not Attemted Questions : 0", ((TextView) confirm.findViewById(R.id.txtNotAttemptedQuestion)).getText().toString());
        confirm.findViewById(R.id.txtSubmit).performClick();
        app.waitFor("the submission", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        app.waitForScreen(TestResultFragment.class);
        app.waitFor("the result", () -> app.texts().contains("GV0701"));
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Test : Solar system quiz", "Class 5 - A", "4.0", "2.0")));
        // The first stored answer keeps the option id of the choice made before going back.
        assertEquals("34012", app.server.rows("etestanswers").get(0).get("QuestionOptionId").getAsString());

        StudentSteps.onScreen(app, R.id.acbReview).performClick();
        app.waitForScreen(TestReviewFragment.class);
        // Both conditions are polled together, so the dialog clicked is one that is showing while
        // the review screen is current.
        app.waitFor("the review", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && app.screen() instanceof TestReviewFragment);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        app.waitFor("the first answer", () -> app.texts().contains("Right Answer !!"));
        // In the review, save moves on to the next question's result.
        StudentSteps.onScreen(app, R.id.acbSave).performClick();
        app.waitFor("the second answer", () -> app.texts().contains("Wrong Answer !!"));
    }

    @Test
    public void eachAnswerIsSentWithItsOwnMark() {
        String[] sent = new String[1];
        // Replaces the server's handler for this path: it records the sent QuestionOptionDetailXml
        // and replies with status 1 and "Success".
        app.server.on("/api/genralassessment/testparticipantansweradd", r -> {
            sent[0] = r.get("QuestionOptionDetailXml");
            return com.bravonia.schoolserver.SchoolServer.status(1, "Success");
        });
        startSolarSystemQuiz();

        choose("Which planet is nearest to the sun?", "Mercury");
        choose("Which planet has rings you can see with a small telescope?", "Jupiter");
        // Submit is clicked without the AlertDialog step, because the test only waits for the
        // handler to receive the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtSubmit).performClick();
        app.waitFor("the submission", () -> sent[0] != null);
        // The answer with option 34012 is sent with ScoredMark 2.0.
        assertTrue(sent[0], sent[0].contains("QuestionId='3401' QuestionOptionId='34012' ScoredMark='2.0'"));
        // The regex accepts any option id for the second question but requires ScoredMark 0.0.
        assertTrue(sent[0], sent[0].matches(".*QuestionId='3402' QuestionOptionId='\\d+' ScoredMark='0.0'.*"));
    }

    @Test
    public void aTestWithStatus724OpensOnceTheDateCheckPasses() {
        // The status is changed on the server before login, so the test list loads with status
        // 724.
        app.server.one("etests", "TestId", "34").addProperty("TestStatusId", 724);
        StudentSteps.openTile(app, "aarav.s", "Student@1", "My eTest");
        app.waitForScreen(AvailableETestListingFragment.class);
        StudentSteps.tapRow(app, StudentSteps.onScreen(app, R.id.rveTestList), "Solar system quiz");
        app.waitForScreen(TestFragment.class);
    }

    @Test
    public void studentSeesTheMarksOfAnEssayTest() {
        StudentSteps.openTile(app, "aarav.s", "Student@1", "My eTest");
        app.waitForScreen(AvailableETestListingFragment.class);
        // Opening an essay test from the list leads to the subjective result screen, not to a test
        // screen.
        StudentSteps.tapRow(app, StudentSteps.onScreen(app, R.id.rveTestList), "Water cycle essay");
        app.waitForScreen(SubjectiveTestResultFragment.class);
        app.waitFor("the marks", () -> app.texts().contains("GV0701"));
        // Checks the subject, the title line and the two marks shown.
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("English", "Test : Water cycle essay", "10.0", "7.0")));
    }

    /** Waits for the question, picks the choice (if shown) and saves it (the last question's save asks to submit). */
    /** Aarav opens the solar system quiz and closes its help. */
    private void startSolarSystemQuiz() {
        StudentSteps.openTile(app, "aarav.s", "Student@1", "My eTest");
        app.waitForScreen(AvailableETestListingFragment.class);
        StudentSteps.tapRow(app, StudentSteps.onScreen(app, R.id.rveTestList), "Solar system quiz");
        // After the student taps the quiz by title, the test screen opens with its help dialog on
        // top.
        app.waitForScreen(TestFragment.class);
        app.waitFor("the help", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Closes the help so the question buttons can be clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
    }

    /**
     * Compares the choice with the exact label of each of the four option buttons; a choice that
     * matches no label clicks nothing, and save keeps whatever was already selected.
     */
    private void choose(String question, String choice) {
        app.waitFor("the question " + question, () -> app.texts().contains(question));
        for (int id : new int[]{R.id.acrbAnswer1, R.id.acrbAnswer2, R.id.acrbAnswer3, R.id.acrbAnswer4}) {
            RadioButton option = StudentSteps.onScreen(app, id);
            if (option.getText().toString().equals(choice))
                option.performClick();
        }
        StudentSteps.onScreen(app, R.id.acbSave).performClick();
        // The condition is true at once, so this call waits for nothing; the next step's own wait
        // for its question does the real waiting.
        app.waitFor("the save", () -> true);
    }

    /** Waits for the question, writes the answer and saves it (the last question's save asks to submit). */
    private void answer(String question, String text) {
        app.waitFor("the question " + question, () -> app.texts().contains(question));
        ((EditText) StudentSteps.onScreen(app, R.id.edtTextAnswer)).setText(text);
        StudentSteps.onScreen(app, R.id.acbSave).performClick();
        // Like in choose, this wait passes at once; the next question or dialog is awaited by the
        // caller's next step.
        app.waitFor("the save", () -> true);
    }
}
