/*
 * Shows Punjabi reading items, each with its English name, its pronunciation and its Punjabi name
 * in the WebAkharThick font, and passes a tapped item to an OnItemClickListener. The category of
 * the first item decides the row style for the whole list. For "Numbers", rows use a layout whose
 * bind fills an object-name text; any other category uses a layout whose bind loads an image.
 * onCreateViewHolder and onBindViewHolder both check that same first item, so every row is treated
 * as belonging to one category.
 */
package com.priletec.sikhi.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.model.LearnPunjabiRead;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.util.List;

public class LearnPunjabiRead2Adapter extends RecyclerView.Adapter<LearnPunjabiRead2Adapter.ViewHolder> {

    private final List<LearnPunjabiRead> items;
    private final Typeface typeface;
    private final OnItemClickListener listener;

    public LearnPunjabiRead2Adapter(Context context, List<LearnPunjabiRead> items, OnItemClickListener listener) {
        this.items = items;
        // Loaded once here and reused for every bound row instead of being looked up on each bind.
        this.typeface = Utility.getTypeface(context, "WebAkharThick.ttf");
        this.listener = listener;
    }

    @NonNull
    @Override
    public LearnPunjabiRead2Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // RecyclerView creates holders only while getItemCount is above zero, so items.get(0) is
        // reached only with a non-empty list; viewType is ignored, so every row gets the same
        // layout.
        if (items.get(0).getCategoryEnglish().equals("Numbers"))
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_learn_punjabi_read3_layout, parent, false);
        else
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_learn_punjabi_read2_layout, parent, false);
        return new LearnPunjabiRead2Adapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LearnPunjabiRead2Adapter.ViewHolder holder, final int position) {
        LearnPunjabiRead item = items.get(position);
        holder.nameEnglishText.setText(item.getNameEnglish());
        holder.englishPronunciationText.setText(item.getEnglishPronunciation());
        holder.namePunjabiText.setText(item.getNamePunjabiAnmollipi());
        holder.namePunjabiText.setTypeface(typeface);

        // Mirrors the layout choice in onCreateViewHolder, so each row fills the view that belongs
        // to the layout chosen for it.
        if (items.get(0).getCategoryEnglish().equals("Numbers"))
            holder.objectNameText.setText(items.get(position).getObjectNameAnmollipi());
        else
            GlobalApp.loadImage(holder.imageView, "https://content.example" + items.get(position).getImageUrl());

        // bind puts the click on the ll1 container, whichever of the two layouts was inflated.
        holder.bind(items.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(LearnPunjabiRead item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView nameEnglishText;
        TextView englishPronunciationText;
        TextView namePunjabiText;
        TextView objectNameText;
        LinearLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image_url);
            nameEnglishText = itemView.findViewById(R.id.tv_name_english);
            englishPronunciationText = itemView.findViewById(R.id.tv_english_pronunciation);
            namePunjabiText = itemView.findViewById(R.id.tv_name_punjabi_anmollipi);
            objectNameText = itemView.findViewById(R.id.tv_object_name_anmollipi);
            layout = itemView.findViewById(R.id.ll1);
        }

        public void bind(final LearnPunjabiRead item, final LearnPunjabiRead2Adapter.OnItemClickListener listener) {
            layout.setOnClickListener(v -> listener.onItemClick(item));
        }
    }
}
