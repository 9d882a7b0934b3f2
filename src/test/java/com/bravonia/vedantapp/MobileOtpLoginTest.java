package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Spinner;
import android.widget.TextView;

import com.bravonia.schoolserver.SchoolServer;
import com.bravonia.vedantapp.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.vedantapp.Fragments.Login.MobileOTPFragment;
import com.bravonia.vedantapp.Fragments.Login.MobileSecondaryRegisterFragment;
import com.bravonia.vedantapp.Fragments.Login.SecondaryRegisterFragment;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.response.Batch_List_Response;
import com.bravonia.vedantapp.response.Batch_List_Response_Table;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicBoolean;

/** Log in with a mobile number and the OTP the school's server sends to it. */
@RunWith(RobolectricTestRunner.class)
public class MobileOtpLoginTest {

    private static final String PARENT_MOBILE = "9000000011";
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        // The seed school with an SMS provider set up, which offers the OTP log-in.
        app.server.one("orggroups", "OrgGroupId", "1001").addProperty("SMSProviderId", "2");
        app.openLogIn();
        // The person leaves the screen while its batch list loads: the late list does not stop the app.
        AtomicBoolean left = new AtomicBoolean();
        app.server.on("/api/setup/batchlist", r -> {
            if (left.compareAndSet(false, true)) {
                // the list is answered once the screen is gone
                app.goBackAndWait();
            }
            return app.server.array(app.server.find("batches", r, "OrgId"));
        });
        app.click(R.id.btn_login_with_otp);
        app.waitFor("the log-in form again", () -> left.get() && app.screen() instanceof SecondaryRegisterFragment);
        app.click(R.id.btn_login_with_otp);
        app.waitForScreen(MobileSecondaryRegisterFragment.class);
        Spinner batch = app.view(R.id.sp_batch);
        app.waitFor("the batches", () -> batch.getAdapter().getItem(0).equals("2026-2027"));
        app.type(R.id.edt_login, PARENT_MOBILE);
        Spinner users = app.view(R.id.sp_student);
        app.waitFor("the users of the number", () -> users.getAdapter().getItem(0).equals("Aarav Sharma"));
        users.setSelection(0);
        app.click(R.id.btn_login);
        app.waitForScreen(MobileOTPFragment.class);
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void studentLogsInWithTheOtpSentToTheRegisteredMobile() {
        app.type(R.id.pvLoginWithOtp, otpSentTo(PARENT_MOBILE));

        app.waitForScreen(DashBoardMainFragment.class);
        assertEquals("501", Common_Methods.getLoginUser(app.activity).getUserId());
    }

    @Test
    public void logInLeavesTheBatchesOfAnotherAccountOnThePhone() {
        // the teacher's account added on this phone earlier keeps its batch saved
        Batch_List_Response teachersBatch = new Batch_List_Response();
        teachersBatch.setId("22");
        teachersBatch.setTitle("2025-2026");
        teachersBatch.setUserId("601");
        teachersBatch.save();
        app.type(R.id.pvLoginWithOtp, otpSentTo(PARENT_MOBILE));

        app.waitForScreen(DashBoardMainFragment.class);
        assertEquals(1, new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq("601")).queryList().size());
        assertEquals(2, new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq("501")).queryList().size());
    }

    @Test
    public void wrongOtpIsRefused() {
        String otp = otpSentTo(PARENT_MOBILE);
        app.type(R.id.pvLoginWithOtp, (otp.charAt(0) == '9' ? "0" : "9") + otp.substring(1));

        app.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("Invalid OTP", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertTrue(app.screen() instanceof MobileOTPFragment);
        assertTrue(Common_Methods.getAllLoginUser(app.activity).isEmpty());
        // Back steps back through the mobile log-in to the log-in form
        alert.dismiss();
        app.activity.onBackPressed();
        app.waitForScreen(MobileSecondaryRegisterFragment.class);
        app.activity.onBackPressed();
        app.waitForScreen(SecondaryRegisterFragment.class);
    }

    /** The OTP the stand-in "sent" by SMS to the number and that is not used yet. */
    private String otpSentTo(String mobile) {
        String otp = null;
        for (JsonObject row : app.server.rows("otps"))
            if (SchoolServer.text(row, "MobileNumber").equals(mobile) && SchoolServer.text(row, "Status").equals("Sent"))
                otp = SchoolServer.text(row, "OTP");
        return otp;
    }
}
