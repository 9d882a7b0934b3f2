/*
 * Tests a teacher's timetable, shown as a ViewPager of day pages, whether it survives the activity
 * being recreated, and her time sheet with its status filter. Each test logs in through a fresh
 * AppDriver and closes it afterwards.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravonia.vedantapp.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.vedantapp.Fragments.emp_timetable.EmployeeTimeTableFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** An employee's own timetable (a tab a day) and time sheet. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeTimeTableTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        app.logInFromStart("anita.rao", "Teacher@1");
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void teacherSeesHerLecturesOfADay() {
        StaffToolsSteps.openTile(app, "Time Table (Employee)");
        app.waitForScreen(EmployeeTimeTableFragment.class);
        ViewPager days = app.view(R.id.vpTimeTable);
        // The pager's adapter is set only after the server answers, hence the null check before
        // counting its seven pages.
        app.waitFor("the day tabs", () -> days.getAdapter() != null && days.getAdapter().getCount() == 7);
        // Page 0 is Monday's; two of her lectures must be on it and Science for 6-A must not.
        days.setCurrentItem(0);
        app.waitFor("Monday's lectures", () -> app.texts().contains("English (Class 5-B)"));
        assertTrue(app.texts().toString(), app.texts().contains("Mathematics (Class 5-A)"));
        assertTrue(app.texts().toString(), !app.texts().contains("Science (Class 6-A)"));
    }

    @Test
    public void theTimetableComesBackWhenTheAppIsRecreated() {
        StaffToolsSteps.openTile(app, "Time Table (Employee)");
        app.waitForScreen(EmployeeTimeTableFragment.class);
        ViewPager days = app.view(R.id.vpTimeTable);
        app.waitFor("the day tabs", () -> days.getAdapter() != null && days.getAdapter().getCount() == 7);

        // the system recreates the activity (a turn of the phone): the home screen comes on top, and back shows the
        // timetable again with its restored day pages
        app.controller.recreate();
        app.activity = app.controller.get();
        app.waitForScreen(DashBoardMainFragment.class);
        // Back pops the home screen that the recreation put on top, which uncovers the restored
        // timetable.
        app.activity.onBackPressed();
        app.waitForScreen(EmployeeTimeTableFragment.class);
        // A fresh lookup is needed because the earlier ViewPager belongs to the destroyed
        // activity.
        ViewPager daysAgain = app.view(R.id.vpTimeTable);
        app.waitFor("the day tabs again", () -> daysAgain.getAdapter() != null && daysAgain.getAdapter().getCount() == 7);
    }

    @Test
    public void timeSheetListsTheDaysOfTheLastMonth() {
        StaffToolsSteps.openTile(app, "My Time Sheet");
        RecyclerView days = app.view(R.id.rv_employeetimesheet);
        // Today's row comes first; the test scrolls down the month as a person does.
        app.waitFor("the time sheet", () -> {
            // Each poll scrolls another 100 pixels, so rows further down the month get bound until
            // the one with a 06:15 duration appears.
            days.scrollBy(0, 100);
            return app.texts().contains("Duration: 06:15");
        });
        assertTrue(app.texts().toString(), app.texts().contains("In Time: 08:55 AM"));

        // the status filter: the present days only
        app.click(R.id.cvFilter);
        ((Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.spnStatus)).setSelection(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.acbApplyCriteria).performClick();
        app.waitFor("the present days", () -> days.getAdapter().getItemCount() == 1);
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Status: P", "Duration: 06:15")));
    }
}
