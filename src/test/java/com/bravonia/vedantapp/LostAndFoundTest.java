/*
 * Checks the lost and found list that a student opens from the home tiles. Exactly two items must
 * show, two descriptions must be present and a third absent. Tapping an item's photo must start a
 * full-screen image activity with the photo path as an extra. The test builds that activity itself
 * from the captured intent, since Robolectric records started intents instead of running them, and
 * checks both the image state and the no-image state. showAll gives the list a fixed large size so
 * that lower rows are laid out and readable.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.lostAndFound.FullImageViewActivity;
import com.bravonia.vedantapp.Fragments.lostAndFound.LostAndFoundListFragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Lost and found register: the items found in the last seven days, an item's photo full screen. */
@RunWith(RobolectricTestRunner.class)
public class LostAndFoundTest {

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
    public void studentSeesTheItemsFoundThisWeek() {
        app.logInFromStart("aarav.s", "Student@1");
        LearningSteps.openTile(app, "Lost And Found");
        app.waitForScreen(LostAndFoundListFragment.class);
        RecyclerView items = StudentSteps.onScreen(app, R.id.rvLostAndFoundList);
        // Exactly two rows; the third description checked below must stay out of the list.
        app.waitFor("the found items", () -> items.getAdapter() != null && items.getAdapter().getItemCount() == 2);
        // Without this layout the RecyclerView may bind only its first rows, and texts lower down
        // would be missing from app.texts().
        showAll(items);
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Blue steel water bottle found on the playground",
                "Black umbrella found in the library")));
        assertFalse(app.texts().contains("Grey school sweater, size 28"));

        // the photo of a found item opens full screen
        LearningSteps.click(LearningSteps.row(items, "Black umbrella found in the library").findViewById(R.id.ivLostThing));
        // Robolectric's getNextStartedActivity returns and removes the next recorded intent, so
        // each tap's intent is read once.
        Intent intent = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(FullImageViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("/files/umbrella.jpg", intent.getStringExtra("ImageUrl"));
        // setup() runs create, start and resume, so the visibilities asserted below are already
        // set.
        FullImageViewActivity photo = Robolectric.buildActivity(FullImageViewActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, photo.findViewById(R.id.ivFullImage).getVisibility());
        assertEquals(View.GONE, photo.findViewById(R.id.actvNoImage).getVisibility());
        photo.findViewById(R.id.tv_close).performClick();
        // The close control finishes the viewer activity.
        assertTrue(photo.isFinishing());

        // an item found without a photo: the viewer says so
        showAll(items);
        LearningSteps.click(LearningSteps.row(items, "Blue steel water bottle found on the playground").findViewById(R.id.ivLostThing));
        intent = shadowOf(app.activity).getNextStartedActivity();
        // An item without a photo sends an empty ImageUrl, and the viewer switches to its no-image
        // text.
        assertEquals("", intent.getStringExtra("ImageUrl"));
        photo = Robolectric.buildActivity(FullImageViewActivity.class, intent).setup().get();
        assertEquals(View.GONE, photo.findViewById(R.id.ivFullImage).getVisibility());
        assertTrue(LearningSteps.texts(photo.getWindow().getDecorView()).contains("No image"));
    }

    /** Lays the list out tall enough for all its rows, as a person scrolls through it. */
    private static void showAll(RecyclerView list) {
        // EXACTLY specs fix the list at 1080 by 4000 pixels, which is tall enough here for both
        // rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }
}
