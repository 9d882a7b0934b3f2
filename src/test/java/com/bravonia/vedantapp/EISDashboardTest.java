package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.MainDashboardFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.AdmissionCountFromOrgFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.AdmissionCountOrgGroupWiseFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.AdmissionInquiryClassWiseFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.AdmissionInquiryStudentListFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.AdmissionListOrgnationWiseFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.AdmissionSummaryClassWiseFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.AdmissionSummaryCountWiseFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.AdmissionSummaryStudentListFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.AttenNotTakenClassListFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.BrightStudentListFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.DepartmentWiseDetailListFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.DivisionWiseStudentListFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.EISMainDashboard;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.StaffAttendaceListDepartmentWiseFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.StaffAttendaceListDepartmentWiseSecondFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.StaffAttendaceListIndividualFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.StaffAttendaceListOrgWiseFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.StudentAttendaceListOrgWiseFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.StudentLessThenSeventyListFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.TaskAttendanceListFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.TaskCWHWListFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.TotalStudentListFragment;
import com.bravonia.vedantapp.response.MarketingDashboardModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The EIS dashboard's tabs. Fees totals today's receipts of each org group, the cancelled ones apart; Result counts the
 * passed and failed of a term and lists the term's top students of each organisation; Task counts the divisions whose attendance
 * is taken today and lists them with their class teachers, and counts the teachers' subjects with class work and home work set for today and lists those
 * of a count; Staff counts today's staff attendance per org group, organisation and department, lists the staff of a count,
 * and over the last month the staff of each department fully present or often absent; Student counts today's attendance and
 * the students of each class and division, per org group or organisation, and lists the divisions without attendance, and over
 * the last month the students under 70 %, at 100 %, with a leave request or often absent, and lists those of a count;
 * Admission Inquiry counts the batch's inquiries of each status; Admission Form
 * leads from the inquiry count per organisation, status and class to the inquirers, and from its summary's stages done and
 * not done to the inquirers of a class, and from the inquiries of an org group to those of each organisation and its statuses.
 */
@RunWith(RobolectricTestRunner.class)
public class EISDashboardTest {

    private AppDriver app;

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void feesTabTotalsTodaysReceipts() throws Exception {
        app = new AppDriver();
        ManagementSteps.openHub(app);
        ManagementSteps.openHubTile(app, "30500");
        app.waitForScreen(EISMainDashboard.class);

        RecyclerView receipts = app.view(R.id.rvReceiptList);
        app.waitFor("the receipt totals", () -> receipts.getChildCount() > 0);
        View row = receipts.getChildAt(0);
        // Two receipts of today (12500 and 8000) count; the cancelled one (1500) is apart and the one of 40 days ago is out of range.
        assertEquals(List.of("Green Valley Education Trust", "2", "20500.0", "1500.0"),
                List.of(text(row, R.id.txtOrgName), text(row, R.id.txtReceiptCount), text(row, R.id.txtReceiptAmount), text(row, R.id.txtCancelReceipt)));
        assertEquals(1, receipts.getAdapter().getItemCount());
    }

    @Test
    public void resultTabCountsPassedAndFailedOfTheTerm() throws Exception {
        app = new AppDriver();
        ManagementSteps.openEIS(app);
        app.click(R.id.btnResult);

        // Term 1: Aarav and Meera passed; Term 2: Rohan failed.
        app.waitFor("the Term 1 results", () -> app.texts().contains("Pass 2 (100%)  Fail 0"));
        assertTrue(app.texts().contains("Green Valley Education Trust"));
        Spinner terms = app.view(R.id.spnResultTerms);
        terms.setSelection(1);
        app.waitFor("the Term 2 results", () -> app.texts().contains("Pass 0 (0%)  Fail 1"));
    }

