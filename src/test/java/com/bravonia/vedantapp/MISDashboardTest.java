/*
 * Walks the MIS dashboard of a management user. Each test opens the management hub, taps a tile by
 * its item id and waits until the dashboard's first list shows. Tabs swap a child fragment held in
 * frameLayout, and taps on rows or totals push detail screens. The asserts compare the texts of
 * shown rows with totals worked out from the seeded receipts, admissions, attendance and fees, as
 * the inline comments trace. The helpers read views only from the shown screen. They read each
 * list row as the pair of standard text1 and text2 fields.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.attendanceDashboard.AttendaceListOrgWiseFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.FeesCollectionSecondListFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.MISStuSubjDetailsFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.MISStuSubjStuDataFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.MISStuSubjStuListFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.PendingFeesMIS;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.PendingFeesMISDetails;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.StaffAttendaceListDepartmentWiseMISFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.StaffAttendaceListDepartmentWiseSecondFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.StaffAttendaceListMISIndividualFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.StaffAttendaceListOrgWiseMISFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.StaffMISDashboardNew;
import com.bravonia.vedantapp.Fragments.circular_new.AddCircularPrimaryFragment;
import com.bravonia.vedantapp.Fragments.circular_new.AddCircularTertiaryFragment;
import com.bravonia.vedantapp.Fragments.misdashboard.AdmissionMISDashboardFragment;
import com.bravonia.vedantapp.Fragments.misdashboard.FeesStatusDetailFragment;
import com.bravonia.vedantapp.Fragments.misdashboard.FeesStatusOrgDetailFragment;
import com.bravonia.vedantapp.Fragments.misdashboard.MISMainDashboard;
import com.bravonia.vedantapp.Fragments.misdashboard.StudentMISDashboardNew;
import com.bravonia.vedantapp.Fragments.misdashboard.TaskMISDashboardFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/** The MIS dashboard's tabs (fees with their pending panel, admissions, student and staff attendance, tasks) and their drill-downs. */
@RunWith(RobolectricTestRunner.class)
public class MISDashboardTest {

    /**
     * Set by openMIS or by the test itself, so stop closes whichever driver the test made.
     */
    private AppDriver app;

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void feesTabTotalsTodaysReceiptsAndCollection() throws Exception {
        openMIS();
        RecyclerView receipts = app.view(R.id.rvReceiptList);
        // Reads the first laid-out row; the item count check below confirms it is the only one.
        View row = receipts.getChildAt(0);
        // Today's receipts of 12500 and 8000 count, the cancelled 1500 stands apart.
        assertEquals(List.of("2", "20500.0", "1500.0"),
                List.of(text(row, R.id.txtReceiptCount), text(row, R.id.txtReceiptAmount), text(row, R.id.txtCancelReceipt)));
        // One summary row for the day, not one per receipt.
        assertEquals(1, receipts.getAdapter().getItemCount());

        // The collection of today per receipt book; its total opens the book's receipts.
        app.click(R.id.txtCollection);
        // Found by id only after txtCollection is clicked, because the collection panel holds it.
        RecyclerView books = app.view(R.id.rvScrollableStaff);
        app.waitFor("the collection per receipt book", () -> books.getChildCount() > 0);
        assertEquals("20500", text(books.getChildAt(0), R.id.txtTotal));
        // The tap goes to the total's view, not the row, to open that book's receipts.
        books.getChildAt(0).findViewById(R.id.txtTotal).performClick();
        app.waitForScreen(FeesCollectionSecondListFragment.class);
        // Looked up from the shown screen on every poll, so the check sees the screen the tap
        // pushed and not the dashboard below.
        app.waitFor("the receipts", () -> ((RecyclerView) screenView(R.id.rvNonScrollable)).getChildCount() > 0);
        // Receipt dates show as dd/MM/yyyy, so today is formatted the same way to build the
        // expected lines.
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        // rows gives two entries per row, so four entries mean two receipts: number and name
        // first, then date and amount.
        assertEquals(List.of("9001  Aarav Sharma", today + "  12500", "9002  Meera Patel", today + "  8000"), rows(R.id.rvNonScrollable));
    }

