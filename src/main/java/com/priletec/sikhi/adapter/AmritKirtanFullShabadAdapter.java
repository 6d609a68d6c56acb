/*
 * Binds shabad lines to list rows that show Gurmukhi or Larivaar text plus optional
 * transliterations and translations. Each onBindViewHolder reads the display flags and font sizes
 * from SharedPreferencesMangerUtility, so changed settings apply to rows as they are rebound. An
 * optional part of a row is shown only when its flag is on and its text is not blank, and only one
 * of Gurmukhi and Larivaar is shown. Taps on a row's container go to the OnItemClickListener given
 * to the constructor.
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
import com.priletec.sikhi.model.AmritKirtanFullShabad;
import com.priletec.sikhi.utility.SharedPreferencesMangerUtility;
import com.priletec.sikhi.utility.Utility;

import java.util.List;

public class AmritKirtanFullShabadAdapter extends RecyclerView.Adapter<AmritKirtanFullShabadAdapter.ViewHolder> {

    private final Context context;
    /**
     * Kept as passed in, not copied, so the adapter renders the caller's list itself.
     */
    private final List<AmritKirtanFullShabad> shabads;
    private final OnItemClickListener listener;

    public AmritKirtanFullShabadAdapter(Context context, List<AmritKirtanFullShabad> shabads, OnItemClickListener listener) {
        this.shabads = shabads;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Returns the same list instance the adapter renders.
     */
    public List<AmritKirtanFullShabad> getAl() {
        return shabads;
    }

    /**
     * Callback for a tapped row; it receives the shabad bound to that row.
     */
    public interface OnItemClickListener {
        void onItemClick(AmritKirtanFullShabad shabad);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        /**
         * Gurmukhi, Larivaar, three transliterations (English, Hindi, Urdu) and three translations
         * (Punjabi SS, Punjabi FT, English), looked up by the ids tv1 to tv8 in that order.
         */
        TextView gurmukhiView, larivaarView, transliterationEnglishView, transliterationHindiView, transliterationUrduView, translationPunjabiSsView, translationPunjabiFtView, translationEnglishView;

        public ViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.ll1);
            gurmukhiView = view.findViewById(R.id.tv1);
            larivaarView = view.findViewById(R.id.tv2);
            transliterationEnglishView = view.findViewById(R.id.tv3);
            transliterationHindiView = view.findViewById(R.id.tv4);
            transliterationUrduView = view.findViewById(R.id.tv5);
            translationPunjabiSsView = view.findViewById(R.id.tv6);
            translationPunjabiFtView = view.findViewById(R.id.tv7);
            translationEnglishView = view.findViewById(R.id.tv8);
        }


        /**
         * The click handler is set again on every bind, so a recycled view reports the item it
         * currently shows.
         */
        public void bind(final AmritKirtanFullShabad item, final AmritKirtanFullShabadAdapter.OnItemClickListener listener) {
            container.setOnClickListener(view -> {
                listener.onItemClick(item);
            });
        }

        public interface OnItemClickListener {
            void onItemClick(AmritKirtanFullShabad item);
        }
    }


    @Override
    public int getItemCount() {
        return shabads.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        // Settings are read on every bind rather than cached, so each row reflects the current
        // preferences.
        SharedPreferencesMangerUtility sharedPreferencesMangerUtility = SharedPreferencesMangerUtility.getInstance(context);

        boolean key_flag_larivar = sharedPreferencesMangerUtility.getBoolean("key_flag_larivaar");
        boolean key_flag_transliteration_english = sharedPreferencesMangerUtility.getBoolean("key_flag_transliteration_english");
        boolean key_flag_transliteration_hindi = sharedPreferencesMangerUtility.getBoolean("key_flag_transliteration_hindi");
        boolean key_flag_transliteration_urdu = sharedPreferencesMangerUtility.getBoolean("key_flag_transliteration_urdu");
        boolean key_flag_translation_english = sharedPreferencesMangerUtility.getBoolean("key_flag_translation_english");
        boolean key_flag_translation_punjabi_ss = sharedPreferencesMangerUtility.getBoolean("key_flag_translation_punjabi_ss");
        boolean key_flag_translation_punjabi_ft = sharedPreferencesMangerUtility.getBoolean("key_flag_translation_punjabi_ft");
        int key_font_size_gurmukhi_or_lariwar = sharedPreferencesMangerUtility.getInt("key_font_size_gurmukhi_or_lariwar");
        int key_font_size_translation_punjabi_ss = sharedPreferencesMangerUtility.getInt("key_font_size_translation_punjabi_ss");
        int key_font_size_translation_punjabi_ft = sharedPreferencesMangerUtility.getInt("key_font_size_translation_punjabi_ft");
        int key_font_size_translation_english = sharedPreferencesMangerUtility.getInt("key_font_size_translation_english");
        int key_font_size_transliteration_hindi = sharedPreferencesMangerUtility.getInt("key_font_size_transliteration_hindi");
        int key_font_size_transliteration_english = sharedPreferencesMangerUtility.getInt("key_font_size_transliteration_english");
        int key_font_size_transliteration_urdu = sharedPreferencesMangerUtility.getInt("key_font_size_transliteration_urdu");


        // The WebAkharThick font goes only on the four Gurmukhi-script views; the English, Hindi
        // and Urdu views keep their default font.
        Typeface typeface = Utility.getTypeface(context, "WebAkharThick.ttf");
        viewHolder.gurmukhiView.setTypeface(typeface, Typeface.NORMAL);
        viewHolder.larivaarView.setTypeface(typeface, Typeface.NORMAL);
        viewHolder.translationPunjabiSsView.setTypeface(typeface, Typeface.NORMAL);
        viewHolder.translationPunjabiFtView.setTypeface(typeface, Typeface.NORMAL);


        // Each view gets its text before visibility is decided, because the checks below test the
        // text that was set.
        viewHolder.gurmukhiView.setText(shabads.get(position).verse.gurmukhi);
        viewHolder.larivaarView.setText(shabads.get(position).larivaar.gurmukhi);
        viewHolder.transliterationEnglishView.setText(shabads.get(position).transliteration.english);
        viewHolder.transliterationHindiView.setText(shabads.get(position).transliteration.hindi);
        viewHolder.transliterationUrduView.setText(shabads.get(position).transliteration.ur);
        viewHolder.translationPunjabiSsView.setText(shabads.get(position).translation.pu.ss.gurmukhi);
        // A null FT translation becomes an empty string so its view is hidden below; otherwise a
        // leading newline is added, e.g. "abc" becomes "\nabc", which is still non-blank after
        // trim.
        viewHolder.translationPunjabiFtView.setText(shabads.get(position).translation.pu.ft.gurmukhi == null ? "" : "\n"+shabads.get(position).translation.pu.ft.gurmukhi);
        viewHolder.translationEnglishView.setText(shabads.get(position).translation.en.bdb);

        // setTextSize with a single number takes scaled pixels, so the stored sizes are sp values;
        // Gurmukhi and Larivaar share one size setting.
        viewHolder.gurmukhiView.setTextSize(key_font_size_gurmukhi_or_lariwar);
        viewHolder.larivaarView.setTextSize(key_font_size_gurmukhi_or_lariwar);
        viewHolder.transliterationEnglishView.setTextSize(key_font_size_transliteration_english);
        viewHolder.transliterationHindiView.setTextSize(key_font_size_transliteration_hindi);
        viewHolder.transliterationUrduView.setTextSize(key_font_size_transliteration_urdu);
        viewHolder.translationPunjabiSsView.setTextSize(key_font_size_translation_punjabi_ss);
        viewHolder.translationPunjabiFtView.setTextSize(key_font_size_translation_punjabi_ft);
        viewHolder.translationEnglishView.setTextSize(key_font_size_translation_english);

        // Exactly one of the Larivaar and Gurmukhi views is visible, chosen by the larivaar flag
        // alone without checking for blank text.
        if(key_flag_larivar){
            viewHolder.larivaarView.setVisibility(View.VISIBLE);
            viewHolder.gurmukhiView.setVisibility(View.GONE);
        }else{
            viewHolder.larivaarView.setVisibility(View.GONE);
            viewHolder.gurmukhiView.setVisibility(View.VISIBLE);
        }
        // Each optional view needs both its flag and non-blank text; a flag that is on with text "
        // " still hides the view. Every branch sets visibility explicitly because a recycled view
        // keeps the state of its previous row.
        if(key_flag_transliteration_english && !viewHolder.transliterationEnglishView.getText().toString().trim().isEmpty()){
            viewHolder.transliterationEnglishView.setVisibility(View.VISIBLE);
        }else {
            viewHolder.transliterationEnglishView.setVisibility(View.GONE);
        }
        if(key_flag_transliteration_hindi && !viewHolder.transliterationHindiView.getText().toString().trim().isEmpty()){
            viewHolder.transliterationHindiView.setVisibility(View.VISIBLE);
        }else {
            viewHolder.transliterationHindiView.setVisibility(View.GONE);
        }
        if(key_flag_transliteration_urdu && !viewHolder.transliterationUrduView.getText().toString().trim().isEmpty()){
            viewHolder.transliterationUrduView.setVisibility(View.VISIBLE);
        }else {
            viewHolder.transliterationUrduView.setVisibility(View.GONE);
        }
        if(key_flag_translation_punjabi_ss && !viewHolder.translationPunjabiSsView.getText().toString().trim().isEmpty()){
            viewHolder.translationPunjabiSsView.setVisibility(View.VISIBLE);
        }else {
            viewHolder.translationPunjabiSsView.setVisibility(View.GONE);
        }
        if(key_flag_translation_punjabi_ft && !viewHolder.translationPunjabiFtView.getText().toString().trim().isEmpty()){
            viewHolder.translationPunjabiFtView.setVisibility(View.VISIBLE);
        }else {
            viewHolder.translationPunjabiFtView.setVisibility(View.GONE);
        }
        if(key_flag_translation_english && !viewHolder.translationEnglishView.getText().toString().trim().isEmpty()){
            viewHolder.translationEnglishView.setVisibility(View.VISIBLE);
        }else {
            viewHolder.translationEnglishView.setVisibility(View.GONE);
        }

        AmritKirtanFullShabad item = shabads.get(position);
        viewHolder.bind(item, listener);


    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.single_item_amrit_kirtan_full_shabad, viewGroup, false);

        return new ViewHolder(view);
    }
}
