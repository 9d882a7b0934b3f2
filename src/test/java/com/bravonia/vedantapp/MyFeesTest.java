package com.bravonia.vedantapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravonia.vedantapp.Fragments.Fees.FeesFragment;
import com.bravonia.vedantapp.Fragments.Fees.MainFeesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J34: my fees: the fee menu, and the student's own fees still to pay. */
@RunWith(RobolectricTestRunner.class)
public class MyFeesTest {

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
    public void studentSeesTheFeesStillToPay() {
        StudentSteps.openTile(app, "aarav.s", "Student@1", "Temp Fee");
        app.waitForScreen(MainFeesFragment.class);
        StudentSteps.tapRow(app, StudentSteps.onScreen(app, R.id.rvMainFeesList), "Fee Details");
        app.waitForScreen(FeesFragment.class);
        app.waitFor("the pending fees", () -> app.texts().contains("Term 2 tuition fee"));
        assertTrue(app.texts().toString(), app.texts().contains("12000"));
        assertFalse(app.texts().toString(), app.texts().contains("Bus fee"));
    }
}
