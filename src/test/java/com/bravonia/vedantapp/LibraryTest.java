/*
 * Drives the library module through the app under a Robolectric runner. Each test logs a student
 * in from the start, opens the Library tile and finds the screen's two child fragments: the
 * issued-book log and the reserve list. It then taps Reserve on a book row and confirms the
 * dialog. Success is checked in the fake server's tables, as a new reservation row plus the book's
 * new status. When the book's status was already set to Reserved, the check is the server's
 * refusal text and an empty reservation table.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.bravonia.vedantapp.Fragments.LibraryListFragment;
import com.bravonia.vedantapp.Fragments.LibraryMain;
import com.bravonia.vedantapp.Fragments.ReserveBookFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Library: my issued books, and reserving an available book. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /**
     * Made fresh before each test and closed after it; its server field holds the tables the tests
     * read and change.
     */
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
    public void studentSeesIssuedBooksAndReservesABook() {
        View reserve = openLibrary();
        // Kept as a reference so the StatusName assertion below reads the same row object the
        // server holds after reserving.
        JsonObject book = app.server.one("librarybooks", "BookId", "1");
        LearningSteps.click(LearningSteps.row(reserve, "The Jungle Book").findViewById(R.id.btnReserve));
        LearningSteps.answerDialog(LearningSteps.YES);
        // Polls for exactly one row, since the reservation request can finish after the dialog's
        // answer returns.
        app.waitFor("the reservation", () -> app.server.rows("bookreservations").size() == 1);
        assertEquals("Reserved", book.get("StatusName").getAsString());
        // The reservation must carry the reader id expected for the logged-in student.
        assertEquals("701", app.server.rows("bookreservations").get(0).get("ReaderSourceId").getAsString());
        // The row's texts change to include Reserved only after the list is loaded again.
        app.waitFor("the refreshed list", () -> LearningSteps.texts(LearningSteps.row(reserve, "The Jungle Book")).contains("Reserved"));
    }

    @Test
    public void aBookReservedMeanwhileIsRefusedWithTheServersMessage() {
        View reserve = openLibrary();
        // Changed after the list showed the book as reservable, so the app's row is stale when the
        // button is tapped.
        app.server.one("librarybooks", "BookId", "1").addProperty("StatusName", "Reserved");
        LearningSteps.click(LearningSteps.row(reserve, "The Jungle Book").findViewById(R.id.btnReserve));
        LearningSteps.answerDialog(LearningSteps.YES);
        app.waitFor("the refusal", () -> app.texts().contains("This book is not available to reserve"));
        assertTrue(app.server.rows("bookreservations").isEmpty());
    }

    /** Opens the library as Aarav, checks his book log, and answers the reserve tab's view once its books show. */
    private View openLibrary() {
        app.logInFromStart("aarav.s", "Student@1");
        LearningSteps.openTile(app, "Library");
        app.waitForScreen(LibraryMain.class);
        LibraryMain library = (LibraryMain) app.screen();
        // Both tabs must be attached before the lookups below, because findFirst().get() throws on
        // an empty stream.
        app.waitFor("the two tabs", () -> library.getChildFragmentManager().getFragments().size() == 2);
        View log = library.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof LibraryListFragment).findFirst().get().getView();
        View reserve = library.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof ReserveBookFragment).findFirst().get().getView();
        app.waitFor("the book log", () -> LearningSteps.texts(log).contains("Charlotte's Web"));
        // The student's log must not list this other title.
        assertFalse(LearningSteps.texts(log).contains("Matilda"));
        app.waitFor("the books to reserve", () -> LearningSteps.texts(reserve).contains("The Jungle Book"));
        return reserve;
    }
}
