/*
 * Shows a bani's verses as RecyclerView rows. Each row has the Gurmukhi line, an English and a
 * Punjabi translation, and English and Hindi transliterations, all read from the Verse nested in
 * each BaniVerse. The holder caches its text views once. Binding fills them and applies the
 * Gurmukhi asset font to the views that need it. Tapping a row passes its BaniVerse to the
 * constructor's listener.
 */
package com.priletec.sikhi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.model.BaniVerse;
import com.priletec.sikhi.model.Verse;
import com.priletec.sikhi.utility.Utility;

import java.util.List;

public class CompleteBaniAdapter extends RecyclerView.Adapter<CompleteBaniAdapter.ViewHolder> {

    private final List<BaniVerse> baniVerseList;
    private final Context context;
    private final OnItemClickListener onItemClickListener;
    // Single-item listener
    public interface OnItemClickListener {
        void onItemClick(BaniVerse item);
    }

    // Constructor
    public CompleteBaniAdapter(Context context, List<BaniVerse> baniVerseList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.baniVerseList = baniVerseList;
        this.onItemClickListener = onItemClickListener;
    }

    // Inflate the verse row layout
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_single_item_2, parent, false);
        return new ViewHolder(view);

    }

    // Set the verse text, translations and transliterations
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The BaniVerse wraps a Verse, and that Verse's own getVerse() holds the Gurmukhi text,
        // hence the two getVerse calls. Every getter in these chains has to return non-null or
        // binding throws.
        Verse verse = baniVerseList.get(position).getVerse();
        holder.verseGurmukhi.setText(verse.getVerse().getGurmukhi());

        // The English text comes from the en.bdb translation. The Punjabi text is the Gurmukhi
        // field of pu.ss, which is why it reaches one level deeper than the English chain.
        holder.translationEnBdb.setText(verse.getTranslation().getEn().getBdb());
        holder.translationPuSs.setText(verse.getTranslation().getPu().getSs().getGurmukhi());

        holder.transliterationEnglish.setText(verse.getTransliteration().getEnglish());
        holder.transliterationHindi.setText(verse.getTransliteration().getHindi());

        // The asset font goes on six views: the Gurmukhi line, the larivaar view and the four
        // Punjabi translation views. The English translation and the transliteration views keep
        // the layout's font.
        holder.verseGurmukhi.setTypeface(Utility.getTypeface(context, "WebAkharThick.ttf"));
        holder.larivaarGurmukhi.setTypeface(Utility.getTypeface(context, "WebAkharThick.ttf"));
        holder.translationPuSs.setTypeface(Utility.getTypeface(context, "WebAkharThick.ttf"));
        holder.translationPuFt.setTypeface(Utility.getTypeface(context, "WebAkharThick.ttf"));
        holder.translationPuBdb.setTypeface(Utility.getTypeface(context, "WebAkharThick.ttf"));
        holder.translationPuMs.setTypeface(Utility.getTypeface(context, "WebAkharThick.ttf"));


        // The click is rebound on each bind so a recycled row reports the BaniVerse it now shows.
        holder.bind(baniVerseList.get(position), onItemClickListener);
    }

    // Return the size of your data list
    @Override
    public int getItemCount() {
        return baniVerseList.size();
    }

    // ViewHolder implementation for recycler view
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView verseGurmukhi,larivaarGurmukhi,translationEnBdb,translationEnMs,translationEnSsk,translationPuSs,translationPuFt,translationPuBdb,translationPuMs,translationEsSn,transliterationEnglish,transliterationHindi,transliterationIpa,transliterationUrdu;
        LinearLayout itemLayout;


        /**
         * Each id is looked up once when the holder is created, so each bind only sets text and
         * fonts on the cached views.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            verseGurmukhi = itemView.findViewById(R.id.verse_gurmukhi);
            larivaarGurmukhi = itemView.findViewById(R.id.larivaar_gurmukhi);
            translationEnBdb = itemView.findViewById(R.id.translation_en_bdb);
            translationEnMs = itemView.findViewById(R.id.translation_en_ms);
            translationEnSsk = itemView.findViewById(R.id.translation_en_ssk);
            translationPuSs = itemView.findViewById(R.id.translation_pu_ss);
            translationPuFt = itemView.findViewById(R.id.translation_pu_ft);
            translationPuBdb = itemView.findViewById(R.id.translation_pu_bdb);
            translationPuMs = itemView.findViewById(R.id.translation_pu_ms);
            translationEsSn = itemView.findViewById(R.id.translation_es_sn);
            transliterationEnglish = itemView.findViewById(R.id.transliteration_english);
            transliterationHindi = itemView.findViewById(R.id.transliteration_hindi);
            transliterationIpa = itemView.findViewById(R.id.transliteration_ipa);
            transliterationUrdu = itemView.findViewById(R.id.transliteration_ur);
            itemLayout = itemView.findViewById(R.id.linearlayout_singleitem_2);

        }

        // Method to bind the item click listener
        public void bind(BaniVerse item, OnItemClickListener listener) {
            itemLayout.setOnClickListener(v -> listener.onItemClick(item));
        }
    }

}
