/*
 * Logs a student in, opens About us through the drawer's menu item and checks that the screen
 * shows the powered-by and developer credits and the app's name with its version.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertTrue;

import com.bravonia.vedantapp.Fragments.AboutUsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** About us from the drawer: the app's name and version and the school's powered-by credits. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    private AppDriver app;

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void aboutUsShowsTheCredits() throws Exception {
        app = new AppDriver();
        app.logInFromStart("meera.p", "Student@2");
        // Passes the menu item straight to the activity's selection handler, without opening the
        // drawer.
        app.activity.onNavigationItemSelected(app.activity.navigationView.getMenu().findItem(R.id.nav_about_us));

        app.waitForScreen(AboutUsFragment.class);
        // texts holds each visible TextView's whole trimmed text, so each credit must be the
        // entire text of one view.
        app.waitFor("the credits", () -> app.texts().contains("Powered by Green Valley Education Trust")
                && app.texts().contains("Developed by the school's IT office"));
        assertTrue(app.texts().toString(), app.texts().contains("Vedant App 5.0.17"));
    }
}
