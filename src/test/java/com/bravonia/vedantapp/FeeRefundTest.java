/*
 * Logs in as a student, opens Refund Details from the fee menu and checks that the list shows
 * refund R-0041 with its amount of 1500 while R-0042 stays out.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravonia.vedantapp.Fragments.RefundListFragment;
import com.bravonia.vedantapp.Fragments.Fees.MainFeesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fee refund details: the refunds made to the student, from the fee menu. */
@RunWith(RobolectricTestRunner.class)
public class FeeRefundTest {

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
    public void studentSeesTheRefundsMadeToThem() {
        StudentSteps.openTile(app, "aarav.s", "Student@1", "Temp Fee");
        app.waitForScreen(MainFeesFragment.class);
        StudentSteps.tapRow(app, StudentSteps.onScreen(app, R.id.rvMainFeesList), "Refund Details");
        app.waitForScreen(RefundListFragment.class);
        // Waiting on the refund number lets the server's answer arrive before the assertions;
        // R-0042 must not be listed for this student.
        app.waitFor("the refunds", () -> app.texts().contains("R-0041"));
        assertTrue(app.texts().toString(), app.texts().contains("1500"));
        assertFalse(app.texts().toString(), app.texts().contains("R-0042"));
    }
}
