package com.priletec.sikhi.utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.priletec.sikhi.R;
import com.priletec.sikhi.application.AnalyticsApplication;
import com.priletec.sikhi.databinding.AboutAppBinding;
import com.priletec.sikhi.databinding.PrivacyPolicyBinding;
import com.squareup.picasso.Picasso;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * App-wide settings, the player's global state and small helpers shared by the screens.
 */
public class GlobalApp {

    // The app's own server: a bare host name (also used for a raw socket on port 80)
    public static final String domainName1 = "content.example";
    // The Gurbani server: base URL with scheme, no trailing slash
    public static final String domainName2 = "https://gurbani-api.example";

    // Paths on the own server, placed right after the host
    public static final String PAGES_ADMIN_PANEL = "/pages_adminPanel";
    public static final String WAHEGURU_SIMRAN = "/waheguru_simran.php";
    public static final String GURDWARAS_VIRTUAL_TOUR = "/gurdwaras_virtual_tour.php";
    public static final String ROZANA_EK_SHABAD_HISTORY = "/rozana_ek_shabad_history.php";
    // A file stem: callers add "/" and ".php"
    public static final String SIKH_PODCAST = "sikh_podcast";

    public static final String BLOGGER_API_KEY = "YOUR_BLOGGER_API_KEY";
    public static final String GOOGLE_API_KEY = "YOUR_GOOGLE_API_KEY";

    private static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.priletec.sikhi";

    // Filled by loadNativeConfig() from the settings file in assets
    public static String decodedValue8;
    public static String decodedValue9;
    public static String decodedValue14;
    public static String m6;
    public static String m7;

    // Player state: written by PlayerService, read by MainActivity
    public static boolean globalIsPlaying;
    public static String globalPlayingUrl;
    public static String globalPlayingTitle;
    public static String globalPlayingDescription;
    public static String globalPlayingFrom;
    public static String globalPlayingLogo;

    private static boolean configLoaded;

    static {
        // Screens that read the settings without calling loadNativeConfig() still get them.
        loadNativeConfig();
    }

    /**
     * Loads the settings once from assets/config/app_settings.properties. A failed load is
     * logged and tried again on the next call.
     */
    public static synchronized void loadNativeConfig() {
        if (configLoaded)
            return;
        Properties settings = new Properties();
        try (InputStream in = AnalyticsApplication.getInstance().getAssets().open("config/app_settings.properties")) {
            settings.load(in);
        } catch (Exception e) {
            Log.d(GlobalApp.class.getSimpleName(), "An error occurred", e);
            return;
        }
        decodedValue8 = settings.getProperty("decodedValue8");
        decodedValue9 = settings.getProperty("decodedValue9");
        decodedValue14 = settings.getProperty("decodedValue14");
        m6 = settings.getProperty("m6");
        m7 = settings.getProperty("m7");
        configLoaded = true;
    }

    public static boolean isNetworkAvailable(Context context) {
        return getConnectivityStatus(context) != 0;
    }

    /**
     * 0 when offline, 2 on a mobile network, 1 on wifi or any other connected network.
     */
    public static int getConnectivityStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork == null || !activeNetwork.isConnected())
            return 0;
        return activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE ? 2 : 1;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * url may be an http(s) URL or a file:///android_asset/ path.
     */
    public static void loadImage(ImageView imageView, String url) {
        Picasso.get().load(url).into(imageView);
    }

    public static void loadImage(ImageView imageView, String url, int placeholderRes) {
        Picasso.get().load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }

    public static void loadImage(ImageView imageView, String url, int width, int height) {
        Picasso.get().load(url).resize(width, height).centerCrop().into(imageView);
    }

    /**
     * Callers pass getBaseContext(), so every launcher below starts its activity in a new task.
     */
    public static void shareApp(Context context) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, PLAY_STORE_URL);
        Intent chooser = Intent.createChooser(share, "Share via");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /**
     * Offers every app that takes plain text. WhatsApp gets the text in a send URI and Facebook
     * gets the store link instead of the text.
     */
    public static void ShareSub(final Activity activity, final String message) {
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);

        final List<ResolveInfo> matches = activity.getPackageManager().queryIntentActivities(shareIntent, 0);
        final List<String> names = new ArrayList<>();
        for (ResolveInfo info : matches) {
            names.add(info.loadLabel(activity.getPackageManager()).toString());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Share on: ");
        builder.setItems(names.toArray(new CharSequence[0]), (dialog, index) -> {
            ResolveInfo info = matches.get(index);
            if (info.activityInfo.packageName.equals("com.whatsapp")) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("whatsapp://send?text=" + message)));
            } else {
                if (info.activityInfo.packageName.contains("facebook"))
                    shareIntent.putExtra(Intent.EXTRA_TEXT, PLAY_STORE_URL);
                shareIntent.setPackage(info.activityInfo.packageName);
                activity.startActivity(shareIntent);
            }
        });
        builder.create().show();
    }

    /**
     * Opens the store app on this app's page, or the store's web page when no store app is there.
     */
    public static void rateApp(Context context) {
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.priletec.sikhi"));
        market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(market);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_URL)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static void sendEmail(Context context) {
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.email)));
        email.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        email.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(email);
        } catch (ActivityNotFoundException e) {
            showToast(context, "No email app found");
        }
    }

    public static void privacyPolicy(Activity activity) {
        PrivacyPolicyBinding binding = PrivacyPolicyBinding.inflate(activity.getLayoutInflater());
        showInfoDialog(activity, binding.getRoot(), binding.btdialog, binding.tvVersionName);
    }

    public static void aboutApp(Activity activity) {
        AboutAppBinding binding = AboutAppBinding.inflate(activity.getLayoutInflater());
        showInfoDialog(activity, binding.getRoot(), binding.btdialog, binding.tvVersionName);
    }

    private static void showInfoDialog(Activity activity, View root, Button closeButton, TextView versionText) {
        final Dialog dialog = new Dialog(activity, R.style.about_us_dialog);
        dialog.setContentView(root);
        try {
            versionText.setText("Version " + activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName);
        } catch (Exception e) {
            Log.d(GlobalApp.class.getSimpleName(), "An error occurred", e);
        }
        closeButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Works for bitmap and non-bitmap drawables (vectors, adaptive launcher icons).
     */
    public static Bitmap drawableToBitmap(Context context, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null)
            return ((BitmapDrawable) drawable).getBitmap();
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
