/*
 * Drives the fee module of the app through AppDriver under Robolectric, logged in as a student.
 * Each test opens the fee tile, waits for MainFeesFragment, and then either taps a menu row or
 * pushes a fragment directly. It waits on the screen's texts before asserting. A new AppDriver is
 * built before each test and closed after it, so no screen or server state carries from one test
 * to the next.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.bravonia.vedantapp.Adapter.ExpenseFragmentAdapter;
import com.bravonia.vedantapp.Fragments.Fees.ExpenseDetailFragment;
import com.bravonia.vedantapp.Fragments.Fees.ExpenseFragment;
import com.bravonia.vedantapp.Fragments.Fees.FeesFragment;
import com.bravonia.vedantapp.Fragments.Fees.MainFeesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** My fees: the fee menu, the student's own fees still to pay, and the expenses met from them. */
@RunWith(RobolectricTestRunner.class)
public class MyFeesTest {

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
    public void studentSeesTheFeesStillToPay() {
        StudentSteps.openTile(app, "aarav.s", "Student@1", "Temp Fee");
        app.waitForScreen(MainFeesFragment.class);
        StudentSteps.tapRow(app, StudentSteps.onScreen(app, R.id.rvMainFeesList), "Fee Details");
        app.waitForScreen(FeesFragment.class);
        // waitForScreen only shows that the fragment is on top, and the rows come in later. The
        // texts are therefore polled for a known fee before any assertion reads them.
        app.waitFor("the pending fees", () -> app.texts().contains("Term 2 tuition fee"));
        assertTrue(app.texts().toString(), app.texts().contains("12000"));
        // This absence check shows that the list is filtered, which the presence checks alone
        // would not prove.
        assertFalse(app.texts().toString(), app.texts().contains("Bus fee"));
    }

    @Test
    public void studentSeesTheExpensesOfEachExpenseHead() {
        StudentSteps.openTile(app, "aarav.s", "Student@1", "Temp Fee");
        app.waitForScreen(MainFeesFragment.class);
        StudentSteps.tapRow(app, StudentSteps.onScreen(app, R.id.rvMainFeesList), "Expense Details");
        app.waitForScreen(ExpenseFragment.class);
        // The wait covers the first expense head, which is the one selected when the screen opens,
        // with each item and its amount as separate texts.
        app.waitFor("the stationery expenses", () -> app.texts().containsAll(List.of("Notebooks", "650", "Art supplies", "400")));
        // Opening 2000 + paid 1000 - spent 1050.
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("1050", "1950")));
        Spinner heads = StudentSteps.onScreen(app, R.id.spnExpense);
        // The head spinner has two entries. Selecting index 1 switches to the second head, whose
        // expenses replace the first head's, so Notebooks must be gone afterwards.
        assertEquals(2, heads.getAdapter().getCount());
        heads.setSelection(1);
        app.waitFor("the excursion expenses", () -> app.texts().contains("Museum trip"));
        assertFalse(app.texts().toString(), app.texts().contains("Notebooks"));
    }

    @Test
    public void theExpenseDetailScreenShowsTheStudentsOwnExpenses() {
        StudentSteps.openTile(app, "aarav.s", "Student@1", "Temp Fee");
        app.waitForScreen(MainFeesFragment.class);
        // The static ExpenseFragmentAdapter.id is set before the push, in place of the row tap on
        // the expense list. The wait below expects the stationery expenses, so id "1" picks that
        // head.
        ExpenseFragmentAdapter.id = "1";
        app.activity.pushFragmentDontIgnoreCurrent(ExpenseDetailFragment.newInstance(), 3);
        app.waitForScreen(ExpenseDetailFragment.class);
        app.waitFor("the stationery expenses", () -> app.texts().containsAll(List.of("Opening Balance : 2000", "Notebooks", "Art supplies")));
    }
}
