/*
 * Shows a searchable list of directory entries in a RecyclerView, each row with name, address,
 * contact number, email, website and fax. The constructor keeps the full list in al and starts
 * alFiltered pointing at that same list. The Filter from getFilter builds a name-matched subset
 * off the UI thread, and publishResults swaps it into alFiltered, which getItemCount and
 * onBindViewHolder read. Clicks on a row's layout are passed to the caller's OnItemClickListener
 * with that row's entry.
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
import com.priletec.sikhi.model.SikhDirectory;

import java.util.ArrayList;
import java.util.List;

public class SikhDirectoryListAdapter extends RecyclerView.Adapter<SikhDirectoryListAdapter.ViewHolder> implements Filterable {

    private final OnItemClickListener listener;
    /**
     * Full, unfiltered list; every search scans it, so a narrowed result can be widened again by a
     * shorter query.
     */
    private ArrayList<SikhDirectory> al;
    /**
     * Rows currently shown; either the same object as al or a new list built by the filter.
     */
    private List<SikhDirectory> alFiltered;

    public SikhDirectoryListAdapter(Context context, ArrayList<SikhDirectory> al, OnItemClickListener listener) {
        this.al = al;
        this.listener = listener;
        this.alFiltered = al;
    }

    /**
     * Returns the full list, not the shown subset, so after filtering an adapter position does not
     * index into it.
     */
    public ArrayList<SikhDirectory> getAl() {
        return al;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List<SikhDirectory> result;
                // An empty query restores every entry by reusing al itself instead of copying it.
                if (charString.isEmpty()) {
                    result = al;
                } else {
                    List<SikhDirectory> filteredList = new ArrayList<>();
                    // Case-insensitive substring match on the name: query "GUR" becomes "gur" and
                    // keeps a row named "Gurdwara Sahib"; the order of al is preserved.
                    for (SikhDirectory row : al) {

                        // name match condition
                        if (row.getName().toLowerCase().contains(charString.toLowerCase())) {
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
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread after filtering; both branches above produce an ArrayList,
                // so the cast holds, and a full redraw is used because rows may appear or vanish
                // anywhere.
                alFiltered = (ArrayList<SikhDirectory>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return alFiltered.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every field is read from alFiltered, so position refers to the shown subset.
        holder.nameView.setText(alFiltered.get(position).getName());
        holder.addressView.setText(alFiltered.get(position).getAddress());
        holder.contactNoView.setText(alFiltered.get(position).getContactNo());
        holder.emailView.setText(alFiltered.get(position).getEmail());
        holder.websiteView.setText(alFiltered.get(position).getWebsite());
        holder.faxView.setText(alFiltered.get(position).getFax());
        // Attaching the click handler again on each bind makes a recycled holder report its
        // current entry rather than the one it showed before.
        holder.bind(alFiltered.get(position), listener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the layout's params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_sikh_directory, parent, false);
        return new ViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(SikhDirectory sikhDirectory);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        TextView nameView;
        TextView addressView;
        TextView contactNoView;
        TextView emailView;
        TextView websiteView;
        TextView faxView;

        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll1);
            nameView = itemView.findViewById(R.id.tvName);
            addressView = itemView.findViewById(R.id.tvAddress);
            contactNoView = itemView.findViewById(R.id.tvContactNo);
            emailView = itemView.findViewById(R.id.tvEmail);
            websiteView = itemView.findViewById(R.id.tvWebsite);
            faxView = itemView.findViewById(R.id.tvFax);
        }

        public void bind(final SikhDirectory item, final SikhDirectoryListAdapter.OnItemClickListener listener) {
            itemLayout.setOnClickListener(v -> listener.onItemClick(item));
        }

        public interface OnItemClickListener {
            void onItemClick(SikhDirectory sikhDirectory);
        }
    }

}
