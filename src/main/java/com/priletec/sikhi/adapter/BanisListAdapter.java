/*
 * Binds a list of banis to a RecyclerView, showing each bani's Gurmukhi title in an asset font
 * above its English transliteration. A tap passes the bani object to the listener given to the
 * constructor. There is no filtering: positions index the list as given. The list is held by
 * reference, so changes the caller makes to it appear only after a notify call on this adapter.
 */
package com.priletec.sikhi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.model.BaniBaniDb;
import com.priletec.sikhi.utility.Utility;

import java.util.List;

public class BanisListAdapter extends RecyclerView.Adapter<BanisListAdapter.ViewHolder> {

    private final List<BaniBaniDb> banisList;
    private final Context context;
    private final OnItemClickListener onItemClickListener;
    // Single-item listener
    public interface OnItemClickListener {
        void onItemClick(BaniBaniDb item);
    }

    // Constructor
    public BanisListAdapter(Context context, List<BaniBaniDb> banisList,OnItemClickListener onItemClickListener) {
        this.context = context;
        this.banisList = banisList;
        this.onItemClickListener = onItemClickListener;
    }

    // Inflate the bani row layout
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_single_item_1, parent, false);
        return new ViewHolder(view);

    }

    // Set the bani's Gurmukhi title and English transliteration
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.titleView.setText(banisList.get(position).getGurmukhi());
        holder.subtitleView.setText(banisList.get(position).getTransliterations().getEnglish());
        // The font is fetched through Utility.getTypeface by asset file name and applied only to
        // the title; the subtitle keeps the layout's font.
        holder.titleView.setTypeface(Utility.getTypeface(context, "WebAkharThick.ttf"));


        // Rebinding on each bind keeps a recycled row pointing at the bani it now shows rather
        // than the one it showed before.
        holder.bind(banisList.get(position), onItemClickListener);
    }

    // Return the size of your data list
    @Override
    public int getItemCount() {
        return banisList.size();
    }

    // ViewHolder implementation for recycler view
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView,subtitleView;
        LinearLayout itemLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.textview_title);
            subtitleView = itemView.findViewById(R.id.textview_subtitle);
            itemLayout = itemView.findViewById(R.id.linearlayout_singleitem_1);

        }

        // Method to bind the item click listener
        public void bind(BaniBaniDb item, OnItemClickListener listener) {
            // The lambda captures the item itself, so the callback receives the bani object and
            // never has to look up a position.
            itemLayout.setOnClickListener(v -> listener.onItemClick(item));
        }
    }

}
