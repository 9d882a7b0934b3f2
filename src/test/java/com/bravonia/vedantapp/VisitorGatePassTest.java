package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.schoolserver.SchoolServer;
import com.bravonia.vedantapp.Fragments.VisitorGatePassMainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J80: visitor gate pass: the visitors inside today, the out time of one, and the approval queue of the one visited. */
@RunWith(RobolectricTestRunner.class)
public class VisitorGatePassTest {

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
    public void gateStaffLetsAVisitorOut() {
        app.logInFromStart("kiran.office", "Staff@1");
        StaffToolsSteps.openTile(app, "Visitor Gate Pass");
        app.waitForScreen(VisitorGatePassMainFragment.class);
        RecyclerView visitors = app.view(R.id.rv_visitor_getpass);
        app.waitFor("the visitors inside", () -> StaffToolsSteps.row(visitors, "Rajesh Verma") != null);
        assertFalse(app.texts().toString(), app.texts().contains("Priya Nair"));

        StaffToolsSteps.row(visitors, "Rajesh Verma").findViewById(R.id.txtOut).performClick();
        StaffToolsSteps.confirm(app);
        app.waitFor("the answer", () -> StaffToolsSteps.dialogMessage().equals("Out time saved"));
        StaffToolsSteps.confirm(app);
        app.waitFor("the list without him", () -> !app.texts().contains("Rajesh Verma"));
        assertEquals("1", SchoolServer.text(app.server.one("visitors", "VisitorId", "1"), "InOutStatus"));
    }

    @Test
    public void teacherApprovesAVisitorWaitingForHer() {
        app.logInFromStart("anita.rao", "Teacher@1");
        StaffToolsSteps.openTile(app, "Visitor Gate Pass");
        app.waitForScreen(VisitorGatePassMainFragment.class);
        RecyclerView queue = app.view(R.id.rv_visitor_gatepass);
        app.waitFor("the pending visitor", () -> StaffToolsSteps.row(queue, "Sanjay Gupta") != null);
        StaffToolsSteps.row(queue, "Sanjay Gupta").findViewById(R.id.actvApprove).performClick();
        app.waitFor("the queue without him", () -> !queue.isShown() || StaffToolsSteps.row(queue, "Sanjay Gupta") == null);
        assertEquals("Approved", SchoolServer.text(app.server.one("visitors", "VisitorId", "3"), "Status"));
    }
}
