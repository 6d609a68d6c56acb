/*
 * Renders the lines of a scripture page in a RecyclerView, each row offering Gurmukhi or Larivaar
 * text plus optional transliterations and translations. Display choices come from stored
 * preferences read in onBindViewHolder on every bind: boolean flags decide which lines may show,
 * and integer values set their text sizes. A typeface from WebAkharThick.ttf styles four of the
 * views. The ViewHolder looks up eight TextViews by id and registers itself for the row layout's
 * context menu, and bind forwards row clicks to the optional listener.
 */
package com.priletec.sikhi.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.object.SinglePage2;
import com.priletec.sikhi.utility.SharedPreferencesMangerUtility;
import com.priletec.sikhi.utility.Utility;

import java.util.List;

public class SinglePage2ListAdapter extends RecyclerView.Adapter<SinglePage2ListAdapter.ViewHolder> {
    private final OnItemClickListener listener;
    /**
     * Kept for bind time, where it is needed to reach the preferences and load the typeface.
     */
    private final Context context;
    /**
     * Held by reference; getAl returns this same list, so its indexes match adapter positions.
     */
    private List<SinglePage2.PageBean> items;

    public SinglePage2ListAdapter(Context context, List<SinglePage2.PageBean> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public List<SinglePage2.PageBean> getAl() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Settings are read fresh on each bind, so rows bound after a preference change use the
        // new values, while rows already on screen keep the old ones until they are bound again.
        SharedPreferencesMangerUtility sharedPreferencesMangerUtility = SharedPreferencesMangerUtility.getInstance(context);
        boolean flagLariwar = sharedPreferencesMangerUtility.getBoolean("key_flag_larivaar");
        boolean flagTransliterationEnglish = sharedPreferencesMangerUtility.getBoolean("key_flag_transliteration_english");
        boolean flagTransliterationHindi = sharedPreferencesMangerUtility.getBoolean("key_flag_transliteration_hindi");
        boolean flagTransliterationUrdu = sharedPreferencesMangerUtility.getBoolean("key_flag_transliteration_urdu");
        boolean flagTranslationEnglish = sharedPreferencesMangerUtility.getBoolean("key_flag_translation_english");
        boolean flagTranslationPunjabiSsUnicode = sharedPreferencesMangerUtility.getBoolean("key_flag_translation_punjabi_ss");
        boolean flagTranslationPunjabiFt = sharedPreferencesMangerUtility.getBoolean("key_flag_translation_punjabi_ft");
        int fontSizeGurmukhiOrLariwar = sharedPreferencesMangerUtility.getInt("key_font_size_gurmukhi_or_lariwar");
        int fontSizeTranslationPunjabiSsUnicode = sharedPreferencesMangerUtility.getInt("key_font_size_translation_punjabi_ss");
        int fontSizeTranslationPunjabiFt = sharedPreferencesMangerUtility.getInt("key_font_size_translation_punjabi_ft");
        int fontSizeTranslationEnglish = sharedPreferencesMangerUtility.getInt("key_font_size_translation_english");
        int fontSizeTransliterationHindi = sharedPreferencesMangerUtility.getInt("key_font_size_transliteration_hindi");
        int fontSizeTransliterationEnglish = sharedPreferencesMangerUtility.getInt("key_font_size_transliteration_english");
        int fontSizeTransliterationUrdu = sharedPreferencesMangerUtility.getInt("key_font_size_transliteration_urdu");
        // The same typeface goes on the Gurmukhi, Larivaar and both Punjabi translation views; the
        // transliteration and English translation views keep their layout font.
        Typeface tf = Utility.getTypeface(context, "WebAkharThick.ttf");
        holder.gurmukhiView.setTypeface(tf, Typeface.NORMAL);
        holder.larivaarView.setTypeface(tf, Typeface.NORMAL);
        holder.translationPunjabiSsView.setTypeface(tf, Typeface.NORMAL);
        holder.translationPunjabiFtView.setTypeface(tf, Typeface.NORMAL);
        // Text is set before the visibility checks below, because those checks read each view's
        // current text rather than the model.
        holder.gurmukhiView.setText(items.get(position).getLine().getGurmukhi().getAkhar());
        holder.larivaarView.setText(items.get(position).getLine().getLarivaar().getAkhar());
        // Each getter chain walks from the page item to its line and then into the nested field;
        // the Devanagari transliteration fills the Hindi view.
        holder.transliterationEnglishView.setText(items.get(position).getLine().getTransliteration().getEnglish().getText());
        holder.transliterationHindiView.setText(items.get(position).getLine().getTransliteration().getDevanagari().getText());
        holder.translationPunjabiSsView.setText(items.get(position).getLine().getTranslation().getPunjabi().getDefaultX().getAkhar());
        holder.translationEnglishView.setText(items.get(position).getLine().getTranslation().getEnglish().getDefaultX());

        // The one-argument setTextSize takes scaled pixels, so a stored 20 shows as 20sp; Gurmukhi
        // and Larivaar share one size because only one of them is visible.
        holder.gurmukhiView.setTextSize(fontSizeGurmukhiOrLariwar);
        holder.larivaarView.setTextSize(fontSizeGurmukhiOrLariwar);
        holder.transliterationEnglishView.setTextSize(fontSizeTransliterationEnglish);
        holder.transliterationHindiView.setTextSize(fontSizeTransliterationHindi);
        holder.transliterationUrduView.setTextSize(fontSizeTransliterationUrdu);
        holder.translationPunjabiSsView.setTextSize(fontSizeTranslationPunjabiSsUnicode);
        holder.translationPunjabiFtView.setTextSize(fontSizeTranslationPunjabiFt);
        holder.translationEnglishView.setTextSize(fontSizeTranslationEnglish);

        // Exactly one of the two main-text views is visible: the flag picks Larivaar, otherwise
        // the Gurmukhi view.
        if (flagLariwar) {
            holder.larivaarView.setVisibility(View.VISIBLE);
            holder.gurmukhiView.setVisibility(View.GONE);
        } else {
            holder.larivaarView.setVisibility(View.GONE);
            holder.gurmukhiView.setVisibility(View.VISIBLE);
        }

        // An optional line appears only when its flag is on and its text is non-empty after
        // trimming, so a value of "  " stays hidden; both branches set visibility because a
        // recycled holder may keep the state of its previous row.
        if (flagTransliterationEnglish && !holder.transliterationEnglishView.getText().toString().trim().isEmpty()) {
            holder.transliterationEnglishView.setVisibility(View.VISIBLE);
        } else {
            holder.transliterationEnglishView.setVisibility(View.GONE);
        }

        if (flagTransliterationHindi && !holder.transliterationHindiView.getText().toString().trim().isEmpty()) {
            holder.transliterationHindiView.setVisibility(View.VISIBLE);
        } else {
            holder.transliterationHindiView.setVisibility(View.GONE);
        }

        if (flagTransliterationUrdu && !holder.transliterationUrduView.getText().toString().trim().isEmpty()) {
            holder.transliterationUrduView.setVisibility(View.VISIBLE);
        } else {
            holder.transliterationUrduView.setVisibility(View.GONE);
        }

        if (flagTranslationPunjabiSsUnicode && !holder.translationPunjabiSsView.getText().toString().trim().isEmpty()) {
            holder.translationPunjabiSsView.setVisibility(View.VISIBLE);
        } else {
            holder.translationPunjabiSsView.setVisibility(View.GONE);
        }

        if (flagTranslationPunjabiFt && !holder.translationPunjabiFtView.getText().toString().trim().isEmpty()) {
            holder.translationPunjabiFtView.setVisibility(View.VISIBLE);
        } else {
            holder.translationPunjabiFtView.setVisibility(View.GONE);
        }

        if (flagTranslationEnglish && !holder.translationEnglishView.getText().toString().trim().isEmpty()) {
            holder.translationEnglishView.setVisibility(View.VISIBLE);
        } else {
            holder.translationEnglishView.setVisibility(View.GONE);
        }
        // The click handler is bound again each time so it reports the item now at this position.
        holder.bind(items.get(position), listener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_scriptures_common, parent, false);
        return new ViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(SinglePage2.PageBean item);
    }

