/*
 * Logs in with a staff account and opens the Photo Upload tile. It checks that the listed students
 * are those of Class 5-A, then that tapping a student's photo starts the cropper activity.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.StudentPhotoUploadFragment;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Photo upload: the students of a division, and a tap on a student's photo opens the picker and cropper
 * (the picture is the device's).
 */
@RunWith(RobolectricTestRunner.class)
public class StudentPhotoUploadTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        app.logInFromStart("kiran.office", "Staff@1");
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void studentsOfTheDivisionAreListedForTheirPhotos() {
        StaffToolsSteps.openTile(app, "Photo Upload");
        app.waitForScreen(StudentPhotoUploadFragment.class);
        RecyclerView students = app.view(R.id.rView_student_photo_upload);
        // Meera Patel's row is awaited as the sign that the division's students have loaded. Only
        // after that can Rohan Kumar's absence be asserted.
        app.waitFor("the students of Class 5-A", () -> StaffToolsSteps.row(students, "Meera Patel") != null);
        assertFalse(app.texts().toString(), app.texts().contains("Rohan Kumar"));

        StaffToolsSteps.row(students, "Aarav Sharma").findViewById(R.id.imgPhoto).performClick();
        // Robolectric records started intents instead of launching them. The next started intent
        // is read, and its component is compared with CropImageActivity.
        Intent started = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), started.getComponent().getClassName());
    }
}
