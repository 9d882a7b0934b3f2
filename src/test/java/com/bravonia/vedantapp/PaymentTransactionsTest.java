/*
 * Tests a student's online payment list and its status re-check under Robolectric.
 * openTransactions logs in, goes through the fee menu's Pay Online row to PaymentMainFragment,
 * turns its pager to the second page, and waits for transaction 9101. Each test then reads the
 * list, taps a row's status button through recheck, or applies the date filter. The assertions
 * check the texts and also the server's paymenttransactions, studentfeereceipts and feesetups
 * rows, which the app's requests change in place.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravonia.schoolserver.SchoolServer;
import com.bravonia.vedantapp.Fragments.Fees.MainFeesFragment;
import com.bravonia.vedantapp.Fragments.payment.PaymentMainFragment;
import com.bravonia.vedantapp.Fragments.payment.PaymentReceiptFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Payment transactions: the student's online payments, and the status re-check of one the gateway left unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTransactionsTest {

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
    public void studentSeesTheirTransactions() {
        openTransactions();
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Payment Initiated", "12000", "Tuition")));
        RecyclerView list = StudentSteps.onScreen(app, R.id.rv_lesson_plan_list);
        // The count comes from the adapter rather than from child views, so rows scrolled out of
        // view are counted too.
        assertEquals("the student's two transactions, not another's", 2, list.getAdapter().getItemCount());
    }

    @Test
    public void aRecheckTheGatewayAnswersUnpaidMarksThePaymentFailed() {
        openTransactions();
        recheck("9101");
        app.waitFor("the re-checked status", () -> app.texts().contains("Payment Failure"));
        // The status-check handler stores Payment Failure on the transaction when
        // TransactionResponse is empty or "Fail", and the assertion reads that stored row.
        assertEquals("Payment Failure", SchoolServer.text(app.server.one("paymenttransactions", "PaymentTransactionId", "9101"), "TransactionStatus"));
        assertFalse(app.texts().toString(), app.texts().contains("Payment Initiated"));
    }

    @Test
    public void aRecheckOfAPaymentTheGatewayPaidMakesItsReceipt() {
        // the Atom gateway's paid answer, passed on by the app, whose status update never reached the school
        JsonObject transaction = app.server.one("paymenttransactions", "PaymentTransactionId", "9101");
        // This sets a response that is not empty and not "Fail" on the live row before the app
        // loads. The status check then stores Payment Success and answers 11, which makes the app
        // go on to build the receipt.
        transaction.addProperty("TransactionResponse", "{\"f_code\":\"success_00\",\"mer_txn\":\"9101\",\"amt\":\"12000\"}");
        openTransactions();
        recheck("9101");
        app.waitFor("the receipt", () -> app.screen() instanceof PaymentReceiptFragment && app.texts().contains("Payment Successful"));
        assertEquals("Receipt Generated", SchoolServer.text(transaction, "TransactionStatus"));
        assertEquals("12000", SchoolServer.text(app.server.one("studentfeereceipts", "PaymentTransactionId", "9101"), "ReceiptAmount"));
        // the fee the payment was for (Term 3 tuition) is paid
        assertEquals(0.0, Double.parseDouble(SchoolServer.text(app.server.one("feesetups", "FeeSetupId", "7004"), "PendingAmount")), 0);
    }

    @Test
    public void theFilterListsOnlyTheTransactionsOfTheDatesPicked() {
        openTransactions();
        StaffSteps.tapInScreen(app, R.id.cvFilter);
        // Both ends of the range are today, typed as dd/MM/yyyy text straight into the filter
        // dialog's date fields.
        String today = new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date());
        ((TextView) StaffSteps.dialog().findViewById(R.id.acetFromDate)).setText(today);
        ((TextView) StaffSteps.dialog().findViewById(R.id.acetToDate)).setText(today);
        StaffSteps.dialog().findViewById(R.id.acbApply).performClick();
        // both transactions were made three days ago
        app.waitFor("no transactions", () -> StudentSteps.onScreen(app, R.id.rv_lesson_plan_list).getVisibility() == View.GONE);
    }

    /** Taps the status button of the transaction's row. */
    private void recheck(String transactionId) {
        RecyclerView list = StudentSteps.onScreen(app, R.id.rv_lesson_plan_list);
        // Only children that are currently bound are searched, and the last matching one wins.
        // With no match, row stays null and the click throws a NullPointerException, failing the
        // test.
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i).findViewById(R.id.txtPayTransacationId)).getText().toString().equals(transactionId))
                row = list.getChildAt(i);
        row.findViewById(R.id.btnStatus).performClick();
    }

    private void openTransactions() {
        StudentSteps.openTile(app, "aarav.s", "Student@1", "Temp Fee");
        app.waitForScreen(MainFeesFragment.class);
        StudentSteps.tapRow(app, StudentSteps.onScreen(app, R.id.rvMainFeesList), "Pay Online");
        app.waitForScreen(PaymentMainFragment.class);
        ViewPager pager = StudentSteps.onScreen(app, R.id.pager);
        // Page 1 of the pager is the transactions list. The wait on 9101 ensures the list has
        // loaded before any test reads it.
        pager.setCurrentItem(1);
        app.waitFor("the transactions", () -> app.texts().contains("9101"));
    }
}
