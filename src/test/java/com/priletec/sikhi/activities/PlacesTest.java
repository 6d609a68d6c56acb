/*
 * Checks the places screens against the stub server. The gurdwara list reloads from server
 * searches and opens a detail screen by id. The virtual-tour list filters its rows and, after a
 * confirmation, starts an intent with the tour's page address. The main menu opens nearby
 * gurdwaras in Maps. Searches run through the SearchView in each screen's toolbar menu, and
 * Loopers.recycler is called with the row count each step expects.
 */
package com.priletec.sikhi.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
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
import org.robolectric.shadows.ShadowDialog;

/** Gurdwaras list, search and detail; virtual tours; gurdwaras nearby in Maps. */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The search field is the action view of the toolbar's search_channel menu item, so the menu
     * must already be inflated by setup().
     */
    private static SearchView search(Activity a) {
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        return (SearchView) toolbar.getMenu().findItem(R.id.search_channel).getActionView();
    }

    /**
     * Presses the positive button of the latest appcompat AlertDialog, then settles for 100 ms so
     * the action it triggers is recorded.
     */
    private static void confirm() throws InterruptedException {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Loopers.settle(100);
    }

    @Test
    public void gurdwaraSearchOpensDetail() throws Exception {
        Activity list = Robolectric.buildActivity(SikhGurdwarasActivity.class).setup().get();
        Loopers.recycler(list, R.id.recyclerViewGurdwaras, 20);
        // the server searches the values, not the key names ("name_punjabi")
        search(list).setQuery("punjab", true);
        Loopers.recycler(list, R.id.recyclerViewGurdwaras, 3);
        // This query narrows the list to one result, which opens with id 5.
        search(list).setQuery("nanded", true);
        RecyclerView rv = Loopers.recycler(list, R.id.recyclerViewGurdwaras, 1);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(5, next.getIntExtra("id", -1));
        Activity detail = Robolectric.buildActivity(GurdwaraDetailActivity.class, next).setup().get();
        Loopers.waitFor(() -> text(detail, R.id.txtNameEnglish).length() > 0, 10000);
        assertEquals("Takht Sri Hazur Sahib", text(detail, R.id.txtNameEnglish));
        assertEquals("Nanded, Maharashtra, India", text(detail, R.id.txtLocation));

        // clearing the search reloads the whole list
        search(list).setQuery("", false);
        Loopers.recycler(list, R.id.recyclerViewGurdwaras, 20);
    }

    @Test
    public void virtualTourFilterOpensTour() throws Exception {
        Activity a = Robolectric.buildActivity(GurdwarasVirtualTourListActivity.class).setup().get();
        Loopers.recycler(a, R.id.rv1, 3);
        // Submit is false here: the tour list filters as the text changes.
        search(a).setQuery("bangla", false);
        RecyclerView rv = Loopers.recycler(a, R.id.rv1, 1);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll1).performClick();
        // The tour asks for confirmation before it opens.
        confirm();
        // The started intent's data is the tour's page address.
        assertEquals("https://localhost/tour/bangla.html", shadowOf(a).getNextStartedActivity().getDataString());

        // With no active network, the same tap starts nothing.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll1).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void nearbyGurdwarasOpenMaps() throws Exception {
        // Granted before the main screen starts, so setup does not stop on a notification
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Menu item 20 first shows a dialog whose positive button opens Maps.
        main.openMenuItem(20);
        // This is a platform AlertDialog rather than the appcompat one used in confirm(), so it is
        // read through ShadowAlertDialog.
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Loopers.settle(100);
        Intent maps = shadowOf(main).getNextStartedActivity();
        assertEquals("geo:0,0?q=gurudwaras", maps.getDataString());
        // The intent is pinned to the Maps app package.
        assertEquals("com.google.android.apps.maps", maps.getPackage());
    }
}
