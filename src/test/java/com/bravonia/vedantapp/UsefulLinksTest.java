/*
 * Two student tests under Robolectric. A link on the Useful Links screen must start a view intent
 * for the school's site. The Useful Info screen must show its heading and text.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Useful links (opened in the browser) and useful information of the school. */
@RunWith(RobolectricTestRunner.class)
public class UsefulLinksTest {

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
    public void aLinkOpensInTheBrowser() {
        app.logInFromStart("aarav.s", "Student@1");
        HomeTiles.open(app, "Useful Links");
        HomeTiles.tap(app, "School website");

        // No browser runs here; the shadow records the next started intent, whose action and data
        // URI are checked.
        Intent browser = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://school.example/", browser.getDataString());
    }

    @Test
    public void usefulInformationIsShown() {
        app.logInFromStart("aarav.s", "Student@1");
        HomeTiles.open(app, "Useful Info");
        // Waits for the heading before checking the body text, since the information arrives after
        // the screen opens.
        app.waitFor("the information", () -> app.texts().contains("School hours"));
        assertTrue(app.texts().contains("Monday to Friday, 8 AM to 2 PM."));
    }
}
