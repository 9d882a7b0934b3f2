/*
 * Drives the EIS dashboard under Robolectric and checks the fee figures it shows, then taps each
 * figure and checks the rows of the screen it opens. Each test creates the AppDriver, stores it in
 * the shared field and opens the app through ManagementSteps, and stop closes that driver after
 * every test. The helper list polls the fees tab nested in the current screen until the requested
 * RecyclerView has laid-out rows. back returns from a drill-down and waits for the main dashboard,
 * and header and text read label strings out of a row. Every tap is followed by waitForScreen and
 * then a waitFor on data, because a screen is shown before its rows are filled.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.attendanceDashboard.EISMainDashboard;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.FeesCollectionLevelOneFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.FeesEISDashboard;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.PaidUnpaidMainListFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.ReceiptBookDetailFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.ReceiptBookFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.TotalFeeCountListFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.TotalPaidUnpaidListFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.TotalPaidUnpaidSummaryFragment;
import com.bravonia.vedantapp.Fragments.misdashboard.FeesMISDashboardFragment;
import com.bravonia.vedantapp.Fragments.misdashboard.MISMainDashboard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The EIS dashboard's fees drill-downs, from an org group's fee totals, receipts and collection to their lists. */
@RunWith(RobolectricTestRunner.class)
public class EISFeesTest {

    /**
     * Assigned by each test as its first step, because stop dereferences it after every test.
     */
    private AppDriver app;

    @After
    public void stop() {
        // Runs after every test, whether it passed or failed, so the next test starts with a fresh
        // app.
        app.close();
    }

    @Test
    public void receiptCountDrillsDownToTheReceiptsOfItsBook() throws Exception {
        // The assignment happens inside the call, so the field is already set if openEIS fails and
        // stop can still close the driver.
        ManagementSteps.openEIS(app = new AppDriver());
        RecyclerView totals = list(R.id.rvReceiptList);

        // The click goes to the count label of the first row, not to the row itself; waitForScreen
        // then blocks until ReceiptBookFragment is the current screen.
        totals.getChildAt(0).findViewById(R.id.txtReceiptCount).performClick();
        app.waitForScreen(ReceiptBookFragment.class);
        RecyclerView books = app.view(R.id.rvScrollable);
        // The screen appears before its adapter has data, so the test polls until at least one row
        // is laid out before it reads getChildAt(0).
        app.waitFor("the receipt books", () -> books.getChildCount() > 0);
        // Today's two receipts of the one book; the cancelled one and the one of 40 days ago are not counted.
        View book = books.getChildAt(0);
        // Comparing one two-element list puts both the book name and the count into a single
        // failure message.
        assertEquals(List.of("School Fees", "2"), List.of(text(book, R.id.txtReceiptBook), text(book, R.id.txtCount)));

        book.findViewById(R.id.txtCount).performClick();
        app.waitForScreen(ReceiptBookDetailFragment.class);
        // Waits for a receipt row's text rather than only for the screen, because the rows arrive
        // after the fragment is shown.
        app.waitFor("the receipts of the book", () -> app.texts().contains("9001  Aarav Sharma"));
        assertEquals("Receipt Book - Receipts", app.<TextView>view(R.id.tv_title).getText().toString());
        List<String> texts = app.texts();
        // The whole screen text is the failure message, and containsAll ignores order; the
        // assertFalse on the next line checks that an excluded receipt is absent.
        assertTrue(texts.toString(), texts.containsAll(List.of("Green Valley Education Trust / School Fees", "Class 5 A  12500", "9002  Meera Patel", "Class 5 A  8000")));
        assertFalse(texts.toString(), texts.contains("9003  Rohan Kumar"));
    }

