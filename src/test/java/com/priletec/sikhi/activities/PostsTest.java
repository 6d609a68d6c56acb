/*
 * Runs the post screens under Robolectric against one StubServer, which the class starts before
 * its first test and stops after its last, so every test reads the same served content. Most tests
 * follow a chain. They build a list activity and wait on the main looper through Loopers until its
 * rows arrive. Then they click a row, take the Intent the list started, and build the target
 * activity from that Intent. The screens are checked together this way, with the real extras
 * passed between them. openPost and sharedPicture wrap the list-to-post chain and the Share menu.
 * activityClass turns a captured Intent back into a class Robolectric can build.
 */
package com.priletec.sikhi.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.priletec.sikhi.R;
import com.priletec.sikhi.stubserver.StubServer;
import com.priletec.sikhi.testing.Loopers;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Daily updates, category lists, quotes, wallpapers, history cards and blog posts. */
@RunWith(RobolectricTestRunner.class)
public class PostsTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Must run before any activity is built, because the list screens begin fetching during
        // setup().
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Casts whatever view has the id to TextView; a missing id fails with a NullPointerException
     * and a non-text view with a ClassCastException.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Waits for a Blogger list, taps row `position` and opens the post screen it starts; returns the post's text. */
    private static String openPost(Class<? extends Activity> list, int rows, int position) throws InterruptedException {
        // setup() drives create, start and resume, so the list has begun its fetch by the time
        // this returns.
        Activity a = Robolectric.buildActivity(list).setup().get();
        AbsListView lv = a.findViewById(R.id.lv);
        // The adapter is null until the fetch completes, so it is checked before getCount(). The
        // expected row count makes a partial load keep waiting, for up to 10 seconds.
        Loopers.waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == rows, 10000);
        // The shadow's click calls the list's item-click listener for that position without
        // needing a laid-out row view.
        shadowOf(lv).performItemClick(position);
        // Returns null if the click started nothing, which then fails inside activityClass when
        // getComponent() is read.
        Intent next = shadowOf(a).getNextStartedActivity();
        Activity post = Robolectric.buildActivity(activityClass(next), next).setup().get();
        TextView story = post.findViewById(R.id.tvstory);
        // The post body is fetched after setup, so the text is empty until the response is
        // applied.
        Loopers.waitFor(() -> story.getText().length() > 0, 10000);
        return story.getText().toString();
    }

    /** Waits for the post's 48 px picture, taps Share and returns the image that goes out, with no permission granted. */
    private static String sharedPicture(Activity post) throws InterruptedException {
        ImageView picture = post.findViewById(R.id.iv);
        // Holds Share back until the ImageView shows a bitmap exactly 48 px wide, the size this
        // helper expects of the post's picture; any other drawable keeps it waiting.
        Loopers.waitFor(() -> picture.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == 48, 10000);
        // clickMenuItem routes through the activity's options-item handling, as a tap on the
        // toolbar action would.
        shadowOf(post).clickMenuItem(R.id.share);
        Intent share = shadowOf(post).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The stream extra is read as a Parcelable and turned into a string; callers check only
        // its suffix, the file name being shared.
        return share.getParcelableExtra(Intent.EXTRA_STREAM).toString();
    }

    /**
     * Builds the activity class named in an explicit Intent. An implicit Intent has no component
     * and fails here with a NullPointerException.
     */
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // asSubclass throws ClassCastException if the named class is not an Activity.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            // Rethrown as AssertionError so the helper needs no checked-exception clause and a
            // wrong class name reads as a test failure.
            throw new AssertionError(e);
        }
    }

    @Test
    public void dailyUpdateSearchOpensPostWithImagesAndAudioLink() throws Exception {
        // The permission is granted before the activity is built, so the screen starts with it
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Activity list = Robolectric.buildActivity(DailyUpdatesNewActivity.class).setup().get();
        // Eleven rows before any search; the filter below must cut this to one.
        Loopers.recycler(list, R.id.rv1, 11);
        Toolbar toolbar = list.findViewById(R.id.toolbar);
        // the filter matches the category as well as the title
        ((SearchView) toolbar.getMenu().findItem(R.id.search_channel).getActionView()).setQuery("gurpurab", false);
        // Exactly one row must remain after "gurpurab".
        RecyclerView rv = Loopers.recycler(list, R.id.rv1, 1);
        // The click goes to the ll1 layout inside the row, not to the row's own itemView.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll1).performClick();
        Intent read = shadowOf(list).getNextStartedActivity();
        // The default of -1 makes a missing id extra fail instead of matching by chance.
        assertEquals(3, read.getIntExtra("id", -1));
        assertEquals("Gurpurab", read.getStringExtra("category"));

        // The post is built from the list's own Intent, so it sees exactly the id and category the
        // row sent.
        Activity post = Robolectric.buildActivity(ReadDailyUpdatesActivity.class, read).setup().get();
        TextView story = post.findViewById(R.id.tvstory);
        Loopers.waitFor(() -> story.getText().length() > 0, 10000);
        LinearLayout images = post.findViewById(R.id.parentLinearLayout);
        // Captions are checked by child index, so the pictures must be added in the order the post
        // lists them.
        assertEquals("Nagar Kirtan", text(images.getChildAt(0), R.id.imgCap));
        assertEquals("Diwan", text(images.getChildAt(1), R.id.imgCap));
        // refreshing the post shows each picture once
        int children = images.getChildCount();
        // Refresh reloads the post, and the loading dialog it shows is what the next line waits
        // on.
        shadowOf(post).clickMenuItem(R.id.refresh);
        // The wait ends once the latest dialog is dismissed. If no dialog had ever been shown,
        // getLatestDialog() would return null and this would throw.
        Loopers.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 10000);
        // An unchanged child count means the reload replaced the pictures rather than appending a
        // second set.
        assertEquals(children, images.getChildCount());
        // the pictures go into the scrolling column above the text, not above the toolbar
        assertSame(images, story.getParent());
        // the one link in the text plays in the player
        ClickableSpan[] links = ((Spanned) story.getText()).getSpans(0, story.getText().length(), ClickableSpan.class);
        // The spans are collected over the whole text; calling onClick on the first one stands in
        // for a tap on the link.
        links[0].onClick(story);
        Intent player = shadowOf(post).getNextStartedActivity();
        // The space in the audio file name arrives percent-encoded as %20 in the url extra.
        assertEquals("http://content.example/audio/Gurpurab%20Kirtan.mp3", player.getStringExtra("url"));
        assertEquals("daily_updates", player.getStringExtra("from"));
        // a post with one picture shares it as an image
        Intent single = new Intent().putExtra("id", 2).putExtra("category", "History");
        // Post 2 in History is built from a hand-made Intent. Sharing its single picture must send
        // a stream ending in Share.png.
        assertTrue(sharedPicture(Robolectric.buildActivity(ReadDailyUpdatesActivity.class, single).setup().get()).endsWith("Share.png"));
    }

    @Test
    public void poemTileListsItsCategoryAndOpensPost() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // openMenuItem is called directly with the tile number, and the Intent it starts is passed
        // unchanged to the category list.
        main.openMenuItem(45);
        Intent intent = shadowOf(main).getNextStartedActivity();
        Activity list = Robolectric.buildActivity(DailyUpdatesListByCategoryActivity.class, intent).setup().get();
        // The category holds two posts; the second one is opened.
        RecyclerView rv = Loopers.recycler(list, R.id.rv1, 2);
        assertEquals("Vaisakhi", text(rv.findViewHolderForAdapterPosition(1).itemView, R.id.tvtitle));
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll1).performClick();
        Activity post = Robolectric.buildActivity(ReadDailyUpdatesByCategoryActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TextView story = post.findViewById(R.id.tvstory);
        Loopers.waitFor(() -> story.getText().length() > 0, 10000);
        assertEquals("The harvest of the Khalsa.", story.getText().toString());
        // The stub server records unencrypted requests in cleartext, and the daily-update fetch
        // must not appear there.
        assertFalse("fetched over TLS", server.cleartext.toString().contains("get_daily_update.php"));
        // a text-only post shows no picture
        assertEquals(View.GONE, post.findViewById(R.id.iv).getVisibility());
    }

    @Test
    public void gurbaniQuoteListOpensQuote() throws Exception {
        // imageurl@<image>#<text>: only the text shows
        assertEquals("Truth in the beginning, truth through the ages.", openPost(GurbaniVicharActivity.class, 3, 1));
        // postid is a String extra here, unlike the int id the daily updates use.
        Intent quote = new Intent().putExtra("postid", "9002").putExtra("title", "Sach");
        // The quote's picture is shared under the file name quote.png.
        assertTrue(sharedPicture(Robolectric.buildActivity(GurbaniVicharDetailsActivity.class, quote).setup().get()).endsWith("quote.png"));
    }

    @Test
    public void goldenTempleWallpaperIsSetAndSharedAsImage() throws Exception {
        Activity a = Robolectric.buildActivity(GoldenTempleWallpapersActivity.class).setup().get();
        // This screen keeps a RecyclerView under the id lv, unlike the list screens that use an
        // AbsListView there.
        RecyclerView rv = Loopers.recycler(a, R.id.lv, 3);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        ImageView image = row.findViewById(R.id.iv1);
        // The wallpaper button is pressed only after the row's real 48 px bitmap is shown, because
        // the test later compares that bitmap with the wallpaper.
        Loopers.waitFor(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 48, 10000);
        row.findViewById(R.id.ivChangeWallpaper).performClick();
        assertEquals("Are you sure want to set this picture as wallpaper ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Only the positive button sets the wallpaper; the confirmation dialog alone changes
        // nothing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Setting the wallpaper finishes asynchronously, and the toast marks the end, so the check
        // waits up to 5 seconds for it.
        Loopers.waitFor(() -> "Wallpaper Changed".equals(ShadowToast.getTextOfLatestToast()), 5000);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // sameAs compares pixels, so this holds only if the system wallpaper recorded by the
        // shadow is the very picture the row shows.
        assertTrue(shown.sameAs(shadowOf(WallpaperManager.getInstance(a)).getBitmap(WallpaperManager.FLAG_SYSTEM)));
        row.findViewById(R.id.ivShare).performClick();
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Like the daily post, the wallpaper goes out as a stream ending in Share.png.
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("Share.png"));
    }

    @Test
    public void historyCardsOpenTheirCards() throws Exception {
        Activity a = Robolectric.buildActivity(SikhHistoryCardsActivity.class).setup().get();
        AbsListView grid = a.findViewById(R.id.lv);
        // The grid must hold exactly two history cards before one is opened.
        Loopers.waitFor(() -> grid.getAdapter().getCount() == 2, 10000);
        shadowOf(grid).performItemClick(0);
        // The card reader is built from the Intent the grid started, so the clicked card's extras
        // pass through unchanged.
        Activity cards = Robolectric.buildActivity(ReadSikhHistoryCardsActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // The opened card set holds two entries, and the first one's text is checked.
        RecyclerView rv = Loopers.recycler(cards, R.id.recycler_view, 2);
        assertEquals("Vaisakhi 1699: the Khalsa is created.", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_data));
    }

    @Test
    public void blogPostListsOpenTheirPosts() throws Exception {
        // This list must hold 20 rows before row 0 is opened.
        assertEquals("The mind is a mirror; wipe it with naam.", openPost(SantMaskeenJiActivity.class, 20, 0));
        assertEquals("Guru Nanak Dev Ji spent the trading money feeding hungry sadhus.", openPost(SikhStoriesActivity.class, 2, 1));
        assertEquals("Simran is the remembrance that steadies the mind.", openPost(SikhArticlesActivity.class, 2, 0));
        // The same list is opened a second time at another row. Each openPost call builds a fresh
        // activity, so the two reads do not share state.
        assertEquals("Selfless service is the path of the Gurmukh.", openPost(SikhArticlesActivity.class, 2, 1));
        // The Gurdwara detail screen is built from a hand-made Intent with only a title and a
        // postid, with no list in front of it.
        Intent orphan = new Intent(RuntimeEnvironment.getApplication(), DetailSikhGurdwaraActivity.class)
                .putExtra("title", "Gurdwara Baba Atal Rai").putExtra("postid", "9201");
        TextView story = Robolectric.buildActivity(DetailSikhGurdwaraActivity.class, orphan).setup().get().findViewById(R.id.tvstory);
        Loopers.waitFor(() -> story.getText().length() > 0, 10000);
        assertEquals("A nine storey tower near Sri Harmandir Sahib.", story.getText().toString());
    }

    @Test
    public void missingPostOrNoNetworkEndsWithMessage() throws Exception {
        // postid 9999 is one the stub server does not serve, which drives the failure path.
        Intent gone = new Intent(RuntimeEnvironment.getApplication(), DetailSikhGurdwaraActivity.class)
                .putExtra("title", "Gone").putExtra("postid", "9999");
        Activity post = Robolectric.buildActivity(DetailSikhGurdwaraActivity.class, gone).setup().get();
        // The screen finishes itself on a failed fetch, and this waits for that instead of for
        // text.
        Loopers.waitFor(post::isFinishing, 10000);
        assertEquals("Connection problem. Please try again later", ShadowToast.getTextOfLatestToast());

        // Clearing the active network makes the screens built afterwards see no connection.
        shadowOf((ConnectivityManager) post.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity list = Robolectric.buildActivity(GurbaniVicharActivity.class).setup().get();
        // The offline toast appears during setup(), before any fetch is tried.
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        // The list still gets an adapter while offline, but with no rows.
        assertEquals(0, ((AbsListView) list.findViewById(R.id.lv)).getAdapter().getCount());
        // a category list opened offline leaves no loading dialog up
        Robolectric.buildActivity(DailyUpdatesListByCategoryActivity.class, new Intent().putExtra("category", "Poem")).setup();
        // Whichever screen showed the most recent dialog, that dialog must be dismissed after the
        // offline category list is set up.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
