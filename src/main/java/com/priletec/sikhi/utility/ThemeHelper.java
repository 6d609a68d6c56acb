package com.priletec.sikhi.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.ViewCompat;

import com.priletec.sikhi.R;
import com.priletec.sikhi.application.AnalyticsApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for applying and managing dynamic themes throughout the app.
 * Supports Light and Dark themes, and applies them to views and activities.
 * Includes night mode handling via AnalyticsApplication.
 */
public class ThemeHelper {

    // SharedPreferences keys
    public static final String KEY_APP_THEME = "app_theme";
    /**
     * Boolean flag that switches applyThemeToView between a left-to-right gradient and a solid
     * tint. When it is absent it reads as false, so the solid tint is used.
     */
    public static final String KEY_APP_THEME_GRADIENT = "app_theme_gradient";
    /**
     * Holds a theme key, not a color. An empty or missing value makes the gradient end fall back
     * to the current theme's colorPrimaryDark.
     */
    public static final String KEY_APP_THEME_GRADIENT_END = "app_theme_gradient_end";

    /**
     * Checks the current night mode status from AnalyticsApplication
     * and applies the appropriate AppCompatDelegate night mode setting.
     *
     * @param context The context (Activity or Application).
     */
    public static void applyNightMode(Context context) {
        // setDefaultNightMode is process-wide, so this affects every activity, not just the
        // context passed in.
        AnalyticsApplication analyticsApp = AnalyticsApplication.getInstance();
        boolean isNightMode = analyticsApp.isNightModeEnabled();

        // Apply night mode setting globally
        if (isNightMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }


    /**
     * Applies the selected color theme. Should be called in Activity.onCreate()
     * BEFORE setContentView().
     *
     * @param context The Activity context.
     */
    public static void applyTheme(Context context) {
        // First, apply night mode setting
        applyNightMode(context); // Use the centralized night mode logic

        // If night mode is active, we don't apply the color theme, let the system handle it.
        if (isNightMode(context)) {
            // Returning before setTheme leaves the activity on its manifest theme while night mode
            // is on. Any saved color key is ignored until night mode is turned off.
            return;
        }

        // Get the saved color theme preference for Light Mode
        SharedPreferences preferences = context.getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", Context.MODE_PRIVATE);
        // A missing preference resolves to "default", which is the gold theme.
        String themeName = preferences.getString(KEY_APP_THEME, "default");

        // Apply the saved color theme style using the setTheme method
        int themeResId;
        // These keys must match ThemeItem.value in getThemeList and the keys in
        // resolveColorForTheme. A key added in only one place falls back to gold here or gives a
        // wrong gradient end there.
        switch (themeName) {
            // --- Light Themes ---
            case "red":
                themeResId = R.style.MyMaterialTheme_Red;
                break;
            case "pink":
                themeResId = R.style.MyMaterialTheme_Pink;
                break;
            case "purple":
                themeResId = R.style.MyMaterialTheme_Purple;
                break;
            case "deep_purple":
                themeResId = R.style.MyMaterialTheme_DeepPurple;
                break;
            case "indigo":
                themeResId = R.style.MyMaterialTheme_Indigo;
                break;
            case "blue":
                themeResId = R.style.MyMaterialTheme_Blue;
                break;
            case "cyan":
                themeResId = R.style.MyMaterialTheme_Cyan;
                break;
            case "teal":
                themeResId = R.style.MyMaterialTheme_Teal;
                break;
            case "green":
                themeResId = R.style.MyMaterialTheme_Green;
                break;
            case "default":
                themeResId = R.style.MyMaterialTheme; // Default Gold
                break;
            case "amber":
                themeResId = R.style.MyMaterialTheme_Amber;
                break;
            case "orange":
                themeResId = R.style.MyMaterialTheme_Orange;
                break;
            case "deep_orange":
                themeResId = R.style.MyMaterialTheme_DeepOrange;
                break;
            case "brown":
                themeResId = R.style.MyMaterialTheme_Brown;
                break;
            case "blue_grey":
                themeResId = R.style.MyMaterialTheme_BlueGrey;
                break;
            // The key "grey" selects MyMaterialTheme_Dark here. resolveColorForTheme maps the same
            // key to theme_grey_primary.
            case "grey": // Charcoal
                themeResId = R.style.MyMaterialTheme_Dark;
                break;

            // --- Dark Themes ---
            case "blue_grey_dark": // Midnight
                themeResId = R.style.MyMaterialTheme_BlueGreyDark;
                break;
            case "red_dark": // Blood Red
                themeResId = R.style.MyMaterialTheme_RedDark;
                break;
            case "purple_dark": // Royal Velvet
                themeResId = R.style.MyMaterialTheme_PurpleDark;
                break;
            case "indigo_dark": // Deep Indigo
                themeResId = R.style.MyMaterialTheme_IndigoDark;
                break;
            case "teal_dark": // Dark Forest
                themeResId = R.style.MyMaterialTheme_TealDark;
                break;

            // Any unrecognised saved key lands here and silently shows the gold theme.
            default:
                themeResId = R.style.MyMaterialTheme; // Fallback to Default Light
                break;
        }
        // Apply the theme style to the context (Activity)
        context.setTheme(themeResId);
    }

    /**
     * Applies the selected theme background (gradient or solid tint) to a specific view.
     *
     * @param context The Activity context.
     * @param view    The view to style.
     */
    public static void applyThemeToView(Context context, View view) {
        // A null view is ignored, so callers can pass the result of findViewById without checking
        // it.
        if (view == null) {
            return;
        }
        // Night mode handles the dark colors, so skip day theme application
        if (isNightMode(context)) {
            // In night mode the view keeps whatever background its layout gives it.
            return;
        }

        SharedPreferences preferences = context.getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", Context.MODE_PRIVATE);
        boolean isGradient = preferences.getBoolean(KEY_APP_THEME_GRADIENT, false);

        // Get the primary color from the currently applied theme (set via applyTheme)
        int primaryColor = getThemeColor(context, R.attr.colorPrimary); // Get color from theme attributes


        // Both branches read colors from the activity's current theme, so applyTheme must already
        // have run on this context for the saved color to show.
        if (isGradient) {
            // An empty string is the "no end theme saved" marker. It is not passed to
            // resolveColorForTheme.
            String gradientEndThemeName = preferences.getString(KEY_APP_THEME_GRADIENT_END, "");
            int endColor;

            // Determine the end color for the gradient
            if (!gradientEndThemeName.isEmpty()) {
                // Resolve the end color based on its theme name
                endColor = resolveColorForTheme(context, gradientEndThemeName);
            } else {
                // Default fallback for gradient end color if not specified
                endColor = getThemeColor(context, R.attr.colorPrimaryDark);
            }

            // Create a gradient drawable using the resolved primary and end colors
            GradientDrawable gradient = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{primaryColor, endColor});
            // This replaces the whole background drawable, including any shape or ripple from the
            // layout. The tint branch instead keeps the existing drawable and only recolors it.
            view.setBackground(gradient);

        } else {
            // If not a gradient, set a solid background tint based on the primary color
            ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(primaryColor));
        }

