/*
 * Drives the app through AppDriver in Robolectric to check the data search screens. Each test
 * builds a fresh driver and opens the hub's Data Search tile, then one module's search tile. It
 * fills spinners and date fields, starts the search, and waits for texts on the result screen or
 * dialog. The driver's server supplies the rows, so its answers decide what each list shows.
 * openSearch finds the tile's position through the fragment's private tile list, and choose
 * selects a spinner entry by its title.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.bravonia.vedantapp.Fragments.AssignmentSearchFragment;
import com.bravonia.vedantapp.Fragments.CWHWSearchFragment;
import com.bravonia.vedantapp.Fragments.CircularSearchFragment;
import com.bravonia.vedantapp.Fragments.DataSearchFragment;
import com.bravonia.vedantapp.Fragments.LessonPlanSearchFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.AssignmentSearchListFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.CWHWSearchListFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.CircularSearchListFragment;
import com.bravonia.vedantapp.response.MarketingDashboardModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** The data search finds the circulars of a date range by assignee and circular type, the lesson plans and the classwork of a teacher. */
@RunWith(RobolectricTestRunner.class)
public class DataSearchTest {

    /**
     * Each test assigns this field first, so stop closes the driver that test created.
     */
    private AppDriver app;

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void circularSearchListsTheCircularsOfTheChosenAssigneeAndType() throws Exception {
        app = new AppDriver();
        openCircularSearch();
        Spinner assignee = app.view(R.id.spnAssignee);
        Spinner type = app.view(R.id.spnCircularType);
        // Both spinners are filled after the screen opens, and choose reads their adapters, so the
        // test must wait for both adapters to exist.
        app.waitFor("the assignees and circular types", () -> assignee.getAdapter() != null && type.getAdapter() != null);
        choose(assignee, "Employee");
        choose(type, "Staff");
        // The date fields take text in dd/MM/yyyy, so the range sent runs from a week ago to
        // today.
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        ((AppCompatEditText) app.view(R.id.acetFromDate)).setText(LocalDate.now().minusDays(7).format(shown));
        ((AppCompatEditText) app.view(R.id.acetToDate)).setText(LocalDate.now().format(shown));
        StaffSteps.tap(app, "Search");

        app.waitForScreen(CircularSearchListFragment.class);
        app.waitFor("the found circular", () -> app.texts().contains("Staff meeting"));
        List<String> texts = app.texts();
        // A circular known to the server must be missing from the list, which shows the chosen
        // assignee, type and dates narrowed the result.
        assertFalse(texts.toString(), texts.contains("Annual Sports Day"));
    }

    @Test
    public void circularSearchWithoutDatesAsksForTheFromDate() throws Exception {
        app = new AppDriver();
        openCircularSearch();
        app.click(R.id.cvSearch);

        // Without a from date the search stays on the search screen and shows a prompt instead of
        // opening the list.
        app.waitFor("the date prompt", () -> app.texts().contains("Please Select From Date"));
        assertTrue(app.screen() instanceof CircularSearchFragment);
    }

