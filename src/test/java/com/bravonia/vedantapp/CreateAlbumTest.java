/*
 * As a teacher, opens Create Album, fills the title and remark, and picks the school as scope in a
 * dialog before adding the album. The test then checks the newest photoalbums row on the server
 * and scrolls the album list until the new album shows.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;

import com.bravonia.vedantapp.Fragments.GalleryCreate.GalleryCreateMainFragment;
import com.bravonia.vedantapp.Fragments.GalleryCreate.GalleryCreateSubMainFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Create photo albums (gallery create). */
@RunWith(RobolectricTestRunner.class)
public class CreateAlbumTest {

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
    public void teacherCreatesAnAlbumForHerSchool() {
        StaffSteps.openTile(app, "anita.rao", "Teacher@1", "Create Album");
        app.waitForScreen(GalleryCreateMainFragment.class);
        app.click(R.id.ib_add);
        app.waitForScreen(GalleryCreateSubMainFragment.class);
        app.type(R.id.edt_title, "Science fair");
        app.type(R.id.acetRemark, "Models made by Class 5.");
        StaffSteps.tap(app, "Choose Scope");
        // The organisations load into the dialog, so the test waits for the school's name before
        // picking it.
        StaffSteps.waitFor(app, "the organisations", () -> StaffSteps.dialogShows("Green Valley School"));
        StaffSteps.pickInDialog("Green Valley School");
        StaffSteps.tapDialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
        StaffSteps.tap(app, "Add");

        app.waitForScreen(GalleryCreateMainFragment.class);
        // The last row is the album just added.
        JsonObject album = app.server.rows("photoalbums").get(app.server.rows("photoalbums").size() - 1);
        assertEquals("Science fair", album.get("CategoryName").getAsString());
        // The chosen organisation id is stored with a comma on each side, here 11 for the one
        // school picked.
        assertEquals(",11,", album.get("ScopeOrgIds").getAsString());
        androidx.recyclerview.widget.RecyclerView albums = StaffSteps.inScreen(app, R.id.rv_gallery);
        StaffSteps.waitFor(app, "the album in the list", () -> {
            // The scroll happens on every attempt, because the RecyclerView only binds rows near
            // the screen.
            StaffSteps.scrollTo(app, albums, "Science fair");
            return app.texts().contains("Science fair");
        });
    }
}
