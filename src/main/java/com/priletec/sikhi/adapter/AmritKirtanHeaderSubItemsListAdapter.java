/*
 * Lists header sub-items with their Gurmukhi text and English translation, and lets a search query
 * narrow them. items holds the full list and filteredItems the shown subset; both start as the
 * same list. getItemCount, binding and clicks all work from filteredItems. getFilter matches the
 * query against each item's English translation, swaps in the result and redraws the whole list.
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
import com.priletec.sikhi.model.AmritKirtanHeaderSubItem;

import java.util.ArrayList;
import java.util.List;

public class AmritKirtanHeaderSubItemsListAdapter extends RecyclerView.Adapter<AmritKirtanHeaderSubItemsListAdapter.ViewHolder> implements Filterable {

    private final Context context;
    /**
     * Full unfiltered list; every filter pass starts from it, so an earlier query never narrows a
     * later one.
     */
    private List<AmritKirtanHeaderSubItem> items;
    /**
     * The list currently displayed; the positions given to onBindViewHolder index into it.
     */
    private List<AmritKirtanHeaderSubItem> filteredItems;
    private final OnItemClickListener listener;

    public AmritKirtanHeaderSubItemsListAdapter(Context context, List<AmritKirtanHeaderSubItem> items, OnItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        filteredItems = items;
    }

    /**
     * Returns the full list, not the filtered one.
     */
    public List<AmritKirtanHeaderSubItem> getAl() {
        return items;
    }

    public interface OnItemClickListener {
        void onItemClick(AmritKirtanHeaderSubItem item);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView gurmukhiView,englishView;

        public ViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.ll1);
            gurmukhiView = view.findViewById(R.id.tvGurmukhi);
            englishView = view.findViewById(R.id.tvEnglish);
        }


        public void bind(final AmritKirtanHeaderSubItem item, final AmritKirtanHeaderSubItemsListAdapter.OnItemClickListener listener) {
            container.setOnClickListener(view -> {
                listener.onItemClick(item);
            });
        }

        public interface OnItemClickListener {
            void onItemClick(AmritKirtanHeaderSubItem item);
        }
    }

    /**
     * A new Filter is created per call; Android's Filter runs performFiltering off the main thread
     * and publishResults on it.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<AmritKirtanHeaderSubItem> result;
                // An empty query restores the full list.
                if (charString.isEmpty()) {
                    result = items;
                } else {
                    List<AmritKirtanHeaderSubItem> filteredList = new ArrayList<>();
                    for (AmritKirtanHeaderSubItem item : items) {
                        // Case-insensitive substring match on the English translation only; e.g.
                        // the query "Asa" matches "Raag asa" because both sides are lowercased.
                        if(item.translations.en.bdb.toLowerCase().contains(charString.toLowerCase())){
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
                filteredItems = (ArrayList<AmritKirtanHeaderSubItem>) filterResults.values;
                // The whole list is redrawn, since the new subset may differ at any position.
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {


        viewHolder.gurmukhiView.setText(filteredItems.get(position).gurmukhi);
        // The typeface is loaded from the assets again on each bind.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "WebAkharThick.ttf");
        viewHolder.gurmukhiView.setTypeface(typeface, Typeface.NORMAL);

        viewHolder.englishView.setText(filteredItems.get(position).translations.en.bdb);

        // The clicked item comes from filteredItems, so a tap reports the row shown even while a
        // filter is active.
        AmritKirtanHeaderSubItem item = filteredItems.get(position);
        viewHolder.bind(item, listener);


    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.single_item_amrit_kirtan_header_subitem, viewGroup, false);

        return new ViewHolder(view);
    }
}
