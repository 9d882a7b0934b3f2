/*
 * Drives the student fee payment flow end to end in Robolectric through AppDriver, from the fees
 * tile to the receipt screen, and checks both what is shown and the rows the server holds
 * afterwards. Both tests call the same three helpers in order: openPayOnline reaches the pay
 * screen, payTerm2WithAtom walks the three payment screens and taps Pay, and answerTheGateway runs
 * the PayActivity the app started and returns its result to the app. The static
 * PayActivity.setPaidForTest flag decides whether that result is a success, so it has to be set
 * before answerTheGateway runs and reset after each test.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;


import com.atom.mobilepaymentsdk.PayActivity;
import com.bravonia.vedantapp.Fragments.Fees.MainFeesFragment;
import com.bravonia.vedantapp.Fragments.payment.PaymentFinalFragment;
import com.bravonia.vedantapp.Fragments.payment.PaymentMainFragment;
import com.bravonia.vedantapp.Fragments.payment.PaymentReceiptFragment;
import com.bravonia.vedantapp.Fragments.payment.PaymentSecondaryFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.bravonia.schoolserver.SchoolServer.text;

/** Pay fees online: pick the pending fees, see their details, pay through the Atom gateway, and get the receipt. */
@RunWith(RobolectricTestRunner.class)
public class PayFeesTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        // Each test builds its own driver before any step runs, and stop closes it afterwards.
        app = new AppDriver();
    }

    @After
    public void stop() {
        // The flag is static, so without this reset a paid run would carry over into the unpaid
        // test, which never sets the flag and relies on it being false.
        PayActivity.setPaidForTest(false);
        app.close();
    }

    @Test
    public void aPaidPaymentUpdatesTheTransactionAndMakesTheReceipt() {
        // Set first, because the PayActivity created later in answerTheGateway reads this flag
        // when it builds its result.
        PayActivity.setPaidForTest(true);
        openPayOnline();
        payTerm2WithAtom();
        JsonObject transaction = answerTheGateway();
        app.waitFor("the receipt", () -> app.screen() instanceof PaymentReceiptFragment && app.texts().contains("Payment Successful"));
        // A paid answer moves the transaction to Receipt Generated with status id 2.
        assertEquals("Receipt Generated", text(transaction, "TransactionStatus"));
        assertEquals("2", text(transaction, "TransactionStatusId"));
        // The receipt row is found through the transaction's id, which links it to the payment
        // just made.
        JsonObject receipt = app.server.one("studentfeereceipts", "PaymentTransactionId", text(transaction, "PaymentTransactionId"));
        assertEquals("13500.0", text(receipt, "ReceiptAmount"));
        assertEquals("901", text(receipt, "AcademicId"));
        // Parsed as a number and compared with zero tolerance, so any text form of zero passes,
        // such as "0" or "0.0".
        assertEquals(0.0, Double.parseDouble(text(app.server.one("feesetups", "FeeSetupId", "7001"), "PendingAmount")), 0);
    }

    @Test
    public void anUnpaidPaymentShowsTheFailureAndLeavesTheTransactionUnpaid() {
        // No setPaidForTest call here, so the gateway answers with the default unpaid result.
        openPayOnline();
        payTerm2WithAtom();
        JsonObject transaction = answerTheGateway();
        app.waitFor("the failure", () -> app.screen() instanceof PaymentReceiptFragment && app.texts().contains("Payment Failed"));
        assertEquals("Transaction cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals("Payment Initiated", text(transaction, "TransactionStatus"));
        // The server lookup returns null when no row matches, so this asserts that no receipt was
        // created.
        assertEquals(null, app.server.one("studentfeereceipts", "PaymentTransactionId", text(transaction, "PaymentTransactionId")));
        assertEquals("12000", text(app.server.one("feesetups", "FeeSetupId", "7001"), "PendingAmount"));
    }

    private void openPayOnline() {
        StudentSteps.openTile(app, "aarav.s", "Student@1", "Temp Fee");
        app.waitForScreen(MainFeesFragment.class);
        StudentSteps.tapRow(app, StudentSteps.onScreen(app, R.id.rvMainFeesList), "Pay Online");
        app.waitForScreen(PaymentMainFragment.class);
    }

    /** From the pay screen: the Term 2 group -> its fee details -> Atom, terms accepted, Pay. */
    private void payTerm2WithAtom() {
        // Waits for the pending groups to load before tapping, since the row list fills in after
        // the screen appears.
        app.waitFor("the pending groups", () -> app.texts().contains("Tuition Pending Fee"));
        StudentSteps.tapRow(app, StudentSteps.onScreen(app, R.id.rvFeeDetails), "Term 2");
        // The same button id opens the next step on both the group screen and the details screen.
        StudentSteps.onScreen(app, R.id.acbViewDetails).performClick();

        app.waitForScreen(PaymentSecondaryFragment.class);
        app.waitFor("the fee details", () -> app.texts().containsAll(List.of("Term 2 tuition fee", "Term 2 computer fee", "13500.0")));
        StudentSteps.onScreen(app, R.id.acbViewDetails).performClick();

        app.waitForScreen(PaymentFinalFragment.class);
        Spinner gateways = StudentSteps.onScreen(app, R.id.spPaytype);
        // Exactly one gateway is offered, and it is already selected without any tap.
        app.waitFor("the gateways", () -> gateways.getAdapter() != null && gateways.getAdapter().getCount() == 1);
        assertEquals("Atom", gateways.getSelectedItem());
        // The screen texts are passed as the message so a failure shows what was on screen.
        assertTrue(app.texts().toString(), app.texts().contains("13500.0"));
        // The terms box must be ticked before Pay.
        StudentSteps.onScreen(app, R.id.accTermsAndCondition).performClick();
        StaffSteps.tap(app, "Pay");
    }

    /** Runs the gateway stand-in's screen the app opened, hands its answer back, and returns the transaction the app made. */
    private JsonObject answerTheGateway() {
        // The app starts the gateway for a result; this polls until Robolectric has recorded that
        // start.
        app.waitFor("the gateway screen", () -> shadowOf(app.activity).peekNextStartedActivityForResult() != null);
        // Takes the recorded intent off the queue, so each start is handled once.
        Intent request = shadowOf(app.activity).getNextStartedActivityForResult().intent;
        assertEquals(PayActivity.class.getName(), request.getComponent().getClassName());
        assertEquals("13500.0", request.getStringExtra("amt"));
        // Creates PayActivity with the app's own request, and its shadow then holds the result
        // code and intent the activity set.
        ShadowActivity gateway = shadowOf(Robolectric.buildActivity(PayActivity.class, request).create().get());
        // Hands that result to the app's activity as if the gateway had returned, which leads the
        // app to the receipt screen.
        shadowOf(app.activity).receiveResult(request, gateway.getResultCode(), gateway.getResultIntent());

        // The txnid extra the app sent to the gateway is the key of the transaction row it saved.
        JsonObject transaction = app.server.one("paymenttransactions", "PaymentTransactionId", request.getStringExtra("txnid"));
        assertEquals("13500.0", text(transaction, "PayAmount"));
        assertEquals("901", text(transaction, "PayerSourceId"));
        return transaction;
    }
}
