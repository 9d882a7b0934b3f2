package com.bravonia.vedantapp;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.MainDashboardFragment;
import com.bravonia.vedantapp.response.MarketingDashboardModel;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.lang.reflect.Field;
import java.util.List;

/** Steps the management job tests share: the office staff user opens the management hub from the home tiles and taps a hub tile. */
class ManagementSteps {

    /** Logs the office staff user in, waits for the synced permissions and opens the "Main Dashboard" home tile. */
    static void openHub(AppDriver app) {
        app.logInFromStart("kiran.office", "Staff@1");
        // The home tiles depend on the permissions, so they must be in the local table first.
        app.waitFor("the permissions", () -> !SQLite.select().from(AppPermission_Table.class).queryList().isEmpty());
        RecyclerView tiles = app.view(R.id.rv_dashboard);
        app.waitFor("the Main Dashboard tile", () -> app.texts().contains("Main Dashboard"));
        // Only bound children are searched. If the tile is off screen, nothing is clicked and
        // waitForScreen fails.
        for (int i = 0; i < tiles.getChildCount(); i++) {
            android.widget.TextView name = tiles.getChildAt(i).findViewById(R.id.txtName);
            if (name != null && name.getText().toString().equals("Main Dashboard"))
                tiles.getChildAt(i).findViewById(R.id.rl_main).performClick();
        }
        app.waitForScreen(MainDashboardFragment.class);
    }

    /** The module ids of the hub's tiles, in the order shown. */
    @SuppressWarnings("unchecked")
    static List<MarketingDashboardModel> hubTiles(AppDriver app) throws Exception {
        // This reads a private field by name, so renaming the field makes it throw
        // NoSuchFieldException.
        Field field = MainDashboardFragment.class.getDeclaredField("marketingDashboardDisplay");
        field.setAccessible(true);
        return (List<MarketingDashboardModel>) field.get(app.screen());
    }

    /** Taps the hub tile of the module id. */
    static void openHubTile(AppDriver app, String moduleId) throws Exception {
        List<MarketingDashboardModel> tiles = hubTiles(app);
        // If the id is absent, position stays -1 and the holder lookup yields null. With duplicate
        // ids, the last one wins.
        int position = -1;
        for (int i = 0; i < tiles.size(); i++)
            if (tiles.get(i).getItem_id().equals(moduleId))
                position = i;
        RecyclerView grid = app.view(R.id.rvMarketingDashboard);
        grid.scrollToPosition(position);
        // This wait is met at once and gives the scroll a layout pass before the holder is looked
        // up.
        app.waitFor("tile " + moduleId, () -> true);
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        holder.itemView.findViewById(R.id.rl_main).performClick();
        // The tap counts as handled once the current screen is no longer the hub.
        app.waitFor("the screen of tile " + moduleId, () -> !(app.screen() instanceof MainDashboardFragment));
    }

    /** Opens the hub's EIS Dashboard tile and waits for the EIS dashboard with its first tab. */
    static void openEIS(AppDriver app) throws Exception {
        openHub(app);
        openHubTile(app, "30500");
        app.waitForScreen(com.bravonia.vedantapp.Fragments.attendanceDashboard.EISMainDashboard.class);
    }
}
