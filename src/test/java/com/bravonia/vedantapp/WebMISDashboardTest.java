/*
 * Opens the management hub and the tile keyed 30604, then checks the URL the dashboard's WebView
 * loaded last. The expected URL is the test server's address with the MISDashboard page and the
 * ids 11, 21 and 603 as query values.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.bravonia.vedantapp.Fragments.webMISDashboard.WebMISDashboardFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web MIS dashboard opens the school host's MIS page for the user's organisation and batch. */
@RunWith(RobolectricTestRunner.class)
public class WebMISDashboardTest {

    private AppDriver app;

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void loadsTheHostsMISPage() throws Exception {
        app = new AppDriver();
        ManagementSteps.openHub(app);
        ManagementSteps.openHubTile(app, "30604");
        app.waitForScreen(WebMISDashboardFragment.class);
        // Robolectric's WebView shadow records loadUrl calls without fetching anything, so only
        // the requested URL is compared.
        assertEquals(app.server.url() + "/Pages/MobileView/MISDashboard.aspx?OrgId=11&BatchId=21&UserId=603",
                shadowOf((WebView) app.view(R.id.webView)).getLastLoadedUrl());
    }
}
