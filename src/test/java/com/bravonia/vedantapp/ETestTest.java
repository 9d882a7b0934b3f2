package com.bravonia.vedantapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravonia.vedantapp.Fragments.myeTest.AvailableETestListingFragment;
import com.bravonia.vedantapp.Fragments.myeTest.TestResultFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J43: online e-test: the student's tests, and the result of one taken. */
@RunWith(RobolectricTestRunner.class)
public class ETestTest {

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
    public void studentSeesTheResultOfATestTaken() {
        StudentSteps.openTile(app, "aarav.s", "Student@1", "My eTest");
        app.waitForScreen(AvailableETestListingFragment.class);
        app.waitFor("the tests", () -> app.texts().contains("Plants quiz"));
        assertFalse(app.texts().toString(), app.texts().contains("Magnets quiz"));
        androidx.recyclerview.widget.RecyclerView tests = StudentSteps.onScreen(app, R.id.rveTestList);
        tests.getChildAt(0).findViewById(R.id.cvTest).performClick();
        app.waitForScreen(TestResultFragment.class);
        app.waitFor("the result", () -> app.texts().contains("GV0701"));
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Test : Plants quiz", "Aarav Sharma", "8", "20.0")));
    }
}
