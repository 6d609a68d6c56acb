/*
 * Shows a dialog with a four-column grid of themes from ThemeHelper and passes the saved choice to
 * the adapter. Choosing a theme saves it to shared preferences and then recreates the host
 * activity. onCreateDialog reads the preferences file and its three keys, and applyTheme writes
 * them; the file name and keys must match in both places.
 */
package com.priletec.sikhi.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.adapters.ThemeSelectionAdapter;
import com.priletec.sikhi.utility.ThemeHelper;

public class ThemeSelectionDialog extends DialogFragment {

    public static final String TAG = "ThemeSelectionDialog";

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        // The null parent is intended: AlertDialog provides the container through setView.
        View root = inflater.inflate(R.layout.dialog_theme_selection, null);

        RecyclerView rv = root.findViewById(R.id.recycler_view);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 4));

        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", Context.MODE_PRIVATE);
        // When nothing has been saved yet, the defaults are "default", false and an empty gradient
        // end, and these are given to the adapter as the current selection.
        String currentTheme = sharedPreferences.getString("app_theme", "default");
        boolean currentIsGradient = sharedPreferences.getBoolean("app_theme_gradient", false);
        String currentGradientEnd = sharedPreferences.getString("app_theme_gradient_end", "");

        // The click callback saves the chosen theme and then closes the dialog.
        rv.setAdapter(new ThemeSelectionAdapter(getContext(), ThemeHelper.getThemeList(), currentTheme, currentIsGradient, currentGradientEnd, theme -> {
            applyTheme(theme);
            dismiss();
        }));

        builder.setView(root)
                .setTitle("Select App Theme")
                .setNegativeButton("Cancel", (dialog, which) -> dismiss());

        return builder.create();
    }

    private void applyTheme(ThemeHelper.ThemeItem theme) {
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("SIKHI_SEWA_SHARED_PREFERENCE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("app_theme", theme.value);
        editor.putBoolean("app_theme_gradient", theme.isGradient);
        editor.putString("app_theme_gradient_end", theme.gradientEndValue);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the activity recreated next reads the new values.
        editor.apply();
        
        // recreate comes after the save so that the rebuilt activity reads the new theme keys.
        requireActivity().recreate();
    }
}
