package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bravonia.vedantapp.Fragments.lostAndFound.LostAndFoundListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J51: lost and found register: the items found in the last seven days. */
@RunWith(RobolectricTestRunner.class)
public class LostAndFoundTest {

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
    public void studentSeesTheItemsFoundThisWeek() {
        app.logInFromStart("aarav.s", "Student@1");
        LearningSteps.openTile(app, "Lost And Found");
        app.waitForScreen(LostAndFoundListFragment.class);
        app.waitFor("the found items", () -> app.texts().contains("Blue steel water bottle found on the playground"));
        assertFalse(app.texts().contains("Grey school sweater, size 28"));
    }
}
