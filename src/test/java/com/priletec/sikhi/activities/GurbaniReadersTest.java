/*
 * Tests the page-by-page readers under Robolectric against a StubServer. Each test either builds a
 * reader with a source and range in its intent, or clicks an entry in a list screen and builds the
 * reader from the intent it recorded. The saved page number for a source is set first through
 * SharedPreferencesMangerUtility, so the reader opens on a known page. The next and previous menu
 * items are then checked through row counts, row text and the toolbar title. The title() helper is
 * also imported by BaniDbScreensTest.
 */
package com.priletec.sikhi.activities;

import static com.priletec.sikhi.activities.NitnemOfflineTest.row;
import static com.priletec.sikhi.activities.NitnemOfflineTest.text;
import static com.priletec.sikhi.testing.Loopers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import androidx.recyclerview.widget.RecyclerView;
import com.priletec.sikhi.R;
import com.priletec.sikhi.stubserver.StubServer;
import com.priletec.sikhi.utility.SharedPreferencesMangerUtility;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The page readers. */
@RunWith(RobolectricTestRunner.class)
public class GurbaniReadersTest {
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
    public void singlePageReadsAngAndTurnsToNext() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The page key ends with the source letter, here G, so the reader starts at page 1
        // whatever was stored before.
        SharedPreferencesMangerUtility.getInstance(ctx).setInt("key_sikh_scriptures_pageno_G", 1);
        Intent intent = new Intent(ctx, SinglePageActivity.class).putExtra("source", "G").putExtra("range", 1430);
        SinglePageActivity a = Robolectric.buildActivity(SinglePageActivity.class, intent).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // Page 1 holds six lines; next turns to page 2, which holds two.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 6, 10_000);
        assertEquals("socY soic n hoveI jy socI lK vwr ]", text(row(rv, 3), R.id.tv1));
        // The title text starts with a space, so the expected value keeps it.
        assertEquals(" AMg-1, sRI gurU gRMQ swihb jI", title(a));

        shadowOf(a).clickMenuItem(R.id.next);
        waitFor(() -> rv.getAdapter().getItemCount() == 2, 10_000);
        assertEquals("gwvY ko qwxu hovY iksY qwxu ]", text(row(rv, 0), R.id.tv1));
        assertEquals(" AMg-2, sRI gurU gRMQ swihb jI", title(a));
    }

    @Test
    public void otherBanisOpensBhaiGurdasVaaranByPage() throws Exception {
        OtherBanisActivity list = Robolectric.buildActivity(OtherBanisActivity.class).setup().get();
        ListView lv = list.findViewById(R.id.lvOtherBanis);
        // Position 1 in the list opens the vaaran reader with source "3" and a range of 41.
        lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 1);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(SinglePage2Activity.class.getName(), open.getComponent().getClassName());
        assertEquals("3", open.getStringExtra("source"));
        assertEquals(41, open.getIntExtra("range", 0));

        // Saved under the key for source 3 before the reader is built, so it opens at vaar 1.
        SharedPreferencesMangerUtility.getInstance(list).setInt("key_sikh_scriptures_pageno_3", 1);
        SinglePage2Activity page = Robolectric.buildActivity(SinglePage2Activity.class, open).setup().get();
        RecyclerView rv = page.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2, 10_000);
        assertEquals("nmskwru gurdyv ko siq nwmu ijsu mMqR suxwieAw ]", text(row(rv, 0), R.id.tv1));
        assertEquals("vwr-1, vwrwN BweI gurdws jI", title(page));

        shadowOf(page).clickMenuItem(R.id.next);
        waitFor(() -> "vwr-2, vwrwN BweI gurdws jI".equals(title(page)), 10_000);
        assertEquals("AwpnVy hiQ AwrsI Awpy hI dyKY ]", text(row(rv, 0), R.id.tv1));
        // vaar 3 is not on the server: the page stays at vaar 2, so previous goes to vaar 1
        shadowOf(page).clickMenuItem(R.id.next);
        // String.valueOf turns a null toast text into "null", so startsWith can be polled before
        // any toast appears.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error in fetching page"), 10_000);
        shadowOf(page).clickMenuItem(R.id.previous);
        waitFor(() -> "vwr-1, vwrwN BweI gurdws jI".equals(title(page)), 10_000);
    }

    @Test
    public void tatkraOpensAngReaderAtItsPage() throws Exception {
        TatkraShabdanKaActivity tatkra = Robolectric.buildActivity(TatkraShabdanKaActivity.class).setup().get();
        RecyclerView rv = tatkra.findViewById(R.id.rv1);
        waitFor(() -> rv.getAdapter().getItemCount() == 3, 10_000);
        assertEquals("96", text(row(rv, 1), R.id.tv2));
        // Row 1 is the entry showing 96; clicking its layout records the reader intent.
        row(rv, 1).findViewById(R.id.ll1).performClick();
        Intent open = shadowOf(tatkra).getNextStartedActivity();
        // The intent names the source and its English title; the page shown is checked on the
        // reader itself below.
        assertEquals("G", open.getStringExtra("ch"));
        assertEquals("Sri Guru Granth Sahib Ji", open.getStringExtra("eng_name"));

        ReadGurbaniActivity reader = Robolectric.buildActivity(ReadGurbaniActivity.class, open).setup().get();
        ListView lines = reader.findViewById(R.id.lvGurbani);
        // The page label is part of the activity layout, so it is looked up from the decor view.
        waitFor(() -> "pMnw - 96".equals(text(reader.getWindow().getDecorView(), R.id.tvAngNo)), 10_000);
        assertEquals("sRI gurU gRMQ swihb jI", title(reader));
        reader.findViewById(R.id.ibtChangeAng).performClick();
        // The change-page dialog shows the valid range for this source.
        assertEquals("Range 1 to 1430", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_range));
        assertEquals(3, lines.getAdapter().getCount());
        assertEquals("My mind longs for the Blessed Vision of the Guru's Darshan.",
                text(lines.getAdapter().getView(0, null, lines), R.id.tvEnglish));
    }

    /**
     * Reads the tv1 text view inside the toolbar. It is package-private and static so other test
     * classes in the package can import it.
     */
    static String title(Activity a) {
        return text(a.findViewById(R.id.toolbar), R.id.tv1);
    }
}
