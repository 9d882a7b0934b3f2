package com.bravonia.vedantapp;

import static org.junit.Assert.assertTrue;

import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log out from the drawer: the token is unregistered, the user's cached rows go, the app starts again. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    private AppDriver app;

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void logOutClearsTheUsersRowsAndStartsAgain() throws Exception {
        // The driver is made here rather than in a @Before method.
        app = new AppDriver();
        app.logInFromStart("aarav.s", "Student@1");
        // Wait until the permissions are cached; otherwise the empty check after log-out would
        // prove nothing.
        app.waitFor("the permissions", () -> !SQLite.select().from(AppPermission_Table.class).queryList().isEmpty());
        // From a module screen: the home screen below it is not shown again once the user is gone
        HomeTiles.open(app, "Circular");

        // Selects the drawer's log-out item directly, without opening the drawer.
        app.activity.onNavigationItemSelected(app.activity.navigationView.getMenu().findItem(R.id.nav_logout));
        app.followRestartToLogIn();

        assertTrue(Common_Methods.getAllLoginUser(app.activity).isEmpty());
        // The user's cached permissions must be gone along with the user.
        assertTrue(SQLite.select().from(AppPermission_Table.class).queryList().isEmpty());
    }
}
