package com.bravonia.vedantapp;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.List;

/** The steps of the communication job tests: opening a module from the home screen's tiles, as a person does. */
class HomeTiles {

    /** Taps the home tile of the given name, first opening the "More" tiles when it is among them. */
    static void open(AppDriver app, String name) {
        RecyclerView tiles = app.view(R.id.rv_dashboard);
        app.waitFor("the module tiles", () -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 1);
        // A tile missing from the first set is looked for behind the More tile.
        if (tile(tiles, name) == null) {
            tile(tiles, "More").performClick();
            app.waitFor("the tile " + name, () -> tile(tiles, name) != null);
        }
        // The tile is looked up again, because opening More rebuilds the rows.
        tile(tiles, name).performClick();
        // The tap only counts once a screen other than the dashboard has its view.
        app.waitFor("the screen of " + name, () -> app.screen() != null && app.screen().getView() != null
                && !(app.screen() instanceof com.bravonia.vedantapp.Fragments.DashBoard.DashBoardMainFragment));
    }

    private static View tile(RecyclerView tiles, String name) {
        // Laying out 4000 px tall makes every tile a child, and tile() only looks at children. A
        // tile past that height would not be found. The layout is redone on each call, so tiles
        // added by More are seen.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 1080, 4000);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View row = tiles.getChildAt(i);
            TextView title = row.findViewById(R.id.txtName);
            if (title != null && title.getText().toString().equals(name))
                return row.findViewById(R.id.rl_main);
        }
        return null;
    }

    /** Taps the shown text, or the nearest part around it that takes taps (a list row, a card). */
    static void tap(AppDriver app, String text) {
        View view = shown(app, text);
        // Climbs to the nearest ancestor with a click listener, but stops below the RecyclerView
        // so it never leaves the row.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView))
            view = (View) view.getParent();
        if (!view.hasOnClickListeners())
            view = clickable(view);
        view.performClick();
        app.waitFor("the tap", () -> true);
    }

    /** Presses long on the shown text, or on the nearest part around it that takes long presses (a list row). */
    static void pressLong(AppDriver app, String text) {
        View view = shown(app, text);
        while (!view.isLongClickable() && view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView))
            view = (View) view.getParent();
        // Unlike tap, there is no downward search, so with no long-clickable ancestor the press
        // lands on the highest view reached.
        view.performLongClick();
        app.waitFor("the long press", () -> true);
    }

    /** The last row of a table of the school server stand-in (the one a job just added). */
    static JsonObject last(AppDriver app, String table) {
        List<JsonObject> rows = app.server.rows(table);
        // Throws when the table is empty.
        return rows.get(rows.size() - 1);
    }

    /** The shown view whose text is the given text, waiting for it. */
    static View shown(AppDriver app, String text) {
        app.waitFor("the text " + text, () -> find(app.activity.getWindow().getDecorView(), text) != null);
        return find(app.activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        // Hidden views and their whole subtrees are skipped, so text on a gone tab or list never
        // matches.
        if (view.getVisibility() != View.VISIBLE)
            return null;
        // Leading and trailing blanks are ignored, but the whole text must match: "Science" does
        // not match "Science fair".
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text))
            return view;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** The view itself when it takes taps, else its first part that does (the tap target of a list row). */
    static View clickable(View view) {
        // Depth first, so of several tappable parts the earliest in child order wins.
        if (view.hasOnClickListeners())
            return view;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }
}
