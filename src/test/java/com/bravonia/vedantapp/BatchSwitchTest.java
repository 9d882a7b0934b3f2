/*
 * Opens the batch screen from the navigation drawer as a student and checks that the current batch
 * is the ticked one. The test then taps the last entry and waits until the home screen is back and
 * the stored login user has moved to batch 22. The AppDriver is created inside the test, and stop
 * closes it.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.bravonia.vedantapp.Fragments.BatchFragment;
import com.bravonia.vedantapp.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.response.Login_Response_Table;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Switch the academic batch from the drawer; the app then works on the chosen batch. */
@RunWith(RobolectricTestRunner.class)
public class BatchSwitchTest {

    private AppDriver app;

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void studentSwitchesToLastYearsBatch() throws Exception {
        app = new AppDriver();
        app.logInFromStart("aarav.s", "Student@1");
        app.activity.onNavigationItemSelected(app.activity.navigationView.getMenu().findItem(R.id.nav_batch));
        app.waitForScreen(BatchFragment.class);
        ListView batches = app.view(R.id.lvBatch);
        // The checked position marks the batch in use, which must be 2026-2027 right after login.
        assertEquals("2026-2027", batches.getItemAtPosition(batches.getCheckedItemPosition()));

        // The test takes the last adapter entry to be last year's batch, and the next assert fails
        // if the list is ordered otherwise.
        int lastYear = batches.getAdapter().getCount() - 1;
        assertEquals("2025-2026", batches.getItemAtPosition(lastYear));
        Shadows.shadowOf(batches).performItemClick(lastYear);

        // Both conditions are needed: a home screen that still carries the old batch id does not
        // end the wait.
        app.waitFor("the home screen of the batch", () -> app.screen() instanceof DashBoardMainFragment
                && Common_Methods.getLoginUser(app.activity).getBatchId().equals("22"));
        Login_Response_Table user = Common_Methods.getLoginUser(app.activity);
        // The UserId stays 501 while the org-group-batch id becomes 32, so the switch changes the
        // batch fields without logging in as another user.
        assertEquals("32", user.getOrgGroupBatchId());
        assertEquals("501", user.getUserId());
    }
}
