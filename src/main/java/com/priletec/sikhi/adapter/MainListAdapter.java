/*
 * Shows main menu entries in a RecyclerView as either list rows or grid cells, and narrows them
 * with a text filter. The full list in items is never changed here; the filter builds a matching
 * subset and publishes it into filteredItems, which getItemCount and onBindViewHolder read. The
 * isListLayout flag is read at two points: when a row is inflated, to pick its layout, and when it
 * is bound, to pick which fields to fill. A click on a row's ll1 layout passes that row's
 * MainMenuItem to the supplied listener.
 */
package com.priletec.sikhi.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.listener.OnItemClickListener;
import com.priletec.sikhi.model.MainMenuItem;

import java.util.ArrayList;
import java.util.List;

public class MainListAdapter extends RecyclerView.Adapter<MainListAdapter.ViewHolder> implements Filterable {

    /**
     * Full, unfiltered list; every filter pass searches this one rather than the current filtered
     * result, so narrowing and widening a query both work from the complete set.
     */
    private final ArrayList<MainMenuItem> items;
    /**
     * Rows on screen. It starts as the same list object as items, so until a filter result is
     * published, changes made to items through getAl show up here directly.
     */
    private List<MainMenuItem> filteredItems;
    private final Context context;
    private final OnItemClickListener listener;
    private boolean isListLayout;


    public MainListAdapter(ArrayList<MainMenuItem> items, Context context, OnItemClickListener listener, boolean isListLayout) {
        this.items = items;
        this.filteredItems = items;
        this.context = context;
        this.listener = listener;
        this.isListLayout = isListLayout;
    }

    /**
     * Returns the full list, not the filtered one; after a filter, an adapter position indexes
     * filteredItems and may point to a different item in this list.
     */
    public ArrayList<MainMenuItem> getAl() {
        return items;
    }

    @Override
    public MainListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is fixed when the holder is created, so toggleItemViewType does not change
        // rows that have already been inflated until the RecyclerView creates new holders.
        View view = isListLayout ? LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_lvmain, parent, false)
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_lvmain_grid, parent, false);
        return new MainListAdapter.ViewHolder(view);
    }

    @Override
    public Filter getFilter() {
        // A new Filter is returned on each call; Android runs performFiltering on a worker thread
        // and publishResults on the UI thread.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                // The query must be non-null, since toString is called on it directly; an empty
                // query returns items itself, which restores the full list.
                String charString = charSequence.toString();
                List<MainMenuItem> result;
                if (charString.isEmpty()) {
                    result = items;
                } else {
                    List<MainMenuItem> filteredList = new ArrayList<>();
                    for (MainMenuItem item : items) {
                        // Case-insensitive substring match on either field, e.g. query "JAP"
                        // matches a title "Japji Sahib" as "jap" in "japji sahib"; both getters
                        // must return non-null strings.
                        if (item.getTitleEnglish().toLowerCase().contains(charString.toLowerCase()) ||
                                item.getDescription().toLowerCase().contains(charString.toLowerCase())) {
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
                // Swaps in the new subset and rebinds every row, since the list may have changed
                // size and order.
                filteredItems = (ArrayList<MainMenuItem>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    /**
     * Flips the flag and returns the new value; no notify call is made here, so the caller decides
     * when rows are recreated or rebound.
     */
    public boolean toggleItemViewType() {
        isListLayout = !isListLayout;
        return isListLayout;
    }

    @Override
    public void onBindViewHolder(MainListAdapter.ViewHolder holder, int position) {
        if (isListLayout) {
            holder.logo.setImageResource(filteredItems.get(position).getLogo());
            holder.titlePunjabi.setText(filteredItems.get(position).getTitlePunjabi());
            holder.titleEnglish.setText(filteredItems.get(position).getTitleEnglish());
            holder.description.setText(filteredItems.get(position).getDescription());
            // The font is loaded from the asset file on every list-mode bind and applied only to
            // the Punjabi title.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "WebAkharThick.ttf");
            holder.titlePunjabi.setTypeface(typeface);
            holder.bind(filteredItems.get(position), listener);
        }else{
            // Grid mode fills only the logo and English title, so the grid layout needs no Punjabi
            // title or description view; findViewById leaves those fields null there.
            holder.logo.setImageResource(filteredItems.get(position).getLogo());
            holder.titleEnglish.setText(filteredItems.get(position).getTitleEnglish());
            // Selecting the view is what lets a TextView with marquee ellipsizing scroll, if the
            // grid layout uses it.
            holder.titleEnglish.setSelected(true);
            holder.bind(filteredItems.get(position), listener);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout;
        ImageView logo;
        TextView titleEnglish;
        TextView titlePunjabi;
        TextView description;

        public ViewHolder(View view) {
            super(view);
            // ll1 is the click target wired in bind.
            itemLayout = view.findViewById(R.id.ll1);

            logo = view.findViewById(R.id.ivLogo);
            titleEnglish = view.findViewById(R.id.tvTitleEnglish);
            titlePunjabi = view.findViewById(R.id.tvTitlePunjabi);
            description = view.findViewById(R.id.tvDescription);
        }

        public void bind(final MainMenuItem item, final OnItemClickListener listener) {
            // Replaced on every bind, so a recycled holder reports the item it currently shows
            // rather than one from an earlier position.
            itemLayout.setOnClickListener(view -> listener.onItemClick(item));
        }
    }


}
