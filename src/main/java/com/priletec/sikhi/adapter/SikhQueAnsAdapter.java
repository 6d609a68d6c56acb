/*
 * Displays question-and-answer entries in a RecyclerView, each with Punjabi text and, when
 * present, English text. The adapter keeps the caller's list by reference and changes it in place.
 * addData appends and reports only the inserted range, while setData replaces the contents and
 * clearData empties them, both redrawing everything. ViewHolder.bind fills a row and forwards
 * clicks to the listener with that entry.
 */
package com.priletec.sikhi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.model.SikhQueAns;

import java.util.List;

public class SikhQueAnsAdapter extends RecyclerView.Adapter<SikhQueAnsAdapter.ViewHolder> {
    /**
     * The same list object the caller passed in, so changes made through addData, setData or
     * clearData are visible to the caller too.
     */
    private List<SikhQueAns> queAnsList;
    private OnItemClickListener listener;

    public SikhQueAnsAdapter(List<SikhQueAns> queAnsList, OnItemClickListener listener) {
        this.queAnsList = queAnsList;
        this.listener = listener;
    }

    public void addData(List<SikhQueAns> listItems) {
        // The size is captured before appending so the reported range starts at the old end: with
        // 10 items and 5 added, positions 10 to 14 are announced.
        int previousSize = queAnsList.size();
        queAnsList.addAll(listItems);
        notifyItemRangeInserted(previousSize, listItems.size());
    }

    public void clearData() {
        queAnsList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return queAnsList != null ? queAnsList.size() : 0;
    }

    public void setData(List<SikhQueAns> listItems) {
        // The contents are replaced in place rather than the field being reassigned, so the list
        // stays shared with the caller.
        queAnsList.clear();
        queAnsList.addAll(listItems);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(queAnsList.get(position), listener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_sikh_qa, parent, false);
        return new ViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(SikhQueAns queAns);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView questionPunjabiView;
        TextView answerPunjabiView;
        TextView questionEnglishView;
        TextView answerEnglishView;

        public ViewHolder(View itemView) {
            super(itemView);
            questionPunjabiView = itemView.findViewById(R.id.txtQuePunjabi);
            answerPunjabiView = itemView.findViewById(R.id.txtAnsPunjabi);
            questionEnglishView = itemView.findViewById(R.id.txtQueEng);
            answerEnglishView = itemView.findViewById(R.id.txtAnsEng);
        }

        public void bind(SikhQueAns queAns, OnItemClickListener listener) {
            questionPunjabiView.setText(queAns.getQueP());
            answerPunjabiView.setText(queAns.getAnsP());
            // The English answer alone decides whether both English lines show; a null, empty or
            // whitespace-only answer hides them.
            if (queAns.getAnsE() != null && !queAns.getAnsE().isBlank()) {
                questionEnglishView.setVisibility(View.VISIBLE);
                answerEnglishView.setVisibility(View.VISIBLE);
                questionEnglishView.setText(queAns.getQueE());
                answerEnglishView.setText(queAns.getAnsE());
            } else {
                // recycled holders may still show a previous item's English text
                questionEnglishView.setVisibility(View.GONE);
                answerEnglishView.setVisibility(View.GONE);
            }
            // Set on the whole row view on each bind so a recycled holder reports the entry it now
            // shows.
            itemView.setOnClickListener(v -> listener.onItemClick(queAns));
        }
    }
}
