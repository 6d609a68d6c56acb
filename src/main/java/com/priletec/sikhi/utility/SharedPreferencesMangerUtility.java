/*
 * Process-wide singleton giving typed get, set and remove access to the private
 * "SIKHI_SEWA_SHARED_PREFERENCE" file. Each call looks the file up again through the stored
 * Context. Every write uses apply(), so later reads see the new value at once while the disk write
 * happens in the background.
 */
package com.priletec.sikhi.utility;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesMangerUtility {

    private static SharedPreferencesMangerUtility mInstance;
    /**
     * Static and set only by the first getInstance call; contexts passed to later calls are
     * ignored.
     */
    private static Context mCtx;

    private SharedPreferencesMangerUtility(Context context) {
        mCtx = context;
    }

    /**
     * Synchronized so two threads making the first call at the same time still create a single
     * instance.
     */
    public static synchronized SharedPreferencesMangerUtility getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPreferencesMangerUtility(context);
        }
        return mInstance;
    }

    /**
     * A missing key reads as false here, true in getBooleanWithDefaultTrue, -1 from getInt(String)
     * and null from getString(String); the two-argument forms take the default from the caller.
     */
    public boolean getBoolean(String key) {
        SharedPreferences prefs = mCtx.getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", Context.MODE_PRIVATE);
        return prefs.getBoolean(key, false);
    }

    public boolean getBooleanWithDefaultTrue(String key) {
        SharedPreferences prefs = mCtx.getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", Context.MODE_PRIVATE);
        return prefs.getBoolean(key, true);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences prefs = mCtx.getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", Context.MODE_PRIVATE);
        return prefs.getBoolean(key, defaultValue);
    }

    public int getInt(String key) {
        SharedPreferences prefs = mCtx.getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", Context.MODE_PRIVATE);
        return prefs.getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        SharedPreferences prefs = mCtx.getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", Context.MODE_PRIVATE);
        return prefs.getInt(key, defaultValue);
    }

    public String getString(String key) {
        SharedPreferences prefs = mCtx.getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", Context.MODE_PRIVATE);
        return prefs.getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        SharedPreferences prefs = mCtx.getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", Context.MODE_PRIVATE);
        return prefs.getString(key, defaultValue);
    }

    /**
     * Removing a key that is not present leaves the file unchanged.
     */
    public void removeKey(String key) {
        SharedPreferences prefs = mCtx.getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }

    public void setBoolean(String key, boolean value) {
        SharedPreferences prefs = mCtx.getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void setInt(String key, int value) {
        SharedPreferences prefs = mCtx.getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }


    /**
     * A null value removes the key, as SharedPreferences.Editor.putString does.
     */
    public void setString(String key, String value) {
        SharedPreferences prefs = mCtx.getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
