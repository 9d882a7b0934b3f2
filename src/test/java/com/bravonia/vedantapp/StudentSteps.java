package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Steps the student job tests share: opening a module from its tile on the home screen, and finding a row. */
final class StudentSteps {

    private StudentSteps() {
    }

    /** Logs the seed user in from the start and taps the home tile of that title, as a person does. */
    static void openTile(AppDriver app, String user, String password, String title) {
        app.logInFromStart(user, password);
        RecyclerView tiles = app.view(R.id.rv_dashboard);
        app.waitFor("the module tiles", () -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0);
        // Tiles are tried one by one. Only a bound row has a holder, so each position is scrolled
        // into view first.
        for (int position = 0; position < tiles.getAdapter().getItemCount(); position++) {
            final int at = position;
            tiles.scrollToPosition(at);
            // The scroll binds the row on a later layout pass, hence the wait.
            app.waitFor("tile " + at, () -> tiles.findViewHolderForAdapterPosition(at) != null);
            RecyclerView.ViewHolder holder = tiles.findViewHolderForAdapterPosition(at);
            if (title.equals(((TextView) holder.itemView.findViewById(R.id.txtName)).getText().toString())) {
                holder.itemView.findViewById(R.id.rl_main).performClick();
                return;
            }
        }
        throw new AssertionError("no tile " + title + " on " + app.texts());
    }

    /** The view of that id on the screen shown (other screens of the back stack may hold the same id). */
    static <T extends View> T onScreen(AppDriver app, int id) {
        T view = app.screen().getView().findViewById(id);
        if (view == null)
            throw new AssertionError("no view " + app.activity.getResources().getResourceEntryName(id) + " on " + app.screen());
        return view;
    }

    /** Taps the row of a list that shows the text (the part of the row that takes taps). */
    static void tapRow(AppDriver app, RecyclerView list, String text) {
        // This is an array so the polling lambda can move on one position per poll.
        int[] next = {0};
        // Each poll scrolls one row further, wrapping with %, so any row is reached within one
        // round of the list. An empty or unset list is never scrolled, which also avoids a modulo
        // by zero.
        app.waitFor("a row with " + text + " in a list of " + (list.getAdapter() == null ? 0 : list.getAdapter().getItemCount())
                + " rows, height " + list.getHeight(), () -> {
                    // A row below the fold is brought up as a person scrolls to it.
                    if (tappable(list, text) == null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0)
                        list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
                    return tappable(list, text) != null;
                });
        // This searches again after the wait, because the earlier match may have been rebound by
        // the scroll.
        tappable(list, text).performClick();
        app.waitFor("the tap", () -> true);
    }

    /** The first view, in screen order, that takes taps and holds the text. */
    private static View tappable(View view, String text) {
        // The list itself is skipped even when it has listeners, so the match is a row or a view
        // inside one.
        if (view.hasOnClickListeners() && !(view instanceof RecyclerView) && shows(view, text))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tappable(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    private static boolean shows(View view, String text) {
        // The text is compared whole after trimming. A longer text that contains it does not
        // match.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text))
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text))
                    return true;
        return false;
    }

    /** Taps a file of the list: it is saved in the student's folder of the app (under Download), and a second tap opens it. */
    static void downloadAndOpen(AppDriver app, RecyclerView list, String name, String folder) {
        // The first tap, before storage was ever asked for, asks for it rather than sending the person to settings
        tapRow(app, list, name);
        // The first tap only requests the permission, and write storage must be the first
        // permission asked for.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(app.activity).getLastRequestedPermission().requestedPermissions[0]);
        // Granting both permissions lets the second tap download rather than ask again.
        shadowOf(app.activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tapRow(app, list, name);
        app.waitFor("the download", () -> "Download successful".equals(ShadowToast.getTextOfLatestToast()));
        // The file lands under Download/Vedant App/501/<folder>/<name>. A length over 0 shows it
        // was written.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Vedant App/501/" + folder + "/" + name);
        assertTrue(saved + " saved", saved.length() > 0);
        // Cleared so the activity checked below is the viewer opened by the third tap, not one
        // started earlier.
        shadowOf(app.activity).clearNextStartedActivities();
        tapRow(app, list, name);
        assertEquals(Intent.ACTION_VIEW, shadowOf(app.activity).getNextStartedActivity().getAction());
    }
}
