/*
 * Follows a parent from log-in through the drawer's My Profile item, the More Info card and the
 * profile section list to the sibling details screen. It then waits for the sibling's label, name
 * and class. Each screen change is awaited before the next tap.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bravonia.vedantapp.Fragments.Login.MoreStudentInfoListFragment;
import com.bravonia.vedantapp.Fragments.Login.MyProfileFragment_Student;
import com.bravonia.vedantapp.Fragments.Login.SiblingDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sibling details, from the student's profile. */
@RunWith(RobolectricTestRunner.class)
public class SiblingDetailsTest {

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
    public void parentSeesTheSiblingsOfTheirChild() {
        app.logInFromStart("sunita.sharma", "Parent@1");
        // The drawer item is selected by calling the activity's listener directly with the menu
        // item, without opening the drawer.
        app.activity.onNavigationItemSelected(app.activity.navigationView.getMenu().findItem(R.id.nav_myprofile));
        app.waitForScreen(MyProfileFragment_Student.class);
        app.click(R.id.cardMoreInfo);
        app.waitForScreen(MoreStudentInfoListFragment.class);
        app.waitFor("the profile sections", () -> app.texts().contains("Sibling Details"));
        // The click goes to the llClass view inside the row that shows Sibling Details, not to the
        // row itself.
        LearningSteps.click(LearningSteps.row(app.screen().getView(), "Sibling Details").findViewById(R.id.llClass));
        app.waitForScreen(SiblingDetailFragment.class);
        app.waitFor("the siblings", () -> app.texts().containsAll(java.util.List.of("Sibling 1", "Ishaan Sharma", "Class 2-B")));
    }
}
