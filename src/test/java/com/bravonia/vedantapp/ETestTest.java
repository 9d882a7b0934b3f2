package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bravonia.vedantapp.Fragments.myeTest.AvailableETestListingFragment;
import com.bravonia.vedantapp.Fragments.myeTest.SubjectiveTestFragment;
import com.bravonia.vedantapp.Fragments.myeTest.TestResultFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** J43: online e-test: the student's tests, the result of one taken, and taking a subjective test. */
@RunWith(RobolectricTestRunner.class)
public class ETestTest {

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
        StudentSteps.openTile(app, "aarav.s", "Student@1", "My eTest");
        app.waitForScreen(AvailableETestListingFragment.class);
        app.waitFor("the tests", () -> app.texts().contains("Plants quiz"));
        assertFalse(app.texts().toString(), app.texts().contains("Magnets quiz"));
        androidx.recyclerview.widget.RecyclerView tests = StudentSteps.onScreen(app, R.id.rveTestList);
        tests.getChildAt(0).findViewById(R.id.cvTest).performClick();
        app.waitForScreen(TestResultFragment.class);
        app.waitFor("the result", () -> app.texts().contains("GV0701"));
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Test : Plants quiz", "Aarav Sharma", "8", "20.0")));
    }

    @Test
    public void studentWritesTheAnswersOfASubjectiveTest() {
        StudentSteps.openTile(app, "meera.p", "Student@2", "My eTest");
        app.waitForScreen(AvailableETestListingFragment.class);
        StudentSteps.tapRow(app, StudentSteps.onScreen(app, R.id.rveTestList), "My school essay");
        app.waitForScreen(SubjectiveTestFragment.class);
        app.waitFor("the help", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("English", "Test : My school essay")));

        answer("Describe your school in five lines.", "Our school has a big garden.");
        answer("Who is your favourite teacher, and why?", "Anita Rao, she tells stories.");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Not Attemted Questions : 0", ((TextView) confirm.findViewById(R.id.txtNotAttemptedQuestion)).getText().toString());
        confirm.findViewById(R.id.txtSubmit).performClick();
        app.waitFor("the submission", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        app.waitForScreen(AvailableETestListingFragment.class);
        List<JsonObject> answers = app.server.rows("etestanswers");
        assertEquals(2, answers.size());
        assertEquals("Our school has a big garden.", answers.get(0).get("QuestionAnswer").getAsString());
        assertEquals("3302", answers.get(1).get("QuestionId").getAsString());
        assertEquals("531", answers.get(1).get("AnswerStatusId").getAsString());
        assertEquals("545", app.server.one("etests", "TestId", "33").get("TestStatusId").getAsString());
    }

    /** Waits for the question, writes the answer and saves it (the last question's save asks to submit). */
    private void answer(String question, String text) {
        app.waitFor("the question " + question, () -> app.texts().contains(question));
        ((EditText) StudentSteps.onScreen(app, R.id.edtTextAnswer)).setText(text);
        StudentSteps.onScreen(app, R.id.acbSave).performClick();
        app.waitFor("the save", () -> true);
    }
}
