/*
 * Lists feed episodes in a RecyclerView and narrows them with a case-insensitive title search. It
 * keeps the full list and a shown list; both start as the same list, and the filter swaps the
 * shown list and redraws. Each row shows the title, a reformatted publish date, the author and the
 * shared podcast logo, and hides any field that is blank. Row taps go to the listener given at
 * construction.
 */
package com.priletec.sikhi.rss;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.utility.GlobalApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RSSFeedAdapter extends RecyclerView.Adapter<RSSFeedAdapter.ViewHolder> implements Filterable {

    /**
     * This list is never replaced, so clearing the search always restores every item.
     */
    private final List<RSSItem> allItems;
    /**
     * The list actually shown; getItemCount and every bind read from it.
     */
    private List<RSSItem> alFiltered;
    private final String logo;

    private final OnItemClickListener listener;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout container;
        CircleImageView logoView;
        TextView titleView;
        TextView dateView;
        TextView authorView;

        public ViewHolder(View view) {
            super(view);

            container = view.findViewById(R.id.ll1);
            logoView = view.findViewById(R.id.ivLogo);
            titleView = view.findViewById(R.id.title);
            dateView = view.findViewById(R.id.pubdate);
            authorView = view.findViewById(R.id.author);

        }

        public void bind(final RSSItem item, final RSSFeedAdapter.OnItemClickListener listener) {
            // Rebinding replaces the click listener, so a recycled row always reports its current
            // item.
            container.setOnClickListener(view -> listener.onItemClick(item));
        }

        public interface OnItemClickListener {
            void onItemClick(RSSItem item);
        }

    }

    public RSSFeedAdapter(String logo, Context c,List<RSSItem> rssItems, RSSFeedAdapter.OnItemClickListener listener) {

        allItems = rssItems;
        this.listener = listener;
        alFiltered = rssItems;
        this.logo = logo;

    }

    public List<RSSItem> getAl() {
        return allItems;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String key = constraint.toString();
                List<RSSItem> filtered;
                if (key.isEmpty()) {
                    filtered = allItems;
                } else {
                    List<RSSItem> lstFiltered = new ArrayList<>();
                    for (RSSItem row : allItems) {

                        // Matching is a lowercase substring test, e.g. "kat" matches a title
                        // "Katha Part 1".
                        if (row.title.toLowerCase().contains(key.toLowerCase())) {
                            lstFiltered.add(row);
                        }

                    }
                    filtered = lstFiltered;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults result) {
                // Runs on the UI thread after performFiltering. The results replace the shown list
                // wholesale and every row is redrawn.
                alFiltered = (ArrayList<RSSItem>) result.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return alFiltered.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        viewHolder.titleView.setText(alFiltered.get(i).title);

        // Formatted into a local so that rebinding the same item parses the original date again
        String date = alFiltered.get(i).pubdate.trim();
        // Parses a pubDate in the usual RSS form: day name, day, month, year, 24-hour time and a
        // numeric zone offset. Locale.US lets the English names parse on any device.
        DateFormat df = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US);
        try {
            Date dt = df.parse(date);
            // Reformats the date with full day and month names and a 12-hour clock with AM or PM,
            // in the device's default time zone.
            SimpleDateFormat df1 = new SimpleDateFormat("EEEE, dd MMMM yyyy - hh:mm a", Locale.US);
            date = df1.format(dt);
        } catch (ParseException e) {
            Log.d(RSSFeedAdapter.this.getClass().getSimpleName(), "An error occurred", e);
            // An unparseable date becomes empty, which hides the date view below.
            date = "";
        }

        viewHolder.dateView.setText(date);

        // The author view is hidden when the author is blank, so the "Author - " prefix never
        // shows alone.
        viewHolder.authorView.setText("Author - "+alFiltered.get(i).author);

        // Visibility is set both ways because holders are recycled
        viewHolder.titleView.setVisibility(alFiltered.get(i).title.trim().isEmpty() ? View.GONE : View.VISIBLE);

        viewHolder.dateView.setVisibility(date.trim().isEmpty() ? View.GONE : View.VISIBLE);

        viewHolder.authorView.setVisibility(alFiltered.get(i).author.trim().isEmpty() ? View.GONE : View.VISIBLE);

        // Every row loads the same logo, given once to the adapter, at 100 by 100.
        GlobalApp.loadImage(viewHolder.logoView, logo, 100, 100);

        viewHolder.bind(alFiltered.get(i), listener);
    }

    @Override
    public RSSFeedAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_item_rss_feed, viewGroup, false);
        return new ViewHolder(v);
    }

    /**
     * Implemented by RSSFeedActivity's click lambda; bind passes each row's item to it on tap.
     */
    public interface OnItemClickListener {
        void onItemClick(RSSItem item);
    }

}
