/*
 * Robolectric tests that drive the search, full-shabad, favourites and random-shabad screens
 * against a stub server that is started once per class. Results are checked through views, toasts,
 * snackbars and the app's SQLite database. Before each test, the database file at DB is created if
 * it is absent, and any favourite row for shabad 270 is removed, so every test starts from the
 * same fav table. favRow reads that table directly, so the assertions check what was stored and
 * not only what a screen shows. Asynchronous loads are awaited with waitFor and a 10 s limit.
 */
package com.priletec.sikhi.activities;

import static com.priletec.sikhi.activities.NitnemOfflineTest.row;
import static com.priletec.sikhi.activities.NitnemOfflineTest.text;
import static com.priletec.sikhi.testing.Loopers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priletec.sikhi.R;
import com.priletec.sikhi.stubserver.StubServer;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Search by first letters, favourites, random shabad. */
@RunWith(RobolectricTestRunner.class)
public class SearchFavouritesTest {
    /** Where MainActivity and PathListActivity copy assets/db_path.sql. */
    static final String DB = "/data/data/com.priletec.sikhi/databasedb_path.sql";
    /**
     * Shared by all tests in the class: started before the first test and stopped after the last.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void databaseWithoutShabad270() throws Exception {
        // The existence check runs the first-start copy only when the file is missing. Waiting
        // until the path list shows rows gives the copy time to finish before the file is opened
        // read-write below.
        if (!new File(DB).exists()) {
            // the copy that the app runs on a first start
            PathListActivity a = Robolectric.buildActivity(PathListActivity.class).setup().get();
            ListView lv = a.findViewById(R.id.lvPathList1);
            waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0, 10_000);
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(DB, null, SQLiteDatabase.OPEN_READWRITE);
        // Dropping shabad 270 lets the first test expect "Added successfully" whatever earlier
        // tests left behind; the favourites test inserts its own row.
        db.execSQL("DELETE FROM fav WHERE shabad_id = ?", new Object[] {"270"});
        db.close();
    }

    @Test
    public void firstLettersFindShabadThatOpensAndIsAddedToFavourites() throws Exception {
        SearchShabadActivity search = Robolectric.buildActivity(SearchShabadActivity.class).setup().get();
        GridView keys = search.findViewById(R.id.gv_keyboard_help);
        // Each letter is pressed by its index in keyboardLetters, so the keys follow the grid
        // order the activity exposes.
        for (String letter : new String[] {"m", "m", "l"}) {
            int pos = Arrays.asList(search.keyboardLetters).indexOf(letter);
            keys.performItemClick(null, pos, pos);
        }
        search.findViewById(R.id.btSearch).performClick();
        ListView results = search.findViewById(R.id.lvSearch);
        // The search runs asynchronously; exactly one hit, at ang 96, is expected for these first
        // letters.
        waitFor(() -> results.getAdapter().getCount() == 1, 10_000);
        View hit = results.getAdapter().getView(0, null, results);
        assertEquals("AMg - 96", text(hit, R.id.tvAng));
        assertEquals("gurU Arjn dyv jI - SRI gurU gRMQ swihb jI", text(hit, R.id.tvWriter));

        // Robolectric does not launch the next screen, so the started intent is taken from the
        // shadow and used to build FullShabadActivity.
        results.performItemClick(hit, 0, 0);
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals("270", open.getStringExtra("shabadid"));
        FullShabadActivity full = Robolectric.buildActivity(FullShabadActivity.class, open).setup().get();
        ListView lines = full.findViewById(R.id.lvFullShabad);
        // The shabad's lines load asynchronously; shabad 270 is expected to have three lines.
        waitFor(() -> lines.getAdapter() != null && lines.getAdapter().getCount() == 3, 10_000);
        assertEquals("rwgu mwJ - gurU Arjn dyv jI - AMg 96 (sRI gurU gRMQ swihb jI)", text(full.getWindow().getDecorView(), R.id.tvinfo));

        // The first tap stores the row. favRow returns the stored first line and ang joined as
        // "shabad|page_no", here ending in "|96". A second tap must not add a duplicate and
        // reports "Already in favourite list" instead.
        shadowOf(full).clickMenuItem(R.id.fav);
        assertEquals("Added successfully in favourite list", snackbar(full));
        assertEquals("myrw mnu locY gur drsn qweI ]|96", favRow("270"));
        shadowOf(full).clickMenuItem(R.id.fav);
        assertEquals("Already in favourite list", snackbar(full));

        // After moving to the next shabad and waiting for its progress dialog to close, the fav
        // tap saves that shabad. Its first Gurmukhi line must equal the stored text, which is the
        // part before "|".
        full.findViewById(R.id.nextShabad).performClick();
        waitFor(() -> !full.progressDialog.isShowing(), 10_000);
        shadowOf(full).clickMenuItem(R.id.fav);
        String next = text(lines.getAdapter().getView(0, null, lines), R.id.tvGurmukhi);
        assertEquals(next, favRow(full.shabadId).split("\\|")[0]);
    }

    @Test
    public void previousAtTheFirstShabadClosesWithAMessage() throws Exception {
        // Starts at shabad id "1" with an empty shabad extra. Pressing previous from there must
        // finish the activity and leave the toast text shown below.
        Intent first = new Intent(RuntimeEnvironment.getApplication(), FullShabadActivity.class).putExtra("shabadid", "1").putExtra("shabad", "");
        FullShabadActivity full = Robolectric.buildActivity(FullShabadActivity.class, first).setup().get();
        waitFor(() -> !full.progressDialog.isShowing(), 10_000);
        full.findViewById(R.id.prevShabad).performClick();
        waitFor(full::isFinishing, 10_000);
        assertEquals("Network Problem, Try Again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouritesOpenAndDeleteTheSavedShabad() throws Exception {
        // The values are positional, so their order must match the fav table's column order;
        // shabad_id "270" and ang 96 are what the later lookups use.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(DB, null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("INSERT INTO fav VALUES(?,?,?,?,?)", new Object[] {"270", 96, "myrw mnu locY gur drsn qweI ]", "gurU Arjn dyv jI", "sRI gurU gRMQ swihb jI"});
        db.close();
        FavoriteShabadActivity favs = Robolectric.buildActivity(FavoriteShabadActivity.class).setup().get();
        RecyclerView rv = favs.findViewById(R.id.rvFav);
        // Other favourites may also be listed, so the row is found by its text. If several rows
        // match, the last index wins; pos stays -1 when none does.
        int pos = -1;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (text(row(rv, i), R.id.tvShabad).equals("myrw mnu locY gur drsn qweI ]")) pos = i;
        }
        View saved = row(rv, pos);
        // the row reads on the themed (dark) screen: its text stands out from the row behind it
        int behind = ((ColorDrawable) (saved.getBackground() != null ? saved.getBackground() : favs.findViewById(R.id.ll2).getBackground())).getColor();
        // 4.5 is the WCAG AA minimum contrast ratio for normal-size text.
        assertTrue(ColorUtils.calculateContrast(((TextView) saved.findViewById(R.id.tvShabad)).getCurrentTextColor(), behind) >= 4.5);
        saved.performClick();
        Intent open = shadowOf(favs).getNextStartedActivity();
        assertEquals(FullShabadActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("270", open.getStringExtra("shabadid"));

        // Deleting asks for confirmation. Clicking the positive button and then idling the main
        // looper lets the removal, toast and adapter update run before the count and database are
        // checked.
        int before = rv.getAdapter().getItemCount();
        saved.findViewById(R.id.ibt_fav).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Removed from favourite list", ShadowToast.getTextOfLatestToast());
        assertEquals(before - 1, rv.getAdapter().getItemCount());
        assertEquals(null, favRow("270"));
    }

    @Test
    public void randomShabadShowsOneWholeShabadFromTheServer() throws Exception {
        // The shabad comes from the stub server. isFetching must be false as well as the list
        // being non-empty, so a partly filled list is not checked.
        RandomShabadActivity a = Robolectric.buildActivity(RandomShabadActivity.class).setup().get();
        ListView lines = a.findViewById(R.id.lvFullShabad);
        waitFor(() -> lines.getAdapter().getCount() > 0 && !a.isFetching, 10_000);
        String first = text(lines.getAdapter().getView(0, null, lines), R.id.tvGurmukhi);
        JsonObject shabad = null;
        // The shown shabad is found by matching its first Gurmukhi line against element 0 of the
        // first line array of each shabad in the stub data file. The path is resolved against the
        // test run's working directory.
        for (JsonElement e : JsonParser.parseString(Files.readString(Paths.get("stubs/server/data/gurbani.json")))
                .getAsJsonObject().getAsJsonArray("shabads")) {
            if (e.getAsJsonObject().getAsJsonArray("lines").get(0).getAsJsonArray().get(0).getAsString().equals(first)) shabad = e.getAsJsonObject();
        }
        // The message is the displayed line, so a failure names the text that had no match.
        assertNotNull(first, shabad);
        assertEquals(shabad.getAsJsonArray("lines").size(), lines.getAdapter().getCount());
        String info = text(a.getWindow().getDecorView(), R.id.tvinfo);
        // For a shabad at ang 96, info must contain " - AMg 96 (", the same header form the
        // full-shabad screen shows.
        assertEquals(true, info.contains(" - AMg " + shabad.get("ang").getAsInt() + " ("));

        // Share: "Line by Line" and "Paragraph" are one choice
        shadowOf(a).clickMenuItem(R.id.share);
        // The dialog opens with rbline checked; clicking rbpara must clear it.
        Dialog share = ShadowDialog.getLatestDialog();
        RadioButton line = share.findViewById(R.id.rbline);
        assertEquals(true, line.isChecked());
        share.findViewById(R.id.rbpara).performClick();
        assertEquals(false, line.isChecked());
    }

    /**
     * Idles the main looper first so a posted snackbar is on screen, then reads the Material
     * snackbar_text view from the decor view. It is package-visible so other tests in the package
     * can use it.
     */
    static String snackbar(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return text(a.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text);
    }

    /**
     * Opens the database read-only on each call and closes it in finally. Returns the first
     * matching row as "shabad|page_no", or null when no row has that id.
     */
    private static String favRow(String id) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(DB, null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT shabad, page_no FROM fav WHERE shabad_id = ?", new String[] {id})) {
            return c.moveToNext() ? c.getString(0) + "|" + c.getInt(1) : null;
        } finally {
            db.close();
        }
    }
}
