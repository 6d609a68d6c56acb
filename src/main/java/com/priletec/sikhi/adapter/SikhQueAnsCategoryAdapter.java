/*
 * Lists question-and-answer categories in a RecyclerView with English and Punjabi names on each
 * row. The caller's list is kept by reference and changed in place by addData, which reports only
 * the appended range, and by setData, which replaces everything and redraws. Clicks on a row pass
 * its category to the listener.
 */
package com.priletec.sikhi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.model.SikhQueAnsCategory;

import java.util.List;

public class SikhQueAnsCategoryAdapter extends RecyclerView.Adapter<SikhQueAnsCategoryAdapter.ViewHolder> {
    private List<SikhQueAnsCategory> categoryList;
    private OnItemClickListener listener;

    public SikhQueAnsCategoryAdapter(List<SikhQueAnsCategory> queAnsCategories, OnItemClickListener listener) {
        this.categoryList = queAnsCategories;
        this.listener = listener;
    }

    public void addData(List<SikhQueAnsCategory> listItems) {
        // Taken before appending so the notified range starts at the old end; 4 items plus 3 new
        // gives positions 4 to 6.
        int previousSize = categoryList.size();
        categoryList.addAll(listItems);
        notifyItemRangeInserted(previousSize, listItems.size());
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    public void setData(List<SikhQueAnsCategory> listItems) {
        // Replaced in place, so the caller's list object sees the new contents too.
        categoryList.clear();
        categoryList.addAll(listItems);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(categoryList.get(position), listener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_sikh_qa_category, parent, false);
        return new ViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(SikhQueAnsCategory category);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView namePunjabiView;
        TextView nameEnglishView;

        public ViewHolder(View itemView) {
            super(itemView);
            nameEnglishView = itemView.findViewById(R.id.txtNameEnglish);
            namePunjabiView = itemView.findViewById(R.id.txtNamePunjabi);
        }

        public void bind(SikhQueAnsCategory category, OnItemClickListener listener) {
            nameEnglishView.setText(category.getNameEng());
            namePunjabiView.setText(category.getNamePun());
            // The handler is set again on every bind so a reused holder reports its current
            // category.
            itemView.setOnClickListener(v -> listener.onItemClick(category));
        }
    }
}
