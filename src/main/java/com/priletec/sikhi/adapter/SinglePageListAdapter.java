/*
 * Binds a list of SinglePage.PageBean entries to RecyclerView rows, one verse per row. Each row
 * shows the verse in plain or larivaar Gurmukhi, plus up to three transliterations and three
 * translations. On every bind, onBindViewHolder reads display flags and font sizes from
 * SharedPreferencesMangerUtility, so a changed setting shows on each row the next time it is
 * rebound. Texts are filled first and visibility is decided afterwards, because an optional line
 * is hidden when its flag is off or its filled text is blank. ViewHolder finds its views once in
 * the layout inflated by onCreateViewHolder, sends row clicks to the caller's OnItemClickListener
 * through bind, and adds a context-menu entry whose group id carries the row position.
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

import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.object.SinglePage;
import com.priletec.sikhi.utility.SharedPreferencesMangerUtility;
import com.priletec.sikhi.utility.Utility;

import java.util.List;

public class SinglePageListAdapter extends RecyclerView.Adapter<SinglePageListAdapter.ViewHolder> {

    /**
     * Held by reference, not copied: bind positions index straight into it, so a caller that
     * changes it must notify the adapter.
     */
    private final List<SinglePage.PageBean> pages;

    private final Context context;
    /**
     * Receives the clicked row's PageBean; a null listener only fails when a row is tapped,
     * because bind dereferences it inside the click lambda.
     */
    private final OnItemClickListener listener;

    public SinglePageListAdapter(Context context, List<SinglePage.PageBean> pages, OnItemClickListener listener) {
        this.context = context;
        this.pages = pages;
        this.listener = listener;
    }

    /**
     * Returns the same list the rows are bound from, so a position taken from a click or the
     * context menu indexes it directly.
     */
    public List<SinglePage.PageBean> getAl() {
        return pages;
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // All settings are local and re-read on each bind rather than kept in fields, so a
        // recycled row picks up the current preferences.
        boolean flag_larivaar, flag_translation_punjabi_ss, flag_translation_punjabi_ft, flag_translation_english;
        int font_size_verse, font_size_translation_punjabi_ss,
                font_size_translation_punjabi_ft, font_size_translation_english,
                font_size_tr_hi, font_size_tr_en, font_size_tr_ur;

        boolean flag_tr_hi, flag_tr_en, flag_tr_ur;

        SharedPreferencesMangerUtility sharedPreferencesManger = SharedPreferencesMangerUtility.getInstance(context);

        flag_larivaar = sharedPreferencesManger.getBoolean("key_flag_larivaar");
        flag_tr_en = sharedPreferencesManger.getBoolean("key_flag_transliteration_english");
        flag_tr_hi = sharedPreferencesManger.getBoolean("key_flag_transliteration_hindi");
        flag_tr_ur = sharedPreferencesManger.getBoolean("key_flag_transliteration_urdu");
        flag_translation_english = sharedPreferencesManger.getBoolean("key_flag_translation_english");
        flag_translation_punjabi_ss = sharedPreferencesManger.getBoolean("key_flag_translation_punjabi_ss");
        flag_translation_punjabi_ft = sharedPreferencesManger.getBoolean("key_flag_translation_punjabi_ft");

        // One size serves both verseText and larivaarText, because only one of the two is visible
        // at a time.
        font_size_verse = sharedPreferencesManger.getInt("key_font_size_gurmukhi_or_lariwar");
        font_size_translation_punjabi_ss = sharedPreferencesManger.getInt("key_font_size_translation_punjabi_ss");
        font_size_translation_punjabi_ft = sharedPreferencesManger.getInt("key_font_size_translation_punjabi_ft");
        font_size_translation_english = sharedPreferencesManger.getInt("key_font_size_translation_english");

        font_size_tr_hi = sharedPreferencesManger.getInt("key_font_size_transliteration_hindi");
        font_size_tr_en = sharedPreferencesManger.getInt("key_font_size_transliteration_english");
        font_size_tr_ur = sharedPreferencesManger.getInt("key_font_size_transliteration_urdu");

        // Applying the font
        Typeface customFont = Utility.getTypeface(context, "WebAkharThick.ttf");
        // Only views holding Gurmukhi script get this font; the transliteration and English
        // translation views keep the layout's typeface.
        holder.verseText.setTypeface(customFont, Typeface.NORMAL);
        holder.larivaarText.setTypeface(customFont, Typeface.NORMAL);
        holder.translationPuSsText.setTypeface(customFont, Typeface.NORMAL);
        holder.translationPuFtText.setTypeface(customFont, Typeface.NORMAL);
        // End of applying the font

        holder.verseText.setText(pages.get(position).getVerse().getGurmukhi());
        // The chained getters expect every nested bean (larivaar, transliteration,
        // translation.pu.ss, translation.pu.ft, translation.en) to be non-null; a missing one
        // throws NullPointerException during bind.
        holder.larivaarText.setText(pages.get(position).getLarivaar().getGurmukhi());
        holder.transliterationEnText.setText(pages.get(position).getTransliteration().getEn());
        holder.transliterationHiText.setText(pages.get(position).getTransliteration().getHi());
        holder.transliterationUrText.setText(pages.get(position).getTransliteration().getUr());
        holder.translationPuSsText.setText(pages.get(position).getTranslation().getPu().getSs().getGurmukhi());
        // The leading newline puts a blank line above the Punjabi ft translation; the visibility
        // check below trims it, so a text of just that newline still counts as empty and the view
        // is hidden.
        holder.translationPuFtText.setText("\n" + pages.get(position).getTranslation().getPu().getFt().getGurmukhi());
        holder.translationEnText.setText(pages.get(position).getTranslation().getEn().getBdb());

        // Setting font size
        holder.verseText.setTextSize((float) font_size_verse);
        // setTextSize(float) reads the stored integer as sp, so a stored 20 renders at 20sp and
        // scales with the system font setting.
        holder.larivaarText.setTextSize((float) font_size_verse);
        holder.transliterationEnText.setTextSize((float) font_size_tr_en);
        holder.transliterationHiText.setTextSize((float) font_size_tr_hi);
        holder.transliterationUrText.setTextSize((float) font_size_tr_ur);
        holder.translationPuSsText.setTextSize((float) font_size_translation_punjabi_ss);
        holder.translationPuFtText.setTextSize((float) font_size_translation_punjabi_ft);
        holder.translationEnText.setTextSize((float) font_size_translation_english);
        // End of setting font size

        if (flag_larivaar) { // flag_larivaar defines if larivaar gurmukhi is to showed or verse gurmukhi
            // Both views are set in both branches because holders are recycled; setting only one
            // would leave the other with the visibility of whatever row the holder showed before.
            holder.larivaarText.setVisibility(View.VISIBLE);
            holder.verseText.setVisibility(View.GONE);
        } else {
            holder.larivaarText.setVisibility(View.GONE);
            holder.verseText.setVisibility(View.VISIBLE);
        }

        // Setting visibility of the transliteration and translation sections
        if (!flag_tr_en || holder.transliterationEnText.getText().toString().trim().isEmpty())
            holder.transliterationEnText.setVisibility(View.GONE);
        else
            holder.transliterationEnText.setVisibility(View.VISIBLE);

        // Each optional line is VISIBLE only when its flag is on and its text has non-whitespace
        // content; for example, flag on with Hindi text of only spaces gives GONE, and flag off
        // gives GONE whatever the text.
        if (!flag_tr_hi || holder.transliterationHiText.getText().toString().trim().isEmpty())
            holder.transliterationHiText.setVisibility(View.GONE);
        else
            holder.transliterationHiText.setVisibility(View.VISIBLE);

        if (!flag_tr_ur || holder.transliterationUrText.getText().toString().trim().isEmpty())
            holder.transliterationUrText.setVisibility(View.GONE);
        else
            holder.transliterationUrText.setVisibility(View.VISIBLE);

        if (!flag_translation_punjabi_ss || holder.translationPuSsText.getText().toString().trim().isEmpty())
            holder.translationPuSsText.setVisibility(View.GONE);
        else
            holder.translationPuSsText.setVisibility(View.VISIBLE);

        if (!flag_translation_punjabi_ft || holder.translationPuFtText.getText().toString().trim().isEmpty())
            holder.translationPuFtText.setVisibility(View.GONE);
        else
            holder.translationPuFtText.setVisibility(View.VISIBLE);

        if (!flag_translation_english || holder.translationEnText.getText().toString().trim().isEmpty())
            holder.translationEnText.setVisibility(View.GONE);
        else
            holder.translationEnText.setVisibility(View.VISIBLE);

        // Re-attaching the click listener on every bind keeps the captured PageBean matched to the
        // row the recycled holder now shows.
        holder.bind(pages.get(position), listener);
    }

    @Override
    public SinglePageListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's parameters resolve against it.
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_scriptures_common, parent, false);
        return new SinglePageListAdapter.ViewHolder(inflatedView);
    }

    public interface OnItemClickListener {
        void onItemClick(SinglePage.PageBean page);
    }

    /**
     * Caches one row's views once per holder and supplies the long-press context menu for the row
     * container.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener {

        LinearLayout container;
        TextView verseText;
        TextView larivaarText;

        TextView transliterationEnText;
        TextView transliterationHiText;
        TextView transliterationUrText;

        TextView translationPuSsText;
        TextView translationPuFtText;
        TextView translationEnText;

        public ViewHolder(View itemView) {
            super(itemView);

            // The inflated layout must define ll1 and tv1 to tv8; a missing id yields null here
            // and fails on first use, for example at setOnCreateContextMenuListener below.
            container = itemView.findViewById(R.id.ll1);
            verseText = itemView.findViewById(R.id.tv1);
            larivaarText = itemView.findViewById(R.id.tv2);

            transliterationEnText = itemView.findViewById(R.id.tv3);
            transliterationHiText = itemView.findViewById(R.id.tv4);
            transliterationUrText = itemView.findViewById(R.id.tv5);

            translationPuSsText = itemView.findViewById(R.id.tv6);
            translationPuFtText = itemView.findViewById(R.id.tv7);
            translationEnText = itemView.findViewById(R.id.tv8);

            container.setOnCreateContextMenuListener(this);
        }

        public void bind(final SinglePage.PageBean verse, final SinglePageListAdapter.OnItemClickListener listener) {
            container.setOnClickListener(v -> listener.onItemClick(verse));
        }

        @Override
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            // The adapter position is passed as the group id, so the selected MenuItem's
            // getGroupId() gives the row, which indexes getAl(); item id 1 marks this share entry.
            menu.add(getAdapterPosition(), 1, 0, "Share Pankti");//groupId, itemId, order, title
        }

        public interface OnItemClickListener {
            void onItemClick(SinglePage.PageBean verse);

        }


    }
}