    @Test
    public void taskTabCountsClassWorkAndListsTheTeachersOfACount() throws Exception {
        app = new AppDriver();
        ManagementSteps.openEIS(app);
        app.click(R.id.btnTask);

        RecyclerView counts = app.view(R.id.rvTaskcwhwList);
        app.waitFor("the class work counts", () -> counts.getChildCount() > 0);
        View row = counts.getChildAt(0);
        // Class 5 A Mathematics and Class 6 A Science have work spanning today; Class 5 B has no Mathematics lecture.
        assertEquals(List.of("Green Valley Education Trust", "2", "0", "1", "2", "1"),
                List.of(text(row, R.id.txtOrgName), text(row, R.id.txtAssignCW), text(row, R.id.txtPendingCW), text(row, R.id.txtNACW),
                        text(row, R.id.txtAssignHW), text(row, R.id.txtNAHW)));

        row.findViewById(R.id.txtNACW).performClick();
        app.waitForScreen(TaskCWHWListFragment.class);
        app.waitFor("the teachers", () -> app.texts().contains("Anita Rao"));
        assertTrue(app.texts().containsAll(List.of("EMP801", "Class 5 B", "Mathematics")));
        assertFalse(app.texts().contains("David Mathew"));
    }

    @Test
    public void staffTabCountsTodaysAttendanceAndListsTheStaffOfACount() throws Exception {
        app = new AppDriver();
        ManagementSteps.openEIS(app);
        app.click(R.id.btnStaff);

        // Today Kiran is present, Anita absent and David's attendance is not taken (his leave is not approved).
        app.waitFor("the staff counts", () -> app.screen().getView().findViewById(R.id.txtTotalStudent) != null);
        assertEquals(List.of("3", "1", "1", "0", "1"), counts());
        tapInScreen(R.id.txtPendingAmount);
        app.waitForScreen(StaffAttendaceListIndividualFragment.class);
        app.waitFor("the staff not taken", () -> app.texts().contains("David Mathew"));
        assertFalse(app.texts().contains("Anita Rao") || app.texts().contains("Kiran Joshi"));
        back(EISMainDashboard.class);

        // Per department: the absent of Primary.
        tapInScreen(R.id.txtTotalStudent);
        app.waitForScreen(StaffAttendaceListDepartmentWiseFragment.class);
        app.waitFor("the departments", () -> app.texts().containsAll(List.of("Primary", "Office")));
        assertEquals(List.of("2", "0", "1", "0", "1"), counts());
        tapInScreen(R.id.txtAbsentStudent);
        app.waitForScreen(DepartmentWiseDetailListFragment.class);
        app.waitFor("the absent staff", () -> app.texts().contains("Anita Rao"));
        assertFalse(app.texts().contains("David Mathew"));
        back(StaffAttendaceListDepartmentWiseFragment.class);
        back(EISMainDashboard.class);

        // Over the last month Kiran of the Office was present on every day of attendance; no one was absent 3 days.
        app.waitFor("the month's org groups", () -> app.<RecyclerView>view(R.id.rvNonScrollableStaffSecond).getChildCount() > 0);
        app.<RecyclerView>view(R.id.rvNonScrollableStaffSecond).getChildAt(0).findViewById(R.id.lblListHeader).performClick();
        app.waitForScreen(StaffAttendaceListDepartmentWiseSecondFragment.class);
        app.waitFor("the month per department", () -> app.texts().contains("Office"));
        assertTrue(app.texts().toString(), app.texts().contains("100% 1  Absent >10 0  Absent 3 days 0  Leave 3 days 0"));
        assertTrue(app.texts().toString(), app.texts().contains("100% 0  Absent >10 0  Absent 3 days 0  Leave 3 days 0"));
        back(EISMainDashboard.class);

        // Per organisation: the school's staff not taken.
        app.waitFor("the day's org groups", () -> app.<RecyclerView>view(R.id.rvNonScrollableStaff).getChildCount() > 0);
        app.<RecyclerView>view(R.id.rvNonScrollableStaff).getChildAt(0).findViewById(R.id.lblListHeader).performClick();
        app.waitForScreen(StaffAttendaceListOrgWiseFragment.class);
        app.waitFor("the organisations", () -> app.texts().contains("Green Valley School"));
        assertEquals(List.of("3", "1", "1", "0", "1"), counts());
        tapInScreen(R.id.txtPendingAmount);
        app.waitForScreen(DepartmentWiseDetailListFragment.class);
        app.waitFor("the staff not taken", () -> app.texts().contains("David Mathew"));
        assertFalse(app.texts().contains("Anita Rao"));
    }

