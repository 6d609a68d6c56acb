/*
 * Shows a searchable glossary list in a RecyclerView, choosing per entry whether the Punjabi or
 * the English title leads the row. Construction loads a typeface from the GurbaniAkhar.ttf asset
 * and points alFiltered at the full list al. The Filter from getFilter narrows by English title,
 * and publishResults swaps the result into alFiltered, which the bind and count methods read.
 * Clicking a row hands its entry to the caller's OnItemClickListener.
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
import com.priletec.sikhi.model.SikhGlossary;

import java.util.ArrayList;
import java.util.List;

public class SikhGlossaryListAdapter extends RecyclerView.Adapter<SikhGlossaryListAdapter.ViewHolder> implements Filterable {

    private final OnItemClickListener listener;
    /**
     * Loaded once per adapter and shared by every row that shows a Punjabi title.
     */
    Typeface tf;
    private ArrayList<SikhGlossary> al;
    private List<SikhGlossary> alFiltered;

    public SikhGlossaryListAdapter(Context context, ArrayList<SikhGlossary> al, OnItemClickListener listener) {
        this.al = al;
        this.listener = listener;
        this.alFiltered = al;
        tf = Typeface.createFromAsset(context.getAssets(), "GurbaniAkhar.ttf");
    }

    /**
     * Returns the full list; after filtering, adapter positions refer to alFiltered instead.
     */
    public ArrayList<SikhGlossary> getAl() {
        return al;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List<SikhGlossary> result;
                if (charString.isEmpty()) {
                    result = al;
                } else {
                    List<SikhGlossary> filteredList = new ArrayList<>();
                    // Matching uses only the English title, lowercased on both sides, even for
                    // entries shown with a Punjabi title; a query of "ard" keeps "Ardas".
                    for (SikhGlossary row : al) {

                        if (row.getTitleEnglish().toLowerCase().contains(charString.toLowerCase())) {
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
                // Both filter branches yield an ArrayList, so this cast holds; the whole list is
                // redrawn because the visible set can change anywhere.
                alFiltered = (ArrayList<SikhGlossary>) results.values;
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
        // Language 1 gives a bold Punjabi title with the English title below it; any other value
        // gives the English title over the fixed label "Sikh Glossary".
        if (alFiltered.get(position).getLanguage() == 1) {
            holder.titleView.setText(alFiltered.get(position).getTitlePunjabi());
            holder.titleView.setTypeface(tf, Typeface.BOLD);
            holder.subTitleView.setText(alFiltered.get(position).getTitleEnglish());
        } else {
            holder.titleView.setText(alFiltered.get(position).getTitleEnglish());
            // The typeface is reset in this branch because a recycled holder may still carry the
            // bold asset font from a language 1 row.
            holder.titleView.setTypeface(null, Typeface.NORMAL);
            holder.subTitleView.setText("Sikh Glossary");
        }
        // Binding again on each reuse ties the click to the entry now shown.
        holder.bind(alFiltered.get(position), listener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_standard_text_only, parent, false);
        return new ViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(SikhGlossary s);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        TextView titleView;
        TextView subTitleView;

        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll1);
            titleView = itemView.findViewById(R.id.tvtitle);
            subTitleView = itemView.findViewById(R.id.tvSubTitle);
        }

        public void bind(final SikhGlossary item, final SikhGlossaryListAdapter.OnItemClickListener listener) {
            itemLayout.setOnClickListener(v -> listener.onItemClick(item));
        }

        public interface OnItemClickListener {
            void onItemClick(SikhGlossary s);
        }
    }

}
