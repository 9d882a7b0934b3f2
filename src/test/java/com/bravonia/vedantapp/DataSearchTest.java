package com.bravonia.vedantapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.CircularSearchFragment;
import com.bravonia.vedantapp.Fragments.DataSearchFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.CircularSearchListFragment;
import com.bravonia.vedantapp.response.MarketingDashboardModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

/** J95: the data search finds the circulars of a date range by assignee and circular type. */
@RunWith(RobolectricTestRunner.class)
public class DataSearchTest {

    private AppDriver app;

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void circularSearchListsTheCircularsOfTheChosenAssigneeAndType() throws Exception {
        app = new AppDriver();
        openCircularSearch();
        Spinner assignee = app.view(R.id.spnAssignee);
        Spinner type = app.view(R.id.spnCircularType);
        app.waitFor("the assignees and circular types", () -> assignee.getAdapter() != null && type.getAdapter() != null);
        choose(assignee, "Employee");
        choose(type, "Staff");
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        ((AppCompatEditText) app.view(R.id.acetFromDate)).setText(LocalDate.now().minusDays(7).format(shown));
        ((AppCompatEditText) app.view(R.id.acetToDate)).setText(LocalDate.now().format(shown));
        app.click(R.id.cvSearch);

        app.waitForScreen(CircularSearchListFragment.class);
        app.waitFor("the found circular", () -> app.texts().contains("Staff meeting"));
        List<String> texts = app.texts();
        assertFalse(texts.toString(), texts.contains("Annual Sports Day"));
    }

    @Test
    public void circularSearchWithoutDatesAsksForTheFromDate() throws Exception {
        app = new AppDriver();
        openCircularSearch();
        app.click(R.id.cvSearch);

        app.waitFor("the date prompt", () -> app.texts().contains("Please Select From Date"));
        assertTrue(app.screen() instanceof CircularSearchFragment);
    }

    /** Opens the hub's Data Search tile and there the circular search tile (20086). */
    @SuppressWarnings("unchecked")
    private void openCircularSearch() throws Exception {
        ManagementSteps.openHub(app);
        ManagementSteps.openHubTile(app, "30662");
        app.waitForScreen(DataSearchFragment.class);
        Field field = DataSearchFragment.class.getDeclaredField("marketingDashboardDisplay");
        field.setAccessible(true);
        List<MarketingDashboardModel> tiles = (List<MarketingDashboardModel>) field.get(app.screen());
        int position = -1;
        for (int i = 0; i < tiles.size(); i++)
            if (tiles.get(i).getItem_id().equals("20086"))
                position = i;
        RecyclerView grid = app.screen().getView().findViewById(R.id.rvMarketingDashboard);
        int at = position;
        app.waitFor("the circular search tile", () -> grid.findViewHolderForAdapterPosition(at) != null);
        grid.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.rl_main).performClick();
        app.waitForScreen(CircularSearchFragment.class);
    }

    private void choose(Spinner spinner, String title) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++)
            if (spinner.getAdapter().getItem(i).equals(title))
                spinner.setSelection(i);
        app.waitFor(title + " chosen", () -> spinner.getSelectedItem().equals(title));
    }
}
