/*
 * Feeds a RecyclerView with podcast rows and narrows them by a search string. The adapter keeps
 * two lists: the full list it was given and the list it actually shows, and both start as the same
 * object. The filter builds a new list of matches, or hands back the full list for an empty query,
 * and swaps it in as the shown list before redrawing. Each bound row gets a click handler that
 * passes its podcast to the listener given at construction.
 */
package com.priletec.sikhi.rss;

import android.content.Context;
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
import com.priletec.sikhi.utility.GlobalApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SikhPodcastListAdapter extends RecyclerView.Adapter<SikhPodcastListAdapter.ViewHolder>
        implements Filterable {

    private Context context;
    /**
     * Full, unfiltered list; filtering only reads it.
     */
    private ArrayList<SikhPodcast> podcasts;
    /**
     * Rows currently shown; positions in onBindViewHolder and getItemCount refer to this list, not
     * to podcasts.
     */
    private List<SikhPodcast> filteredPodcasts;
    private final OnItemClickListener listener;

    public SikhPodcastListAdapter(Context context, ArrayList<SikhPodcast> podcasts, OnItemClickListener listener) {
        this.context = context;
        this.podcasts = podcasts;
        this.listener = listener;
        this.filteredPodcasts = podcasts;
    }

    public interface OnItemClickListener {
        void onItemClick(SikhPodcast sikhPodcast);
    }

    /**
     * Returns the full list, not the filtered one.
     */
    public ArrayList<SikhPodcast> getAl() {
        return podcasts;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_item_waheguru_simran, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlobalApp.loadImage(holder.logoView, filteredPodcasts.get(position).logo, 100, 100);

        holder.titleView.setText(filteredPodcasts.get(position).title);
        holder.descriptionView.setText(filteredPodcasts.get(position).description);

        // Rebinding replaces the click handler, so a recycled row opens the podcast it now shows.
        holder.bind(filteredPodcasts.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return filteredPodcasts.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                String filterString = constraint.toString();
                List<SikhPodcast> result;
                // An empty query returns the full list itself rather than a copy, so the shown
                // list again aliases podcasts.
                if (filterString.isEmpty()) {
                    result = podcasts;
                } else {
                    List<SikhPodcast> filteredList = new ArrayList<>();
                    for (SikhPodcast sikhPodcast : podcasts) {
                        // Case-insensitive substring match on title or description; e.g. the query
                        // "japji" keeps a podcast titled "Japji Sahib".
                        if (sikhPodcast.title.toLowerCase().contains(filterString.toLowerCase())
                                || sikhPodcast.description.toLowerCase().contains(filterString.toLowerCase()))
                            filteredList.add(sikhPodcast);
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Both possible results are ArrayList instances, so the cast holds; the whole list
                // is redrawn because positions shift arbitrarily.
                filteredPodcasts = (ArrayList<SikhPodcast>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        CircleImageView logoView;
        TextView titleView, descriptionView;

        public interface OnItemClickListener {
            void onItemClick(SikhPodcast podcast);
        }

        public ViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.ll1);
            logoView = itemView.findViewById(R.id.ivLogo);
            titleView = itemView.findViewById(R.id.tvName);
            descriptionView = itemView.findViewById(R.id.tvDescription);
        }

        /**
         * The click listener is set on the row's container layout, not on the whole item view.
         */
        public void bind(final SikhPodcast podcast, final SikhPodcastListAdapter.OnItemClickListener listener) {
            container.setOnClickListener(v -> listener.onItemClick(podcast));
        }
    }
}
