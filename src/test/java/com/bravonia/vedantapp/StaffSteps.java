package com.bravonia.vedantapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.Assignment.CreateAssignment;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Steps of a person on the employee screens: tap what shows a text, answer the dialog on top. */
class StaffSteps {

    /** Taps the nearest clickable view that holds the shown text (a tile, a row, a button). */
    static void tap(AppDriver app, String text) {
        // Searches the whole decor view, so texts in the activity's bars count as well as the
        // screen's.
        tapIn(app, app.activity.getWindow().getDecorView(), text);
    }

    /** A view of the shown screen (the activity's bars may hold views of the same id). */
    static <T extends View> T inScreen(AppDriver app, int id) {
        // Only the shown fragment's view is searched. A missing view fails here with its resource
        // name instead of returning null.
        T view = app.screen().getView().findViewById(id);
        if (view == null)
            throw new AssertionError("no view " + app.activity.getResources().getResourceEntryName(id) + " on " + app.screen());
        return view;
    }

    /** Taps a view of the shown screen. */
    static void tapInScreen(AppDriver app, int id) {
        inScreen(app, id).performClick();
        // Runs the main looper's pending tasks, so the click's effects are in place when this
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a text of the dialog on top. */
    static void tapInDialog(AppDriver app, String text) {
        tapIn(app, dialog().getWindow().getDecorView(), text);
    }

    static void tapIn(AppDriver app, View root, String text) {
        View view = find(root, text);
        if (view == null)
            throw new AssertionError("no \"" + text + "\" among " + app.texts());
        // Climbs from the text to the nearest ancestor with a click listener. At the root it stops
        // and clicks the root even without one.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View)
            view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button (DialogInterface.BUTTON_POSITIVE...) of the alert on top. */
    static void tapDialogButton(int which) {
        Dialog dialog = dialog();
        // Handles platform and AndroidX alerts; any other Dialog fails with a ClassCastException.
        if (dialog instanceof android.app.AlertDialog)
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        else
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an item of the list of the dialog on top (a single or multiple choice, or a plain list). */
    static void pickInDialog(String item) {
        android.widget.ListView list = dialog() instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog()).getListView()
                : ((androidx.appcompat.app.AlertDialog) dialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (String.valueOf(list.getAdapter().getItem(i)).equals(item)) {
                // getView with a null convert view builds a fresh row view for the click.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        throw new AssertionError("no item " + item + " in the dialog");
    }

    static Dialog dialog() {
        // Only the dialog shown last counts; an older one still showing beneath it is ignored.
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
        // Returns false instead of throwing when no dialog shows, so it can be polled by waitFor.
        return dialog != null && dialog.isShowing() && dialogTexts().contains(text);
    }

    static View find(View view, String text) {
        // Hidden or gone views and their children are skipped. Texts are trimmed and must match
        // exactly; the first match in child order wins.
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
        // Blank texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0)
            out.add(((TextView) view).getText().toString().trim());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), out);
    }

    /** Waits as AppDriver.waitFor does; a time-out also tells the dialog on top. */
    static void waitFor(AppDriver app, String what, java.util.function.BooleanSupplier condition) {
        try {
            app.waitFor(what, condition);
        } catch (AssertionError e) {
            Dialog d = ShadowDialog.getLatestDialog();
            // Adds the texts of the dialog on top to the time-out message, or "none".
            throw new AssertionError(e.getMessage() + "; dialog " + (d != null && d.isShowing() ? dialogTexts() : "none"));
        }
    }

    /** Logs the teacher in and opens a home tile, scrolling the grid to it. */
    static void openTile(AppDriver app, String user, String password, String tile) {
        app.logInFromStart(user, password);
        RecyclerView grid = app.view(R.id.rv_dashboard);
        app.waitFor("the tiles", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        scrollTo(app, grid, tile);
        tap(app, tile);
    }

    /** Logs the teacher in and opens a home tile that stays behind the "More" tile. */
    static void openMoreTile(AppDriver app, String user, String password, String tile) {
        app.logInFromStart(user, password);
        RecyclerView grid = app.view(R.id.rv_dashboard);
        app.waitFor("the tiles", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        // The tile sits behind "More", so that tile is tapped first and the grid scrolled again.
        scrollTo(app, grid, "More");
        tap(app, "More");
        scrollTo(app, grid, tile);
        tap(app, tile);
    }

    /** Scrolls the list until it shows the text. */
    static void scrollTo(AppDriver app, RecyclerView list, String text) {
        // Starts from the top and scrolls at most 40 steps of 150 px (6000 px). If the text never
        // shows it returns quietly, and the following tap fails.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 40 && find(list, text) == null; i++) {
            list.scrollBy(0, 150);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A person picks a file in the file picker the screen opened: the named file, written to shared storage first. */
    static void pickFile(AppDriver app, String name, String content) throws java.io.IOException {
        // Written at the root of external storage, creating parent folders first.
        java.io.File file = new java.io.File(android.os.Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        java.nio.file.Files.writeString(file.toPath(), content);
        // The screen must have started the picker for a result.
        app.waitFor("the file picker", () -> shadowOf(app.activity).peekNextStartedActivityForResult() != null);
        android.content.Intent request = shadowOf(app.activity).getNextStartedActivityForResult().intent;
        // The picker is built from the screen's own request intent.
        android.app.Activity picker = org.robolectric.Robolectric.buildActivity(com.nbsp.materialfilepicker.ui.FilePickerActivity.class, request).setup().get();
        // The file list is the first child of the picker's content view.
        android.widget.ListView files = (android.widget.ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < files.getAdapter().getCount(); i++)
            if (files.getAdapter().getItem(i).equals(name))
                files.performItemClick(files.getAdapter().getView(i, null, files), i, i);
        // Delivers the picker's result to the activity as if the picker had finished.
        shadowOf(app.activity).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the item of a spinner of the shown screen once it is listed. */
    static void choose(AppDriver app, int id, String item) {
        android.widget.Spinner spinner = inScreen(app, id);
        // A screen that loads a list twice may refill the spinner after the choice: choose again until it stays.
        for (int tries = 0; tries < 3 && !item.equals(spinner.getSelectedItem()); tries++) {
            app.waitFor(item, () -> position(spinner, item) >= 0);
            spinner.setSelection(position(spinner, item));
            // Each try waits 400 ms so a refill can land before the check; there are at most 3
            // tries.
            long settled = System.currentTimeMillis() + 400;
            app.waitFor("the choice " + item, () -> System.currentTimeMillis() > settled);
        }
    }

    private static int position(android.widget.Spinner spinner, String item) {
        // Returns -1 when the spinner has no adapter or does not list the item.
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++)
            if (spinner.getAdapter().getItem(i).equals(item))
                return i;
        return -1;
    }

    /** Fills the create-assignment form opened by the add button: title, Mathematics, Class 5's divisions, due date. */
    static void giveAssignment(AppDriver app, String title, String... divisions) {
        // Order matters: subject, then class, whose pick opens the division list.
        tapInScreen(app, R.id.ib_add);
        app.waitForScreen(CreateAssignment.class);
        app.type(R.id.etAsgTitle, title);
        tapInScreen(app, R.id.btnSubject);
        waitFor(app, "the subjects", () -> dialogShows("Mathematics"));
        pickInDialog("Mathematics");
        tapInScreen(app, R.id.btnScope);
        waitFor(app, "the classes", () -> dialogShows("Class 5"));
        pickInDialog("Class 5");
        // Waits for the last division named, taking the divisions to be listed together.
        waitFor(app, "the divisions", () -> dialogShows(divisions[divisions.length - 1]));
        for (String division : divisions)
            pickInDialog(division);
        // Confirms the divisions picked.
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        tap(app, "Due Date:");
        // Accepts the date the picker opens with.
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    static void submitAssignment(AppDriver app) {
        tap(app, "Submit");
        waitFor(app, "the answer", () -> dialogShows("Assignment saved successfully"));
        // Dismisses the saved message.
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
    }
}
