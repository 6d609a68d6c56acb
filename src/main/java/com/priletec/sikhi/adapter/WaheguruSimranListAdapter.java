/*
 * Shows a list of WaheguruSimran items in a RecyclerView, one row each with a round image, a title
 * and a description, and narrows that list by a case-insensitive name search. It keeps two lists:
 * items is the full source set by the constructor or setData, and filtered is what the rows
 * actually show. Every count and bind reads filtered. The Filter builds a new filtered list from
 * items, and a tap on a row hands the bound item to the OnItemClickListener.
 */
package com.priletec.sikhi.adapter;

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
import com.priletec.sikhi.model.WaheguruSimran;
import com.priletec.sikhi.utility.GlobalApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class WaheguruSimranListAdapter extends RecyclerView.Adapter<WaheguruSimranListAdapter.ViewHolder> implements Filterable {
    private final OnItemClickListener listener;
    /**
     * Full, unfiltered list; each search starts from it, so one query never narrows the result of
     * an earlier one.
     */
    private ArrayList<WaheguruSimran> items;
    /**
     * Rows on screen; it starts as the very same list object as items, so the two match until a
     * filter publishes.
     */
    private List<WaheguruSimran> filtered;

    public WaheguruSimranListAdapter(Context context, ArrayList<WaheguruSimran> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
        this.filtered = items;
    }

    public ArrayList<WaheguruSimran> getAl() {
        return items;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<WaheguruSimran> result;
                // An empty query restores the full list by reusing items itself rather than
                // copying it.
                if (charString.isEmpty()) {
                    result = items;
                } else {
                    List<WaheguruSimran> filteredList = new ArrayList<>();
                    for (WaheguruSimran row : items) {
                        // keep items whose name contains the query, ignoring case
                        if ((row.getName().toLowerCase().contains(charString.toLowerCase()))) {
                            filteredList.add(row);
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
                filtered = (ArrayList<WaheguruSimran>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filtered.size();
    }

    public void setData(ArrayList<WaheguruSimran> items) {
        // Points both lists at the same new object, which drops any active search result until the
        // filter runs again.
        this.items = items;
        this.filtered = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String img = filtered.get(position).getImage();
        if (img != null && !img.startsWith("http")) {
            if (!img.startsWith("/")) {
                img = "/" + img;
            }
            img = "https://" + GlobalApp.domainName1 + img;
        }
        System.out.println(img);
        GlobalApp.loadImage(holder.logo, img, 100, 100);

        holder.title.setText(filtered.get(position).getName());
        holder.subtitle.setText(filtered.get(position).getDescription());
        // The click listener is replaced on every bind, so a recycled row reports the item from
        // its latest bind.
        holder.bind(filtered.get(position), listener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_standard_icon_text, parent, false);
        return new ViewHolder(v);
    }

    public interface OnItemClickListener {
        void onItemClick(WaheguruSimran item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        CircleImageView logo;
        TextView title;
        TextView subtitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll1);
            logo = itemView.findViewById(R.id.ivLogo);
            title = itemView.findViewById(R.id.tvtitle);
            subtitle = itemView.findViewById(R.id.tvSubTitle);
        }

        public void bind(final WaheguruSimran item, final WaheguruSimranListAdapter.OnItemClickListener listener) {
            container.setOnClickListener(v -> listener.onItemClick(item));
        }

        public interface OnItemClickListener {
            void onItemClick(WaheguruSimran item);
        }
    }
}
