/*
 * Lists gurdwaras as rows showing the English name, the Punjabi name and a "city, state" line, and
 * reports the gurdwara of a tapped row to an OnItemClickListener. The adapter works on the
 * caller's list in place. addData, clearData and setData each change that same list and then tell
 * the RecyclerView what changed, so the rows on screen stay in step with the list.
 */
package com.priletec.sikhi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.model.SikhGurdwara;

import java.util.List;

public class GurdwaraAdapter extends RecyclerView.Adapter<GurdwaraAdapter.ViewHolder> {
    private List<SikhGurdwara> gurdwaraList;
    private OnItemClickListener listener;

    public GurdwaraAdapter(List<SikhGurdwara> gurdwaraList, OnItemClickListener listener) {
        this.gurdwaraList = gurdwaraList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_gurdwara, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SikhGurdwara gurdwara = gurdwaraList.get(position);
        holder.bind(gurdwara, listener);
    }

    @Override
    public int getItemCount() {
        return gurdwaraList.size();
    }

    //Add multiple data items at once.
    public void addData(List<SikhGurdwara> newItems) {
        // The size before addAll is the index of the first new item; with 5 existing items and 3
        // new ones, inserts are reported at positions 5 to 7, so only those rows are added.
        int startPos = gurdwaraList.size();
        gurdwaraList.addAll(newItems);
        notifyItemRangeInserted(startPos, newItems.size());
    }

    public void clearData() {
        gurdwaraList.clear();
        notifyDataSetChanged();
    }

    //Set or Reset the entire adapter's data.
    public void setData(List<SikhGurdwara> newItems) {
        // The list is cleared before copying, so newItems must be a different list from the one
        // this adapter holds.
        gurdwaraList.clear();
        gurdwaraList.addAll(newItems);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameEnglishText;
        TextView namePunjabiText;
        TextView cityStateText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameEnglishText = itemView.findViewById(R.id.txtNameEnglish);
            namePunjabiText = itemView.findViewById(R.id.txtNamePunjabi);
            cityStateText = itemView.findViewById(R.id.txtCityState);
        }

        public void bind(SikhGurdwara gurdwara, OnItemClickListener listener) {
            nameEnglishText.setText(gurdwara.getNameEnglish());
            namePunjabiText.setText(gurdwara.getNamePunjabi());
            // Joins the two fields with a comma and a space; for example, city "Amritsar" and
            // state "Punjab" give "Amritsar, Punjab".
            cityStateText.setText(gurdwara.getCityEnglish() + ", " + gurdwara.getStateEnglish());
            // The lambda captures this row's gurdwara, and rebinding a recycled row replaces it
            // with the new row's item.
            itemView.setOnClickListener(v -> listener.onItemClick(gurdwara));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(SikhGurdwara gurdwara);
    }
}
