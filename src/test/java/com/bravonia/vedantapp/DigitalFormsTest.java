package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.DigitalForm.DigitalFormEmployeeDetailsFragment;
import com.bravonia.vedantapp.Fragments.DigitalForm.DigitalFormMainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Digital forms: the student opens a form of the batch on the school's site; a teacher sees who submitted it. */
@RunWith(RobolectricTestRunner.class)
public class DigitalFormsTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        // A new driver for each test, closed again in stop after every test.
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void studentOpensAFormOnTheSchoolsSite() {
        app.logInFromStart("aarav.s", "Student@1");
        LearningSteps.openTile(app, "Digital Form");
        app.waitForScreen(DigitalFormMainFragment.class);
        app.waitFor("the forms", () -> app.texts().contains("Picnic consent form"));

        // The expected address is the server's base URL plus these query values. The assertion
        // compares whole strings, so the URL the app opens must match character for character,
        // including parameter order.
        String form = app.server.url() + "/Pages/StudentManagement/MMyDigitalForm.aspx?DigitalFormId=1&AcademicId=901&UserId=501&OrgGroupId=1001&OrgId=11&ScreenId=30797";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a handler activity for a view intent on exactly this URL, so that looking up
        // who can open it finds one.
        shadowOf(app.activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(form)), browser);
        LearningSteps.click(LearningSteps.row(app.screen().getView(), "Picnic consent form"));
        // The intent the tap started is taken from the activity's record of started activities.
        assertEquals(form, shadowOf(app.activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void teacherSeesWhoSubmittedAForm() {
        app.logInFromStart("anita.rao", "Teacher@1");
        LearningSteps.openTile(app, "Digital Form");
        app.waitForScreen(DigitalFormMainFragment.class);
        app.waitFor("the forms", () -> app.texts().contains("Picnic consent form"));
        LearningSteps.click(LearningSteps.row(app.screen().getView(), "Picnic consent form"));
        app.waitForScreen(DigitalFormEmployeeDetailsFragment.class);
        app.waitFor("the students", () -> app.texts().contains("Aarav Sharma"));
        java.util.List<String> texts = app.texts();
        // The texts come in screen order, so this chain places Meera after the Submitted heading
        // and Aarav after Pending. The texts are also the failure message.
        assertTrue(texts.toString(), texts.indexOf("Submitted") < texts.indexOf("Meera Patel") && texts.indexOf("Meera Patel") < texts.indexOf("Pending")
                && texts.indexOf("Pending") < texts.indexOf("Aarav Sharma"));
        RecyclerView pending = app.view(R.id.rvPendingList);
        // Two students are pending, Aarav Sharma and Rohan Kumar.
        assertEquals(2, pending.getAdapter().getItemCount());
        assertTrue(StaffToolsSteps.shows(StaffToolsSteps.row(pending, "Rohan Kumar"), "Class 6-A"));
    }
}
