/*
 * Robolectric test of My Deposit, reached from the fee menu. The student opens the Temp Fee tile
 * and taps the My Deposit row. The test checks which deposit entries are visible for the first
 * head, then switches the deposit spinner and checks again.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravonia.vedantapp.Fragments.Fees.MainFeesFragment;
import com.bravonia.vedantapp.Fragments.mydeposit.MyDepositListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My deposits: the student's deposit entries under each deposit head, from the fee menu. */
@RunWith(RobolectricTestRunner.class)
public class MyDepositsTest {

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
    public void studentSeesTheEntriesOfADepositHead() {
        StudentSteps.openTile(app, "aarav.s", "Student@1", "Temp Fee");
        app.waitForScreen(MainFeesFragment.class);
        StudentSteps.tapRow(app, StudentSteps.onScreen(app, R.id.rvMainFeesList), "My Deposit");
        app.waitForScreen(MyDepositListFragment.class);
        // Lab breakage marks the first head's entries as loaded. Each assertion passes the visible
        // texts as its message, so a failure shows what was on screen.
        app.waitFor("the entries of the first head", () -> app.texts().contains("Lab breakage"));
        // The amounts carry their sign as shown: "+ 5000" for the payment in and "- 450" for a
        // deduction.
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Caution money paid", "+ 5000", "- 450")));
        assertFalse(app.texts().toString(), app.texts().contains("Trip advance"));
        assertFalse(app.texts().toString(), app.texts().contains("Library fine"));

        // Index 1 of the deposit spinner is the second head. Its entries replace the first head's,
        // so Lab breakage must be gone once Trip advance shows.
        StudentSteps.<androidx.appcompat.widget.AppCompatSpinner>onScreen(app, R.id.sp_deposit).setSelection(1);
        app.waitFor("the entries of the second head", () -> app.texts().contains("Trip advance"));
        assertFalse(app.texts().toString(), app.texts().contains("Lab breakage"));
    }
}
