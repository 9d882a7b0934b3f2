/*
 * Runs a flow with two accounts. A student logs in, opens Manage Accounts from the drawer and adds
 * a teacher account through the registration number and credentials screens, and the teacher
 * becomes the current user. The accounts list then shows both, the added account first. Tapping
 * the student's row switches back while both accounts stay stored. Logging out from the drawer
 * removes the current account and shows the other one in Manage Accounts. Logging that one out as
 * well restarts the app at login.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.vedantapp.Fragments.Login.MainRegisterFragment;
import com.bravonia.vedantapp.Fragments.Login.SecondaryRegisterFragment;
import com.bravonia.vedantapp.Fragments.ManageAccountFragment;
import com.bravonia.vedantapp.Utils.Common_Methods;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Manage accounts: a student adds the teacher account, sees both listed, switches back and logs both out. */
@RunWith(RobolectricTestRunner.class)
public class ManageAccountsTest {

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
    public void studentAddsTheTeacherAccountSwitchesBackAndLogsBothOut() {
        app.logInFromStart("aarav.s", "Student@1");
        RecyclerView tiles = app.view(R.id.rv_dashboard);
        // Waits for the student's tiles so the drawer navigation starts from a loaded dashboard.
        app.waitFor("the modules", () -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0);
        openManageAccounts();
        app.waitFor("the student's account", () -> app.texts().contains("Aarav Sharma"));

        // Adding an account goes through the same login screens as a first login.
        app.click(R.id.fabAddAcc);
        app.waitForScreen(MainRegisterFragment.class);
        app.type(R.id.edt_reg_no, "1001");
        // The credentials form follows only once the registration number is accepted.
        app.click(R.id.btn_submit);
        app.waitForScreen(SecondaryRegisterFragment.class);
        // The batch choice must be loaded before logIn fills the form.
        app.waitForBatch();
        app.logIn("anita.rao", "Teacher@1");
        app.waitForScreen(DashBoardMainFragment.class);
        // The dashboard can show before the stored current user changes, so the test polls until
        // the user id is the teacher's 601.
        app.waitFor("the teacher as current user", () -> "601".equals(Common_Methods.getLoginUser(app.activity).getUserId()));
        RecyclerView teacherTiles = app.view(R.id.rv_dashboard);
        app.waitFor("the teacher's modules", () -> teacherTiles.getAdapter() != null && teacherTiles.getAdapter().getItemCount() > 0);

        openManageAccounts();
        RecyclerView accounts = app.view(R.id.rv_accounts);
        // Exactly 2 shows the teacher was added next to the student and did not replace them.
        app.waitFor("both accounts", () -> accounts.getAdapter() != null && accounts.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Anita Rao", "Aarav Sharma"), Arrays.asList(nameAt(accounts, 0), nameAt(accounts, 1)));
        // Position 1 is the student; clicking it switches the current user back.
        rowAt(accounts, 1).performClick();
        app.waitForScreen(DashBoardMainFragment.class);
        // The switch changes only the current user; both stored accounts remain.
        assertEquals("501", Common_Methods.getLoginUser(app.activity).getUserId());
        assertEquals(2, Common_Methods.getAllLoginUser(app.activity).size());

        // Logging out shows the account left; logging that one out starts the app again
        app.activity.onNavigationItemSelected(app.activity.navigationView.getMenu().findItem(R.id.nav_logout));
        // With one account left, logout lands on Manage Accounts instead of restarting.
        app.waitForScreen(ManageAccountFragment.class);
        app.waitFor("the teacher's account", () -> app.texts().contains("Anita Rao"));
        app.activity.onNavigationItemSelected(app.activity.navigationView.getMenu().findItem(R.id.nav_logout));
        // The second logout removes the last account, so the app starts again at login.
        app.followRestartToLogIn();
    }

    private void openManageAccounts() {
        app.activity.onNavigationItemSelected(app.activity.navigationView.getMenu().findItem(R.id.nav_manage_account));
        app.waitForScreen(ManageAccountFragment.class);
    }

    /** The row at the position, scrolled into view as a person scrolls the list. */
    private View rowAt(RecyclerView accounts, int position) {
        // scrollToPosition alone does not bind a holder; the wait covers the layout pass before
        // the row is read.
        accounts.scrollToPosition(position);
        app.waitFor("account row " + position, () -> accounts.findViewHolderForAdapterPosition(position) != null);
        return accounts.findViewHolderForAdapterPosition(position).itemView;
    }

    private String nameAt(RecyclerView accounts, int position) {
        // Reads the name shown in the row at that position, scrolling it into view first.
        return ((TextView) rowAt(accounts, position).findViewById(R.id.tvUserName)).getText().toString();
    }
}