    @Test
    public void admissionAndTaskTabsCountPerOrganisation() throws Exception {
        openMIS();
        app.click(R.id.btnAdmissionForm);
        // Checking child() first keeps the list lookups from running against the tab shown before.
        app.waitFor("the admission counts", () -> child() instanceof AdmissionMISDashboardFragment
                && ((RecyclerView) app.view(R.id.rvAdmissionInqCount)).getChildCount() > 0 && ((RecyclerView) app.view(R.id.rvAdmissionCount)).getChildCount() > 0);
        // Two admissions of the batch (the third is of an older batch); inquiries by status.
        assertEquals(List.of("Green Valley School", "Admissions 2"), rows(R.id.rvAdmissionCount));
        assertEquals(List.of("Green Valley School", "Open 2", "Green Valley School", "Confirmed 1"), rows(R.id.rvAdmissionInqCount));
        // Totals: 2 admissions, and 3 inquiries made up of 2 open and 1 confirmed.
        assertEquals(List.of("2", "3"), List.of(text(R.id.txtTotalAdmissionCount), text(R.id.txtTotalAdmissionInqCount)));

        app.click(R.id.btnTask);
        app.waitFor("the task summary", () -> child() instanceof TaskMISDashboardFragment
                && ((RecyclerView) app.view(R.id.rvTaskList)).getChildCount() > 0 && ((RecyclerView) app.view(R.id.rvTaskcwhwList)).getChildCount() > 0);
        // Of the two divisions with students, today's attendance is taken in 5-A only; both have classwork and homework running.
        assertEquals(List.of("Green Valley School", "Attendance taken 1 of 2"), rows(R.id.rvTaskList));
        // One organisation row, with each of the two counts per work type as the summary sends it.
        assertEquals(List.of("Green Valley School", "Classwork 2 / 0  Homework 2 / 0"), rows(R.id.rvTaskcwhwList));
    }

    @Test
    public void studentTabOpensTheOrganisationsAttendance() throws Exception {
        openMIS();
        app.click(R.id.btnStudent);
        app.waitFor("the student attendance", () -> child() instanceof StudentMISDashboardNew
                && ((RecyclerView) app.view(R.id.rvNonScrollable)).getChildCount() > 0);
        // Aarav is present today, Meera absent, Rohan's attendance is not taken.
        assertEquals(List.of("Green Valley Education Trust", "Total 3  Present 1  Absent 1"), rows(R.id.rvNonScrollable));
        // Total 3 with 1 present and 1 absent; the student whose attendance is not taken is in
        // neither count.
        assertEquals(List.of("3", "1", "1"), List.of(text(R.id.txtTotalAmount), text(R.id.txtTotalPresent), text(R.id.txtTotalAbsent)));

        // Opens the organisation list behind the first row.
        tapRow(R.id.rvNonScrollable, 0);
        app.waitForScreen(AttendaceListOrgWiseFragment.class);
        app.waitFor("the organisations", () -> ((RecyclerView) screenView(R.id.rvNonScrollable)).getChildCount() > 0);
        // At this level the untaken attendance has its own count: 3 = 1 present + 1 absent + 1 not
        // taken.
        assertEquals(List.of("Green Valley School", "Total 3  Present 1  Absent 1  Not taken 1"), rows(R.id.rvNonScrollable));
    }

