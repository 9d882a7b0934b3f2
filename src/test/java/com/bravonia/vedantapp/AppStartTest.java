package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.vedantapp.Fragments.Login.MainRegisterFragment;
import com.bravonia.vedantapp.Fragments.SplashFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** App start: after the splash a logged-in user goes to the home screen, a new user to the log-in screen (Back leaves). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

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
    public void loggedInUserGoesPastTheSplashToTheHomeScreen() {
        // Logging in first leaves a stored session; tearing the activity down below makes the next
        // launch a fresh start that has to read it.
        app.logInFromStart("aarav.s", "Student@1");
        app.controller.pause().stop().destroy();

        app.launch();
        // The splash shows first even for a logged-in user; only after it may the home screen
        // appear.
        assertTrue(app.screen() instanceof SplashFragment);
        app.waitForScreen(DashBoardMainFragment.class);
        RecyclerView tiles = app.view(R.id.rv_dashboard);
        // The tiles fill in after the screen shows, so this waits for a non-empty adapter rather
        // than asserting at once.
        app.waitFor("the module tiles", () -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0);
    }

    @Test
    public void comingBackToTheAppLeavesOneListenerForThePaymentOutcome() {
        app.launch();
        app.waitForScreen(MainRegisterFragment.class);
        // another app's or a gateway's screen comes in front and goes again
        app.controller.pause().stop().restart().start().resume();
        // Exactly one: two would handle one outcome twice, and none would lose it.
        assertEquals(1, shadowOf(app.activity.getApplication()).getRegisteredReceivers().stream()
                .filter(receiver -> receiver.getIntentFilter().hasAction("com.android.razorpay")).count());
    }

    @Test
    public void newUserGoesFromTheSplashToTheLogInScreen() {
        app.launch();
        assertTrue(app.screen() instanceof SplashFragment);
        app.waitForScreen(MainRegisterFragment.class);
        // Back on the first screen leaves the app
        app.activity.onBackPressed();
        assertTrue(app.activity.isFinishing());
    }
}
