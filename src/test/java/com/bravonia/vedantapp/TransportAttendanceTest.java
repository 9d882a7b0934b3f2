/*
 * Covers the transport screens for the office staff login made in start(). openRoute1 opens a
 * route's detail screen, whose tabs hold child fragments; page() waits for a child of a given type
 * to have a view. The first test ticks one rider's IN box, saves, checks the two marks the server
 * stored, then reads the Fee tab's pending amounts. The second zeroes every pending amount on the
 * server first and expects the Fee tab to show no data and no open dialog.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.schoolserver.SchoolServer;
import com.bravonia.vedantapp.Fragments.transport.TransportDetailFragment;
import com.bravonia.vedantapp.Fragments.transport.TransportFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The driver of a bus route marks which students boarded (IN) and sees who still owes fees. */
@RunWith(RobolectricTestRunner.class)
public class TransportAttendanceTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        app.logInFromStart("kiran.office", "Staff@1");
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void driverMarksTheStudentsWhoBoarded() {
        openRoute1();
        View in = page(InFragment.class);
        RecyclerView students = in.findViewById(R.id.rv_transport_detail);
        app.waitFor("the riders", () -> StaffToolsSteps.row(students, "Aarav Sharma") != null);
        // Only this rider's IN box is ticked, so after saving one mark is a pickup and the other
        // is not.
        StaffToolsSteps.row(students, "Aarav Sharma").findViewById(R.id.cbAttIn).performClick();
        in.findViewById(R.id.btn_save_transport_detail_frgmnt).performClick();
        app.waitFor("the answer", () -> "Saved Successfully".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(2, app.server.rows("transportattendance").size());
        // IsPresentPickup must be "true" exactly for student 701; the student id serves as the
        // failure message.
        for (JsonObject mark : app.server.rows("transportattendance"))
            assertEquals(SchoolServer.text(mark, "StudentId"), SchoolServer.text(mark, "StudentId").equals("701"),
                    SchoolServer.text(mark, "IsPresentPickup").equals("true"));
        // The detail screen must not show the other route's name.
        assertFalse(app.texts().contains("Route 2 - River Street"));

        // the Fee tab lists the riders who still owe fees, with the amount
        ((TabLayout) app.view(R.id.tlTransport)).getTabAt(2).select();
        // The Fee tab is index 2, and its list shares the IN page's id, so it is looked up inside
        // the Fee page's view rather than the activity.
        RecyclerView owing = page(TransportPendingFeeFragment.class).findViewById(R.id.rv_transport_detail);
        app.waitFor("the riders who owe", () -> StaffToolsSteps.row(owing, "Meera Patel (GV0702)") != null);
        // Each row's second line joins class, stop and "Pending" with the amount, separated by " /
        // ".
        assertEquals("Class 5-A / Lake Road / Pending 25500", owed(owing, "Aarav Sharma (GV0701)"));
        assertEquals("Class 5-A / Hill View / Pending 3000", owed(owing, "Meera Patel (GV0702)"));
    }

    @Test
    public void feeTabOfARouteWhoseStudentsOweNothingShowsNoData() {
        // Zeroing PendingAmount in every fee setup row before the screens open leaves no rider
        // owing.
        for (JsonObject fee : app.server.rows("feesetups"))
            fee.addProperty("PendingAmount", "0");
        openRoute1();
        ((TabLayout) app.view(R.id.tlTransport)).getTabAt(2).select();
        View fee = page(TransportPendingFeeFragment.class);
        app.waitFor("the no-data view", () -> fee.findViewById(R.id.llNoDataFound).getVisibility() == View.VISIBLE);
        // Every dialog shown during the run must be closed, so an empty fee list must not leave an
        // error box open.
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            assertFalse(dialog.isShowing());
    }

    private void openRoute1() {
        StaffToolsSteps.openTile(app, "Transport");
        app.waitForScreen(TransportFragment.class);
        StaffToolsSteps.clickRow(app, app.view(R.id.rvAttendance), "Route 1 - Lake Road");
        app.waitForScreen(TransportDetailFragment.class);
    }

    private static String owed(RecyclerView owing, String student) {
        // Reads text2 of the row showing the student's label; call it only after waiting for the
        // row, since a missing row gives null.
        return ((TextView) StaffToolsSteps.row(owing, student).findViewById(android.R.id.text2)).getText().toString();
    }

    /** The view of the route's page of that type, once it is made. */
    private View page(Class<? extends Fragment> type) {
        // A one-slot array lets the lambda hand the fragment out, as a lambda cannot assign a
        // local; if several children match, the last one scanned wins.
        Fragment[] found = new Fragment[1];
        app.waitFor(type.getSimpleName(), () -> {
            for (Fragment page : app.screen().getChildFragmentManager().getFragments())
                if (type.isInstance(page) && page.getView() != null)
                    found[0] = page;
            return found[0] != null;
        });
        return found[0].getView();
    }
}
