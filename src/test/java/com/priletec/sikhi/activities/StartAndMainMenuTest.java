/*
 * Drives the app's entry screens under Robolectric. The launch intent reaches the splash, whose
 * timer opens MainActivity exactly once, even across a pause. The main menu's tile list is
 * filtered through the toolbar search, its tiles start their screens, and its list or grid choice
 * is saved in shared preferences for the next instance to read. Other tests cut the network to see
 * which tiles warn, drive the rate dialog through its stored launch count and first-launch time,
 * and check that the favourites database survives restarts but is replaced by the bundled asset
 * after a version change. The static helpers lay the RecyclerView out tall so that every tile
 * becomes a child view the test can find and tap.
 */
package com.priletec.sikhi.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.priletec.sikhi.R;
import com.priletec.sikhi.testing.Loopers;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The launcher icon opens the splash, which opens the main menu; its tiles, search, list/grid toggle, offline tiles; the rate prompt. */
@RunWith(RobolectricTestRunner.class)
public class StartAndMainMenuTest {

    @Test
    public void splashOpensMainMenuWhenItsTimerEnds() {
        // started as the launcher icon does
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.priletec.sikhi");
        // The manifest's launcher entry must be FirstScreen, and that same intent is then handed
        // to the activity as the launcher would hand it.
        assertEquals(FirstScreen.class.getName(), launch.getComponent().getClassName());
        FirstScreen splash = Robolectric.buildActivity(FirstScreen.class, launch).setup().get();
        // At 4 s of looper time nothing has started yet, and one second later MainActivity has, so
        // the splash delay lies between 4 and 5 seconds.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Besides starting the menu, the splash finishes, so it does not stay below the menu.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLeftAndResumedOpensMainMenuOnce() {
        ActivityController<FirstScreen> splash = Robolectric.buildActivity(FirstScreen.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Pausing and resuming 2 s into the timer must not schedule a second start, and the 10 s
        // idle is long enough for any timer restarted on resume to fire.
        splash.pause().resume();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(MainActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        // A second queued start would show up here as another intent.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void searchFiltersTilesAndATileOpensItsScreenAndGridLayoutIsKept() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = main.findViewById(R.id.rv1);
        // The unfiltered menu holds 45 tiles.
        assertEquals(45, rv.getAdapter().getItemCount());

        SearchView search = (SearchView) ((Toolbar) main.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.search_channel).getActionView();
        search.setQuery("GURDWARA", false);
        // The query is all capitals yet matches the three "Gurdwaras" titles, so the filter
        // ignores case; its result reaches the adapter through the main looper, so the test polls
        // for up to 5 s instead of asserting at once.
        Loopers.waitFor(() -> rv.getAdapter().getItemCount() == 3, 5000);
        assertEquals(List.of("Gurdwaras Sahib", "Gurdwaras Nearby", "Gurdwaras 3D Virtual Tour"), titles(rv));

        tile(rv, "Gurdwaras Sahib").performClick();
        assertEquals(SikhGurdwarasActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Clearing the query must bring all 45 tiles back before the next tap, or tile() would not
        // find the reader's tile.
        search.setQuery("", false);
        Loopers.waitFor(() -> rv.getAdapter().getItemCount() == 45, 5000);
        tile(rv, "Guru Granth Sahib Ji").performClick();
        Intent reader = shadowOf(main).getNextStartedActivity();
        assertEquals(SinglePageActivity.class.getName(), reader.getComponent().getClassName());
        // The reader tile passes its source and range as extras, and the test checks them exactly
        // as the menu sets them.
        assertEquals("G", reader.getStringExtra("source"));
        assertEquals(1430, reader.getIntExtra("range", 0));

        // Starting from the list default, one toggle stores is_list_layout as false and swaps the
        // live RecyclerView to a grid.
        shadowOf(main).clickMenuItem(R.id.change_layout);
        assertFalse(main.getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", Context.MODE_PRIVATE)
                .getBoolean("is_list_layout", true));
        assertTrue(rv.getLayoutManager() instanceof GridLayoutManager);

        // A fresh MainActivity reads the stored preference, so it opens as a grid without any
        // toggle.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = again.findViewById(R.id.rv1);
        assertTrue(grid.getLayoutManager() instanceof GridLayoutManager);
        // Grid cells show the English title only.
        assertEquals(View.GONE, visibilityOfDescription(grid));
    }

    @Test
    public void offlineNetworkTilesWarnBySnackbarWhileOfflineTilesStillOpen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no active network, the tiles that need the internet must refuse to open.
        setOnline(main, false);
        RecyclerView rv = main.findViewById(R.id.rv1);

        for (String title : new String[] {"Hukamnama Sahib", "Gurdwaras Sahib", "Live Kirtan", "Daily Updates"}) {
            tile(rv, title).performClick();
            // The title is the assertion message, so a failure names the tile that misbehaved.
            assertNull(title, shadowOf(main).getNextStartedActivity());
            assertEquals(title, "Check your internet connection", snackbarText(main));
        }

        // Offline tiles still open their screens with no network.
        tile(rv, "Nitnem Sahib Ji (Offline)").performClick();
        assertEquals(PathListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tile(rv, "Gurdwaras 3D Virtual Tour").performClick();
        assertEquals(GurdwarasVirtualTourListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ratePromptComesOnTheSeventhLaunchOnceThreeDaysHavePassed() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", Context.MODE_PRIVATE);
        // commit writes at once, so the activity built next reads a launch count of 6 and a first
        // launch of just now; the day condition is not met and no dialog appears.
        prefs.edit().putLong("app_rater_launch_count", 6).putLong("app_rater_first_launch", System.currentTimeMillis()).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Backdating the first launch by 4 days (4 × 24 × 3,600,000 = 345,600,000 ms) passes the
        // three-day condition, so the next start shows the dialog.
        prefs.edit().putLong("app_rater_first_launch", System.currentTimeMillis() - 4 * 24 * 3600_000L).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate this app", shadowOf(rate).getTitle().toString());
        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button's work runs through the main looper before the store intent is
        // recorded.
        shadowOf(getMainLooper()).idle();
        assertEquals("market://details?id=com.priletec.sikhi", shadowOf(main).getNextStartedActivity().getDataString());

        // reset clears the last recorded dialog, so a null below means the start after a positive
        // answer showed none.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void firstStartKeepsSavedFavouritesAndAnUpdateBringsTheBundledDatabase() throws Exception {
        // Deleting the file makes the first start create the database anew.
        new File(SearchFavouritesTest.DB).delete();
        Robolectric.buildActivity(MainActivity.class).setup();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(SearchFavouritesTest.DB, null, SQLiteDatabase.OPEN_READWRITE);
        // A favourite row is added so the next start can be seen to leave user data in place.
        db.execSQL("INSERT INTO fav VALUES(?,?,?,?,?)", new Object[] {"270", 96, "myrw mnu locY gur drsn qweI ]", "gurU Arjn dyv jI", "sRI gurU gRMQ swihb jI"});
        db.close();
        byte[] saved = Files.readAllBytes(Paths.get(SearchFavouritesTest.DB));

        Robolectric.buildActivity(MainActivity.class).setup();
        // Without a version change, the second start leaves the file byte for byte as it was.
        assertArrayEquals(saved, Files.readAllBytes(Paths.get(SearchFavouritesTest.DB)));

        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo update = pm.getPackageInfo("com.priletec.sikhi", 0);
        // Installing the package again with versionName 1.1 looks to the app like an update.
        update.versionName = "1.1";
        shadowOf(pm).installPackage(update);
        Robolectric.buildActivity(MainActivity.class).setup();
        try (InputStream bundled = RuntimeEnvironment.getApplication().getAssets().open("db_path.sql")) {
            // After the update, the database file equals the bundled db_path.sql asset exactly, so
            // the saved favourite is gone.
            assertArrayEquals(bundled.readAllBytes(), Files.readAllBytes(Paths.get(SearchFavouritesTest.DB)));
        }
    }

    /**
     * Clears the active network info so the app sees no connection; passing true leaves the
     * current network as it is.
     */
    static void setOnline(Activity activity, boolean online) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!online) shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** Lays every row out (a tall list) and returns the clickable cell of the tile with this title. */
    static View tile(RecyclerView rv, String title) {
        layOut(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(R.id.tvTitleEnglish);
            // An exact match on the English title returns the row's ll1 view, not the row itself.
            if (title.contentEquals(t.getText())) return rv.getChildAt(i).findViewById(R.id.ll1);
        }
        // The error names the missing title, as happens when a filter has left the tile out.
        throw new AssertionError("no tile " + title);
    }

    private static List<String> titles(RecyclerView rv) {
        layOut(rv);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Children are in layout order, so the titles follow the adapter's order from the top.
            titles.add(((TextView) rv.getChildAt(i).findViewById(R.id.tvTitleEnglish)).getText().toString());
        }
        return titles;
    }

    private static int visibilityOfDescription(RecyclerView rv) {
        layOut(rv);
        View d = rv.getChildAt(0).findViewById(R.id.tvDescription);
        // A cell with no description view counts as GONE, so a layout lacking the view and one
        // hiding it both pass.
        return d == null ? View.GONE : d.getVisibility();
    }

    /**
     * RecyclerView keeps views only for rows that fit, so measuring and laying it out at an exact
     * 480 × 20000 px makes every row a child without scrolling.
     */
    private static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 20000);
    }

    /** The text of the snackbar shown in the activity's window, or null. */
    static String snackbarText(Activity activity) {
        // Lets a previous snackbar slide out and this one in (250 ms each), well before it times out.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        // The snackbar's text view is searched for in the activity's whole window, where the
        // snackbar is attached.
        TextView t = activity.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_text);
        return t == null ? null : t.getText().toString();
    }
}
