/*
 * A student opens Fees Invoice from the fee menu and sees only their own invoice. Tapping it must
 * save the file under the public Downloads folder and start a viewer for it.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;

import com.bravonia.vedantapp.Fragments.Fees.MainFeesFragment;
import com.bravonia.vedantapp.Fragments.documnetupload.DocumentUploadListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Fee invoices: the documents uploaded for the student, from the fee menu; a tap on one saves it and opens it. */
@RunWith(RobolectricTestRunner.class)
public class FeeInvoicesTest {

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
    public void studentSeesTheirInvoices() {
        StudentSteps.openTile(app, "aarav.s", "Student@1", "Temp Fee");
        app.waitForScreen(MainFeesFragment.class);
        StudentSteps.tapRow(app, StudentSteps.onScreen(app, R.id.rvMainFeesList), "Fees Invoice");
        app.waitForScreen(DocumentUploadListFragment.class);
        app.waitFor("the invoices", () -> app.texts().contains("Term 2 fee invoice"));
        assertTrue(app.texts().toString(), app.texts().contains("invoice-term2.pdf"));
        // The other invoice in the server's data must not be listed for this student.
        assertFalse(app.texts().toString(), app.texts().contains("Meera term 2 invoice"));

        // Granting storage permissions up front lets the download go ahead without a prompt, and
        // clearing earlier started activities makes the next one peeked the viewer.
        shadowOf(app.activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(app.activity).clearNextStartedActivities();
        StudentSteps.tapRow(app, StudentSteps.onScreen(app, R.id.rv_documents), "Term 2 fee invoice");
        // The viewer is started only after the file has been fetched, so the code waits for a
        // started activity instead of checking at once.
        app.waitFor("the viewer", () -> shadowOf(app.activity).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(app.activity).getNextStartedActivity().getAction());
        // The file is expected at Downloads/Vedant App/501/Documents/1/invoice-term2.pdf. A
        // missing file has a length of 0, so a positive length shows that it was written.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Vedant App/501/Documents/1/invoice-term2.pdf");
        assertTrue(saved + " saved", saved.length() > 0);
    }
}
