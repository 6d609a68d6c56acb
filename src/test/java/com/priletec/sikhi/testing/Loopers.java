package com.priletec.sikhi.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waiting for work that other threads hand to the main looper (Robolectric's PAUSED mode). */
public final class Loopers {
    private Loopers() {}

    public static void waitFor(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in " + timeoutMs + " ms");
            // idleFor also moves the frozen clock on, which delayed messages (timers, Picasso) need.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Waits until the activity's list `id` shows `n` rows and has laid out its first one. */
    public static RecyclerView recycler(Activity a, int id, int n) throws InterruptedException {
        RecyclerView rv = a.findViewById(id);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n
                && rv.findViewHolderForAdapterPosition(0) != null, 10000);
        return rv;
    }

    /** Lets timers and background work run for a while. */
    public static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
