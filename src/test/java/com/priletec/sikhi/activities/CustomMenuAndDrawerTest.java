/*
 * Checks MainActivity's custom menu dialog, navigation drawer and quote-of-the-day dialog under
 * Robolectric, with a StubServer serving the feed. openCustomMenu() clicks the toolbar item and
 * returns the grid of the dialog it showed. tap() uses that grid to click a position and return
 * the activity intent it recorded, so each menu check reopens the dialog first. Items that show
 * dialogs or ask the player service are checked separately. So are the drawer entries, the
 * notification switch's stored preference, the quote image's share and more buttons, and the quote
 * dialog's failure when the server is stopped.
 */
package com.priletec.sikhi.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import com.google.android.material.navigation.NavigationView;
import com.priletec.sikhi.R;
import com.priletec.sikhi.services.PlayerService;
import com.priletec.sikhi.stubserver.StubServer;
import com.priletec.sikhi.testing.Loopers;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The toolbar's custom menu dialog and the navigation drawer; the quote of the day. */
@RunWith(RobolectricTestRunner.class)
public class CustomMenuAndDrawerTest {
    /**
     * Started once for the class; the failure test stops it and stores a new instance in its
     * finally block.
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

    /**
     * The text the Share App item must place in the wrapped send intent.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.priletec.sikhi";

    @Test
    public void customMenuShowsTenItemsAndEachOpensItsTarget() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = openCustomMenu(main);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) labels.add(label(grid, i));
        assertEquals(List.of("Daily Updates", "Gurbani Quote", "Open Player", "Rate Us", "App Settings",
                "About App", "Share App", "Contact Us", "Other Apps", "Privacy Policy"), labels);

        // Each tap reopens the dialog. Positions 0, 3, 4, 6, 7 and 8 start activities directly,
        // while 1, 2, 5 and 9 are checked further down because they show a dialog or start a
        // service instead.
        assertEquals(DailyUpdatesNewActivity.class.getName(), tap(main, 0).getComponent().getClassName());
        assertEquals("market://details?id=com.priletec.sikhi", tap(main, 3).getDataString());
        assertEquals(SettingsActivity.class.getName(), tap(main, 4).getComponent().getClassName());
        Intent chooser = tap(main, 6);
        // Share App starts a chooser; the store text sits in the send intent carried under
        // EXTRA_INTENT.
        assertEquals(STORE, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        Intent mail = tap(main, 7);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:contact@example.com", mail.getDataString());
        assertEquals(OtherAppsActivity.class.getName(), tap(main, 8).getComponent().getClassName());

        // About App and Privacy Policy open floating dialogs that show the installed version.
        for (int pos : new int[] {5, 9}) {
            // The menu is reopened for each item, and the latest dialog after the click is the
            // info dialog it opened.
            grid = openCustomMenu(main);
            grid.performItemClick(null, pos, pos);
            Dialog info = ShadowDialog.getLatestDialog();
            assertTrue(info.isShowing());
            assertTrue(info.getWindow().isFloating());
            assertEquals("Version 1.0", ((TextView) info.findViewById(R.id.tvVersionName)).getText().toString());
            info.findViewById(R.id.btdialog).performClick();
            assertFalse(info.isShowing());
        }

        // Open Player asks the player service; its "in memory" answer opens the player screen.
        grid = openCustomMenu(main);
        grid.performItemClick(null, 2, 2);
        // Open Player starts no activity itself; it sends PlayerService the player_in_memory
        // action, and the screen opens only once a reply broadcast arrives.
        Intent ask = shadowOf(main).getNextStartedService();
        assertEquals(PlayerService.class.getName(), ask.getComponent().getClassName());
        assertEquals("player_in_memory", ask.getAction());
        // Sent here as the service's reply. setPackage makes it an explicit broadcast to this app,
        // and state true with a from value is the answer that leads to the player screen.
        main.sendBroadcast(new Intent("player_in_memory").setPackage(main.getPackageName())
                .putExtra("state", true).putExtra("from", "live kirtan"));
        // Broadcasts are delivered on the main looper, so it is idled before checking for the
        // started activity.
        shadowOf(getMainLooper()).idle();
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("live kirtan", player.getStringExtra("from"));
    }

    @Test
    public void drawerItemsOpenTheirTargetsAndNotificationSwitchIsKept() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built so that setup already sees the permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = main.findViewById(R.id.nav_view);

        // performIdentifierAction runs the drawer's item selection as a tap would; each entry that
        // starts an activity is checked through the next recorded intent.
        nav.getMenu().performIdentifierAction(R.id.nav_about_app, 0);
        assertEquals(AboutAppActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        nav.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        nav.getMenu().performIdentifierAction(R.id.nav_rate_app, 0);
        assertEquals("market://details?id=com.priletec.sikhi", shadowOf(main).getNextStartedActivity().getDataString());
        nav.getMenu().performIdentifierAction(R.id.nav_email, 0);
        assertEquals("mailto:contact@example.com", shadowOf(main).getNextStartedActivity().getDataString());
        nav.getMenu().performIdentifierAction(R.id.nav_privacy_policy, 0);
        assertEquals("Version 1.0", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvVersionName)).getText().toString());

        Switch notifications = (Switch) nav.getMenu().findItem(R.id.navigation_daily_notifications).getActionView();
        assertTrue(notifications.isChecked());
        notifications.setChecked(false);
        // Reading with a default of true proves that unchecking wrote false to
        // notification_on_off, rather than the key simply being absent.
        assertFalse(prefs(main).getBoolean("notification_on_off", true));
    }

    @Test
    public void quoteOfTheDayShowsTheFeedImageSharesItAndOpensMore() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openCustomMenu(main).performItemClick(null, 1, 1);
        Dialog quote = ShadowDialog.getLatestDialog();
        ImageView iv = quote.findViewById(R.id.iv);

        // The feed's latest post carries the image url between its '@' and '#': a 48x48 picture.
        Loopers.waitFor(() -> iv.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) iv.getDrawable()).getBitmap().getWidth() == 48, 10000);
        assertEquals(View.GONE, quote.findViewById(R.id.pbloading).getVisibility());

        quote.findViewById(R.id.btsharequote).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        // The image goes out as a content Uri under the app's provider authority, and the
        // quote.png file behind it in the external cache must be non-empty.
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.priletec.sikhi.provider", image.getAuthority());
        assertTrue(new File(main.getExternalCacheDir(), "quote.png").length() > 0);

        quote.findViewById(R.id.btmore).performClick();
        assertFalse(quote.isShowing());
        assertEquals(GurbaniVicharActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void quoteDialogClosesWithAMessageWhenTheFeedCannotBeReached() throws Exception {
        server.stop();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            openCustomMenu(main).performItemClick(null, 1, 1);
            Dialog quote = ShadowDialog.getLatestDialog();
            // The dialog dismisses itself on failure; the message is then read from MainActivity's
            // snackbar.
            Loopers.waitFor(() -> !quote.isShowing(), 10000);
            assertEquals("Connection problem. Please try again later", StartAndMainMenuTest.snackbarText(main));
        } finally {
            // Restarted in finally so later tests and the AfterClass stop still have a server.
            server = StubServer.start();
        }
    }

    private static GridView openCustomMenu(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.custom_menu);
        // The menu is a dialog, so its grid is found in the latest dialog rather than in the
        // activity.
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gv1);
        assertNotNull(grid);
        return grid;
    }

    private static String label(GridView grid, int pos) {
        // Cells are inflated straight from the adapter, so labels can be read before the grid is
        // laid out.
        View cell = grid.getAdapter().getView(pos, null, grid);
        return ((TextView) cell.findViewById(R.id.tvTitleEnglish)).getText().toString();
    }

    /** Taps a custom menu item and returns the activity intent that it started. */
    private static Intent tap(MainActivity main, int pos) {
        GridView grid = openCustomMenu(main);
        Dialog menu = ShadowDialog.getLatestDialog();
        grid.performItemClick(null, pos, pos);
        // Every activity-starting item must close the menu; a null started intent fails with the
        // item's position in the message.
        assertFalse(menu.isShowing());
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("item " + pos, started);
        return started;
    }

    private static android.content.SharedPreferences prefs(Context c) {
        // The preference file that the notification switch writes to.
        return c.getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", Context.MODE_PRIVATE);
    }
}