    @Test
    public void studentTabDrillsTheSubjectAttendanceDownToAStudent() throws Exception {
        openMIS();
        app.click(R.id.btnStudent);
        app.waitFor("the student tab", () -> child() instanceof StudentMISDashboardNew);
        // No subject attendance is taken today; yesterday Aarav was present in Mathematics and absent in English, Meera absent.
        app.waitFor("today's subject attendance", () -> screenView(R.id.pdSubjectAtten).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screenView(R.id.no_data_found_subject_atte).getVisibility());
        screenView(R.id.subjectDateLayout).performClick();
        // The date picker that the date layout's click opened.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // DatePicker months run from 0, so getMonthValue(), which runs 1 to 12, is lowered by one.
        picker.updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        // Applying the date makes the list below fill with yesterday's counts.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.waitFor("yesterday's subject attendance", () -> ((RecyclerView) screenView(R.id.rvSubjectAttendance)).getChildCount() > 0);
        // Present 1 is one Mathematics mark. Absent 2 is one student's English mark plus the other
        // student's Mathematics mark.
        assertEquals(List.of("Green Valley School", "Present 1  Absent 2"), rows(R.id.rvSubjectAttendance));

        tapRow(R.id.rvSubjectAttendance, 0);
        app.waitForScreen(MISStuSubjDetailsFragment.class);
        app.waitFor("the subjects of the classes", () -> app.texts().contains("English"));
        // Class 5 A: Mathematics marked for Aarav and Meera, English for Aarav; a tap on a count opens its students.
        View section = ((RecyclerView) screenView(R.id.rvScrollable)).getChildAt(0);
        // The class section row holds the header and three counts: 3 marks in all, asserted as 3,
        // 2 and 1.
        assertEquals(List.of("Class 5 A", "3", "2", "1"), cells(section, R.id.lblListHeader, R.id.txtToal, R.id.txtTotalMale, R.id.txtTotalFeMale));
        View maths = ((RecyclerView) section.findViewById(R.id.item_recycler_view)).getChildAt(0);
        // Mathematics has 2 marks, split 1 and 1 in the next two cells.
        assertEquals(List.of("Mathematics", "2", "1", "1"), cells(maths, R.id.txtClass, R.id.txtTotal, R.id.txtMale, R.id.txtFemale));
        // The tap on the count, not the row, opens the students behind it.
        maths.findViewById(R.id.txtTotal).performClick();
        app.waitForScreen(MISStuSubjStuListFragment.class);
        app.waitFor("the students", () -> app.texts().contains("Meera Patel"));
        // 100 and 0 follow from one present and one absent Mathematics mark.
        assertEquals(List.of("GV0701", "Aarav Sharma", "100"), cells(row(R.id.rvScrollable, 0), R.id.txtCode, R.id.txtName, R.id.txtPercent));
        assertEquals(List.of("GV0702", "Meera Patel", "0"), cells(row(R.id.rvScrollable, 1), R.id.txtCode, R.id.txtName, R.id.txtPercent));
        // Tapping a student's code opens that student's subject rows.
        row(R.id.rvScrollable, 0).findViewById(R.id.txtCode).performClick();
        app.waitForScreen(MISStuSubjStuDataFragment.class);
        app.waitFor("Aarav's subjects", () -> app.texts().contains("Mathematics"));
        // Aarav, yesterday: present in Mathematics, absent in English.
        assertEquals(List.of("Mathematics", "1", "0", "1"), cells(row(R.id.rvScrollable, 0), R.id.txtSubject, R.id.txtPresent, R.id.txtAbsent, R.id.txtTotal));
        assertEquals(List.of("English", "0", "1", "1"), cells(row(R.id.rvScrollable, 1), R.id.txtSubject, R.id.txtPresent, R.id.txtAbsent, R.id.txtTotal));

        // A circular to the students listed: they become its scope.
        app.activity.onBackPressed();
        // Back returns to the student list, whose texts are awaited again before the circular icon
        // is tapped.
        app.waitForScreen(MISStuSubjStuListFragment.class);
        app.waitFor("the students again", () -> app.texts().contains("Meera Patel"));
        StaffSteps.tapInScreen(app, R.id.ivCircular);
        app.waitForScreen(AddCircularPrimaryFragment.class);
        android.widget.Spinner types = app.view(R.id.spnCircularType), assignees = app.view(R.id.spnAssignee);
        // Both spinners need adapters before the form can move on.
        app.waitFor("the types and assignees", () -> types.getAdapter() != null && assignees.getAdapter() != null);
        app.type(R.id.etTitle, "Subject attendance");
        StaffSteps.tapInScreen(app, R.id.btnNext);
        // The test ends on reaching this step; nothing is submitted.
        app.waitForScreen(AddCircularTertiaryFragment.class);
    }

