/*
 * Checks two news paths. The feed list comes from the stub server, and a tapped item opens a
 * details screen that loads the item's link in a WebView. The bundled newspaper list opens a
 * reader that loads the paper's site and closes its loading dialog. Activities are built from the
 * intents Robolectric records, and WebView loads are read from the shadow rather than performed.
 */
package com.priletec.sikhi.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.TextView;
import com.priletec.sikhi.R;
import com.priletec.sikhi.stubserver.StubServer;
import com.priletec.sikhi.testing.Loopers;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Sikh news from the feed and the Punjabi newspapers, each read in a WebView. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void newsItemOpensItsPage() throws Exception {
        Activity a = Robolectric.buildActivity(SikhNewsActivity.class).setup().get();
        AbsListView lv = a.findViewById(R.id.list);
        // Waits for the three feed items and for more than one laid-out row, because getChildAt(1)
        // reads a laid-out child view, not an adapter item.
        Loopers.waitFor(() -> lv.getAdapter().getCount() == 3 && lv.getChildCount() > 1, 10000);
        // the feed's HTML description shows as text
        assertEquals("Thousands join the Nagar Kirtan in Amritsar.",
                ((TextView) lv.getChildAt(1).findViewById(R.id.tvdescription)).getText().toString().trim());
        // Position 1 is the item whose description was just checked, so the details screen
        // receives that item's link.
        shadowOf(lv).performItemClick(1);
        Intent next = shadowOf(a).getNextStartedActivity();
        Activity details = Robolectric.buildActivity(SikhNewsDetailsActivity.class, next).setup().get();
        assertEquals("https://localhost/news/nagar-kirtan.html",
                shadowOf((WebView) details.findViewById(R.id.wvnewsdetails)).getLastLoadedUrl());
    }

    @Test
    public void newspaperOpensItsSite() {
        Activity a = Robolectric.buildActivity(PunjabiNewspapersActivity.class).setup().get();
        AbsListView grid = a.findViewById(R.id.lv_news_papers);
        // The 30 newspapers are counted straight after setup, with no wait.
        assertEquals(30, grid.getAdapter().getCount());
        shadowOf(grid).performItemClick(1);
        Intent next = shadowOf(a).getNextStartedActivity();
        // Position 1 is the paper named in the "name" extra that the reader receives.
        assertEquals("Rozana Spokesman", next.getStringExtra("name"));
        Activity reader = Robolectric.buildActivity(ReadNewspaperActivity.class, next).setup().get();
        assertEquals("http://rozanaspokesman.com/", shadowOf((WebView) reader.findViewById(R.id.wvnewsdetails)).getLastLoadedUrl());
        WebView web = reader.findViewById(R.id.wvnewsdetails);
        // a page that loads at once goes to 100 without passing 70-90: the dialog closes all the same
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        // The latest dialog is the reader's loading dialog; reaching 100 must have dismissed it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
