package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;

import com.bravonia.vedantapp.response.MarketingDashboardModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The management dashboard hub shows a tile for each management module the user's dashboard rows hold. */
@RunWith(RobolectricTestRunner.class)
public class MainDashboardHubTest {

    private AppDriver app;

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void hubShowsTheTilesOfTheUsersDashboardRows() throws Exception {
        app = new AppDriver();
        ManagementSteps.openHub(app);

        List<String> ids = new ArrayList<>();
        // The ids are collected in hubTiles order, so the assertion also fixes the order of the
        // tiles.
        for (MarketingDashboardModel tile : ManagementSteps.hubTiles(app))
            ids.add(tile.getItem_id());
        // 30471 (settings) and 30457 (result summary) have no dashboard row for the user, so no tile.
        assertEquals(List.of("30604", "30500", "30600", "30409", "30410", "30647", "30662", "30537", "30601", "30766"), ids);
        androidx.recyclerview.widget.RecyclerView grid = app.view(R.id.rvMarketingDashboard);
        // The grid shows every tile: its adapter holds exactly the ten ids above.
        assertEquals(10, grid.getAdapter().getItemCount());
    }
}
