package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.Gallery.FragmentGallery;
import com.bravonia.vedantapp.Fragments.Gallery.FragmentGalleryDetail;
import com.bravonia.vedantapp.response.GalleryDetail_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J18: photo gallery: the albums meant for the user, an album's photos. */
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
        assertFalse("an album for staff only is not listed", app.texts().contains("Staff picnic"));

        HomeTiles.tap(app, "Sports Day");
        app.waitForScreen(FragmentGalleryDetail.class);
        RecyclerView photos = app.view(R.id.rlGalleryDetail);
        app.waitFor("the photos", () -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 2);
        List<GalleryDetail_Table> saved = SQLite.select().from(GalleryDetail_Table.class).queryList();
        assertEquals(2, saved.size());
        assertTrue(app.texts().contains("Photos of the relay races."));
    }
}
