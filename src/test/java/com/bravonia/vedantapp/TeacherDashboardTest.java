/*
 * Checks the teacher's dashboard under Robolectric, with start() logging the teacher in before
 * every test. From the teacher profile list the tests open strength breakdowns by gender, class,
 * category, date, month and religion, plus the exam schedule. They step back with back(), which
 * presses back and waits for the named fragment so the next row click hits the right list.
 * openClass5AMonth is shared by two tests and ends on the month list. classwise and textsOf read
 * the exam schedule's class-wise tab, a child fragment of the current screen.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import com.bravonia.vedantapp.Fragments.ExamScheduleClasswiseFragment;
import com.bravonia.vedantapp.Fragments.TeacherExamSechduleFragment;
import com.bravonia.vedantapp.Fragments.TeacherMyClassListFragment;
import com.bravonia.vedantapp.Fragments.TeacherProfile;
import com.bravonia.vedantapp.Fragments.teacherDashbroad.CategoryDetailFragment;
import com.bravonia.vedantapp.Fragments.teacherDashbroad.CategorywiseDetail;
import com.bravonia.vedantapp.Fragments.teacherDashbroad.DateMonthList;
import com.bravonia.vedantapp.Fragments.teacherDashbroad.DatewiseDetailFragment;
import com.bravonia.vedantapp.Fragments.teacherDashbroad.DatewiseFragment;
import com.bravonia.vedantapp.Fragments.teacherDashbroad.GenderwiseDetail;
import com.bravonia.vedantapp.Fragments.teacherDashbroad.ReligionwiseFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Teacher dashboard: the class strength of the teacher's divisions and the students of her class; the exam schedule. */
@RunWith(RobolectricTestRunner.class)
public class TeacherDashboardTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        // Each test starts already logged in as the teacher, so its first step is opening the home
        // tile.
        app = new AppDriver();
        app.logInFromStart("anita.rao", "Teacher@1");
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void classTeacherSeesTheStrengthAndStudentsOfHerClass() {
        StaffToolsSteps.openTile(app, "Teacher");
        app.waitForScreen(TeacherProfile.class);
        StaffToolsSteps.clickRow(app, app.view(R.id.rViewTeacherProfile), "Genderwise Strength");
        app.waitForScreen(GenderwiseDetail.class);
        // The whole text must match, spacing included, with three spaces between the counts.
        app.waitFor("the strength", () -> app.texts().contains("Male: 1   Female: 1   Total: 2"));
        assertTrue(app.texts().toString(), app.texts().contains("Class 5-A"));

        app.activity.onBackPressed();
        app.waitForScreen(TeacherProfile.class);
        StaffToolsSteps.clickRow(app, app.view(R.id.rViewTeacherProfile), "Classwise Strength");
        app.waitForScreen(TeacherMyClassListFragment.class);
        app.waitFor("the class list", () -> app.texts().contains("Meera Patel"));
        assertTrue(app.texts().toString(), app.texts().contains("Aarav Sharma"));
        // A student of another division must not be in the class list.
        assertTrue(app.texts().toString(), !app.texts().contains("Rohan Kumar"));
    }

    @Test
    public void classTeacherSeesTheStrengthByCategoryDayAndReligionAndTheExamSchedule() {
        StaffToolsSteps.openTile(app, "Teacher");
        app.waitForScreen(TeacherProfile.class);
        StaffToolsSteps.clickRow(app, app.view(R.id.rViewTeacherProfile), "Categorywise Strength");
        app.waitForScreen(CategorywiseDetail.class);
        StaffToolsSteps.clickRow(app, app.view(R.id.rv_categorywise), "Class 5-A");
        app.waitForScreen(CategoryDetailFragment.class);
        List<String> texts = app.texts();
        // Each category's name and its counts are separate texts, so these checks prove both exist
        // on screen, not that they share a row.
        assertTrue(texts.toString(), texts.contains("General") && texts.contains("Male 1  Female 0  Total 1"));
        assertTrue(texts.toString(), texts.contains("OBC") && texts.contains("Male 0  Female 1  Total 1"));

        back(CategorywiseDetail.class);
        back(TeacherProfile.class);
        // Ends on the month list, so the first back below returns to the day view and the second
        // to the division list.
        openClass5AMonth();

        back(DatewiseDetailFragment.class);

        back(DatewiseFragment.class);
        back(TeacherProfile.class);
        StaffToolsSteps.clickRow(app, app.view(R.id.rViewTeacherProfile), "Religionwise Strength");
        app.waitForScreen(ReligionwiseFragment.class);
        // The religions arrive as one text with a newline between lines, so Hindu must come before
        // Jain.
        app.waitFor("the religions", () -> app.texts().contains("Hindu: M 1 F 0 T 1\nJain: M 0 F 1 T 1"));
        assertTrue(app.texts().toString(), app.texts().contains("Class 5-A"));

        back(TeacherProfile.class);
        StaffToolsSteps.clickRow(app, app.view(R.id.rViewTeacherProfile), "Exam Schedule");
        app.waitForScreen(TeacherExamSechduleFragment.class);
        TabLayout tabs = app.view(R.id.tbAssign);
        // Tab index 1 is the class-wise tab; its child fragment and view appear only after
        // selection, hence the wait below.
        tabs.getTabAt(1).select();
        // classwise() returns null until the child and its view exist, so the null check must come
        // before its texts are read.
        app.waitFor("the class wise tab", () -> classwise() != null && textsOf(classwise().getView()).contains("Unit Test 1"));
        List<String> exams = textsOf(classwise().getView());
        assertTrue(exams.toString(), exams.contains("Class 5"));
        // The class-wise tab must list Class 5 and Unit Test 1 but not the exam titled Final Exam
        // 2025.
        assertFalse(exams.toString(), exams.contains("Final Exam 2025"));
    }

    @Test
    @Config(qualifiers = "en-rZA") // a phone set to English (South Africa), which writes decimals with a comma
    public void classTeacherSeesTheMonthsPresentShareOnAPhoneWithDecimalCommas() {
        StaffToolsSteps.openTile(app, "Teacher");
        app.waitForScreen(TeacherProfile.class);
        // With one present of two the share is 50%, which this locale prints with a comma and two
        // decimals as "50,00%".
        openClass5AMonth();
        // Today Aarav is present and Meera absent.
        assertTrue(app.texts().toString(), app.texts().contains("50,00%"));
    }

    /** From the teacher's profile: today's strength of Class 5-A, then its month. */
    private void openClass5AMonth() {
        // Leaves the app on the month list; callers that go on must step back through the day view
        // and division list.
        StaffToolsSteps.clickRow(app, app.view(R.id.rViewTeacherProfile), "Datewise Attendance Strength");
        app.waitForScreen(DatewiseFragment.class);
        app.waitFor("the divisions", () -> app.texts().contains("Class 5-A"));
        StaffToolsSteps.clickRow(app, app.view(R.id.rvNonScrollable), "Class 5-A");
        app.waitForScreen(DatewiseDetailFragment.class);
        // Today's cell is the day of month, then "P 1" and "A 1" on new lines, e.g. "14\nP 1\nA 1"
        // on the 14th, so the wait ends only once today shows one present and one absent.
        String today = java.time.LocalDate.now().getDayOfMonth() + "\nP 1\nA 1";
        app.waitFor("today's strength", () -> app.texts().contains(today));
        // The date display opens the month list, and the wait ends once a "Total" text is drawn
        // there.
        app.click(R.id.calendar_date_display);
        app.waitForScreen(DateMonthList.class);
        app.waitFor("the month's totals", () -> app.texts().contains("Total"));
    }

    private void back(Class<? extends Fragment> to) {
        // onBackPressed returns before the screen changes, so the wait for the expected fragment
        // keeps the next lookup on the right screen.
        app.activity.onBackPressed();
        app.waitForScreen(to);
    }

    private Fragment classwise() {
        // Scans the current screen's child fragments, skipping any whose view is not yet made;
        // null means none is ready, and callers must check for it.
        for (Fragment child : app.screen().getChildFragmentManager().getFragments())
            if (child instanceof ExamScheduleClasswiseFragment && child.getView() != null)
                return child;
        return null;
    }

    private static List<String> textsOf(View view) {
        // Walks the view tree depth first, adding the trimmed text of each visible non-empty
        // TextView in layout order. A hidden group is skipped with all its children.
        List<String> out = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.add(((TextView) view).getText().toString().trim());
        if (view.getVisibility() == View.VISIBLE && view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                out.addAll(textsOf(((ViewGroup) view).getChildAt(i)));
        return out;
    }
}
