/*
 * Shows SunderGutkaSingleItem entries as title rows, with a Gurmukhi title and a capitalized
 * English subtitle, and filters them by English name. originalList keeps every item, while
 * filteredList is what getItemCount and onBindViewHolder read. The Filter from getFilter computes
 * a new list, and publishResults swaps it in and refreshes every row. A click passes the shown
 * item, not its position, to the caller's listener.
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
import com.priletec.sikhi.model.SunderGutkaSingleItem;

import java.util.ArrayList;
import java.util.List;

public class SunderGutkaListAdapter extends RecyclerView.Adapter<SunderGutkaListAdapter.ViewHolder> implements Filterable {

    private final ArrayList<SunderGutkaSingleItem> originalList;
    /**
     * Starts as the same instance as originalList; after a filter it points either back at
     * originalList (empty query) or at a new list of matches.
     */
    private List<SunderGutkaSingleItem> filteredList;
    private final Context context;
    private final OnItemClickListener listener;

    public SunderGutkaListAdapter(Context context, ArrayList<SunderGutkaSingleItem> singleItems, OnItemClickListener listener) {
        this.context = context;
        originalList = singleItems;
        this.listener = listener;
        this.filteredList = originalList;
    }

    /**
     * Upper-cases the first character of each whitespace-separated word and joins the words with
     * single spaces; for example, "japji  sahib " gives "Japji Sahib", because the empty token
     * from the double space is skipped and trim drops the final space. A null str throws
     * NullPointerException.
     */
    public static String capitalizeWord(String str) {
        String[] words = str.split("\\s");//java escape character is \\ and blank delimiter is \s
        StringBuilder capitalizeWord = new StringBuilder();
        for (String w : words) {
            if (w.isEmpty()) {
                continue;
            }
            String first = w.substring(0, 1);
            String afterFirst = w.substring(1);
            capitalizeWord.append(first.toUpperCase()).append(afterFirst).append(" ");
        }
        return capitalizeWord.toString().trim();
    }

    /**
     * Returns the full unfiltered list, so while a filter is active a row position does not index
     * into it.
     */
    public ArrayList<SunderGutkaSingleItem> getAl() {
        return originalList;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                // Android runs performFiltering on a worker thread, so it only builds a result
                // list and leaves filteredList for publishResults to replace on the main thread.
                String query = charSequence.toString();
                List<SunderGutkaSingleItem> result;
                if (query.isEmpty()) {
                    result = originalList;
                } else {
                    List<SunderGutkaSingleItem> filteredTemp = new ArrayList<>();
                    for (SunderGutkaSingleItem item : originalList) {
                        // This is a case-insensitive substring match on the English name only; for
                        // example, the query "SAH" matches "japji sahib", while Gurmukhi titles
                        // are never searched.
                        if (item.getEnglish().toLowerCase().contains(query.toLowerCase())) {
                            filteredTemp.add(item);
                        }
                    }
                    result = filteredTemp;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because both branches yield an ArrayList; notifyDataSetChanged
                // rebinds every row, since any position may have shifted.
                filteredList = (ArrayList<SunderGutkaSingleItem>) filterResults.values;
                notifyDataSetChanged();

            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.titleText.setText(filteredList.get(position).getGurmukhi());

        // The typeface is loaded from assets on each bind; the title needs it because it is
        // Gurmukhi, while the English subtitle keeps the layout's default font.
        Typeface customFont = Typeface.createFromAsset(context.getAssets(), "WebAkharThick.ttf");
        holder.titleText.setTypeface(customFont, Typeface.NORMAL);

        holder.subTitleText.setText(capitalizeWord(filteredList.get(position).getEnglish()));

        holder.bind(filteredList.get(position), listener);
    }

    @Override
    public SunderGutkaListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_standard_text_only, parent, false);
        return new SunderGutkaListAdapter.ViewHolder(inflatedView);
    }

    public interface OnItemClickListener {
        void onItemClick(SunderGutkaSingleItem shapeDataSource);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout container;
        TextView titleText;
        TextView subTitleText;

        public ViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll1);
            titleText = itemView.findViewById(R.id.tvtitle);
            subTitleText = itemView.findViewById(R.id.tvSubTitle);
        }

        public void bind(final SunderGutkaSingleItem shape, final SunderGutkaListAdapter.OnItemClickListener listener) {
            container.setOnClickListener(v -> listener.onItemClick(shape));
        }

        public interface OnItemClickListener {
            void onItemClick(SunderGutkaSingleItem gutkaSingleItem);
        }
    }
}
