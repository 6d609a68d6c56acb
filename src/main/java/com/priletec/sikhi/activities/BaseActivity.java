/*
 * Applies the app's saved theme to each subclass screen and restarts the screen if the theme
 * settings changed while it was away. onCreate applies the theme, records the theme name, gradient
 * flag and night mode it used, and colours the system bars. onResume rereads those three values
 * and calls recreate when any of them differs. Both setContentView overloads run applyCommonThemes
 * after the layout is set, so the toolbar, the known background views and the ad borders are
 * coloured only once they exist.
 */
package com.priletec.sikhi.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.priletec.sikhi.R;
import com.priletec.sikhi.utility.ThemeHelper;

public class BaseActivity extends AppCompatActivity {

    /**
     * These three fields hold the settings in force when the screen was created. onResume compares
     * them with the current settings to decide whether the screen must be rebuilt.
     */
    private boolean mAppliedGradient;
    private boolean mAppliedNightMode;
    private String mAppliedTheme;

    /**
     * Each view is looked up by id and touched only when it is present, so layouts that lack any
     * of these ids are skipped. Every background gets the same colorPrimaryDark value as the
     * status bar.
     */
    private void applyCommonThemes() {
        //Theme Status Bar
        int statusBarColor = ThemeHelper.getThemeColor(this, R.attr.colorPrimaryDark);
        getWindow().setStatusBarColor(statusBarColor);

        //Theme Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            ThemeHelper.applyThemeToView(this, toolbar);
        }

        //View Backgrounds
        int bgColor = ThemeHelper.getThemeColor(this, R.attr.colorPrimaryDark);

        View activityPlayer = findViewById(R.id.activity_player);
        if (activityPlayer != null) {
            activityPlayer.setBackgroundColor(bgColor);
        }

        View activityReadGurbani = findViewById(R.id.activity_read_gurbani);
        if (activityReadGurbani != null) {
            activityReadGurbani.setBackgroundColor(bgColor);
        }

        View ll2 = findViewById(R.id.ll2);
        if (ll2 != null) {
            ll2.setBackgroundColor(bgColor);
        }

        //Ad Borders
        View adBorderTop = findViewById(R.id.ad_border_top);
        if (adBorderTop != null) {
            ThemeHelper.applyThemeToView(this, adBorderTop);
        }

        View adBorderBottom = findViewById(R.id.ad_border_bottom);
        if (adBorderBottom != null) {
            ThemeHelper.applyThemeToView(this, adBorderBottom);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so it is already in effect when the
        // superclass sets up the window and views are inflated.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);

        //Remember applied theme
        SharedPreferences preferences = getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", Context.MODE_PRIVATE);
        // These use the same preference file, keys and defaults as onResume. If the defaults
        // differed, a missing value would look like a change on every resume and the screen would
        // be recreated each time.
        mAppliedTheme = preferences.getString("app_theme", "default");
        mAppliedGradient = preferences.getBoolean("app_theme_gradient", false);
        mAppliedNightMode = ThemeHelper.isNightMode(this);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        int statusBarColor = ThemeHelper.getThemeColor(this, R.attr.colorPrimaryDark);
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(statusBarColor);
    }

    @Override
    protected void onResume() {
        super.onResume();

        SharedPreferences preferences = getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", Context.MODE_PRIVATE);
        String currentTheme = preferences.getString("app_theme", "default");
        boolean currentGradient = preferences.getBoolean("app_theme_gradient", false);
        boolean currentNightMode = ThemeHelper.isNightMode(this);

        // Example: if app_theme changes from "default" to another value while this screen is
        // paused, the equals check fails on return and the activity is rebuilt with the new theme.
        // If nothing changed, the screen is left as it is.
        if (!currentTheme.equals(mAppliedTheme) || currentGradient != mAppliedGradient || currentNightMode != mAppliedNightMode) {
            //Trigger recreate only when the theme settings changed
            recreate();
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // The theming runs after super.setContentView so that findViewById in applyCommonThemes
        // can see the newly inflated views.
        applyCommonThemes();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        applyCommonThemes();
    }
}
