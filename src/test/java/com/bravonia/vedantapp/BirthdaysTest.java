/*
 * Sets one student's date of birth on the fake server to today before anyone logs in, then checks
 * who sees the birthday list. A student sees her with her class and does not see himself. A
 * teacher without the permissions gets the data stored locally, but the tab layout is hidden and
 * no name is shown.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bravonia.vedantapp.response.BirthdayResponse;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Birthdays: the students and staff whose birthday is today. */
@RunWith(RobolectricTestRunner.class)
public class BirthdaysTest {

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
    public void todaysBirthdaysAreListed() {
        meeraWasBornToday();
        app.logInFromStart("aarav.s", "Student@1");
        HomeTiles.open(app, "Birthdays");

        app.waitFor("the birthdays", () -> app.texts().contains("Meera Patel"));
        assertTrue(app.texts().toString(), app.texts().contains("Class: Class 5-A"));
        assertFalse(app.texts().contains("Aarav Sharma"));
    }

    @Test
    public void aUserWithoutTheBirthdayPermissionsSeesNoList() {
        meeraWasBornToday();
        app.logInFromStart("anita.rao", "Teacher@1");
        HomeTiles.open(app, "Birthdays");
        // Waiting for local BirthdayResponse rows proves the data arrived, so the hidden tabs and
        // missing name checked next come from the permissions, not from a screen still loading.
        app.waitFor("the day's birthdays", () -> !SQLite.select().from(BirthdayResponse.class).queryList().isEmpty());
        assertEquals(View.GONE, app.view(R.id.tab_layout).getVisibility());
        assertFalse(app.texts().contains("Meera Patel"));
    }

    private void meeraWasBornToday() {
        JsonObject meera = app.server.one("students", "SUId", "702");
        // Only the year changes, so the day and month stay today's; 5 March, for example, gives
        // 05/03/2015. On 29 February, LocalDate.withYear(2015) falls back to 28 February. This
        // must run before login, so that the data loaded afterwards carries it.
        meera.addProperty("DateOfBirth", LocalDate.now().withYear(2015).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
    }
}
