/*
 * Logs in as a teacher, opens her document list from the staff tiles and checks that it shows her
 * own uploads, by title and by file name, but not a document that is not hers.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravonia.vedantapp.Fragments.documnetupload.EMPDocumentUploadListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An employee's own uploaded documents. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeDocumentsTest {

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
    public void employeeSeesOnlyHerDocuments() {
        StaffToolsSteps.openTile(app, "Employee Document List");
        app.waitForScreen(EMPDocumentUploadListFragment.class);
        // Waiting on one title first lets the list load before the other checks run; the printed
        // list of texts is the failure message.
        app.waitFor("the documents", () -> app.texts().contains("PAN card"));
        assertTrue(app.texts().toString(), app.texts().contains("bed-certificate.pdf"));
        assertFalse(app.texts().toString(), app.texts().contains("Passport"));
    }
}