    @Test
    public void staffTabListsADepartmentWithoutACode() throws Exception {
        app = new AppDriver();
        // A new employee of the school whose department has no code yet.
        com.google.gson.JsonObject newcomer = app.server.one("employees", "EmployeeId", "803").deepCopy();
        newcomer.addProperty("EmployeeId", "804");
        newcomer.addProperty("EmployeeCode", "EMP804");
        newcomer.addProperty("EmployeeName", "Sunil Rao");
        newcomer.addProperty("DepartmentId", "4");
        newcomer.addProperty("EmployeeDepartment", "");
        app.server.rows("employees").add(newcomer);
        ManagementSteps.openEIS(app);
        app.click(R.id.btnStaff);

        tapInScreen(R.id.txtTotalStudent);
        app.waitForScreen(StaffAttendaceListDepartmentWiseFragment.class);
        RecyclerView departments = app.view(R.id.rvNonScrollable);
        app.waitFor("the departments", () -> departments.getChildCount() == 3);
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Primary", "Office")));
        assertEquals("", text(departments.getChildAt(2), R.id.lblListHeader));
    }

    @Test
    public void studentTabCountsTodaysAttendanceByClassAndDivision() throws Exception {
        app = new AppDriver();
        ManagementSteps.openEIS(app);
        app.click(R.id.btnStudent);

        // Today Aarav is present and Meera absent (Class 5 A); Rohan's Class 6 A has no attendance taken.
        app.waitFor("the student counts", () -> app.screen().getView().findViewById(R.id.txtPending) != null);
        View screen = app.screen().getView();
        assertEquals(List.of("3", "1", "1", "1"), List.of(text(screen, R.id.txtTotalStudent), text(screen, R.id.txtPresentStudent),
                text(screen, R.id.txtAbsentStudent), text(screen, R.id.txtPending)));

        tapInScreen(R.id.txtTotalStudent);
        app.waitForScreen(TotalStudentListFragment.class);
        app.waitFor("the classes", () -> app.texts().containsAll(List.of("Class 5", "Class 6")));
        View firstClass = app.screen().getView();
        assertEquals(List.of("Class 5", "2", "1", "1"), List.of(text(firstClass, R.id.txtClass), text(firstClass, R.id.txtTotal),
                text(firstClass, R.id.txtMale), text(firstClass, R.id.txtFemale)));
        tapInScreen(R.id.txtFemale);
        app.waitForScreen(DivisionWiseStudentListFragment.class);
        app.waitFor("the divisions", () -> app.texts().contains("Class 5 A"));
        assertTrue(app.texts().toString(), app.texts().contains("Male 0  Female 1  Total 1"));
        assertFalse(app.texts().contains("Class 6 A"));
    }

    @Test
    public void studentTabListsTheClassesOfASchoolWithoutADisplayTitle() throws Exception {
        app = new AppDriver();
        ManagementSteps.openEIS(app);
        app.click(R.id.btnStudent);
        // The school's display title is not filled in yet.
        app.server.one("organizations", "Id", "11").addProperty("DisplayTitle", "");

        tapInScreen(R.id.txtTotalStudent);
        app.waitForScreen(TotalStudentListFragment.class);
        app.waitFor("the classes", () -> app.texts().containsAll(List.of("Class 5", "Class 6")));
        assertEquals("", text(app.screen().getView(), R.id.lblListHeader));
    }

