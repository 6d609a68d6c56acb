package com.priletec.sikhi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.model.Hukams;

import java.util.ArrayList;

/**
 * Shows each hukamnama with its transliteration and its English and Hindi translations. This
 * adapter has no click handling.
 */
public class HukamsListAdapter extends RecyclerView.Adapter<HukamsListAdapter.ViewHolder> {
    private final ArrayList<Hukams> hukams;

    public HukamsListAdapter(ArrayList<Hukams> hukams) {
        this.hukams = hukams;
    }

    @Override
    public int getItemCount() {
        return hukams.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HukamsListAdapter.ViewHolder holder, int pos) {

        // The id is converted to text first, because setText with an int treats the number as a
        // string resource id and can crash.
        holder.idText.setText(String.valueOf(hukams.get(pos).getId()));
        holder.hukamnamaText.setText(hukams.get(pos).getHukamnama());
        holder.englishTransliterationText.setText(hukams.get(pos).getEnglishTransliteration());
        holder.englishTranslationText.setText(hukams.get(pos).getEnglishTranslation());
        holder.hindiTranslationText.setText(hukams.get(pos).getHindiTranslation());
    }

    @NonNull
    @Override
    public HukamsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the item layout from its xml file.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_hukams52_layout, parent, false);

        // Return a new holder instance
        return new ViewHolder(view);
    }


    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    public static class ViewHolder extends RecyclerView.ViewHolder {

        // Your holder should contain a member variable
        // for any view that will be set as you render a row

        TextView idText;
        TextView hukamnamaText;
        TextView englishTransliterationText;
        TextView englishTranslationText;
        TextView hindiTranslationText;

        // We also create a constructor that accepts the entire item row
        // and does the view lookups to find each subview
        public ViewHolder(View itemView) {
            // Stores the itemView in a public final member variable that can be used
            // to access the context from any ViewHolder instance.
            super(itemView);

            idText = itemView.findViewById(R.id.id);
            hukamnamaText = itemView.findViewById(R.id.hukamnama);
            englishTransliterationText = itemView.findViewById(R.id.english_transliteration);
            englishTranslationText = itemView.findViewById(R.id.english_translation);
            hindiTranslationText = itemView.findViewById(R.id.hindi_translation);

        }
    }
}
