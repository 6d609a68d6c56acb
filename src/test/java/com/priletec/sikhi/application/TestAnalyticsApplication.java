package com.priletec.sikhi.application;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;
import com.priletec.sikhi.utility.SharedPreferencesMangerUtility;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;
import org.robolectric.Robolectric;

/**
 * Robolectric uses this class instead of AnalyticsApplication by itself (it looks for "Test" +
 * the manifest's application class name), so every test and the start command get the two host
 * fixes: Retrofit's main-thread callbacks, and the content providers that Robolectric does not
 * create.
 */
public class TestAnalyticsApplication extends AnalyticsApplication {
    static {
        // Retrofit picks its Android platform (callbacks through the main looper) only on "Dalvik".
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, TestAnalyticsApplication.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    @Override
    public void onCreate() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Library singletons outlive a test while Robolectric resets the loopers: start afresh.
        try {
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
            // The app's preferences helper keeps the first Application's context for good.
            Field prefs = SharedPreferencesMangerUtility.class.getDeclaredField("mInstance");
            prefs.setAccessible(true);
            prefs.set(null, null);
            // Night mode changes recreate every activity that AppCompat still lists, older tests' too.
            Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            delegates.setAccessible(true);
            ((Collection<?>) delegates.get(null)).clear();
            // FileProvider caches its roots, which lie in each test's own temporary folder.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        super.onCreate();
    }
}
