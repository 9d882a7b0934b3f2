/*
 * A student opens the list of fee receipts from the fee menu and then one receipt in full. Before
 * that, the server's row for receipt 61 is edited to be a cash receipt with no bank fields, so the
 * detail screen has to cope with absent keys.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.bravonia.vedantapp.Fragments.FeeReceiptDetailFragment;
import com.bravonia.vedantapp.Fragments.FeeReceiptListFragment;
import com.bravonia.vedantapp.Fragments.Fees.MainFeesFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fee receipts: the student's receipts from the fee menu, and one receipt in full. */
@RunWith(RobolectricTestRunner.class)
public class FeeReceiptsTest {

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
    public void studentOpensAReceipt() {
        // A cash receipt: the server sends no bank name, cheque number or cheque date at all
        JsonObject receipt = app.server.one("studentfeereceipts", "ReceiptId", "61");
        receipt.remove("BankName");
        receipt.remove("ChequeNo");
        receipt.remove("ChequeDate");
        StudentSteps.openTile(app, "aarav.s", "Student@1", "Temp Fee");
        app.waitForScreen(MainFeesFragment.class);
        StudentSteps.tapRow(app, StudentSteps.onScreen(app, R.id.rvMainFeesList), "View Receipt");
        app.waitForScreen(FeeReceiptListFragment.class);
        app.waitFor("the receipts", () -> app.texts().contains("Receipt Number: FR-0061"));
        // Only FR-0061 belongs in this student's list; FR-0062 must not be listed.
        assertFalse(app.texts().toString(), app.texts().contains("Receipt Number: FR-0062"));
        // The receipt list is found by the rview_emp_pay_slip id and the row is tapped through its
        // receipt number text.
        StudentSteps.tapRow(app, StudentSteps.onScreen(app, R.id.rview_emp_pay_slip), "Receipt Number: FR-0061");
        app.waitForScreen(FeeReceiptDetailFragment.class);
        app.waitFor("the receipt", () -> app.texts().contains("Aarav Sharma"));
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("FR-0061", "GV0701", "12000", "Online")));
        // With BankName, ChequeNo and ChequeDate absent, each of the three fields must show "-".
        assertEquals("-", ((TextView) app.view(R.id.actvBankName)).getText().toString());
        assertEquals("-", ((TextView) app.view(R.id.actvCheckNumber)).getText().toString());
        assertEquals("-", ((TextView) app.view(R.id.actvCheckDate)).getText().toString());
    }
}
