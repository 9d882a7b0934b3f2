package com.bravonia.vedantapp;

import static org.junit.Assert.assertTrue;


import com.bravonia.vedantapp.Fragments.TeacherMyClassListFragment;
import com.bravonia.vedantapp.Fragments.TeacherProfile;
import com.bravonia.vedantapp.Fragments.teacherDashbroad.GenderwiseDetail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J75: teacher dashboard: the class strength of the teacher's divisions and the students of her class. */
@RunWith(RobolectricTestRunner.class)
public class TeacherDashboardTest {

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
    public void classTeacherSeesTheStrengthAndStudentsOfHerClass() {
        StaffToolsSteps.openTile(app, "Teacher");
        app.waitForScreen(TeacherProfile.class);
        StaffToolsSteps.clickRow(app, app.view(R.id.rViewTeacherProfile), "Genderwise Strength");
        app.waitForScreen(GenderwiseDetail.class);
        app.waitFor("the strength", () -> app.texts().contains("Male: 1   Female: 1   Total: 2"));
        assertTrue(app.texts().toString(), app.texts().contains("Class 5-A"));

        app.activity.onBackPressed();
        app.waitForScreen(TeacherProfile.class);
        StaffToolsSteps.clickRow(app, app.view(R.id.rViewTeacherProfile), "Classwise Strength");
        app.waitForScreen(TeacherMyClassListFragment.class);
        app.waitFor("the class list", () -> app.texts().contains("Meera Patel"));
        assertTrue(app.texts().toString(), app.texts().contains("Aarav Sharma"));
        assertTrue(app.texts().toString(), !app.texts().contains("Rohan Kumar"));
    }
}
