package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.schoolserver.SchoolServer;
import com.bravonia.vedantapp.Fragments.Alert.AlertFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J76: a teacher sends an app or SMS alert to the students of a division. */
@RunWith(RobolectricTestRunner.class)
public class SendAlertTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        app.logInFromStart("anita.rao", "Teacher@1");
        StaffToolsSteps.openTile(app, "Alert");
        RecyclerView kinds = app.view(R.id.rvMarketingDashboard);
        app.waitFor("the alert kinds", () -> kinds.getChildCount() > 0);
        kinds.getChildAt(0).findViewById(R.id.rl_main).performClick();
        app.waitForScreen(AlertFragment.class);
        app.waitFor("the SMS credit", () -> app.texts().contains("SMS Credit : 1"));
    }

    @After
    public void stop() {
        app.close();
    }

    private void sendToClass5A(int channel, String message) {
        ((CheckBox) app.view(channel)).setChecked(true);
        app.type(R.id.etMsg, message);
        StaffToolsSteps.clickRow(app, app.view(R.id.rv_div), "Class 5-A");
        app.click(R.id.btn_msg_submit);
        StaffToolsSteps.confirm(app);
    }

    @Test
    public void appAlertReachesTheStudentsOfTheDivision() {
        sendToClass5A(R.id.accbNoti, "School closes at noon tomorrow");
        app.waitFor("the answer", () -> StaffToolsSteps.dialogMessage().equals("Alert sent to 2 recipients"));
        assertEquals(1, app.server.rows("alerts").size());
        assertEquals("School closes at noon tomorrow", SchoolServer.text(app.server.rows("alerts").get(0), "AlertMessage"));
        assertEquals("51", SchoolServer.text(app.server.rows("alerts").get(0), "Id"));
    }

    @Test
    public void smsBeyondTheCreditIsRefused() {
        sendToClass5A(R.id.accbSms, "Fee reminder");
        app.waitFor("the refusal", () -> StaffToolsSteps.dialogMessage().equals("Insufficient SMS credit"));
        assertTrue(app.server.rows("alerts").isEmpty());
    }
}