    @Test
    public void feeStatusAndCollectionDrillDownToPendingClassesFeeHeadsAndReceiptBooks() throws Exception {
        ManagementSteps.openEIS(app = new AppDriver());
        // The fees of the year: 27000, of which Aarav's first term (12000) is paid.
        View status = list(R.id.rvFeesList).getChildAt(0);
        // Amounts are compared as label strings, so "12000.0" also pins the double formatting;
        // 12000 paid plus 15000 pending gives the 27000 total.
        assertEquals(List.of("Green Valley Education Trust", "12000.0", "15000.0", "27000.0"),
                List.of(text(status, R.id.txtOrgName), text(status, R.id.txtPaidAmount), text(status, R.id.txtPendingAmount), text(status, R.id.txtTotalAmount)));

        status.findViewById(R.id.txtPendingAmount).performClick();
        app.waitForScreen(PaidUnpaidMainListFragment.class);
        app.waitFor("the pending classes", () -> app.texts().contains("Pending 15000"));
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Green Valley Education Trust / Unpaid", "Class 5 A")));
        // Returns to EISMainDashboard before the next tap; the fees list is then looked up again
        // instead of reusing the earlier status view.
        back();

        list(R.id.rvFeesList).getChildAt(0).findViewById(R.id.txtTotalAmount).performClick();
        app.waitForScreen(TotalFeeCountListFragment.class);
        // Each fee head with each collection group: Aarav's first term is paid, his second is pending.
        app.waitFor("the fee heads", () -> app.texts().contains("Term 2 tuition fee / Term 2"));
        // containsAll works like a set check, so the two rows with the same text count once and
        // the order of fee heads is not fixed.
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Term 1 tuition fee / Term 1", "Total 12000.0  Paid 12000.0  Pending 0.0",
                "Term 1 tuition fee / Term 2", "Total 0.0  Paid 0.0  Pending 0.0", "Total 12000.0  Paid 0.0  Pending 12000.0")));
        back();

        // Today's collection: the two receipts that are not cancelled.
        View collection = list(R.id.rvScrollableStaff).getChildAt(0);
        // 20500 is the sum of the two receipts of the first test, 12500 and 8000.
        assertEquals("20500", text(collection, R.id.txtTotal));
        collection.findViewById(R.id.txtTotal).performClick();
        app.waitForScreen(FeesCollectionLevelOneFragment.class);
        app.waitFor("the receipt books", () -> app.texts().contains("School Fees"));
        // The split is expected to show 0 in every payment mode while the total is still 20500.
        assertTrue(app.texts().toString(), app.texts().contains("Total 20500  Cash 0  Cheque 0  Online 0"));
    }

    @Test
    public void pendingOfACollectionGroupDrillsDownToItsClassesAndStudents() throws Exception {
        // The collection groups' totals are shown by the MIS dashboard's fees tab, which opens the same paid/pending lists.
        app = new AppDriver();
        // Reaches the MIS dashboard through the hub tile whose text is "30600", not through
        // openEIS.
        ManagementSteps.openHub(app);
        ManagementSteps.openHubTile(app, "30600");
        app.waitForScreen(MISMainDashboard.class);
        // A one-element array lets the polling lambda hand the found view back, because a lambda
        // can only capture effectively final locals.
        View[] term = new View[1];
        app.waitFor("the collection group Term 2", () -> {
            // The fees tab is nested in the dashboard's child fragment manager, and only a
            // FeesMISDashboardFragment whose view exists is searched.
            for (Fragment tab : app.screen().getChildFragmentManager().getFragments())
                if (tab instanceof FeesMISDashboardFragment && tab.getView() != null) {
                    // Each direct child of dynamicLayout is treated as one collection group and is
                    // matched on its txtReceiptCollection label; if several children match, the
                    // last one wins.
                    ViewGroup groups = tab.getView().findViewById(R.id.dynamicLayout);
                    for (int i = 0; i < groups.getChildCount(); i++)
                        if (text(groups.getChildAt(i), R.id.txtReceiptCollection).equals("Term 2"))
                            term[0] = groups.getChildAt(i);
                }
            // The poll repeats until a group labelled "Term 2" is found, which can be after the
            // tab first shows.
            return term[0] != null;
        });
        // Term 2: Aarav's tuition (12000) and Meera's bus fee (3000), neither paid.
        assertEquals(List.of("15000.0", "0.0", "15000.0"), List.of(text(header(term[0], R.id.txtTotalAmount)), text(header(term[0], R.id.txtPaidAmount)),
                text(header(term[0], R.id.txtPendingAmount))));

        // header is used instead of findViewById because the group's fee-head rows reuse the same
        // ids, and a depth-first search could return one of their labels.
        header(term[0], R.id.txtPendingAmount).performClick();
        app.waitForScreen(TotalPaidUnpaidListFragment.class);
        app.waitFor("the pending classes", () -> app.texts().contains("Class 5 A"));
        View screen = app.screen().getView();
        // This screen shows the same pending amount twice: "15000" as the total and "15000.0" in
        // the row, each with two students.
        assertEquals(List.of("Term 2", "15000", "2", "15000.0", "2"), List.of(text(screen, R.id.txtTitle), text(screen, R.id.txtTotalAmount),
                text(screen, R.id.txtTotalStudentCount), text(screen, R.id.txtAmount), text(screen, R.id.txtStudentCount)));

        screen.findViewById(R.id.txtAmount).performClick();
        app.waitForScreen(TotalPaidUnpaidSummaryFragment.class);
        app.waitFor("the pending students", () -> app.texts().contains("Aarav Sharma Class 5 A"));
        // 12000 plus 3000 pending matches the 15000 of the group header.
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Paid 0  Pending 12000  9000000011", "Meera Patel Class 5 A", "Paid 0  Pending 3000  9000000012")));
    }

    /** The list of the fees tab, once it shows rows. */
    private RecyclerView list(int id) {
        // A one-element array lets the lambda store the found list.
        RecyclerView[] list = new RecyclerView[1];
        // getResourceEntryName puts the list's id name into the message when the wait fails.
        app.waitFor("the rows of " + app.activity.getResources().getResourceEntryName(id), () -> {
            // The fees tab is searched again on every poll, because after back the dashboard can
            // have a new tab fragment.
            for (Fragment tab : app.screen().getChildFragmentManager().getFragments())
                if (tab instanceof FeesEISDashboard && tab.getView() != null)
                    list[0] = tab.getView().findViewById(id);
            // Requires laid-out children as well as the list, so a caller's getChildAt(0) returns
            // a row and not null.
            return list[0] != null && list[0].getChildCount() > 0;
        });
        return list[0];
    }

    private void back() {
        // waitForScreen makes sure the dashboard is current again before the caller reads its
        // lists.
        app.activity.onBackPressed();
        app.waitForScreen(EISMainDashboard.class);
    }

    /** The collection group's own total of the id, beside the rows of its fee heads that use the same ids. */
    private static TextView header(View group, int id) {
        // Only direct children of the group are checked, so a fee-head label with the same id
        // deeper in the tree is never returned.
        for (int i = 0; i < ((ViewGroup) group).getChildCount(); i++)
            if (((ViewGroup) group).getChildAt(i).getId() == id)
                return (TextView) ((ViewGroup) group).getChildAt(i);
        // Fails the test with the numeric id when the group has no direct child with that id.
        throw new AssertionError("no " + id);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static String text(View row, int id) {
        // The id must name a TextView in the row; the cast fails otherwise.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
