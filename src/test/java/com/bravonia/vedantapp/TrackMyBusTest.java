/*
 * Checks the Track My Bus screen under Robolectric for two students. One has a route, and the web
 * view must load the server's tracking page for it. The other has none and gets the no-data view
 * with the web view gone. openTracking grants location permissions before opening the tile.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.webkit.WebView;

import com.bravonia.vedantapp.Fragments.VTS.VTSFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Track my bus: the bus route's tracking page (the vendor's map itself cannot be had here). */
@RunWith(RobolectricTestRunner.class)
public class TrackMyBusTest {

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
    public void studentOpensTheTrackingPageOfTheirRoute() {
        app.logInFromStart("aarav.s", "Student@1");
        openTracking();
        WebView page = app.view(R.id.wvVts);
        // Waits until any URL has loaded, then compares it with the server's base URL plus the
        // route's path.
        app.waitFor("the tracking page", () -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals(app.server.url() + "/track/route-5a", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aStudentWithoutARouteSeesNoData() {
        app.logInFromStart("rohan.k", "Student@3");
        openTracking();
        // Checked right after the screen opens with no wait, so the no-data state must already be
        // set by then.
        assertEquals(View.VISIBLE, app.view(R.id.llNoDataFound).getVisibility());
        assertEquals(View.GONE, app.view(R.id.wvVts).getVisibility());
    }

    private void openTracking() {
        // Grants both location permissions on the application's shadow before the tile opens, so
        // the screen finds them already granted when it starts.
        shadowOf(app.activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LearningSteps.openTile(app, "Track My Bus");
        app.waitForScreen(VTSFragment.class);
    }
}
