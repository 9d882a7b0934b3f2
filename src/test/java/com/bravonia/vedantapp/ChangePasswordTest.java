/*
 * Before each test, logs in as a teacher and opens Change Password from the drawer's profile item.
 * A correct current password changes the password stored on the server and clears every saved
 * login. The app then goes back through the registration-number and login screens, where the new
 * password works. A wrong current password leaves the stored password and the screen unchanged and
 * shows a refusal. changePassword fills the three fields and submits.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravonia.schoolserver.SchoolServer;
import com.bravonia.vedantapp.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.vedantapp.Fragments.Login.SecondaryRegisterFragment;
import com.bravonia.vedantapp.Fragments.Login.ChangePasswordFragment;
import com.bravonia.vedantapp.Fragments.Login.MyProfileFragment_Teacher;
import com.bravonia.vedantapp.Utils.Common_Methods;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Change password from my profile; the user then logs in again with the new password. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        app.logInFromStart("anita.rao", "Teacher@1");
        app.activity.onNavigationItemSelected(app.activity.navigationView.getMenu().findItem(R.id.nav_myprofile));
        app.waitForScreen(MyProfileFragment_Teacher.class);
        app.click(R.id.btn_change_password);
        app.waitForScreen(ChangePasswordFragment.class);
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void newPasswordIsSavedAndTheUserLogsInAgainWithIt() {
        changePassword("Teacher@1", "Maple#2026");

        // The user is logged out, the app starts again and the user logs in with the new password
        app.followRestartToLogIn();
        // The server's users row must already hold the new password by the time the app has
        // restarted to login.
        assertEquals("Maple#2026", SchoolServer.text(app.server.one("users", "LoginId", "anita.rao"), "Password"));
        // No saved login user remains, so the user was really logged out rather than only shown
        // the login screen.
        assertTrue(Common_Methods.getAllLoginUser(app.activity).isEmpty());
        // The restart begins at the registration-number screen; 1001 leads to the secondary
        // screen, whose batches must be loaded before the credentials are entered.
        app.type(R.id.edt_reg_no, "1001");
        app.click(R.id.btn_submit);
        app.waitForScreen(SecondaryRegisterFragment.class);
        app.waitForBatch();
        app.logIn("anita.rao", "Maple#2026");
        app.waitForScreen(DashBoardMainFragment.class);
    }

    @Test
    public void wrongCurrentPasswordIsRefusedAndTheUserStays() {
        changePassword("Teacher@9", "Maple#2026");

        app.waitFor("the refusal", () -> app.texts().contains("Current password is incorrect"));
        assertEquals("Teacher@1", SchoolServer.text(app.server.one("users", "LoginId", "anita.rao"), "Password"));
        assertTrue(app.screen() instanceof ChangePasswordFragment);
    }

    private void changePassword(String current, String newPassword) {
        app.type(R.id.edt_old_password, current);
        // The same value goes into the new and confirm fields, so only the current password
        // decides the outcome.
        app.type(R.id.edt_new_pwd, newPassword);
        app.type(R.id.edt_confirm_pwd, newPassword);
        app.click(R.id.btn_submit);
    }
}