    @Test
    public void staffTabDrillsDownToEmployeesAndDepartments() throws Exception {
        openMIS();
        openStaffTab();
        // Month to date: Kiran is present on every marked day; Anita is absent yesterday and today.
        assertEquals(List.of("Green Valley Education Trust", "100% 1  Absent >10 0  Absent 3 days 0  Leave 3 days 0"), rows(R.id.rvNonScrollableStaffSecond));
        tapRow(R.id.rvNonScrollableStaffSecond, 0);
        app.waitForScreen(StaffAttendaceListDepartmentWiseSecondFragment.class);
        app.waitFor("the departments", () -> ((RecyclerView) screenView(R.id.rvNonScrollable)).getChildCount() > 0);
        // The split per department puts the fully present employee in Office and none in Primary.
        assertEquals(List.of("Primary", "100% 0  Absent >10 0  Absent 3 days 0  Leave 3 days 0",
                "Office", "100% 1  Absent >10 0  Absent 3 days 0  Leave 3 days 0"), rows(R.id.rvNonScrollable));

        // The test goes back and opens the staff tab again so the day view is read from fresh
        // views.
        app.activity.onBackPressed();
        app.waitForScreen(MISMainDashboard.class);
        openStaffTab();
        // Today: Kiran present, Anita absent, David's leave not approved yet (pending).
        assertEquals(List.of("Green Valley Education Trust", "Total 3  Present 1  Absent 1  Leave 0  Pending 1"), rows(R.id.rvNonScrollableStaff));
        tapRow(R.id.rvNonScrollableStaff, 0);
        app.waitForScreen(StaffAttendaceListOrgWiseMISFragment.class);
        app.waitFor("the organisations", () -> ((RecyclerView) screenView(R.id.rvNonScrollable)).getChildCount() > 0);
        assertEquals(List.of("Green Valley School", "Total 3  Present 1  Absent 1  Leave 0  Pending 1"), rows(R.id.rvNonScrollable));
        tapRow(R.id.rvNonScrollable, 0);
        app.waitForScreen(StaffAttendaceListDepartmentWiseMISFragment.class);
        app.waitFor("the departments", () -> ((RecyclerView) screenView(R.id.rvNonScrollable)).getChildCount() > 0);
        // Primary's 2 are the absent and the pending employee; Office's 1 is the present one.
        assertEquals(List.of("Primary", "Total 2  Present 0  Absent 1  Leave 0  Pending 1",
                "Office", "Total 1  Present 1  Absent 0  Leave 0  Pending 0"), rows(R.id.rvNonScrollable));
        tapRow(R.id.rvNonScrollable, 0);
        app.waitForScreen(StaffAttendaceListMISIndividualFragment.class);
        app.waitFor("the employees", () -> ((RecyclerView) screenView(R.id.rvNonScrollable)).getChildCount() > 0);
        assertEquals("Green Valley School / Primary", text(R.id.txtHeader));
        // Each employee's second line joins code, status and a number with " / ".
        assertEquals(List.of("Anita Rao", "EMP801 / Absent / 9000000021", "David Mathew", "EMP802 / Pending / 9000000022"), rows(R.id.rvNonScrollable));
    }

    @Test
    public void feeStatusOfTheOrganisationDrillsDownToPendingStudentsAndDivisions() throws Exception {
        openMIS();
        RecyclerView status = statusByOrganisation();
        // The fees of the batch: Aarav's first term (12000) is paid, his second term (12000) and Meera's bus fee (3000) are not.
        View row = status.getChildAt(0);
        // Paid 12000 plus pending 15000 (12000 + 3000) gives the total 27000.
        assertEquals(List.of("Green Valley School", "12000.0", "15000.0", "27000.0"),
                List.of(text(row, R.id.txtName), text(row, R.id.txtPaid), text(row, R.id.txtPending), text(row, R.id.txtTotal)));

        // Tapping the pending amount opens the students with unpaid fees.
        row.findViewById(R.id.txtPending).performClick();
        app.waitForScreen(FeesStatusDetailFragment.class);
        app.waitFor("the pending students", () -> app.texts().contains("Meera Patel"));
        List<String> texts = app.texts();
        // Both students' pending entries must show, 12000 for one and 3000 for the other, each
        // with its code and number.
        assertTrue(texts.toString(), texts.containsAll(List.of("Green Valley School", "Class 5 A", "GV0701", "Aarav Sharma", "12000.0", "9000000011",
                "GV0702", "3000.0", "9000000012")));

        app.activity.onBackPressed();
        app.waitForScreen(MISMainDashboard.class);
        // The dashboard comes back with its views made anew.
        statusByOrganisation().getChildAt(0).findViewById(R.id.txtName).performClick();
        app.waitForScreen(FeesStatusOrgDetailFragment.class);
        app.waitFor("the divisions of the school", () -> app.texts().contains("Class 5 A"));
        // The organisation view repeats the pending, total and paid amounts.
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Green Valley School", "15000.0", "27000.0", "12000.0")));
    }

    @Test
    public void pendingPanelTotalsTheDueFeesPerReceiptBookAndOpensTheClassesOfOne() throws Exception {
        openMIS();
        app.click(R.id.txtPending);
        // The pending panel searches only when acbSearch is clicked.
        app.click(R.id.acbSearch);
        // Up to today Aarav's second term (12000, Tuition) and Meera's bus fee (3000, Transport) are due and unpaid.
        RecyclerView books = app.view(R.id.rvPendingList);
        // More than one child means both fee heads are bound before rows 0 and 1 are read.
        app.waitFor("the receipt books", () -> books.getChildCount() > 1);
        // The heads show in the order Transport, then Tuition.
        assertEquals(List.of("Transport", "Tuition"), List.of(text(books.getChildAt(0), R.id.actvSecondHeader), text(books.getChildAt(1), R.id.actvSecondHeader)));
        // Opening the Tuition head must show its 12000 and not the 3000 of the Transport head.
        books.getChildAt(1).findViewById(R.id.actvSecondHeader).performClick();
        app.waitForScreen(PendingFeesMISDetails.class);
        app.waitFor("the classes", () -> app.texts().contains("Class 5"));
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Green Valley School", "12000.0")));
        assertFalse(app.texts().contains("3000.0"));
    }

