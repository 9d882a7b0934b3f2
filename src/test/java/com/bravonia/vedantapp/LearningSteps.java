/*
 * Holds view helpers for the student tests: tapping a module tile after scrolling the grid to it,
 * finding the list row that holds a text, tapping a dialog button and listing visible texts. Each
 * action idles Robolectric's main looper afterwards, so posted work has run when the call returns.
 * The find and collect walks share one rule: an invisible or gone view hides its whole subtree.
 */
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

import java.util.ArrayList;
import java.util.List;

/** Steps the student job tests share: a home tile, a list row, a dialog button, the texts of one screen. */
class LearningSteps {

    /** Taps the home tile of that name, scrolling the module grid to it. */
    static void openTile(AppDriver app, String name) {
        RecyclerView tiles = app.view(R.id.rv_dashboard);
        // The search runs inside waitFor, so it can be tried again while the adapter is still null
        // or the tile has not arrived. Returning false leaves the wait unmet.
        app.waitFor("the tile " + name, () -> {
            for (int i = 0; tiles.getAdapter() != null && i < tiles.getAdapter().getItemCount(); i++) {
                tiles.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                // Robolectric draws no frames, so after each scroll the grid is measured and laid
                // out again at its current size. This makes it bind a holder for position i.
                tiles.measure(View.MeasureSpec.makeMeasureSpec(tiles.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(tiles.getHeight(), View.MeasureSpec.EXACTLY));
                tiles.layout(tiles.getLeft(), tiles.getTop(), tiles.getRight(), tiles.getBottom());
                RecyclerView.ViewHolder holder = tiles.findViewHolderForAdapterPosition(i);
                // A holder exists only for a laid-out position. txtName must equal the name
                // exactly, untrimmed, before rl_main is clicked.
                if (holder != null && name.equals(((TextView) holder.itemView.findViewById(R.id.txtName)).getText().toString())) {
                    holder.itemView.findViewById(R.id.rl_main).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    return true;
                }
            }
            return false;
        });
    }

    /** The list row (the item view of a RecyclerView) that shows the text. */
    static View row(View root, String text) {
        View view = find(root, text);
        if (view == null)
            throw new AssertionError("no row shows " + text + "; the screen shows " + texts(root));
        // Climbs from the matching text to the view whose parent is the RecyclerView, which is
        // that row's item view.
        while (!(view.getParent() instanceof RecyclerView))
            view = (View) view.getParent();
        return view;
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button of the dialog shown last. */
    static void answerDialog(int which) {
        // The last dialog may be an AndroidX or a framework AlertDialog; both take the
        // DialogInterface button constants, such as YES.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog)
            ((AlertDialog) dialog).getButton(which).performClick();
        else
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static final int YES = DialogInterface.BUTTON_POSITIVE;

    /** The texts shown under a view, in screen order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE)
            return null;
        // Texts are compared after trimming, and the first match in depth-first child order is
        // returned.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim()))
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
        // Whitespace-only texts are skipped, and the others are stored trimmed, each parent before
        // its children.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0)
            out.add(((TextView) view).getText().toString().trim());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), out);
    }
}
