/*
 * Shows saved favourite shabads, each row with the shabad text in the asset Gurmukhi font and a
 * delete icon. A tap on the row calls onItemClick with the shabad. A tap on the icon calls
 * onDeleteClick with the shabad and its position. Both calls are skipped when the listener is
 * null. Nothing here changes favList or sends notify calls; the list stays as the caller gives it.
 */
package com.priletec.sikhi.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.model.FavShabad;

import java.util.List;

public class FavoriteShabadAdapter extends RecyclerView.Adapter<FavoriteShabadAdapter.ViewHolder> {

    private final Context context;
    private final List<FavShabad> favList;
    private final FavoriteShabadAdapter.OnItemClickListener listener;

    public FavoriteShabadAdapter(Context context, List<FavShabad> favList, FavoriteShabadAdapter.OnItemClickListener listener) {
        this.context = context;
        this.favList = favList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return favList.size();
    }

    @Override
    public void onBindViewHolder(FavoriteShabadAdapter.ViewHolder holder, int position) {
        // The item is read once here and captured by both click lambdas, so each callback gets the
        // shabad this row was bound with.
        FavShabad item = favList.get(position);

        // Load a custom Gurmukhi-supported font
        Typeface customFont = Typeface.createFromAsset(context.getAssets(), "WebAkharThick.ttf");
        holder.shabadView.setTypeface(customFont, Typeface.NORMAL);

        holder.shabadView.setText(item.shabad);

        // Click listener for the whole item
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });

        // Click listener for the delete icon
        holder.favIcon.setOnClickListener(view -> {
            if (listener != null) {
                // The position passed is the value captured when this row was bound; it is not
                // read again when the icon is tapped.
                listener.onDeleteClick(item, position);
            }
        });
    }

    @Override
    public FavoriteShabadAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_item_fav_shabad, parent, false);
        return new FavoriteShabadAdapter.ViewHolder(view);
    }

    // Interface for click callbacks
    public interface OnItemClickListener {
        void onItemClick(FavShabad item);
        void onDeleteClick(FavShabad item, int position);
    }

    // ViewHolder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView shabadView;
        ImageView favIcon;

        /**
         * Both views are looked up once per holder; each bind then only sets the font, the text
         * and the two click handlers.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            shabadView = itemView.findViewById(R.id.tvShabad);
            favIcon = itemView.findViewById(R.id.ibt_fav);
        }
    }
}
