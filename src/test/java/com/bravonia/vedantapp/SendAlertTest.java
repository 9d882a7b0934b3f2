/*
 * Sends alerts as a teacher and checks what the server stores. It covers an app notification to a
 * division, an SMS refused for lack of credit, and a transport alert to one rider of a route.
 * start logs in, opens the first alert kind and waits for an SMS credit of 1. sendToClass5A ticks
 * a channel, types the message, picks the division and confirms.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.schoolserver.SchoolServer;
import com.bravonia.vedantapp.Fragments.Alert.AlertFragment;
import com.bravonia.vedantapp.Fragments.Alert.TransportAlertFragment;
import com.bravonia.vedantapp.Fragments.Alert.TransportAlertMainFragment;
import com.bravonia.vedantapp.Fragments.MainAlertFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A teacher sends an app or SMS alert to the students of a division. */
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
        // Position 0 of the kinds list is opened through its rl_main view, the part of the row
        // that takes the tap.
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
        // The positive button of the dialog shown after submit is tapped so the send goes ahead.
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
        // The credit awaited in start is 1, while the division's alert reaches 2 recipients. The
        // SMS to Class 5-A is therefore refused, and no alerts row is stored.
        sendToClass5A(R.id.accbSms, "Fee reminder");
        app.waitFor("the refusal", () -> StaffToolsSteps.dialogMessage().equals("Insufficient SMS credit"));
        assertTrue(app.server.rows("alerts").isEmpty());
    }

    @Test
    public void transportAlertReachesTheChosenRiderOfTheRoute() {
        // Going back from AlertFragment returns to the list of alert kinds. That list holds two
        // entries, and the second is opened below.
        app.activity.onBackPressed();
        app.waitForScreen(MainAlertFragment.class);
        RecyclerView kinds = app.view(R.id.rvMarketingDashboard);
        assertEquals(2, kinds.getAdapter().getItemCount());
        // Position 1 may not be laid out yet. On each try the list is measured and laid out at
        // 1080 by 1920 pixels until a holder exists for it.
        app.waitFor("the transport alert", () -> {
            kinds.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
            kinds.layout(0, 0, 1080, 1920);
            return kinds.findViewHolderForAdapterPosition(1) != null;
        });
        kinds.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_main).performClick();
        app.waitForScreen(TransportAlertMainFragment.class);
        StaffToolsSteps.clickRow(app, app.view(R.id.rvCircular), "Route 1 - Lake Road");
        app.waitForScreen(TransportAlertFragment.class);
        app.waitFor("the SMS template", () -> app.texts().contains("The school bus is running late today."));
        RecyclerView riders = app.view(R.id.rv_div);
        // The adapter used in SMS mode is kept here. Later, switching to notification can be
        // recognised by the list getting a different adapter.
        RecyclerView.Adapter<?> ridersOfTheSms = riders.getAdapter();
        app.click(R.id.rdbtnNotification);
        app.waitFor("the notification template", () -> app.texts().contains("The school bus is running 20 minutes late today."));
        app.waitFor("the riders", () -> riders.getAdapter() != ridersOfTheSms && StaffToolsSteps.row(riders, "Aarav Sharma") != null);
        assertTrue(app.texts().toString(), !app.texts().contains("Rohan Kumar"));
        StaffToolsSteps.row(riders, "Meera Patel").findViewById(R.id.chkDiv).performClick();
        app.click(R.id.btn_msg_submit);
        StaffToolsSteps.confirm(app);
        app.waitFor("the answer", () -> StaffToolsSteps.dialogMessage().equals("Transport alert sent to 1 recipients"));

        assertEquals(1, app.server.rows("transportalerts").size());
        // Only Meera Patel was ticked, so the single stored row carries one student id.
        assertEquals("702", SchoolServer.text(app.server.rows("transportalerts").get(0), "StudentId"));
        assertEquals("3", SchoolServer.text(app.server.rows("transportalerts").get(0), "AlertModeId"));
        assertEquals("The school bus is running 20 minutes late today.", SchoolServer.text(app.server.rows("transportalerts").get(0), "Template"));
    }
}
