/*
 * Checks that three paged lists stop after their second page. The stub server gives 20 rows and
 * then 1, and the server's request log must show exactly two requests with the expected page
 * values. The blog list pages by token through a next button. The gurdwara and question lists page
 * by number when scrolled to their last row.
 */
package com.priletec.sikhi.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.AbsListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.priletec.sikhi.R;
import com.priletec.sikhi.stubserver.StubServer;
import com.priletec.sikhi.testing.Loopers;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Lists of 21 rows load their second page of one row and ask for no third. */
@RunWith(RobolectricTestRunner.class)
public class PagingRulesTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The value of `param` in each request the server got for `path`, in order. */
    private static List<String> asked(String path, String param) {
        // Builds the result while holding the lock of the request list, so the returned list is a
        // separate snapshot.
        synchronized (server.requests) {
            return server.requests.stream().filter(r -> r.contains(path))
                    .map(r -> r.replaceAll(".*[?&]" + param + "=([^&]*).*|.*", "$1")).collect(Collectors.toList());
        }
    }

    /** Scrolls to the end of page one (20 rows) and then of page two; returns the text of the last row. */
    private static String scrollToTheEnd(Activity a, int list, int text) throws InterruptedException {
        RecyclerView rv = a.findViewById(list);
        // Waits for the first page of 20 rows.
        Loopers.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 20, 10000);
        // Scrolling to the 20th row is what makes the list ask for page two.
        rv.scrollToPosition(19);
        Loopers.waitFor(() -> rv.getAdapter().getItemCount() == 21, 10000);
        rv.scrollToPosition(20);
        Loopers.waitFor(() -> rv.findViewHolderForAdapterPosition(20) != null, 10000);
        // Leaves time for a third request, which must not come, before the count is checked to
        // still be 21.
        Loopers.settle(300);
        assertEquals(21, rv.getAdapter().getItemCount());
        return ((TextView) rv.findViewHolderForAdapterPosition(20).itemView.findViewById(text)).getText().toString();
    }

    @Test
    public void blogListAddsThePageOfItsTokenUntilNoTokenIsLeft() throws Exception {
        Activity a = Robolectric.buildActivity(SantMaskeenJiActivity.class).setup().get();
        AbsListView lv = a.findViewById(R.id.lv);
        // The first blog page gives 20 rows.
        Loopers.waitFor(() -> lv.getAdapter().getCount() == 20, 10000);
        a.findViewById(R.id.next).performClick();
        Loopers.waitFor(() -> lv.getAdapter().getCount() == 21, 10000);
        assertEquals("Vichar 21", ((TextView) lv.getAdapter().getView(20, null, lv).findViewById(R.id.tvtitle)).getText().toString());
        a.findViewById(R.id.next).performClick();
        // With no token left, the second tap shows only a toast.
        assertEquals("Already at last page", ShadowToast.getTextOfLatestToast());
        Loopers.settle(300);
        // The first request carried no token, hence "", and the second carried the token from page
        // one.
        assertEquals(List.of("", "CgkIChi20"), asked("/5998971696423025001/posts?", "pageToken"));
        assertEquals(21, lv.getAdapter().getCount());
    }

    @Test
    public void gurdwaraListLoadsPageTwoAndStops() throws Exception {
        Activity a = Robolectric.buildActivity(SikhGurdwarasActivity.class).setup().get();
        assertEquals("G21", scrollToTheEnd(a, R.id.recyclerViewGurdwaras, R.id.txtNameEnglish));
        // Only pages 1 and 2 were asked for, so reaching row 21 sent no request for page 3.
        assertEquals(List.of("1", "2"), asked("gurdwaras_list.php", "page"));
    }

    @Test
    public void questionListLoadsPageTwoOfItsCategoryAndStops() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SikhQueAnsActivity.class).putExtra("category", "Gurbani");
        Activity a = Robolectric.buildActivity(SikhQueAnsActivity.class, intent).setup().get();
        assertEquals("A22", scrollToTheEnd(a, R.id.recyclerViewGurdwaras, R.id.txtAnsEng));
        assertEquals(List.of("1", "2"), asked("sikh_qa.php", "page"));
    }
}