    /**
     * Holds the eight text views of one row and acts as the context-menu creator for its layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener {
        LinearLayout itemLayout;
        TextView gurmukhiView;
        TextView larivaarView;
        TextView transliterationEnglishView;
        TextView transliterationHindiView;
        TextView transliterationUrduView;
        TextView translationPunjabiSsView;
        TextView translationPunjabiFtView;
        TextView translationEnglishView;

        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll1);
            gurmukhiView = itemView.findViewById(R.id.tv1);
            larivaarView = itemView.findViewById(R.id.tv2);
            transliterationEnglishView = itemView.findViewById(R.id.tv3);
            transliterationHindiView = itemView.findViewById(R.id.tv4);
            transliterationUrduView = itemView.findViewById(R.id.tv5);
            translationPunjabiSsView = itemView.findViewById(R.id.tv6);
            translationPunjabiFtView = itemView.findViewById(R.id.tv7);
            translationEnglishView = itemView.findViewById(R.id.tv8);
            // Registering the holder here makes a long press on the row layout call
            // onCreateContextMenu below.
            itemLayout.setOnCreateContextMenuListener(this);
        }

        public void bind(final SinglePage2.PageBean item, final OnItemClickListener listener) {
            itemLayout.setOnClickListener(v -> {
                // A null listener is allowed; clicks are then ignored.
                if (listener != null) {
                    listener.onItemClick(item);
                }
            });
        }

        @Override
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            ;
        }
    }

}
