package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravonia.vedantapp.Fragments.ResultSheet.ResultsheetFragment;
import com.bravonia.vedantapp.response.ResultSheets;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J33: result sheets: the student's own sheets are listed and kept for download. */
@RunWith(RobolectricTestRunner.class)
public class ResultSheetsTest {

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
    public void studentSeesOnlyTheirOwnResultSheets() {
        StudentSteps.openTile(app, "aarav.s", "Student@1", "Result Sheet");
        app.waitForScreen(ResultsheetFragment.class);
        app.waitFor("the sheets", () -> app.texts().contains("Term 1 result sheet"));
        assertFalse(app.texts().toString(), app.texts().contains("Term 1 result sheet (Meera)"));
        ResultSheets sheet = SQLite.select().from(ResultSheets.class).querySingle();
        assertTrue(sheet.getFilePath(), sheet.getFilePath().endsWith("/files/term1-aarav.pdf"));
    }
}
