/*
 * Logs in from the start screen, checks the two home tabs and waits for the module grid to fill.
 * It then reads the shown texts until today's timeline items appear. One test taps a timeline row
 * and expects the news detail screen. The other signs in as a teacher and expects one module tile
 * to be absent from the grid.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.News.NewsDetailFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home screen: the Dashboard tab of module tiles and the TimeLine tab of today's items. */
@RunWith(RobolectricTestRunner.class)
public class HomeTimelineTest {

    private AppDriver app;

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void timelineShowsTodaysItemsAndOpensOne() throws Exception {
        app = new AppDriver();
        app.logInFromStart("aarav.s", "Student@1");
        TabLayout tabs = app.view(R.id.tabs);
        assertEquals("Dashboard", tabs.getTabAt(0).getText().toString());
        assertEquals("TimeLine", tabs.getTabAt(1).getText().toString());
        RecyclerView tiles = app.view(R.id.rv_dashboard);
        // The grid fills only after the login's data arrives, so the test waits for a non-null
        // adapter with at least one item instead of reading it at once.
        app.waitFor("the module tiles", () -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0);
        app.waitFor("today's items", () -> app.texts().contains("Science fair winners: photos added")
                && app.texts().contains("Picnic poll closes on Friday"));

        // rowOf searches the whole window from the decor view. The tap goes to the llMain view
        // inside the parent of the matching text.
        rowOf(app.activity.getWindow().getDecorView(), "Science fair winners: photos added").findViewById(R.id.llMain).performClick();

        app.waitForScreen(NewsDetailFragment.class);
        app.waitFor("the news", () -> app.texts().contains("Science fair winners"));
        assertTrue(app.texts().contains("David Mathew"));
    }

    @Test
    public void teachersTilesLeaveOutAModuleWithoutAScreen() throws Exception {
        app = new AppDriver();
        app.logInFromStart("anita.rao", "Teacher@1");
        RecyclerView tiles = app.view(R.id.rv_dashboard);
        app.waitFor("the module tiles", () -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0);
        // The grid is scrolled toward the label before the check, so a tile further down cannot be
        // missed just for being off screen.
        StaffSteps.scrollTo(app, tiles, "My Pay Slip");
        assertFalse("no screen of the app opens the pay slip", app.texts().contains("My Pay Slip"));
    }

    /** The row (parent view) of the shown text. */
    static View rowOf(View view, String text) {
        // Depth-first search that returns the direct parent of the first TextView whose whole
        // untrimmed text equals the given one, in child order. It returns null when nothing
        // matches, and it does not check visibility.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text))
            return (View) view.getParent();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = rowOf(((ViewGroup) view).getChildAt(i), text);
                if (row != null)
                    return row;
            }
        return null;
    }
}
