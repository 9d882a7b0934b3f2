package com.bravonia.vedantapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.bravonia.schoolserver.SchoolServer;
import com.bravonia.vedantapp.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.vedantapp.Fragments.Login.MainRegisterFragment;
import com.bravonia.vedantapp.Fragments.Login.SecondaryRegisterFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/**
 * Drives the real app under Robolectric against the school server stand-in: starts the server, points the
 * central host and video host settings at it, launches MainActivity as the launcher does, and lets the main looper
 * and the Retrofit threads run until a screen shows.
 */
public class AppDriver {

    public final SchoolServer server;
    public ActivityController<MainActivity> controller;
    public MainActivity activity;

    /** The values the app-wide flags of BravoniaApplication start with in a new process. */
    private static Map<Field, Object> startValues;

    public AppDriver() throws Exception {
        newProcess();
        server = new SchoolServer().start(0);
        System.setProperty("vedantapp.central.url", server.url());
        System.setProperty("vedantapp.youtube.url", server.url() + "/youtube/v3");
    }

    /**
     * Each test starts the app as a new process does: the app-wide flags go back to the values they start with, and
     * FileProvider knows no folders yet. The public folders (Download...) sit in shared storage, as on a phone.
     */
    @SuppressWarnings("unchecked")
    private static void newProcess() throws ReflectiveOperationException {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Field fileProviderRoots = FileProvider.class.getDeclaredField("sCache");
        fileProviderRoots.setAccessible(true);
        ((Map<?, ?>) fileProviderRoots.get(null)).clear();
        boolean first = startValues == null;
        if (first)
            startValues = new LinkedHashMap<>();
        for (Field field : BravoniaApplication.class.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers()))
                continue;
            field.setAccessible(true);
            if (first)
                startValues.put(field, field.get(null) instanceof List ? new ArrayList<>((List<Object>) field.get(null)) : field.get(null));
            else
                field.set(null, startValues.get(field) instanceof List ? new ArrayList<>((List<Object>) startValues.get(field)) : startValues.get(field));
        }
    }

    /**
     * Launches MainActivity as the launcher does. Google Play services, which a phone has, hands the app its push
     * token through the app's messaging service first; here the driver does that part of the device.
     */
    public MainActivity launch() {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("device-token-" + server.url().hashCode());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    /** From the start to the log-in form of the seed school (registration number 1001), with its batches loaded. */
    public void openLogIn() {
        launch();
        waitForScreen(MainRegisterFragment.class);
        type(R.id.edt_reg_no, "1001");
        click(R.id.btn_submit);
        waitForScreen(SecondaryRegisterFragment.class);
        waitForBatch();
    }

    /**
     * Waits until the log-in form shows the school's batch in place of its placeholder: as on a phone, the form takes
     * the batch when the spinner lays it out.
     */
    public void waitForBatch() {
        Spinner batch = view(R.id.sp_batch);
        waitFor("the batch", () -> batch.getSelectedView() != null && !activity.getString(R.string.select_batch).equals(batch.getSelectedItem()));
    }

    public void logIn(String user, String password) {
        type(R.id.edt_login, user);
        type(R.id.edt_old_password, password);
        click(R.id.btn_login);
    }

    /**
     * For a stand-in handler, which runs on the server's thread while the app waits for its answer: goes Back on the
     * main thread and waits (ten seconds at most) until the screen shown has left, so the answer comes after it.
     */
    public void goBackAndWait() {
        Fragment[] leaving = new Fragment[1];
        new Handler(Looper.getMainLooper()).post(() -> {
            leaving[0] = screen();
            activity.onBackPressed();
        });
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && (leaving[0] == null || leaving[0].getContext() != null); )
            SystemClock.sleep(20);
    }

    /** The same for leaving the app: the activity is paused and stopped before the answer comes. */
    public void leaveAppAndWait() {
        AtomicBoolean away = new AtomicBoolean();
        new Handler(Looper.getMainLooper()).post(() -> {
            controller.pause().stop();
            away.set(true);
        });
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end && !away.get(); )
            SystemClock.sleep(20);
    }

    /** Logs a seed user in from the start and waits for the home screen. */
    public void logInFromStart(String user, String password) {
        openLogIn();
        logIn(user, password);
        waitForScreen(DashBoardMainFragment.class);
    }

    /**
     * Follows the restart the app asks for when no account is left (forceLogout) as a phone does: the finished
     * activity is closed, and the MainActivity it started shows the log-in screen.
     */
    public void followRestartToLogIn() {
        waitFor("the restart", () -> activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        if (restart == null || !MainActivity.class.getName().equals(restart.getComponent().getClassName()))
            throw new AssertionError("MainActivity was not started again: " + restart);
        controller.pause().stop().destroy();
        launch();
        waitForScreen(MainRegisterFragment.class);
    }

    /** Runs the main looper (and so the callbacks of server calls) until the condition holds. */
    public void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "; screen " + screen() + " shows " + texts());
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment shown in the content frame. */
    public Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.rl_content_frame);
    }

    public void waitForScreen(Class<? extends Fragment> type) {
        waitFor(type.getSimpleName(), () -> type.isInstance(screen()) && screen().getView() != null);
    }

    /** A view of the shown screen (hidden screens below keep their views), else of the activity's bars. */
    public <T extends View> T view(int id) {
        T view = screen() != null && screen().getView() != null ? screen().getView().findViewById(id) : null;
        if (view == null)
            view = activity.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        }
        return view;
    }

    public void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    public void click(int id) {
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a person sees: every shown TextView's text (or the hint of an empty one), in screen order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        if (activity != null) {
            collect(activity.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text == null || text.length() == 0) {
                text = ((TextView) view).getHint();
            }
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }
}
