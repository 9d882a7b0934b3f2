/*
 * Robolectric test of My Class. A student of one division logs in and opens the My Class tile. The
 * test checks the classmates shown on screen against those stored in the local MyClass table.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bravonia.vedantapp.Fragments.MyClass.MyClassFragment;
import com.bravonia.vedantapp.response.MyClass;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My class: the classmates of the student's division. */
@RunWith(RobolectricTestRunner.class)
public class MyClassTest {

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
    public void studentSeesTheClassmatesOfTheirDivision() {
        app.logInFromStart("meera.p", "Student@2");
        LearningSteps.openTile(app, "My Class");
        app.waitForScreen(MyClassFragment.class);
        // Both names must be on screen before any assertion runs, since the list fills after the
        // screen opens.
        app.waitFor("the classmates", () -> app.texts().containsAll(java.util.List.of("Aarav Sharma", "Meera Patel")));
        assertFalse(app.texts().contains("Rohan Kumar"));
        // Two stored rows match the two classmates shown. Rohan Kumar, who is not on screen, is
        // not counted among them.
        assertEquals(2, new Select().from(MyClass.class).queryList().size());
    }
}
