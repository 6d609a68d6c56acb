/*
 * Hosts the preference screen and resets chosen preferences on request. onCreate inflates the
 * layout and sets the toolbar. It adds SettingsFragment to the container only on a first launch,
 * then shows a banner and preloads an interstitial when AdsUtility says the timing is right.
 * SettingsFragment names the preferences file before it loads the XML, and hooks the theme entry
 * to a dialog. The reset menu item deletes four keys and recreates the activity, while back and
 * the toolbar home button both go to showInterstitialAd.
 */
package com.priletec.sikhi.activities;

import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.priletec.sikhi.R;
import com.priletec.sikhi.databinding.ActivitySettingsBinding;
import com.priletec.sikhi.fragments.ThemeSelectionDialog;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.SharedPreferencesMangerUtility;
import com.priletec.sikhi.utility.ThemeHelper;
import com.priletec.sikhi.utility.Utility;


/**
 * App settings from R.xml.preferences, stored in the app's SIKHI_SEWA_SHARED_PREFERENCE file that
 * the readers use. The theme entry opens ThemeSelectionDialog.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingsBinding binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utility.configureToolbar(this, "Settings", false, false);

        // After recreate() the fragment manager restores the fragment itself.
        if (savedInstanceState == null)
            getFragmentManager().beginTransaction().replace(R.id.settings_container, new SettingsFragment()).commit();

        AdsUtility.showBannerAd(this);
        if (AdsUtility.isCorrectTimeToShowInterstitial(this))
            AdsUtility.loadInterstitialAd(this);
    }

    public static class SettingsFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // This must come before addPreferencesFromResource. The entries bind to the file named
            // at the time they are added, so swapping the two lines would bind them to the default
            // preferences file instead.
            getPreferenceManager().setSharedPreferencesName("SIKHI_SEWA_SHARED_PREFERENCE");
            addPreferencesFromResource(R.xml.preferences);
            // findPreference returns null when the XML has no entry with this key, so the key in
            // R.xml.preferences must match ThemeHelper.KEY_APP_THEME. Returning true marks the
            // click as handled.
            findPreference(ThemeHelper.KEY_APP_THEME).setOnPreferenceClickListener(preference -> {
                new ThemeSelectionDialog().show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), ThemeSelectionDialog.TAG);
                return true;
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        // Back runs only showInterstitialAd; the default back handling is not called here.
        AdsUtility.showInterstitialAd(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            AdsUtility.showInterstitialAd(this);
        else if (item.getItemId() == R.id.default_settings) {
            // Back to the defaults: font size "25" and the default theme. The restored fragment
            // reads the preferences again when the activity is recreated.
            SharedPreferencesMangerUtility preferences = SharedPreferencesMangerUtility.getInstance(this);
            preferences.removeKey("ggs_font_size_new");
            preferences.removeKey(ThemeHelper.KEY_APP_THEME);
            preferences.removeKey(ThemeHelper.KEY_APP_THEME_GRADIENT);
            preferences.removeKey(ThemeHelper.KEY_APP_THEME_GRADIENT_END);
            recreate();
        }
        return super.onOptionsItemSelected(item);
    }
}