    @Test
    public void pendingFeesTileSearchesTheDueFeesPerOrganisation() throws Exception {
        app = new AppDriver();
        ManagementSteps.openHub(app);
        // This tile opens the pending fees screen on its own, not through the MIS dashboard.
        ManagementSteps.openHubTile(app, "30766");
        app.waitForScreen(PendingFeesMIS.class);
        // its own title, not the hub's that the hub sets on being hidden
        assertEquals("MIS - Pending Fee", ((TextView) app.activity.findViewById(R.id.tv_title)).getText().toString());
        app.click(R.id.acbSearch);
        // Organisation wise per fee head: Aarav's second term (12000) and Meera's bus fee (3000) are due.
        app.waitFor("the organisation column", () -> app.texts().contains("Green Valley School"));
        // The due amounts of both heads appear in the organisation column.
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("12000.0", "3000.0")));
    }

    /** From the start to the MIS dashboard, which opens on its Fees tab with today's receipts. */
    private void openMIS() throws Exception {
        // Each test makes its driver here or inline, which is why the class has no @Before.
        app = new AppDriver();
        ManagementSteps.openHub(app);
        ManagementSteps.openHubTile(app, "30600");
        app.waitForScreen(MISMainDashboard.class);
        RecyclerView receipts = app.view(R.id.rvReceiptList);
        // The Fees tab loads first; a filled receipt list marks the dashboard as ready.
        app.waitFor("the receipt totals", () -> receipts.getChildCount() > 0);
    }

    /** The Status section of the fees tab, searched organisation wise. */
    private RecyclerView statusByOrganisation() {
        app.click(R.id.txtStatus);
        ((android.widget.Spinner) app.view(R.id.spnnr_type_status)).setSelection(1);
        // Placed between the spinner choice (position 1, organisation wise) and the Search tap,
        // which reads the chosen type.
        app.waitFor("Organization Wise chosen", () -> true);
        app.click(R.id.txtSearch);
        RecyclerView status = app.view(R.id.rvStatus);
        app.waitFor("the fee status", () -> status.getChildCount() > 0);
        return status;
    }

    private void openStaffTab() {
        app.click(R.id.btnStaff);
        // Waits for the tab fragment and both staff lists: the month list and the day list.
        app.waitFor("the staff attendance", () -> child() instanceof StaffMISDashboardNew
                && ((RecyclerView) app.view(R.id.rvNonScrollableStaff)).getChildCount() > 0
                && ((RecyclerView) app.view(R.id.rvNonScrollableStaffSecond)).getChildCount() > 0);
    }

    /** The dashboard the MIS tabs show. */
    private Object child() {
        // findFragmentById returns null until a tab fragment is attached to frameLayout, so
        // callers compare with instanceof.
        return app.screen().getChildFragmentManager().findFragmentById(R.id.frameLayout);
    }

    /** A view of the shown screen (the screens under it keep views of the same ids). */
    private View screenView(int id) {
        // Searching from the top screen's root keeps lookups off the screens below.
        return app.screen().getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) screenView(id)).getText().toString();
    }

    /** The two lines of each shown row of a list of the shown screen. */
    private List<String> rows(int id) {
        // Only laid-out children are read, so rows scrolled out of view are not included.
        RecyclerView list = (RecyclerView) screenView(id);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row contributes text1 then text2, so n shown rows give 2n entries.
            out.add(text(list.getChildAt(i), android.R.id.text1));
            out.add(text(list.getChildAt(i), android.R.id.text2));
        }
        return out;
    }

    private void tapRow(int id, int position) {
        ((RecyclerView) screenView(id)).getChildAt(position).performClick();
        // Placed after the tap so the callers' next waitForScreen follows the handled click.
        app.waitFor("the tap", () -> true);
    }

    /** The row at the position of a list of the shown screen, scrolled into view. */
    private View row(int id, int position) {
        RecyclerView list = (RecyclerView) screenView(id);
        // scrollToPosition alone does not bind the holder; the wait below covers the layout pass
        // until findViewHolderForAdapterPosition is non-null.
        list.scrollToPosition(position);
        app.waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> cells(View row, int... ids) {
        List<String> out = new ArrayList<>();
        // The texts come back in the order of the ids given.
        for (int id : ids)
            out.add(text(row, id));
        return out;
    }

    private static String text(View row, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // row lacks it.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
