/*
 * Signs in as office staff once before each test. The test opens the hostel attendance tile, picks
 * an attendance type, opens the create screen for one room and toggles one resident's check box.
 * After saving, it reads every hostelattendance row back from the server.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.schoolserver.SchoolServer;
import com.bravonia.vedantapp.Fragments.HostelAttendanceFrgmnt;
import com.bravonia.vedantapp.Fragments.HostelCreateAttendanceFrgmnt;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The roll call of a hostel room, one resident marked absent. */
@RunWith(RobolectricTestRunner.class)
public class HostelAttendanceTest {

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
    public void wardenTakesTheNightRollCallOfARoom() {
        StaffToolsSteps.openTile(app, "Hostel Attendance");
        app.waitForScreen(HostelAttendanceFrgmnt.class);
        Spinner types = app.view(R.id.spnAttType);
        // The type spinner fills after loading, so the test waits for all three entries before
        // selecting index 2. The saved rows are later expected to carry that index as
        // HostelAttendanceTypeId 2.
        app.waitFor("the attendance types", () -> types.getAdapter() != null && types.getAdapter().getCount() == 3);
        types.setSelection(2);
        RecyclerView rooms = app.view(R.id.rvHostelAttendance);
        app.waitFor("the rooms", () -> StaffToolsSteps.row(rooms, "Room 101") != null);
        StaffToolsSteps.row(rooms, "Room 101").findViewById(R.id.llCreate).performClick();

        app.waitForScreen(HostelCreateAttendanceFrgmnt.class);
        RecyclerView residents = app.view(R.id.rvHostelStudents);
        app.waitFor("the residents", () -> StaffToolsSteps.row(residents, "Meera Patel") != null);
        // One tap flips this resident's present box; the other resident keeps the state the screen
        // set up.
        StaffToolsSteps.row(residents, "Meera Patel").findViewById(R.id.chkPresent).performClick();
        app.click(R.id.btnSave);
        app.waitForScreen(HostelAttendanceFrgmnt.class);

        // Expects exactly two rows, each with type 2. IsPresent must be true only for academic id
        // 701 and false for the other row, and the academic id serves as the failure message.
        assertEquals(2, app.server.rows("hostelattendance").size());
        for (JsonObject mark : app.server.rows("hostelattendance")) {
            assertEquals("2", SchoolServer.text(mark, "HostelAttendanceTypeId"));
            assertEquals(SchoolServer.text(mark, "AcademicId"), SchoolServer.text(mark, "AcademicId").equals("701") ? "true" : "false",
                    SchoolServer.text(mark, "IsPresent"));
        }
    }
}
