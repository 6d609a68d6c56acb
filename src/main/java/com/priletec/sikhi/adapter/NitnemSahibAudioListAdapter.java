/*
 * Lists audio entries in a RecyclerView with a searchable name filter, showing each entry's logo,
 * a Gurmukhi-font name and a plain name. The full list in items is kept unchanged; the filter
 * builds a subset that is published into filteredItems, which drives getItemCount and binding. A
 * static application Context is set by the constructor and read by each ViewHolder constructor to
 * load the font, so an adapter must be constructed before any of its holders. A click on a row's
 * ll1 layout passes that row's NitnemAudio to this adapter's OnItemClickListener.
 */
package com.priletec.sikhi.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.model.NitnemAudio;
import com.priletec.sikhi.model.WaheguruSimran;
import com.priletec.sikhi.utility.GlobalApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class NitnemSahibAudioListAdapter extends RecyclerView.Adapter<NitnemSahibAudioListAdapter.ViewHolder> implements Filterable {

    /**
     * Static so the static ViewHolder can reach the assets when it sets its font. It holds the
     * application context of the context passed to the most recently constructed adapter.
     */
    private static Context context;
    /**
     * Full list; filtering always searches this, not the current subset.
     */
    private final List<NitnemAudio> items;
    /**
     * Visible rows; starts as the same list object as items, so the full list is shown until a
     * filter result is published.
     */
    private List<NitnemAudio> filteredItems;
    private final OnItemClickListener listener;

    public NitnemSahibAudioListAdapter(Context context, List<NitnemAudio> items, OnItemClickListener listener) {
        // Set first because ViewHolder construction reads this field; a later adapter overwrites
        // it for all holders.
        NitnemSahibAudioListAdapter.context = context.getApplicationContext();
        this.items = items;
        this.listener = listener;
        this.filteredItems = items;
    }

    /**
     * Returns the full list, not the filtered one, so adapter positions after a filter do not
     * index it directly.
     */
    public List<NitnemAudio> getAl() {return items;}

    @Override
    public NitnemSahibAudioListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_nitnem_audio1, parent, false);
        return new NitnemSahibAudioListAdapter.ViewHolder(view);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                // A null query would throw here; an empty query returns items itself, which
                // restores the full list.
                String charString = charSequence.toString();
                List<NitnemAudio> result;
                if (charString.isEmpty()) {
                    result = items;
                } else {
                    List<NitnemAudio> filteredList = new ArrayList<>();
                    for (NitnemAudio item : items) {
                        // Only getName is searched, case-insensitively, e.g. "rehras" matches
                        // "Rehras Sahib"; getNameAnmol, shown in the styled name field, is not
                        // searched.
                        if (item.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(item);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the visible list and rebinds every row, since both its size and its
                // order may differ.
                filteredItems = (ArrayList<NitnemAudio>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public void onBindViewHolder(NitnemSahibAudioListAdapter.ViewHolder holder, int position) {
        // The logo is loaded through GlobalApp with 100 and 100 passed as the requested size.
        GlobalApp.loadImage(holder.logo, filteredItems.get(position).getLogo(), 100, 100);
        // The name view carries the Gurmukhi font set in the holder constructor, so it gets the
        // getNameAnmol text, while the description shows getName, the field the filter matches.
        holder.name.setText(filteredItems.get(position).getNameAnmol());
        holder.description.setText(filteredItems.get(position).getName());

        holder.bind(filteredItems.get(position), listener);

    }

    /**
     * Callback for a tap on a row; receives the bound NitnemAudio.
     */
    public interface OnItemClickListener {
        void onItemClick(NitnemAudio item);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout;
        CircleImageView logo;
        TextView name;
        TextView description;

        public ViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.ll1);

            logo = view.findViewById(R.id.ivLogo);
            name = view.findViewById(R.id.tvName);
            description = view.findViewById(R.id.tvDescription);

            // The font is set once per holder rather than per bind, because every row uses it on
            // the same view.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "WebAkharThick.ttf");
            name.setTypeface(typeface, Typeface.NORMAL);
        }

        public void bind(final NitnemAudio item, final NitnemSahibAudioListAdapter.OnItemClickListener listener) {
            // Replaced on each bind so a recycled holder reports its current item.
            itemLayout.setOnClickListener(view -> listener.onItemClick(item));
        }

        public interface OnItemClickListener {
            void onItemClick(WaheguruSimran item);
        }
    }
}
