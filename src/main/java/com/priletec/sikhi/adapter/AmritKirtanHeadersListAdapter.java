/*
 * Shows a searchable RecyclerView list of headers, each row with a Gurmukhi name in an asset font
 * and a title-cased English transliteration. The adapter holds the full list and a filtered list.
 * getFilter tests each header's English transliteration against the query and swaps in the
 * filtered list when results are published. Binding and the item count read only the filtered
 * list. A row tap hands the header object, not its position, to the listener given to the
 * constructor.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.model.AmritKirtanHeader;

import java.util.ArrayList;
import java.util.List;

public class AmritKirtanHeadersListAdapter extends RecyclerView.Adapter<AmritKirtanHeadersListAdapter.ViewHolder> implements Filterable {

    /**
     * The full list from the caller; the filter always searches this one, never the filtered list,
     * so both narrowing and widening a query start from every header.
     */
    private final List<AmritKirtanHeader> headers;
    private final Context context;
    /**
     * Starts as the same list object as headers, so every row shows until a filter result is
     * published; each publish replaces it.
     */
    private List<AmritKirtanHeader> filteredHeaders;
    private final OnItemClickListener listener;
    // Define the interface for item click callback
    public interface OnItemClickListener {
        void onItemClick(AmritKirtanHeader item);
    }

    // Constructor
    public AmritKirtanHeadersListAdapter(Context context, List<AmritKirtanHeader> headers,AmritKirtanHeadersListAdapter.OnItemClickListener listener) {
        this.context = context;
        this.headers = headers;
        this.listener = listener;
        this.filteredHeaders = headers;
    }
    /**
     * Returns the unfiltered list the adapter was built with, whatever filter is currently
     * applied.
     */
    public List<AmritKirtanHeader> getAl(){
        return this.headers;
    }
    // Provide the filter logic
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query returns headers itself, so clearing the search brings every row
                // back. Otherwise the match is a case-insensitive substring test on
                // transliterations.en: for query "JAP", a header whose en is "jap ji sahib" is
                // kept.
                String query = charSequence.toString();
                List<AmritKirtanHeader> result;
                if (query.isEmpty()) {
                    result = headers; // Reset to the original list
                } else {
                    List<AmritKirtanHeader> filteredList = new ArrayList<>();
                    for (AmritKirtanHeader item : headers) {
                        if (item.transliterations.en.toLowerCase().contains(query.toLowerCase())) {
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
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filter runs this on the main thread after performFiltering; notifyDataSetChanged
                // redraws every row, since the new list may differ at any position.
                filteredHeaders = (ArrayList<AmritKirtanHeader>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    // Inflate the header row layout
    @NonNull
    @Override
    public AmritKirtanHeadersListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_amrit_kirtan_header, parent, false);
        return new AmritKirtanHeadersListAdapter.ViewHolder(view);

    }

    // Set the header's Gurmukhi name and English transliteration
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // Positions index filteredHeaders, the same list getItemCount measures, so they always
            // fit the rows currently shown.
            holder.nameView.setText(filteredHeaders.get(position).gurmukhi);
            // The Gurmukhi name needs the asset font.
            Typeface face = Typeface.createFromAsset(context.getAssets(), "WebAkharThick.ttf");
            holder.nameView.setTypeface(face, Typeface.NORMAL);
            holder.englishView.setText(capitalizeWord(filteredHeaders.get(position).transliterations.en));



        // The click is bound again on each bind because holders are recycled; the new lambda
        // replaces the old one, so a reused row reports the header it now shows.
        holder.bind(filteredHeaders.get(position), listener);
    }

    // Return the size of your data list
    @Override
    public int getItemCount() {
        return filteredHeaders.size();
    }

    // ViewHolder implementation for recycler view
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameView,englishView;
        LinearLayout itemLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll1);
            nameView = itemView.findViewById(R.id.tvName);
            englishView = itemView.findViewById(R.id.tvEn);

        }

        // Method to bind the item click listener
        public void bind(AmritKirtanHeader item, AmritKirtanHeadersListAdapter.OnItemClickListener listener) {
            itemLayout.setOnClickListener(v -> listener.onItemClick(item));
        }

        public interface OnItemClickListener {
            void onItemClick(AmritKirtanHeader item);
        }
    }
    /**
     * Splits on single whitespace characters and upper-cases the first character of each piece.
     * The rest of each piece is kept as is, and the pieces are rejoined with one space. Runs of
     * spaces give empty pieces, which are skipped, so "jap  ji" becomes "Jap Ji"; the final trim
     * drops the trailing space.
     */
    public static String capitalizeWord(String str) {
        String[] words = str.split("\\s");
        StringBuilder capitalizedWord = new StringBuilder();
        for (String w : words) {
            if (w.isEmpty()) {
                continue;
            }
            String first = w.substring(0, 1);
            String afterfirst = w.substring(1);
            capitalizedWord.append(first.toUpperCase()).append(afterfirst).append(" ");
        }
        return capitalizedWord.toString().trim();
    }
}