    @Test
    public void studentTabCountsTheMonthsAttendanceRangesAndListsTheStudentsOfOne() throws Exception {
        app = new AppDriver();
        ManagementSteps.openEIS(app);
        app.click(R.id.btnStudent);

        // Over the last month Aarav was present on his one marked day and Meera absent on hers; Rohan has no marks.
        app.waitFor("the range counts", () -> app.screen().getView().findViewById(R.id.txtLessThanSeventy) != null);
        View screen = app.screen().getView();
        assertEquals(List.of("1", "1", "0", "0"), List.of(text(screen, R.id.txtLessThanSeventy), text(screen, R.id.txtHundAtten),
                text(screen, R.id.txtLeaveRequest), text(screen, R.id.txtAbsent)));
        tapInScreen(R.id.txtLessThanSeventy);
        app.waitForScreen(StudentLessThenSeventyListFragment.class);
        app.waitFor("the students under 70 %", () -> app.texts().contains("Meera Patel"));
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("GV0702", "Class 5 A", "0%")));
        assertFalse(app.texts().contains("Aarav Sharma"));
    }

    @Test
    public void admissionInquiryTabCountsTheInquiriesOfEachStatus() throws Exception {
        app = new AppDriver();
        ManagementSteps.openEIS(app);
        app.click(R.id.btnAdmissionInquiry);

        app.waitFor("the inquiry counts", () -> app.texts().contains("Open 2"));
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Green Valley Education Trust", "Confirmed 1")));
    }

    @Test
    public void admissionFormTabLeadsFromTheInquiryCountToTheInquirersOfAClass() throws Exception {
        app = new AppDriver();
        ManagementSteps.openEIS(app);
        app.click(R.id.btnAdmissionForm);

        RecyclerView inquiries = app.view(R.id.rvAdmissionInqCount);
        app.waitFor("the inquiry count", () -> inquiries.getChildCount() > 0);
        assertEquals("3", text(inquiries.getChildAt(0), R.id.txtStudentCount));
        inquiries.getChildAt(0).findViewById(R.id.txtStudentCount).performClick();
        app.waitForScreen(AdmissionCountOrgGroupWiseFragment.class);

        // The school's statuses: two open inquiries (Class 5), one confirmed (Class 6).
        ExpandableListView organisations = (ExpandableListView) app.screen().getView().findViewById(R.id.lvExp);
        app.waitFor("the organisations", () -> organisations.getAdapter() != null && organisations.getAdapter().getCount() > 0);
        assertTrue(app.texts().toString(), app.texts().contains("Green Valley School"));
        organisations.expandGroup(0);
        app.waitFor("the statuses", () -> app.texts().contains("Open"));
        tapCountOf("Open");
        app.waitForScreen(AdmissionInquiryClassWiseFragment.class);
        app.waitFor("the classes", () -> app.texts().contains("Class 5"));
        assertFalse(app.texts().contains("Class 6"));
        tapInScreen(R.id.txtCount);
        app.waitForScreen(AdmissionInquiryStudentListFragment.class);
        app.waitFor("the inquirers", () -> app.texts().containsAll(List.of("Anaya Gupta", "Vihaan Mehta")));
        assertFalse(app.texts().contains("Saanvi Iyer"));
    }

    @Test
    public void admissionSummaryLeadsFromAStageNotDoneToTheInquirersOfAClass() throws Exception {
        app = new AppDriver();
        ManagementSteps.openEIS(app);
        app.click(R.id.btnAdmissionForm);

        RecyclerView summary = app.view(R.id.rvAdmissionSummary);
        app.waitFor("the summary", () -> summary.getChildCount() > 0);
        summary.getChildAt(0).findViewById(R.id.txtStudentCount).performClick();
        app.waitForScreen(AdmissionSummaryCountWiseFragment.class);
        ExpandableListView organisations = (ExpandableListView) app.screen().getView().findViewById(R.id.lvExp);
        app.waitFor("the organisations", () -> organisations.getAdapter() != null && organisations.getAdapter().getCount() > 0);
        organisations.expandGroup(0);

        // Stage Open: two inquiries; stage Confirmed: one done, two not done (still open).
        View confirmed = (View) HomeTiles.shown(app, "Confirmed").getParent();
        assertEquals(List.of("1", "2"), List.of(text(confirmed, R.id.txtDoneCount), text(confirmed, R.id.txtNotDoneCount)));
        confirmed.findViewById(R.id.txtNotDoneCount).performClick();
        app.waitForScreen(AdmissionSummaryClassWiseFragment.class);
        app.waitFor("the classes", () -> app.texts().contains("Class 5"));
        assertFalse(app.texts().contains("Class 6"));
        tapInScreen(R.id.txtCount);
        app.waitForScreen(AdmissionSummaryStudentListFragment.class);
        app.waitFor("the inquirers", () -> app.texts().containsAll(List.of("Anaya Gupta", "Vihaan Mehta")));
        assertFalse(app.texts().contains("Saanvi Iyer"));
    }

    @Test
    public void resultTabListsTheTopStudentsOfTheTerm() throws Exception {
        app = new AppDriver();
        ManagementSteps.openEIS(app);
        app.click(R.id.btnResult);
        app.waitFor("the Term 1 results", () -> app.texts().contains("Pass 2 (100%)  Fail 0"));

        HomeTiles.tap(app, "Green Valley Education Trust");
        app.waitForScreen(BrightStudentListFragment.class);
        // The top of Term 1 at the school: Aarav (82 %) first; Rohan has no Term 1 result.
        app.waitFor("the top student", () -> app.texts().containsAll(List.of("Green Valley School", "Aarav Sharma")));
        View first = (View) HomeTiles.shown(app, "Aarav Sharma").getParent();
        assertEquals(List.of("1", "GV0701", "Class 5 A", "82.0"), List.of(text(first, R.id.txtRank), text(first, R.id.txtCode), text(first, R.id.txtClass),
                text(first, R.id.txtPercentage)));
        assertFalse(app.texts().contains("Rohan Kumar"));
    }

    @Test
    public void taskTabListsTheDivisionsWhoseAttendanceIsTaken() throws Exception {
        app = new AppDriver();
        ManagementSteps.openEIS(app);
        app.click(R.id.btnTask);

        RecyclerView counts = app.screen().getView().findViewById(R.id.rvTaskList);
        app.waitFor("the attendance counts", () -> counts.getChildCount() > 0);
        View row = counts.getChildAt(0);
        // Today Class 5 A's attendance is taken, Class 6 A's is not; Class 5 B has no students.
        assertEquals(List.of("Green Valley Education Trust", "2", "1", "1"),
                List.of(text(row, R.id.txtOrgName), text(row, R.id.txtAttendance), text(row, R.id.txtClassWork), text(row, R.id.txtHomework)));
        row.findViewById(R.id.txtClassWork).performClick();
        app.waitForScreen(TaskAttendanceListFragment.class);
        app.waitFor("the divisions", () -> app.texts().contains("Class 5 A"));
        assertTrue(app.texts().containsAll(List.of("Anita Rao", "EMP801")));
        assertFalse(app.texts().contains("Class 6 A"));
    }

    @Test
    public void taskTabKeepsThePickedAttendanceDateWhenTheBatchChanges() throws Exception {
        app = new AppDriver();
        com.google.gson.JsonObject nextBatch = app.server.rows("commonorgbatches").get(0).deepCopy();
        nextBatch.addProperty("Id", "32");
        nextBatch.addProperty("Title", "2027-2028");
        app.server.rows("commonorgbatches").add(nextBatch);
        ManagementSteps.openEIS(app);
        app.click(R.id.btnTask);
        View tab = app.screen().getChildFragmentManager().findFragmentById(R.id.frameLayout).getView();
        RecyclerView counts = tab.findViewById(R.id.rvTaskList);
        app.waitFor("today's attendance counts", () -> counts.getChildCount() > 0 && text(counts.getChildAt(0), R.id.txtClassWork).equals("1"));

        // Ten days ago no division's attendance was taken.
        tab.findViewById(R.id.taskDateLayout).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate earlier = LocalDate.now().minusDays(10);
        picker.updateDate(earlier.getYear(), earlier.getMonthValue() - 1, earlier.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.waitFor("that day's counts", () -> text(counts.getChildAt(0), R.id.txtClassWork).equals("0"));
        Spinner batches = tab.findViewById(R.id.spnnr_attndnce_list_grp);
        for (int batch : new int[]{1, 0}) {
            RecyclerView.Adapter<?> shown = counts.getAdapter();
            batches.setSelection(batch);
            app.waitFor("the batch's counts", () -> counts.getAdapter() != shown && counts.getChildCount() > 0);
        }
        assertEquals(List.of("2", "0", "2"), List.of(text(counts.getChildAt(0), R.id.txtAttendance), text(counts.getChildAt(0), R.id.txtClassWork),
                text(counts.getChildAt(0), R.id.txtHomework)));
    }

    @Test
    public void studentTabListsTheDivisionsWithoutAttendancePerOrgGroupAndOrganisation() throws Exception {
        app = new AppDriver();
        ManagementSteps.openEIS(app);
        app.click(R.id.btnStudent);

        // Rohan's Class 6 A has no attendance taken today.
        tapInScreen(R.id.txtPending);
        app.waitForScreen(AttenNotTakenClassListFragment.class);
        app.waitFor("the divisions", () -> app.texts().contains("Class 6 A"));
        assertEquals("1", text(app.screen().getView(), R.id.txtStudentCount));
        assertFalse(app.texts().contains("Class 5 A"));
        back(EISMainDashboard.class);

        RecyclerView groups = app.screen().getView().findViewById(R.id.rvNonScrollable);
        app.waitFor("the org groups", () -> groups.getChildCount() > 0);
        groups.getChildAt(0).findViewById(R.id.lblListHeader).performClick();
        app.waitForScreen(StudentAttendaceListOrgWiseFragment.class);
        app.waitFor("the organisations", () -> app.texts().contains("Green Valley School"));
        View screen = app.screen().getView();
        assertEquals(List.of("3", "1", "1", "1"), List.of(text(screen, R.id.txtTotalStudent), text(screen, R.id.txtPresentStudent),
                text(screen, R.id.txtAbsentStudent), text(screen, R.id.txtPendingAmount)));
        tapInScreen(R.id.txtPendingAmount);
        app.waitForScreen(AttenNotTakenClassListFragment.class);
        app.waitFor("the school's divisions", () -> app.texts().contains("Class 6 A"));
        assertTrue(app.texts().contains("Green Valley Education Trust/Green Valley School"));
        assertFalse(app.texts().contains("Class 5 A"));
    }

    @Test
    public void admissionInquiryCountLeadsToTheStatusesOfAnOrganisation() throws Exception {
        app = new AppDriver();
        ManagementSteps.openEIS(app);
        app.click(R.id.btnAdmissionForm);

        RecyclerView inquiries = app.view(R.id.rvAdmissionInqCount);
        app.waitFor("the inquiry count", () -> inquiries.getChildCount() > 0);
        inquiries.getChildAt(0).findViewById(R.id.txtOrgGroupName).performClick();
        app.waitForScreen(AdmissionListOrgnationWiseFragment.class);
        app.waitFor("the organisations", () -> app.texts().contains("Green Valley School"));
        assertEquals("3", text(app.screen().getView(), R.id.txtTotalAdmissionInqCount));

        tapInScreen(R.id.txtOrgGroupName);
        app.waitForScreen(AdmissionCountFromOrgFragment.class);
        // The school's inquiries: two open, one confirmed.
        app.waitFor("the statuses", () -> app.texts().containsAll(List.of("Open", "Confirmed")));
        View screen = app.screen().getView();
        assertEquals(List.of("Green Valley Education Trust / Green Valley School", "3"), List.of(text(screen, R.id.txtTitle), text(screen, R.id.txtTotalAdmissionInqCount)));
        assertEquals("2", text((View) HomeTiles.shown(app, "Open").getParent(), R.id.txtStudentCount));
        assertEquals("1", text((View) HomeTiles.shown(app, "Confirmed").getParent(), R.id.txtStudentCount));
    }

    @Test
    public void dashboardWhoseMappingCameWhileTheAppWasAwayShowsItsFirstTabOnReturn() throws Exception {
        app = new AppDriver();
        ManagementSteps.openHub(app);
        // The person leaves the app while the dashboard loads: the org-group mapping is answered once the app is away.
        AtomicBoolean answered = new AtomicBoolean();
        app.server.on("/api/setup/OrgGroupMappingGet", r -> {
            if (!answered.get()) {
                app.leaveAppAndWait();
            }
            answered.set(true);
            return app.server.list("OrgGroupMappingGetList", app.server.find("orggroupmappings", r, "OrgGroupId"));
        });
        ManagementSteps.openHubTile(app, "30500");
        app.waitFor("the mapping", answered::get);
        long settled = System.currentTimeMillis() + 1000;
        app.waitFor("the mapping taken in", () -> System.currentTimeMillis() > settled);

        app.controller.restart().start().resume();
        app.waitFor("the receipt totals", () -> app.screen().getView().findViewById(R.id.rvReceiptList) != null
                && ((RecyclerView) app.screen().getView().findViewById(R.id.rvReceiptList)).getChildCount() > 0);
    }

    @Test
    public void goingBackBeforeTheDashboardsMappingComesKeepsTheAppRunning() throws Exception {
        app = new AppDriver();
        ManagementSteps.openHub(app);
        // The person goes back while the dashboard loads: the org-group mapping is answered once the dashboard is gone.
        AtomicBoolean answered = new AtomicBoolean();
        app.server.on("/api/setup/OrgGroupMappingGet", r -> {
            if (!answered.get()) {
                app.goBackAndWait();
            }
            answered.set(true);
            return app.server.list("OrgGroupMappingGetList", app.server.find("orggroupmappings", r, "OrgGroupId"));
        });
        // the hub's EIS Dashboard tile (as ManagementSteps.openHubTile taps it, the hub showing again after it)
        List<MarketingDashboardModel> tiles = ManagementSteps.hubTiles(app);
        RecyclerView grid = app.view(R.id.rvMarketingDashboard);
        for (int i = 0; i < tiles.size(); i++)
            if (tiles.get(i).getItem_id().equals("30500")) {
                grid.scrollToPosition(i);
                app.waitFor("the tile", () -> true);
                grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rl_main).performClick();
            }
        app.waitFor("the hub again", () -> answered.get() && app.screen() instanceof MainDashboardFragment);
        long settled = System.currentTimeMillis() + 1000;
        app.waitFor("the mapping taken in", () -> System.currentTimeMillis() > settled);
        assertTrue(app.screen() instanceof MainDashboardFragment);
    }

    /** Taps the count beside the shown status. */
    private void tapCountOf(String status) {
        View row = (View) HomeTiles.shown(app, status).getParent();
        row.findViewById(R.id.txtCount).performClick();
        app.waitFor("the tap", () -> true);
    }

    /** The total, present, absent, leave and not taken counts of the first row of the shown screen. */
    private List<String> counts() {
        View screen = app.screen().getView();
        return List.of(text(screen, R.id.txtTotalStudent), text(screen, R.id.txtPresentStudent), text(screen, R.id.txtAbsentStudent),
                text(screen, R.id.txtLeave), text(screen, R.id.txtPendingAmount));
    }

    /** Taps the first view of the id on the shown screen, waiting for it (a screen shown again loads its rows again). */
    private void tapInScreen(int id) {
        app.waitFor("the view to tap", () -> app.screen().getView().findViewById(id) != null);
        app.screen().getView().findViewById(id).performClick();
        app.waitFor("the tap", () -> true);
    }

    private void back(Class<? extends androidx.fragment.app.Fragment> screen) {
        app.activity.onBackPressed();
        app.waitForScreen(screen);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
