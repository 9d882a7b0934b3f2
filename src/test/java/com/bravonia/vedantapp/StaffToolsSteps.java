package com.bravonia.vedantapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

/** Steps the staff-tool job tests share: a home tile, a row of a list, the button of a dialog. */
class StaffToolsSteps {

    private StaffToolsSteps() {
    }

    /** Taps the home tile of the given title (scrolling the grid to it) and lets the screen open. */
    static void openTile(AppDriver app, String title) {
        RecyclerView tiles = app.view(R.id.rv_dashboard);
        app.waitFor("the module tiles", () -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0);
        clickRow(app, tiles, title);
    }

    /** Scrolls a list to the row that shows the text and taps that row. */
    static void clickRow(AppDriver app, RecyclerView list, String text) {
        app.waitFor("a row " + text, () -> row(list, text) != null);
        View row = row(list, text);
        // Prefers rl_main, then the first view with a listener, depth first. If neither is found,
        // the row itself is clicked.
        View clickable = row.findViewById(R.id.rl_main) != null ? row.findViewById(R.id.rl_main) : row;
        if (!clickable.hasOnClickListeners() && firstClickable(row) != null) {
            clickable = firstClickable(row);
        }
        clickable.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The item view of the list's row that shows the text, scrolling the list to it; null if none. */
    static View row(RecyclerView list, String text) {
        if (list.getAdapter() == null)
            return null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position is scrolled to so its holder gets bound. The list is left scrolled to
            // the matching row.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            // If the list was never laid out the holder is null and that row is skipped.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && shows(holder.itemView, text))
                return holder.itemView;
        }
        return null;
    }

    static boolean shows(View view, String text) {
        // Unlike StaffSteps.find, this ignores visibility.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text))
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text))
                    return true;
        return false;
    }

    private static View firstClickable(View view) {
        if (view.hasOnClickListeners())
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstClickable(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }

    /** Taps the positive button of the dialog shown last (an AndroidX or a platform alert). */
    static void confirm(AppDriver app) {
        app.waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The AndroidX alert is checked first; any other dialog is cast to the platform alert.
        if (dialog instanceof AlertDialog)
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        else
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the dialog shown last, or "" when none shows. */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing())
            return "";
        // Only the standard message view is read; a dialog without one gives "".
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }
}
