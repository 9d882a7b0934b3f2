/*
 * Robolectric tests that drive the app through an AppDriver made fresh before each test and closed
 * after it. A student logs in and opens the Homework tile, reads the week's list and opens one
 * homework. That detail screen shows its attachments and leaves a view record in the server's
 * classworkviews rows. The student then finds the homework set seven days back in the week grid
 * and in the month grid. The cell helper walks a RecyclerView position by position so that cells
 * off the screen are bound before their text is read. The last test builds the three attachment
 * adapters directly and expects each to hold only the row passed to addData.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Adapter.AssignmentAttachmentAdapter;
import com.bravonia.vedantapp.Adapter.CircularAttachmentAdapter;
import com.bravonia.vedantapp.Adapter.HomeworkAttachmentAdapter;
import com.bravonia.vedantapp.Fragments.homework.HomeworkDetailFragment;
import com.bravonia.vedantapp.Fragments.homework.MonthViewDetailFragment;
import com.bravonia.vedantapp.Fragments.homework.StudentHomeworkFragment;
import com.bravonia.vedantapp.Fragments.homework.StudentHomeworkMonthViewFragment;
import com.bravonia.vedantapp.Fragments.homework.StudentHomeworkWeekViewFragment;
import com.bravonia.vedantapp.response.AssignmentAttachments_Table;
import com.bravonia.vedantapp.response.CircularAttachments_Table;
import com.bravonia.vedantapp.response.HomeworkAttachments_Table;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

/** Homework / classwork: the week's list of the student's division, the detail and its attachments, the week and month grids. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    /**
     * Set in start and closed in stop, so no screen or server rows carry over from one test to the
     * next.
     */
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
    public void studentSeesTheWeeksHomeworkAndOpensOne() {
        StudentSteps.openTile(app, "aarav.s", "Student@1", "Homework");
        app.waitForScreen(StudentHomeworkFragment.class);
        app.waitFor("the homework list", () -> app.texts().contains("Mathematics"));
        // Science must be absent from this week's list; the failure message is the screen's texts,
        // so a miss shows what was on the screen instead.
        assertFalse(app.texts().toString(), app.texts().contains("Science"));

        StudentSteps.tapRow(app, app.view(R.id.rvHomeWork), "Mathematics");
        app.waitForScreen(HomeworkDetailFragment.class);
        RecyclerView attachments = StudentSteps.onScreen(app, R.id.rvCircular);
        app.waitFor("the attachments", () -> {
            // On each poll this scrolls to the last position so that the last attachment row gets
            // bound; with no adapter yet it falls back to position 0.
            attachments.scrollToPosition(attachments.getAdapter() == null ? 0 : attachments.getAdapter().getItemCount() - 1);
            return app.texts().contains("fractions-worksheet.pdf");
        });
        assertTrue(app.texts().toString(), app.texts().contains("Exercise 4.2, questions 1 to 10"));
        // The view record reaches the server some time after the detail opens, so the test polls
        // for a row before reading the first one's ViewByUserId.
        app.waitFor("the view record", () -> !app.server.rows("classworkviews").isEmpty());
        assertEquals("501", app.server.rows("classworkviews").get(0).get("ViewByUserId").getAsString());

        // a tap saves the worksheet under the app's folder, a second tap opens it
        StudentSteps.downloadAndOpen(app, attachments, "fractions-worksheet.pdf", "Homework/1");

        // Back shows the list as it was (the same week), not a rebuilt one
        app.activity.onBackPressed();
        app.waitForScreen(StudentHomeworkFragment.class);
        assertTrue(app.texts().toString(), app.texts().contains("Mathematics"));
    }

    @Test
    public void studentFindsLastWeeksHomeworkInTheWeekAndMonthGrids() {
        // Computed once, so the week grid and the month grid both look for the same date.
        LocalDate weekAgo = LocalDate.now().minusDays(7);
        StudentSteps.openTile(app, "aarav.s", "Student@1", "Homework");
        app.waitForScreen(StudentHomeworkFragment.class);
        app.click(R.id.fabView);
        app.click(R.id.llWeekView);
        app.waitForScreen(StudentHomeworkWeekViewFragment.class);
        // One step back puts the grid on the week that contains weekAgo.
        app.click(R.id.btnPrevious);
        RecyclerView cells = StudentSteps.onScreen(app, R.id.rvAssignmentTitle);
        app.waitFor("last week's homework", () -> cell(cells, R.id.txtHomework, "Read chapter 3 aloud") >= 0);
        // getDayOfWeek runs from 1 for Monday to 7 for Sunday, and % 7 maps Sunday to 0. For a
        // Wednesday (3) the cell must sit at a position p with p % 7 == 3, such as 3 or 10.
        assertEquals(weekAgo.getDayOfWeek().getValue() % 7, cell(cells, R.id.txtHomework, "Read chapter 3 aloud") % 7);
        assertTrue(app.texts().toString(), app.texts().contains("English"));

        app.activity.onBackPressed();
        app.waitForScreen(StudentHomeworkFragment.class);
        app.click(R.id.fabView);
        app.click(R.id.llMonthView);
        app.waitForScreen(StudentHomeworkMonthViewFragment.class);
        // The grid only goes back a month when seven days ago falls in the previous month. On the
        // 3rd, for example, weekAgo lands near the end of last month; January against December
        // also differs.
        if (weekAgo.getMonthValue() != LocalDate.now().getMonthValue())
            app.click(R.id.btnPrevious);
        RecyclerView days = StudentSteps.onScreen(app, R.id.rvCalendarMonthView);
        String day = String.valueOf(weekAgo.getDayOfMonth());
        // Waits until some cell shows weekAgo's day number and that cell's txtCount reads 1. If
        // the number appears twice in the grid, cell returns the first match.
        app.waitFor("the day's count", () -> cell(days, R.id.txtDay, day) >= 0
                && "1".equals(((TextView) days.findViewHolderForAdapterPosition(cell(days, R.id.txtDay, day)).itemView.findViewById(R.id.txtCount)).getText().toString()));
        // The poll does not keep the position it found, so cell is called again. Clicking the
        // cell's itemView opens the day's detail.
        days.findViewHolderForAdapterPosition(cell(days, R.id.txtDay, day)).itemView.performClick();
        app.waitForScreen(MonthViewDetailFragment.class);
        app.waitFor("the day's homework", () -> app.texts().contains("English") && app.texts().contains("Complete"));
    }

    /** The position of the grid cell whose view of that id shows the text, scrolling to it; -1 if none. */
    private int cell(RecyclerView grid, int id, String text) {
        // The adapter is checked on every step, so a grid without one returns -1 at once.
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getItemCount(); i++) {
            // Only positions that are laid out have a view holder, so each position is scrolled
            // into view first.
            grid.scrollToPosition(i);
            // The condition is true at once, so the only effect of this call is whatever waitFor
            // does around its check, here between the scroll and the holder lookup.
            app.waitFor("the cell", () -> true);
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(i);
            // A null holder is skipped rather than read, and the text is trimmed before the
            // comparison.
            if (holder != null && text.equals(((TextView) holder.itemView.findViewById(id)).getText().toString().trim()))
                return i;
        }
        return -1;
    }

    @Test
    public void attachmentListsGivenOtherRowsShowThoseRows() {
        // launch only provides app.activity, which each adapter constructor takes; this test does
        // no log-in.
        app.launch();
        HomeworkAttachmentAdapter homework = new HomeworkAttachmentAdapter(app.activity, List.of(new HomeworkAttachments_Table(), new HomeworkAttachments_Table()));
        homework.addData(List.of(new HomeworkAttachments_Table()));
        AssignmentAttachmentAdapter assignment = new AssignmentAttachmentAdapter(app.activity, List.of(new AssignmentAttachments_Table(), new AssignmentAttachments_Table()));
        assignment.addData(List.of(new AssignmentAttachments_Table()));
        CircularAttachmentAdapter circular = new CircularAttachmentAdapter(app.activity, List.of(new CircularAttachments_Table(), new CircularAttachments_Table()), "1");
        circular.addData(List.of(new CircularAttachments_Table()));
        // Each adapter starts with two rows and is then given one. A count of 1 for all three
        // means addData replaced the rows; appending would give 3.
        assertEquals(List.of(1, 1, 1), List.of(homework.getItemCount(), assignment.getItemCount(), circular.getItemCount()));
    }
}
