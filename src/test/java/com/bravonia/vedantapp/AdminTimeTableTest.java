/*
 * Logs an office user in, opens the admin timetable, switches it to employees, picks the second
 * entry of the three and checks that Monday shows that employee's lecture and not the class's own.
 * Switching back to classes must put the first division's lectures in its place.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertFalse;

import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import com.bravonia.vedantapp.Fragments.AdminTimeTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The office views the timetable of any employee (the admin timetable). */
@RunWith(RobolectricTestRunner.class)
public class AdminTimeTableTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        // Logged in before each test, so the test starts from the home screen.
        app.logInFromStart("kiran.office", "Staff@1");
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void officeSeesTheLecturesOfAChosenEmployee() {
        StaffToolsSteps.openTile(app, "Admin Time Table");
        app.waitForScreen(AdminTimeTable.class);
        app.click(R.id.radioEmployee);
        Spinner employees = app.view(R.id.spnnerDeptList);
        // Waits until the spinner holds all three entries, so the setSelection call below picks
        // index 1 from the full list.
        app.waitFor("the employees", () -> employees.getAdapter() != null && employees.getAdapter().getCount() == 3);
        employees.setSelection(1);
        ViewPager days = app.view(R.id.vpTimeTable);
        app.waitFor("the day tabs", () -> days.getAdapter() != null && days.getAdapter().getCount() > 0);
        // Page 0 is the Monday tab the wait below expects.
        days.setCurrentItem(0);
        app.waitFor("David's Monday", () -> app.texts().contains("Science (Class 6-A)"));
        assertFalse(app.texts().toString(), app.texts().contains("Mathematics (Class 5-A)"));

        // back to the classes: the first division's timetable replaces David's lectures
        app.click(R.id.radioStudent);
        // Selects page 0 on every poll, so the page checked is the first day of whatever the pager
        // holds once the class timetable arrives.
        app.waitFor("Class 5-A's Monday", () -> {
            days.setCurrentItem(0);
            return app.texts().contains("Mathematics");
        });
        // The employee's lecture, shown with its class, must be gone once the class timetable is
        // in place.
        assertFalse(app.texts().toString(), app.texts().contains("Science (Class 6-A)"));
    }
}
