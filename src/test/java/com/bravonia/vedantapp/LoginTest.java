package com.bravonia.vedantapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.vedantapp.Fragments.Login.MainRegisterFragment;
import com.bravonia.vedantapp.Fragments.Login.SecondaryRegisterFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J02: log in with registration number, organisation, batch, user id and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        app.launch();
        app.waitForScreen(MainRegisterFragment.class);
        app.type(R.id.edt_reg_no, "1001");
        app.click(R.id.btn_submit);
        app.waitForScreen(SecondaryRegisterFragment.class);
        Spinner batch = app.view(R.id.sp_batch);
        app.waitFor("the batches", () -> batch.getAdapter() != null && batch.getAdapter().getCount() > 0);
    }

    @After
    public void stop() {
        app.close();
    }

    private void logIn(String user, String password) {
        app.type(R.id.edt_login, user);
        app.type(R.id.edt_old_password, password);
        app.click(R.id.btn_login);
    }

    @Test
    public void studentReachesTheModulesTheirPermissionsAllow() {
        logIn("aarav.s", "Student@1");
        app.waitForScreen(DashBoardMainFragment.class);
        RecyclerView tiles = app.view(R.id.rv_dashboard);
        app.waitFor("the module tiles", () -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0);
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("Circular"));
        assertFalse(texts.toString(), texts.contains("Take Attendance"));
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        logIn("aarav.s", "wrong");
        app.waitFor("the refusal", () -> app.texts().contains("Invalid Username / Password"));
        assertTrue(app.screen() instanceof SecondaryRegisterFragment);
    }
}
