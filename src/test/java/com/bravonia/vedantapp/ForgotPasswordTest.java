/*
 * Covers forgot password. With an SMS provider set for the school group, a student asks for an OTP
 * by mobile number, enters the code the server recorded, sets a new password and then logs in with
 * it. Without a provider the app refuses with a message and stays on the log-in screen. Each test
 * gets its own AppDriver, so the provider set in the first test does not reach the second.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import com.bravonia.schoolserver.SchoolServer;
import com.bravonia.vedantapp.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.vedantapp.Fragments.Login.ForgotPasswordFragment;
import com.bravonia.vedantapp.Fragments.Login.MainRegisterFragment;
import com.bravonia.vedantapp.Fragments.Login.OTPFragment;
import com.bravonia.vedantapp.Fragments.Login.SecondaryRegisterFragment;
import com.bravonia.vedantapp.Fragments.Login.VerifyOTPFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Forgot password: an OTP to the registered mobile number, then a new password. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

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
    public void studentSetsANewPasswordWithTheOtpAndLogsInWithIt() {
        // The seed school with an SMS provider set up.
        app.server.one("orggroups", "OrgGroupId", "1001").addProperty("SMSProviderId", "2");
        app.openLogIn();
        app.type(R.id.edt_login, "aarav.s");
        app.click(R.id.tvForgotPwd);
        app.waitForScreen(ForgotPasswordFragment.class);
        // Its back arrow steps back to the registration number screen, which still holds the number
        app.click(R.id.tvBack);
        app.waitForScreen(MainRegisterFragment.class);
        app.click(R.id.btn_submit);
        app.waitForScreen(SecondaryRegisterFragment.class);
        // waitForBatch lets the work started by the submit finish before the user id is typed
        // again.
        app.waitForBatch();
        app.type(R.id.edt_login, "aarav.s");
        app.click(R.id.tvForgotPwd);
        app.waitForScreen(ForgotPasswordFragment.class);
        app.type(R.id.edt_register_mobile_number, "9000000011");
        app.click(R.id.btn_req_otp);
        app.waitForScreen(OTPFragment.class);

        // The OTP is read from the server's otps table. The loop does not break, so the last row
        // with Status "Sent" for UserId 501 is the one used.
        String otp = null;
        for (JsonObject row : app.server.rows("otps"))
            if (SchoolServer.text(row, "UserId").equals("501") && SchoolServer.text(row, "Status").equals("Sent"))
                otp = SchoolServer.text(row, "OTP");
        // Typing the full code into the pin view is enough to move on to the new-password screen,
        // with no button pressed.
        app.type(R.id.pvForgotPasswordOtp, otp);
        app.waitForScreen(VerifyOTPFragment.class);
        app.type(R.id.edt_new_pwd, "Garden@26");
        app.type(R.id.edt_confirm_pwd, "Garden@26");
        app.click(R.id.btn_submit);

        // The log-in screen opens from the answer's alert, not before the answer
        app.waitFor("the success alert", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        // While the alert shows, the screen is still VerifyOTPFragment and the server already
        // stores the new password.
        assertTrue(app.screen() instanceof VerifyOTPFragment);
        assertEquals("Garden@26", SchoolServer.text(app.server.one("users", "LoginId", "aarav.s"), "Password"));
        // Only the alert's positive button opens the registration screen; registration number 1001
        // is then entered again before logging in with the new password.
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        app.waitForScreen(MainRegisterFragment.class);
        app.type(R.id.edt_reg_no, "1001");
        app.click(R.id.btn_submit);
        app.waitForScreen(SecondaryRegisterFragment.class);
        app.waitForBatch();
        app.logIn("aarav.s", "Garden@26");
        app.waitForScreen(DashBoardMainFragment.class);
    }

    @Test
    public void schoolWithoutSmsRefusesForgotPassword() {
        app.openLogIn();
        app.type(R.id.edt_login, "aarav.s");
        app.click(R.id.tvForgotPwd);

        // A dialog with a message: the progress dialog shown before the answer has none
        app.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("SMS is not configured for this school. Please contact the school.", message.getText().toString());
        assertTrue(app.screen() instanceof SecondaryRegisterFragment);
    }
}
