package com.bravonia.vedantapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Steps of a person on the employee screens: tap what shows a text, answer the dialog on top. */
class StaffSteps {

    /** Taps the nearest clickable view that holds the shown text (a tile, a row, a button). */
    static void tap(AppDriver app, String text) {
        tapIn(app, app.activity.getWindow().getDecorView(), text);
    }

    /** Taps a text of the dialog on top. */
    static void tapInDialog(AppDriver app, String text) {
        tapIn(app, dialog().getWindow().getDecorView(), text);
    }

    static void tapIn(AppDriver app, View root, String text) {
        View view = find(root, text);
        if (view == null)
            throw new AssertionError("no \"" + text + "\" among " + app.texts());
        while (!view.hasOnClickListeners() && view.getParent() instanceof View)
            view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing())
            throw new AssertionError("no dialog shows");
        return dialog;
    }

    /** The texts of the dialog on top. */
    static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        collect(dialog().getWindow().getDecorView(), out);
        return out;
    }

    static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialogTexts().contains(text);
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE)
            return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0)
            out.add(((TextView) view).getText().toString().trim());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), out);
    }

    /** Logs the teacher in and opens a home tile. */
    static void openTile(AppDriver app, String user, String password, String tile) {
        app.logInFromStart(user, password);
        app.waitFor("the tile " + tile, () -> find(app.activity.getWindow().getDecorView(), tile) != null);
        tap(app, tile);
    }
}