    @Test
    public void lessonPlanSearchListsTheCompletedPlansOfTheChosenTeacher() throws Exception {
        app = new AppDriver();
        openSearch("20555", LessonPlanSearchFragment.class);
        Spinner teacher = app.view(R.id.spnTeacherList);
        // The wait needs more than one entry, so it only passes once the teachers have actually
        // arrived.
        app.waitFor("the teachers", () -> teacher.getAdapter() != null && teacher.getAdapter().getCount() > 1);
        choose(teacher, "Anita Rao");
        ((AppCompatCheckBox) app.view(R.id.chkCompleted)).setChecked(true);
        app.click(R.id.cvSearch);

        // Found lesson plans appear in an AlertDialog's list rather than on a new screen.
        app.waitFor("the found plans", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView plans = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Exactly one plan must be found, and its text begins with title, subject and class, and
        // teacher on separate lines.
        assertTrue(String.valueOf(plans.getAdapter().getItem(0)), plans.getAdapter().getCount() == 1
                && plans.getAdapter().getItem(0).toString().startsWith("Place value\nMathematics | Class 5-B\nAnita Rao"));
    }

    @Test
    public void classworkSearchListsTheClassworkOfTheChosenTeacher() throws Exception {
        app = new AppDriver();
        openSearch("20561", CWHWSearchFragment.class);
        Spinner teacher = app.view(R.id.spnTeacherList);
        app.waitFor("the teachers", () -> teacher.getAdapter() != null && teacher.getAdapter().getCount() > 1);
        choose(teacher, "Anita Rao");
        Spinner organisation = app.view(R.id.spnOrgList);
        // The organisations load only after a teacher is chosen, and the subjects only after an
        // organisation. The subject list is awaited but left at its default.
        app.waitFor("the organisations of the teacher", () -> organisation.getAdapter() != null && organisation.getAdapter().getCount() > 1);
        choose(organisation, "Green Valley School");
        Spinner subject = app.view(R.id.spnSubject);
        app.waitFor("the subjects of the teacher", () -> subject.getAdapter() != null && subject.getAdapter().getCount() > 1);
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        ((AppCompatEditText) app.view(R.id.acetFromDate)).setText(LocalDate.now().minusDays(7).format(shown));
        ((AppCompatEditText) app.view(R.id.acetToDate)).setText(LocalDate.now().format(shown));
        app.click(R.id.cvSearch);

        app.waitForScreen(CWHWSearchListFragment.class);
        app.waitFor("the found classwork", () -> app.texts().contains("Fractions: adding like fractions"));
        List<String> texts = app.texts();
        assertFalse(texts.toString(), texts.contains("Parts of a plant") || texts.contains("Rocks and soil"));
    }

    @Test
    public void goingBackBeforeTheClassworkSearchsTeachersComeKeepsTheAppRunning() throws Exception {
        app = new AppDriver();
        // The person goes back while the teachers load: they are answered once the screen is gone.
        AtomicBoolean answered = new AtomicBoolean();
        // On the first request the handler goes back before answering, so the teachers arrive
        // after the search screen is gone. Later requests are answered at once.
        app.server.on("/api/academicdetail/ClassworkHomeworkDropDownListv2", r -> {
            if (!answered.get()) {
                app.goBackAndWait();
            }
            answered.set(true);
            return com.google.gson.JsonParser.parseString("{\"TeacherList\":[{\"EmployeeId\":\"601\",\"EmployeeTitle\":\"Anita Rao\"}]}");
        });
        // the classwork search opens and is left at once: the search tiles show again
        openSearch("20561", DataSearchFragment.class);
        // Both conditions must hold: the delayed answer was sent and the tiles screen is showing.
        app.waitFor("the search tiles again", () -> answered.get() && app.screen() instanceof DataSearchFragment);
        // The extra second gives the late response time to be handled. The test passes only if the
        // tiles screen is still showing afterwards.
        long settled = System.currentTimeMillis() + 1000;
        app.waitFor("the teachers taken in", () -> System.currentTimeMillis() > settled);
        assertTrue(app.screen() instanceof DataSearchFragment);
    }

    @Test
    public void assignmentSearchListsTheAssignmentsOfTheSubjectWithThePartOfTheTitle() throws Exception {
        app = new AppDriver();
        openSearch("20094", AssignmentSearchFragment.class);
        Spinner subject = app.view(R.id.spnSubject);
        app.waitFor("the subjects", () -> subject.getAdapter() != null && subject.getAdapter().getCount() > 1);
        choose(subject, "English");
        app.type(R.id.edtTitle, "favourite");
        StaffSteps.tap(app, "Search");

        app.waitForScreen(AssignmentSearchListFragment.class);
        app.waitFor("the found assignment", () -> app.texts().contains("My favourite book"));
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        // The assignment's dates are expected to run from two days ago to five days ahead, in the
        // same dd/MM/yyyy form.
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("English", LocalDate.now().minusDays(2).format(shown), LocalDate.now().plusDays(5).format(shown))));
    }

    private void openCircularSearch() throws Exception {
        openSearch("20086", CircularSearchFragment.class);
    }

    /** Opens the hub's Data Search tile and there the search tile of the module id. */
    @SuppressWarnings("unchecked")
    private void openSearch(String moduleId, Class<? extends Fragment> screen) throws Exception {
        ManagementSteps.openHub(app);
        ManagementSteps.openHubTile(app, "30662");
        app.waitForScreen(DataSearchFragment.class);
        // Reads the fragment's private tile list by reflection, so renaming that field makes this
        // throw NoSuchFieldException.
        Field field = DataSearchFragment.class.getDeclaredField("marketingDashboardDisplay");
        field.setAccessible(true);
        List<MarketingDashboardModel> tiles = (List<MarketingDashboardModel>) field.get(app.screen());
        // Stays -1 when no tile has the id; if several match, the last index wins.
        int position = -1;
        for (int i = 0; i < tiles.size(); i++)
            if (tiles.get(i).getItem_id().equals(moduleId))
                position = i;
        RecyclerView grid = app.screen().getView().findViewById(R.id.rvMarketingDashboard);
        // Copied into a variable that is never reassigned so the lambda below can capture it.
        int at = position;
        grid.scrollToPosition(at);
        // RecyclerView creates view holders only for bound rows, so the click waits until
        // scrolling has bound this position.
        app.waitFor("the search tile " + moduleId, () -> grid.findViewHolderForAdapterPosition(at) != null);
        grid.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.rl_main).performClick();
        app.waitForScreen(screen);
    }

    private void choose(Spinner spinner, String title) {
        // Every matching index is selected in turn, so the last match wins. With no match, the
        // wait below cannot be met.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++)
            if (spinner.getAdapter().getItem(i).equals(title))
                spinner.setSelection(i);
        // Compares with equals, so the adapter's items must be strings equal to the title.
        app.waitFor(title + " chosen", () -> spinner.getSelectedItem().equals(title));
    }
}
