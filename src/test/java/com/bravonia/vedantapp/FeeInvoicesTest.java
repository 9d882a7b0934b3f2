package com.bravonia.vedantapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravonia.vedantapp.Fragments.Fees.MainFeesFragment;
import com.bravonia.vedantapp.Fragments.documnetupload.DocumentUploadListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J38: fee invoices: the documents uploaded for the student, from the fee menu. */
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
        assertFalse(app.texts().toString(), app.texts().contains("Meera term 2 invoice"));
    }
}
