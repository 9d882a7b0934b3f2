/*
 * Tests the photo gallery from both sides. A student opens the albums, switches the list to a
 * grid, opens an album whose photos are also saved in the local DBFlow table, and taps a photo. A
 * teacher opens an album she manages and taps a photo. In both cases the tap is checked as an
 * Intent to GalleryActivity, and the code then builds that activity from the same Intent and
 * inspects its pager and photo list.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.vedantapp.Fragments.Gallery.FragmentGallery;
import com.bravonia.vedantapp.Fragments.Gallery.FragmentGalleryDetail;
import com.bravonia.vedantapp.Fragments.GalleryCreate.GalleryCreateMainFragment;
import com.bravonia.vedantapp.Fragments.GalleryCreate.GalleryCreateSubMainFragment;
import com.bravonia.vedantapp.response.GalleryDetail_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Photo gallery: the albums meant for the user, an album's photos, a photo full screen. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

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
    public void studentOpensAnAlbumAndSeesItsPhotos() {
        app.logInFromStart("aarav.s", "Student@1");
        HomeTiles.open(app, "Gallery");
        app.waitForScreen(FragmentGallery.class);
        app.waitFor("the albums", () -> app.texts().contains("Sports Day"));
        // An album meant only for staff must be filtered out for a student.
        assertFalse("an album for staff only is not listed", app.texts().contains("Staff picnic"));
        // the albums show as a list (the title bar offers the grid), the grid button switches
        RecyclerView list = app.view(R.id.rv_gallery_list), grid = app.view(R.id.rv_gallery_grid);
        assertEquals(View.GONE, grid.getVisibility());
        app.click(R.id.ib_GridView);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, grid.getVisibility());

        // HomeTiles.tap walks up from the title text to the nearest view with a click listener,
        // which is the album's row.
        HomeTiles.tap(app, "Sports Day");
        app.waitForScreen(FragmentGalleryDetail.class);
        RecyclerView photos = app.view(R.id.rlGalleryDetail);
        app.waitFor("the photos", () -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 2);
        // The album's photos are also written to the local GalleryDetail table, so its row count
        // must match the two shown.
        List<GalleryDetail_Table> saved = SQLite.select().from(GalleryDetail_Table.class).queryList();
        assertEquals(2, saved.size());
        assertTrue(app.texts().contains("Photos of the relay races."));

        // the second photo opens full screen, at that photo
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 1080, 1920);
        photos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivGalleryItem).performClick();
        // Robolectric records the Intent instead of starting the activity. The extras carry ID "1"
        // for the album and POSITION 1 for the second photo that was tapped.
        Intent intent = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("ID"));
        assertEquals(1, intent.getIntExtra("POSITION", -1));
        // setup takes the activity through creation to resumed. Its pager then holds both photos
        // and opens at position 1, and photoList holds the two paths parsed as Uri values, in
        // order.
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        assertEquals(2, gallery.viewPager.getAdapter().getCount());
        assertEquals(1, gallery.viewPager.getCurrentItem());
        assertEquals(List.of(Uri.parse("/files/sports-1.jpg"), Uri.parse("/files/sports-2.jpg")), gallery.photoList);
        assertTrue(gallery.viewPager.getChildAt(0) instanceof ImageView);

        // the album took the gallery's place: Back shows the home screen below it
        app.activity.onBackPressed();
        app.waitForScreen(DashBoardMainFragment.class);
        assertFalse(app.texts().contains("Photos of the relay races."));
    }

    @Test
    public void teacherOpensAPhotoOfAnAlbumSheEdits() {
        StaffSteps.openTile(app, "anita.rao", "Teacher@1", "Create Album");
        app.waitForScreen(GalleryCreateMainFragment.class);
        app.waitFor("the albums", () -> app.texts().contains("Sports Day"));
        LearningSteps.click(LearningSteps.row(app.screen().getView(), "Sports Day").findViewById(R.id.rvLeft));
        app.waitForScreen(GalleryCreateSubMainFragment.class);
        RecyclerView photos = StaffSteps.inScreen(app, R.id.rv_gallery);
        app.waitFor("the album's photos", () -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 2);

        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 1080, 1920);
        // In the teacher's album screen the tap target is rlMain. Tapping position 0 sends the
        // first photo's path as tempURI and the create-detail screen's FROM_WHERE marker, and the
        // gallery opens at position 0.
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlMain).performClick();
        Intent intent = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("ID"));
        assertEquals(BravoniaApplication.GALLARY_CREATE_DETAIL_SCREEN, intent.getStringExtra("FROM_WHERE"));
        assertEquals("/files/sports-1.jpg", intent.getStringExtra("tempURI"));
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        assertEquals(0, gallery.viewPager.getCurrentItem());
        assertEquals(List.of(Uri.parse("/files/sports-1.jpg"), Uri.parse("/files/sports-2.jpg")), gallery.photoList);
    }
}
