/*
 * Shows the verses of a bani in a RecyclerView, one row per verse. Each row can show the Gurmukhi
 * verse or its larivaar form, transliterations in English, Hindi and Urdu, two Punjabi
 * translations and an English translation. Which of these appear is read from boolean preferences
 * on every bind, so rows follow the current settings whenever they are rebound. Tapping a row's
 * ll1 layout passes its verse to the listener. Long-pressing it opens a context menu with a "Share
 * Pankti" entry whose group id is the row's adapter position.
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
import com.priletec.sikhi.model.Bani;
import com.priletec.sikhi.object.SinglePage;
import com.priletec.sikhi.utility.SharedPreferencesMangerUtility;
import com.priletec.sikhi.utility.Utility;

import java.util.List;

public class NitnemTranslationAdapter extends RecyclerView.Adapter<NitnemTranslationAdapter.ViewHolder> {

    /**
     * Verses in display order; there is no filter, so adapter positions index this list directly.
     */
    private final List<Bani.VersesBean> items;
    private final Context context;
    private final OnItemClickListener listener;

    public NitnemTranslationAdapter(Context context, List<Bani.VersesBean> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Returns the displayed list, which positions from the context menu group id can index.
     */
    public List<Bani.VersesBean> getAl() {
        return items;
    }

    @Override
    public NitnemTranslationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_scriptures_common, parent, false);
        return new NitnemTranslationAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(NitnemTranslationAdapter.ViewHolder holder, int position) {

        // Preferences are read again on every bind, so a changed setting reaches rows already on
        // screen only when they are rebound, for example after notifyDataSetChanged.
        SharedPreferencesMangerUtility sharedPreferenceUtility =
                SharedPreferencesMangerUtility.getInstance(context);

        boolean larivaar = sharedPreferenceUtility.getBoolean("key_flag_larivaar");

        boolean transliterationEnglish = sharedPreferenceUtility.getBoolean("key_flag_transliteration_english");
        boolean transliterationHindi = sharedPreferenceUtility.getBoolean("key_flag_transliteration_hindi");
        boolean transliterationUrdu = sharedPreferenceUtility.getBoolean("key_flag_transliteration_urdu");

        boolean translationEnglish = sharedPreferenceUtility.getBoolean("key_flag_translation_english");
        boolean translationPunjabiSs = sharedPreferenceUtility.getBoolean("key_flag_translation_punjabi_ss");
        boolean translationPunjabiFt = sharedPreferenceUtility.getBoolean("key_flag_translation_punjabi_ft");

        // Only the Gurmukhi views get the Gurmukhi font; the transliteration views and the English
        // translation keep the layout's font.
        Typeface typeface = Utility.getTypeface(context, "WebAkharThick.ttf");
        holder.gurmukhiVerse.setTypeface(typeface, Typeface.NORMAL);
        holder.larivaar.setTypeface(typeface, Typeface.NORMAL);
        holder.translationPunjabiSs.setTypeface(typeface, Typeface.NORMAL);
        holder.translationPunjabiFt.setTypeface(typeface, Typeface.NORMAL);

        // Each getter in these chains must return non-null, or binding the row throws; every text
        // is set even when its view is then hidden, so toggling a flag needs only a rebind.
        holder.gurmukhiVerse.setText(items.get(position).getVerse().getVerse().getGurmukhi());
        holder.larivaar.setText(items.get(position).getVerse().getLarivaar().getGurmukhi());
        holder.transliterationEnglish.setText(items.get(position).getVerse().getTransliteration().getEn());
        holder.transliterationHindi.setText(items.get(position).getVerse().getTransliteration().getHi());
        holder.transliterationUrdu.setText(items.get(position).getVerse().getTransliteration().getUr());
        holder.translationPunjabiSs.setText(items.get(position).getVerse().getTranslation().getPu().getSs().getGurmukhi());
        // The leading newline puts an empty line between this translation and the ss translation
        // above it when both are shown.
        holder.translationPunjabiFt.setText("\n" + items.get(position).getVerse().getTranslation().getPu().getFt().getGurmukhi());
        holder.translationEnglish.setText(items.get(position).getVerse().getTranslation().getEn().getBdb());

        // Exactly one of the verse and larivaar views is visible for any flag value.
        if (larivaar) {
            holder.larivaar.setVisibility(View.VISIBLE);
            holder.gurmukhiVerse.setVisibility(View.GONE);
        } else {
            holder.larivaar.setVisibility(View.GONE);
            holder.gurmukhiVerse.setVisibility(View.VISIBLE);
        }

        // Each branch sets both VISIBLE and GONE because holders are recycled; setting only one
        // would leave a view in the state of whatever setting was in force when the holder was
        // last bound.
        if (transliterationEnglish) {
            holder.transliterationEnglish.setVisibility(View.VISIBLE);
        } else {
            holder.transliterationEnglish.setVisibility(View.GONE);
        }

        if (transliterationHindi) {
            holder.transliterationHindi.setVisibility(View.VISIBLE);
        } else {
            holder.transliterationHindi.setVisibility(View.GONE);
        }

        if (transliterationUrdu) {
            holder.transliterationUrdu.setVisibility(View.VISIBLE);
        } else {
            holder.transliterationUrdu.setVisibility(View.GONE);
        }

        if (translationPunjabiSs) {
            holder.translationPunjabiSs.setVisibility(View.VISIBLE);
        } else {
            holder.translationPunjabiSs.setVisibility(View.GONE);
        }

        if (translationPunjabiFt) {
            holder.translationPunjabiFt.setVisibility(View.VISIBLE);
        } else {
            holder.translationPunjabiFt.setVisibility(View.GONE);
        }

        if (translationEnglish) {
            holder.translationEnglish.setVisibility(View.VISIBLE);
        } else {
            holder.translationEnglish.setVisibility(View.GONE);
        }

        // Rebinding the click listener ties a recycled holder to its current verse.
        holder.bind(items.get(position), listener);
    }

    /**
     * Callback for a tap on a verse row.
     */
    public interface OnItemClickListener {
        void onItemClick(Bani.VersesBean item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener {

        LinearLayout itemLayout;
        TextView gurmukhiVerse;
        TextView larivaar;
        TextView transliterationEnglish;
        TextView transliterationHindi;
        TextView transliterationUrdu;
        TextView translationPunjabiSs;
        TextView translationPunjabiFt;
        TextView translationEnglish;

        public ViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.ll1);
            gurmukhiVerse = view.findViewById(R.id.tv1);
            larivaar = view.findViewById(R.id.tv2);
            transliterationEnglish = view.findViewById(R.id.tv3);
            transliterationHindi = view.findViewById(R.id.tv4);
            transliterationUrdu = view.findViewById(R.id.tv5);
            translationPunjabiSs = view.findViewById(R.id.tv6);
            translationPunjabiFt = view.findViewById(R.id.tv7);
            translationEnglish = view.findViewById(R.id.tv8);

            // The holder registers itself, so the menu is built in onCreateContextMenu below when
            // the row is long-pressed.
            itemLayout.setOnCreateContextMenuListener(this);
        }

        public void bind(final Bani.VersesBean item, final NitnemTranslationAdapter.OnItemClickListener listener) {
            itemLayout.setOnClickListener(view -> listener.onItemClick(item));
        }

        @Override
        public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
            // Group id carries the adapter position, item id 1 and order 0, so whatever handles
            // the selected item can read getGroupId to find the verse; getAdapterPosition is -1
            // (NO_POSITION) if the row has no current position.
            contextMenu.add(this.getAdapterPosition(), 1, 0, "Share Pankti");
        }

        public interface OnItemClickListener {
            void onItemClick(SinglePage.PageBean item);
        }
    }
}
