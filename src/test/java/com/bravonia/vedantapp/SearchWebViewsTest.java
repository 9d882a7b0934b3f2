/*
 * Checks that the two search tiles of the management hub load the server's search page into the
 * screen's WebView. The organisation, batch, user and device token go in as query parameters. The
 * hub is opened in start for both tests.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.bravonia.vedantapp.Fragments.EmployeeSearchFragment;
import com.bravonia.vedantapp.Fragments.StudentSearchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Student and employee search open the school host's search pages for the user, batch and device token. */
@RunWith(RobolectricTestRunner.class)
public class SearchWebViewsTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        ManagementSteps.openHub(app);
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void studentSearchLoadsTheHostsPage() throws Exception {
        ManagementSteps.openHubTile(app, "30409");
        app.waitForScreen(StudentSearchFragment.class);
        // The expected token is "device-token-" followed by the hash code of the server url, so it
        // follows whatever url the server runs on. Robolectric's WebView shadow records the last
        // url the view was asked to load, and that is what the test compares.
        assertEquals(app.server.url() + "/Pages/MobileView/StudentSearch.aspx?OrgId=11&BatchId=21&UserId=603&Token=device-token-"
                + app.server.url().hashCode(), shadowOf((WebView) app.view(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void employeeSearchLoadsTheHostsPage() throws Exception {
        ManagementSteps.openHubTile(app, "30410");
        app.waitForScreen(EmployeeSearchFragment.class);
        assertEquals(app.server.url() + "/Pages/MobileView/EmployeeSearch.aspx?OrgId=11&BatchId=21&UserId=603&Token=device-token-"
                + app.server.url().hashCode(), shadowOf((WebView) app.view(R.id.webView)).getLastLoadedUrl());
    }
}
