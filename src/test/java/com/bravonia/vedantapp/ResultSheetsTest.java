/*
 * Logs in as a student and opens the Result Sheet tile, then checks that only this student's sheet
 * is listed and that the locally stored record points at the student's file. Tapping the sheet
 * must write the PDF into the public Downloads folder and start a viewer with ACTION_VIEW.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;

import com.bravonia.vedantapp.Fragments.ResultSheet.ResultsheetFragment;
import com.bravonia.vedantapp.response.ResultSheets;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Result sheets: the student's own sheets are listed, and a tap on one saves it and opens it. */
@RunWith(RobolectricTestRunner.class)
public class ResultSheetsTest {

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
    public void studentSeesOnlyTheirOwnResultSheets() {
        StudentSteps.openTile(app, "aarav.s", "Student@1", "Result Sheet");
        app.waitForScreen(ResultsheetFragment.class);
        app.waitFor("the sheets", () -> app.texts().contains("Term 1 result sheet"));
        // The other student's sheet must not be listed.
        assertFalse(app.texts().toString(), app.texts().contains("Term 1 result sheet (Meera)"));
        // The sheet record kept in the local database must point at this student's own PDF.
        ResultSheets sheet = SQLite.select().from(ResultSheets.class).querySingle();
        assertTrue(sheet.getFilePath(), sheet.getFilePath().endsWith("/files/term1-aarav.pdf"));

        // Storage permissions are granted up front so the download can go ahead without a
        // permission prompt.
        shadowOf(app.activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Clears earlier started activities so the check below sees only the viewer started by the
        // tap.
        shadowOf(app.activity).clearNextStartedActivities();
        StudentSteps.tapRow(app, StudentSteps.onScreen(app, R.id.rv_circular), "Term 1 result sheet");
        app.waitFor("the viewer", () -> shadowOf(app.activity).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(app.activity).getNextStartedActivity().getAction());
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Vedant App/501/ResultSheet/term1-aarav.pdf");
        // File.length returns 0 for a missing file, so this checks that the file exists and is not
        // empty.
        assertTrue(saved + " saved", saved.length() > 0);
    }
}
