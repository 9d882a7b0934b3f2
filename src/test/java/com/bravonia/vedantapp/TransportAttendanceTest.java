package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.schoolserver.SchoolServer;
import com.bravonia.vedantapp.Fragments.transport.TransportDetailFragment;
import com.bravonia.vedantapp.Fragments.transport.TransportFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J79: the driver of a bus route marks which students boarded (IN). */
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
        StaffToolsSteps.openTile(app, "Transport");
        app.waitForScreen(TransportFragment.class);
        StaffToolsSteps.clickRow(app, app.view(R.id.rvAttendance), "Route 1 - Lake Road");
        app.waitForScreen(TransportDetailFragment.class);
        app.waitFor("the IN page", () -> inPage() != null && inPage().getView() != null);
        View in = inPage().getView();
        RecyclerView students = in.findViewById(R.id.rv_transport_detail);
        app.waitFor("the riders", () -> StaffToolsSteps.row(students, "Aarav Sharma") != null);
        StaffToolsSteps.row(students, "Aarav Sharma").findViewById(R.id.cbAttIn).performClick();
        in.findViewById(R.id.btn_save_transport_detail_frgmnt).performClick();
        app.waitFor("the answer", () -> "Saved Successfully".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(2, app.server.rows("transportattendance").size());
        for (JsonObject mark : app.server.rows("transportattendance"))
            assertEquals(SchoolServer.text(mark, "StudentId"), SchoolServer.text(mark, "StudentId").equals("701"),
                    SchoolServer.text(mark, "IsPresentPickup").equals("true"));
        assertFalse(app.texts().contains("Route 2 - River Street"));
    }

    private Fragment inPage() {
        java.util.List<Fragment> pages = new java.util.ArrayList<>(app.screen().getChildFragmentManager().getFragments());
        pages.addAll(app.activity.getSupportFragmentManager().getFragments());
        for (Fragment page : pages)
            if (page instanceof InFragment)
                return page;
        return null;
    }
}
