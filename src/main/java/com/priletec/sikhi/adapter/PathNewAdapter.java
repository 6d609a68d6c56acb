/*
 * Renders verses as PathNewSingleItem rows: the Gurmukhi verse or its larivaar form, English and
 * Hindi transliterations, and Punjabi (ss) and English translations. Each bind reads boolean
 * visibility flags and integer font sizes from SharedPreferencesMangerUtility and applies them to
 * the recycled holder. A field is shown only when its flag is on and its text, trimmed, is not
 * empty; the verse and larivaar views depend on the flag alone. Holder lookups skip ids tv5 and
 * tv7, so Urdu transliteration and the ft Punjabi translation are not displayed here.
 */
package com.priletec.sikhi.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.model.PathNewSingleItem;
import com.priletec.sikhi.utility.SharedPreferencesMangerUtility;
import com.priletec.sikhi.utility.Utility;

import java.util.ArrayList;

public class PathNewAdapter extends RecyclerView.Adapter<PathNewAdapter.ViewHolder> {

    /**
     * Displayed rows in order; there is no filter, so positions index this list directly.
     */
    private final ArrayList<PathNewSingleItem> items;
    private final Context context;
    private final OnItemClickListener listener;

    public PathNewAdapter(Context context, ArrayList<PathNewSingleItem> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public ArrayList<PathNewSingleItem> getAl() {
        return items;
    }

    @Override
    public PathNewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_path_new, parent, false);
        return new PathNewAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(PathNewAdapter.ViewHolder holder, int position) {
        // Preferences are read on every bind, so setting changes reach visible rows only when they
        // are rebound.
        SharedPreferencesMangerUtility sharedPreferenceUtility = SharedPreferencesMangerUtility.getInstance(context);

        boolean larivaar = sharedPreferenceUtility.getBoolean("key_flag_larivaar");

        boolean transliterationEnglish = sharedPreferenceUtility.getBoolean("key_flag_transliteration_english");
        boolean transliterationHindi = sharedPreferenceUtility.getBoolean("key_flag_transliteration_hindi");

        boolean translationEnglish = sharedPreferenceUtility.getBoolean("key_flag_translation_english");
        boolean translationPunjabiSs = sharedPreferenceUtility.getBoolean("key_flag_translation_punjabi_ss");

        // The same size is applied to both the verse and larivaar views, so switching between them
        // keeps the text size.
        int fontSizeGurmukhiOrLarivaar = sharedPreferenceUtility.getInt("key_font_size_gurmukhi_or_lariwar");
        int fontSizeTranslationPunjabiSs = sharedPreferenceUtility.getInt("key_font_size_translation_punjabi_ss");
        int fontSizeTranslationEnglish = sharedPreferenceUtility.getInt("key_font_size_translation_english");
        int fontSizeTransliterationHindi = sharedPreferenceUtility.getInt("key_font_size_transliteration_hindi");
        int fontSizeTransliterationEnglish = sharedPreferenceUtility.getInt("key_font_size_transliteration_english");

        // The Gurmukhi font goes only on the Gurmukhi-script views; the transliterations and
        // English translation keep the layout's font.
        Typeface typeface = Utility.getTypeface(context, "WebAkharThick.ttf");
        holder.verse.setTypeface(typeface, Typeface.NORMAL);
        holder.larivaar.setTypeface(typeface, Typeface.NORMAL);
        holder.translationPunjabiSs.setTypeface(typeface, Typeface.NORMAL);

        // Texts are set before the visibility checks below, which read them back from the views.
        holder.verse.setText(items.get(position).getVerseGurmukhi());
        holder.larivaar.setText(items.get(position).getLarivarGurmukhi());
        holder.transliterationEnglish.setText(items.get(position).getTransliterationEnglish());
        holder.transliterationHindi.setText(items.get(position).getTransliterationHindi());
        holder.translationPunjabiSs.setText(items.get(position).getTranslationPuSsGurmukhi());
        holder.translationEnglish.setText(items.get(position).getTranslationEnglishBdb());

        // TextView.setTextSize(float) treats the value as scaled pixels (sp), so a stored 20
        // displays as 20sp and follows the user's system font scale.
        holder.verse.setTextSize(fontSizeGurmukhiOrLarivaar);
        holder.larivaar.setTextSize(fontSizeGurmukhiOrLarivaar);
        holder.transliterationEnglish.setTextSize(fontSizeTransliterationEnglish);
        holder.transliterationHindi.setTextSize(fontSizeTransliterationHindi);
        holder.translationPunjabiSs.setTextSize(fontSizeTranslationPunjabiSs);
        holder.translationEnglish.setTextSize(fontSizeTranslationEnglish);

        // One of the verse and larivaar views is visible and the other gone; neither checks for
        // empty text.
        if (larivaar) {
            holder.larivaar.setVisibility(View.VISIBLE);
            holder.verse.setVisibility(View.GONE);
        } else {
            holder.larivaar.setVisibility(View.GONE);
            holder.verse.setVisibility(View.VISIBLE);
        }

        // Enabled flag alone is not enough; e.g. with key_flag_transliteration_english on and a
        // text of "  ", trim gives "" and the view is set GONE, which keeps an empty line from
        // taking space.
        if (transliterationEnglish && (!holder.transliterationEnglish.getText().toString().trim().isEmpty())) {
            holder.transliterationEnglish.setVisibility(View.VISIBLE);
        } else {
            holder.transliterationEnglish.setVisibility(View.GONE);
        }

        // Both branches set visibility explicitly so a recycled holder does not keep the state
        // left by the previous row's text.
        if (transliterationHindi && (!holder.transliterationHindi.getText().toString().trim().isEmpty())) {
            holder.transliterationHindi.setVisibility(View.VISIBLE);
        } else {
            holder.transliterationHindi.setVisibility(View.GONE);
        }

        if (translationPunjabiSs && (!holder.translationPunjabiSs.getText().toString().trim().isEmpty())) {
            holder.translationPunjabiSs.setVisibility(View.VISIBLE);
        } else {
            holder.translationPunjabiSs.setVisibility(View.GONE);
        }

        if (translationEnglish && (!holder.translationEnglish.getText().toString().trim().isEmpty())) {
            holder.translationEnglish.setVisibility(View.VISIBLE);
        } else {
            holder.translationEnglish.setVisibility(View.GONE);
        }

        holder.bind(items.get(position), listener);
    }

    /**
     * Callback type taken by the constructor.
     */
    public interface OnItemClickListener {
        void onItemClick(PathNewSingleItem item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout;
        TextView verse;
        TextView larivaar;
        TextView transliterationEnglish;
        TextView transliterationHindi;
        TextView translationPunjabiSs;
        TextView translationEnglish;

        public ViewHolder(View view) {
            super(view);
            // ll1 is looked up but no click listener is attached to it in this adapter.
            itemLayout = view.findViewById(R.id.ll1);
            verse = view.findViewById(R.id.tv1);
            larivaar = view.findViewById(R.id.tv2);
            transliterationEnglish = view.findViewById(R.id.tv3);
            transliterationHindi = view.findViewById(R.id.tv4);
            translationPunjabiSs = view.findViewById(R.id.tv6);
            translationEnglish = view.findViewById(R.id.tv8);
        }

        public void bind(final PathNewSingleItem item, final PathNewAdapter.OnItemClickListener listener) {
        }

        public interface OnItemClickListener {
            void onItemClick(PathNewSingleItem item);
        }
    }
}
