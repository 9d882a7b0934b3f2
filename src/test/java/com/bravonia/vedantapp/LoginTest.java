/*
 * Logs in through the login screens and checks where each login leads. A student reaches a
 * dashboard whose tiles follow their permissions. An admin user is logged out and the app restarts
 * at login with no stored users. A wrong password keeps the credentials form open with the
 * server's message, and the form's back arrow returns to the registration number screen.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.vedantapp.Fragments.Login.MainRegisterFragment;
import com.bravonia.vedantapp.Fragments.Login.SecondaryRegisterFragment;
import com.bravonia.vedantapp.Utils.Common_Methods;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Log in with registration number, organisation, batch, user id and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        // Each test starts at the credentials form, so the tests supply only user id and password.
        app.openLogIn();
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void studentReachesTheModulesTheirPermissionsAllow() {
        app.logIn("aarav.s", "Student@1");
        app.waitForScreen(DashBoardMainFragment.class);
        RecyclerView tiles = app.view(R.id.rv_dashboard);
        // The tiles fill in after the dashboard shows, so the adapter can be null or empty at
        // first.
        app.waitFor("the module tiles", () -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0);
        List<String> texts = app.texts();
        // Passing texts.toString() as the message prints every shown text when the assertion
        // fails.
        assertTrue(texts.toString(), texts.contains("Circular"));
        assertFalse(texts.toString(), texts.contains("Take Attendance"));
    }

    @Test
    public void otherUserIsLoggedOutAndTheAppStartsAgain() {
        // MainActivity.setUserData logs an "other" user (the seed admin) out as the home screen loads
        app.logIn("admin", "Admin@1");
        app.followRestartToLogIn();
        // An empty list of logged-in users shows the admin was removed before the restart.
        assertTrue(Common_Methods.getAllLoginUser(app.activity).isEmpty());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        app.logIn("aarav.s", "wrong");
        app.waitFor("the refusal", () -> app.texts().contains("Invalid Username / Password"));
        // A refused login leaves the credentials form on screen.
        assertTrue(app.screen() instanceof SecondaryRegisterFragment);
        // The form's back arrow steps back to the registration number screen
        app.click(R.id.tvBack);
        app.waitForScreen(MainRegisterFragment.class);
    }
}
