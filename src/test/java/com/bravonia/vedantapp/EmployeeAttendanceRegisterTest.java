/*
 * Drives the app as an office user through the employee attendance register under Robolectric. The
 * user logs in, opens the attendance tile, keeps the department screen's selection, unticks one
 * employee and submits, then the rows the server stored are checked. start makes a fresh
 * AppDriver, holding the activity and the server, before each test, and stop closes it afterwards,
 * so nothing carries over between tests.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.schoolserver.SchoolServer;
import com.bravonia.vedantapp.Fragments.EmployeedropdownlistFragment;
import com.bravonia.vedantapp.Fragments.EmployeeregisterFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The office marks the day's attendance of the staff of an organisation. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeAttendanceRegisterTest {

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
    public void officeMarksOneEmployeeAbsent() {
        StaffToolsSteps.openTile(app, "Employee Attendance");
        app.waitForScreen(EmployeedropdownlistFragment.class);
        Spinner departments = app.view(R.id.spnDepartment);
        // The spinner's adapter exists only once the departments have come back, so the wait
        // checks for null before counting the three entries; the next button is pressed with
        // whatever entry is selected by default.
        app.waitFor("the departments", () -> departments.getAdapter() != null && departments.getAdapter().getCount() == 3);
        app.click(R.id.btn_nextDropDown);
        app.waitForScreen(EmployeeregisterFragment.class);
        RecyclerView register = app.view(R.id.rv_empattendance);
        app.waitFor("the register", () -> StaffToolsSteps.row(register, "David Mathew") != null);
        // Ticking one row's check box is the only change made to the register; the loop at the end
        // expects that employee, EmployeeId 802, to be the only one stored as not present.
        StaffToolsSteps.row(register, "David Mathew").findViewById(R.id.cbAttemp).performClick();
        app.click(R.id.btn_submitDropDown);
        // The first confirm accepts the submit question and the second dismisses the server's
        // answer; only after that does the app return to the department screen.
        StaffToolsSteps.confirm(app);
        app.waitFor("the answer", () -> StaffToolsSteps.dialogMessage().equals("Attendance saved for 3 employees"));
        StaffToolsSteps.confirm(app);
        app.waitForScreen(EmployeedropdownlistFragment.class);

        // Every employee of the register gets a stored row, ticked or not, so there are 3 rows:
        // 802 with IsPresent "false" and the other two "true". The employee id is the assertion
        // message, so a failure names the row.
        assertEquals(3, app.server.rows("employeeattendance").size());
        for (JsonObject mark : app.server.rows("employeeattendance"))
            assertEquals(SchoolServer.text(mark, "EmployeeId"), SchoolServer.text(mark, "EmployeeId").equals("802") ? "false" : "true",
                    SchoolServer.text(mark, "IsPresent"));
    }
}
