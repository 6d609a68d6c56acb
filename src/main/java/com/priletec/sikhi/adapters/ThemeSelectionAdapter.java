/*
 * Lists theme choices in a RecyclerView, drawing each one as a circular colour swatch and marking
 * the theme that was current when the adapter was built. Each row is painted either as a solid
 * oval or as a two-colour gradient running from top-left to bottom-right, taken from the item's
 * colour resources. A tap on a row hands its ThemeItem to OnThemeSelectedListener. The current
 * theme, the gradient flag and the gradient end are final, so the check mark does not move after a
 * tap unless a new adapter is created.
 */
package com.priletec.sikhi.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.utility.ThemeHelper;

import java.util.List;

public class ThemeSelectionAdapter extends RecyclerView.Adapter<ThemeSelectionAdapter.ViewHolder> {

    private final List<ThemeHelper.ThemeItem> themeItems;
    private final OnThemeSelectedListener listener;
    /**
     * Snapshot of the active theme; it is used only to decide which row shows the check mark.
     */
    private final String currentTheme;
    private final boolean currentGradient;
    private final String currentGradientEnd;
    private final Context context;

    public interface OnThemeSelectedListener {
        void onThemeSelected(ThemeHelper.ThemeItem item);
    }

    public ThemeSelectionAdapter(Context context, List<ThemeHelper.ThemeItem> themeItems,
                                String currentTheme, boolean currentGradient, String currentGradientEnd,
                                OnThemeSelectedListener listener) {
        this.context = context;
        this.themeItems = themeItems;
        this.listener = listener;
        this.currentTheme = currentTheme;
        this.currentGradient = currentGradient;
        this.currentGradientEnd = currentGradientEnd;
    }

    @Override
    public int getItemCount() { return themeItems.size(); }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ThemeHelper.ThemeItem item = themeItems.get(position);

        // The context's resources turn the item's colour resource id into an actual colour value
        // before either drawable is built.
        int colorVal = context.getResources().getColor(item.colorResId);
        if (item.isGradient) {
            // Create gradient drawable
            int endColorVal = context.getResources().getColor(item.gradientEndColorResId);
            android.graphics.drawable.GradientDrawable gradient =
                new android.graphics.drawable.GradientDrawable(
                    android.graphics.drawable.GradientDrawable.Orientation.TL_BR,
                    new int[]{colorVal, endColorVal}
                );
            // OVAL gives gradient swatches the same round shape as the solid ones.
            gradient.setShape(android.graphics.drawable.GradientDrawable.OVAL);
            holder.preview.setBackground(gradient);
        } else {
            android.graphics.drawable.GradientDrawable circle =
                new android.graphics.drawable.GradientDrawable();
            circle.setColor(colorVal);
            circle.setShape(android.graphics.drawable.GradientDrawable.OVAL);
            holder.preview.setBackground(circle);
        }

        // Show check mark for current selection
        boolean isSelected;
        // A gradient row is checked only when gradient mode is on and both its start value and its
        // end value match. A solid row is checked only when gradient mode is off and its value
        // matches. Example: with currentTheme equal to X and currentGradient false, the solid row
        // for X is checked, but a gradient row starting at X is not, even if its end also matches.
        if (item.isGradient) {
            isSelected = currentGradient && item.value.equals(currentTheme)
                      && item.gradientEndValue.equals(currentGradientEnd);
        } else {
            isSelected = !currentGradient && item.value.equals(currentTheme);
        }
        // GONE rather than INVISIBLE, so unchecked rows reserve no space for the mark. Because the
        // visibility is set on every bind, a recycled row never keeps a stale mark.
        holder.check.setVisibility(isSelected ? View.VISIBLE : View.GONE);

        // Set again on every bind, so a recycled row reports its newly bound item.
        holder.itemView.setOnClickListener(v -> listener.onThemeSelected(item));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's.
        View v = LayoutInflater.from(context).inflate(R.layout.item_theme_selection, parent, false);
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View preview;
        ImageView check;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            preview = itemView.findViewById(R.id.theme_color_preview);
            check = itemView.findViewById(R.id.theme_check);
        }
    }
}