        // Ensure the view is redrawn with the new background/tint
        view.invalidate();
    }

    /**
     * Helper method to resolve the color int for a theme attribute (e.g., colorPrimary).
     *
     * @param context The context.
     * @param attr    The attribute resource ID (e.g., R.attr.colorPrimary).
     * @return The color integer.
     */
    public static int getThemeColor(Context context, int attr) {
        // A new TypedValue starts with data 0. If the attribute is not defined in the theme,
        // resolveAttribute's false result is ignored and 0 (fully transparent) is returned.
        TypedValue typedValue = new TypedValue();
        // Passing true follows references, so an attribute pointing at @color/... yields the final
        // color int in data.
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }


    /**
     * Checks the current night mode status directly from AnalyticsApplication.
     *
     * @param context The context.
     * @return true if night mode is enabled, false otherwise.
     */
    public static boolean isNightMode(Context context) {
        // The context is not consulted. The value comes from the application singleton on every
        // call, so it reflects the latest toggle.
        return AnalyticsApplication.getInstance().isNightModeEnabled();
    }

    /**
     * Returns a list of available themes including their name, value key, and associated colors.
     *
     * @return List of ThemeItem
     */
    public static List<ThemeItem> getThemeList() {
        // A fresh list is built on each call, and insertion order is the display order. Several
        // entries share a value, for example "orange" for both Orange and Sunset, so an item is
        // identified by value together with isGradient and gradientEndValue.
        List<ThemeItem> list = new ArrayList<>();

        // Standard Themes (Solid Colors)
        list.add(new ThemeItem("Gold", "default", R.color.colorPrimary, R.color.colorPrimaryDark));
        list.add(new ThemeItem("Red", "red", R.color.theme_red_primary, R.color.theme_red_primary_dark));
        list.add(new ThemeItem("Pink", "pink", R.color.theme_pink_primary, R.color.theme_pink_primary_dark));
        list.add(new ThemeItem("Purple", "purple", R.color.theme_purple_primary, R.color.theme_purple_primary_dark));
        list.add(new ThemeItem("Deep Purple", "deep_purple", R.color.theme_deep_purple_primary, R.color.theme_deep_purple_primary_dark));
        list.add(new ThemeItem("Indigo", "indigo", R.color.theme_indigo_primary, R.color.theme_indigo_primary_dark));
        list.add(new ThemeItem("Blue", "blue", R.color.theme_blue_primary, R.color.theme_blue_primary_dark));
        list.add(new ThemeItem("Cyan", "cyan", R.color.theme_cyan_primary, R.color.theme_cyan_primary_dark));
        list.add(new ThemeItem("Teal", "teal", R.color.theme_teal_primary, R.color.theme_teal_primary_dark));
        list.add(new ThemeItem("Green", "green", R.color.theme_green_primary, R.color.theme_green_primary_dark));
        list.add(new ThemeItem("Amber", "amber", R.color.theme_amber_primary, R.color.theme_amber_primary_dark));
        list.add(new ThemeItem("Orange", "orange", R.color.theme_orange_primary, R.color.theme_orange_primary_dark));
        list.add(new ThemeItem("Deep Orange", "deep_orange", R.color.theme_deep_orange_primary, R.color.theme_deep_orange_primary_dark));
        list.add(new ThemeItem("Brown", "brown", R.color.theme_brown_primary, R.color.theme_brown_primary_dark));
        list.add(new ThemeItem("Blue Grey", "blue_grey", R.color.theme_blue_grey_primary, R.color.theme_blue_grey_primary_dark));
        
        // Dark Themes
        list.add(new ThemeItem("Charcoal (Dark)", "grey", R.color.theme_grey_primary, R.color.theme_grey_primary_dark)); 
        // The "Dark" entries still use ordinary theme keys. They only render dark through
        // applyTheme's styles, not through night mode.
        list.add(new ThemeItem("Midnight (Dark)", "blue_grey_dark", R.color.theme_blue_grey_dark_primary, R.color.theme_blue_grey_dark_primary_dark));
        list.add(new ThemeItem("Blood Red", "red_dark", R.color.theme_red_dark_primary, R.color.theme_red_dark_primary_dark));
        list.add(new ThemeItem("Royal Velvet", "purple_dark", R.color.theme_purple_dark_primary, R.color.theme_purple_dark_primary_dark));
        list.add(new ThemeItem("Deep Indigo", "indigo_dark", R.color.theme_indigo_dark_primary, R.color.theme_indigo_dark_primary_dark));
        list.add(new ThemeItem("Dark Forest", "teal_dark", R.color.theme_teal_dark_primary, R.color.theme_teal_dark_primary_dark));

        // Gradient Themes
        list.add(new ThemeItem("Sunset",      "orange",      R.color.theme_orange_primary, R.color.theme_orange_primary_dark,  R.color.theme_deep_purple_primary, "deep_purple"));
        // For gradient items, value is the start theme and gradientEndValue is the end theme.
        // gradientEndValue must be a key resolveColorForTheme knows, or the end becomes
        // colorPrimary.
        list.add(new ThemeItem("Ocean",       "blue",        R.color.theme_blue_primary,   R.color.theme_blue_primary_dark,    R.color.theme_teal_primary,        "teal"));
        list.add(new ThemeItem("Berry",       "purple",      R.color.theme_purple_primary, R.color.theme_purple_primary_dark,  R.color.theme_pink_primary,        "pink"));
        list.add(new ThemeItem("Forest",      "green",       R.color.theme_green_primary,  R.color.theme_green_primary_dark,   R.color.theme_teal_primary,        "teal"));
        list.add(new ThemeItem("Fire",        "red",         R.color.theme_red_primary,    R.color.theme_red_primary_dark,      R.color.theme_orange_primary,      "orange"));
        list.add(new ThemeItem("Twilight",    "indigo",      R.color.theme_indigo_primary, R.color.theme_indigo_primary_dark, R.color.theme_purple_primary,      "purple"));
        list.add(new ThemeItem("Autumn",      "deep_orange", R.color.theme_deep_orange_primary, R.color.theme_deep_orange_primary_dark, R.color.theme_brown_primary, "brown"));
        list.add(new ThemeItem("Sky",         "cyan",        R.color.theme_cyan_primary,   R.color.theme_cyan_primary_dark,    R.color.theme_blue_primary,        "blue"));
        list.add(new ThemeItem("Royal",       "deep_purple", R.color.theme_deep_purple_primary, R.color.theme_deep_purple_primary_dark, R.color.theme_indigo_primary, "indigo"));
        list.add(new ThemeItem("Emerald",     "teal",        R.color.theme_teal_primary,   R.color.theme_teal_primary_dark,    R.color.theme_green_primary,       "green"));
        
        // Dark Gradients
        list.add(new ThemeItem("Dark Knight", "grey",           R.color.theme_grey_primary, R.color.theme_grey_primary_dark, R.color.theme_blue_grey_dark_primary, "blue_grey_dark")); // Charcoal -> Midnight
        // A dark gradient can end on a key from the "Dark" solid group, for example red_dark
        // ending on grey.
        list.add(new ThemeItem("Vampire",     "red_dark",       R.color.theme_red_dark_primary, R.color.theme_red_dark_primary_dark, R.color.theme_grey_primary, "grey")); // Blood -> Charcoal
        list.add(new ThemeItem("Deep Space",  "indigo_dark",    R.color.theme_indigo_dark_primary, R.color.theme_indigo_dark_primary_dark, R.color.theme_grey_primary, "grey")); // Space -> Charcoal
        list.add(new ThemeItem("Abyss",       "blue_grey_dark", R.color.theme_blue_grey_dark_primary, R.color.theme_blue_grey_dark_primary_dark, R.color.theme_teal_dark_primary, "teal_dark")); // Abyss -> Forest

        return list;
    }

    // Resolves the primary color of a theme key, used as the gradient end color
    private static int resolveColorForTheme(Context context, String themeValue) {
        int resId;
        // The keys mirror applyTheme's switch. "default" and any unknown key both reach the
        // default branch and give gold colorPrimary.
        switch (themeValue) {
            case "red": resId = R.color.theme_red_primary; break;
            case "pink": resId = R.color.theme_pink_primary; break;
            case "purple": resId = R.color.theme_purple_primary; break;
            case "deep_purple": resId = R.color.theme_deep_purple_primary; break;
            case "indigo": resId = R.color.theme_indigo_primary; break;
            case "blue": resId = R.color.theme_blue_primary; break;
            case "cyan": resId = R.color.theme_cyan_primary; break;
            case "teal": resId = R.color.theme_teal_primary; break;
            case "green": resId = R.color.theme_green_primary; break;
            case "amber": resId = R.color.theme_amber_primary; break;
            case "orange": resId = R.color.theme_orange_primary; break;
            case "deep_orange": resId = R.color.theme_deep_orange_primary; break;
            case "brown": resId = R.color.theme_brown_primary; break;
            case "blue_grey": resId = R.color.theme_blue_grey_primary; break;
            case "grey": resId = R.color.theme_grey_primary; break;
            
            case "blue_grey_dark": resId = R.color.theme_blue_grey_dark_primary; break;
            case "red_dark": resId = R.color.theme_red_dark_primary; break;
            case "purple_dark": resId = R.color.theme_purple_dark_primary; break;
            case "indigo_dark": resId = R.color.theme_indigo_dark_primary; break;
            case "teal_dark": resId = R.color.theme_teal_dark_primary; break;

            default: resId = R.color.colorPrimary; break;
        }
        // Resources.getColor(int) resolves the color resource without a theme, so the result does
        // not depend on the activity's current style.
        return context.getResources().getColor(resId);
    }

    /**
     * Inner class to hold theme data
     */
    public static class ThemeItem {
        public String name;
        public String value;
        /**
         * Set only by the constructor chosen: the four-argument form gives false and the
         * six-argument form gives true.
         */
        public boolean isGradient;
        public int colorResId; // Primary color (Start color for gradient)
        public int colorDarkResId; // Dark variant of the primary color
        public int gradientEndColorResId; // Specific End color for Gradient display
        public String gradientEndValue; // Theme key for End color logic

        // Constructor for Solid Theme
        public ThemeItem(String name, String value, int colorResId, int colorDarkResId) {
            this.name = name;
            this.value = value;
            this.isGradient = false;
            this.colorResId = colorResId;
            this.colorDarkResId = colorDarkResId;
            // 0 and "" mark a solid theme with no gradient end. Check isGradient rather than
            // testing these values.
            this.gradientEndColorResId = 0; 
            this.gradientEndValue = "";
        }

        // Constructor for Gradient Theme
        public ThemeItem(String name, String value, int colorResId, int colorDarkResId, int gradientEndColorResId, String gradientEndValue) {
            this.name = name;
            this.value = value;
            this.isGradient = true;
            this.colorResId = colorResId;
            this.colorDarkResId = colorDarkResId;
            this.gradientEndColorResId = gradientEndColorResId;
            this.gradientEndValue = gradientEndValue;
        }
    }
}
