/*
 * Shows Punjabi reading items with the English name, category, pronunciation, the Punjabi name in
 * the WebAkharThick font and a downloaded image. Tapping a row's audio button speaks the item
 * aloud through a TextToSpeech engine. The engine comes from the caller and is only used here,
 * never created or shut down, so it must be ready before taps arrive. Unlike
 * LearnPunjabiRead2Adapter, every row uses one layout, and the category only decides whether the
 * object-name line is shown.
 */
package com.priletec.sikhi.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.model.LearnPunjabiRead;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.util.List;

public class LearnPunjabiReadAdapter extends RecyclerView.Adapter<LearnPunjabiReadAdapter.ViewHolder> {

    private final Context context;
    private final List<LearnPunjabiRead> items;
    private final Typeface typeface;
    private TextToSpeech tts;

    public LearnPunjabiReadAdapter(Context context, List<LearnPunjabiRead> items, TextToSpeech tts) {
        this.context = context;
        this.items = items;
        // The typeface is looked up once per adapter and then shared by every row on each bind.
        this.typeface = Utility.getTypeface(context, "WebAkharThick.ttf");
        this.tts = tts;
    }

    @NonNull
    @Override
    public LearnPunjabiReadAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_learn_punjabi_read_layout, parent, false);
        return new LearnPunjabiReadAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LearnPunjabiReadAdapter.ViewHolder holder, final int position) {
        LearnPunjabiRead item = items.get(position);
        holder.nameEnglishText.setText(item.getNameEnglish());
        holder.categoryEnglishText.setText(item.getCategoryEnglish());
        holder.englishPronunciationText.setText(item.getEnglishPronunciation());
        holder.namePunjabiText.setText(item.getNamePunjabiAnmollipi());
        holder.namePunjabiText.setTypeface(typeface);
        // Only "Alphabets" items show the object name. For other items the text is cleared and the
        // view set to GONE, because a recycled holder may still carry an Alphabets row's text and
        // visibility.
        if (item.getCategoryEnglish().equals("Alphabets")) {
            holder.objectNameText.setVisibility(View.VISIBLE);
            holder.objectNameText.setText(item.getObjectNameAnmollipi());
            holder.objectNameText.setTypeface(typeface);
        } else {
            holder.objectNameText.setText(null);
            holder.objectNameText.setVisibility(View.GONE);
        }

        // A new listener is set on each bind, replacing the one left from the holder's previous
        // row.
        holder.audioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Speaks the Unicode form of the Punjabi name, not the Anmollipi text shown on
                // screen; QUEUE_FLUSH drops anything still queued or being spoken, so repeated
                // taps restart the speech instead of piling up.
                tts.speak(items.get(position).getNamePunjabiUnicode(), TextToSpeech.QUEUE_FLUSH, null, null);
            }
        });

        GlobalApp.loadImage(holder.imageView, "https://" + GlobalApp.domainName1 + items.get(position).getImageUrl());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView nameEnglishText;
        TextView englishPronunciationText;
        TextView categoryEnglishText;
        TextView namePunjabiText;
        TextView objectNameText;
        ImageButton audioButton;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image_url);
            nameEnglishText = itemView.findViewById(R.id.tv_name_english);
            englishPronunciationText = itemView.findViewById(R.id.tv_english_pronunciation);
            categoryEnglishText = itemView.findViewById(R.id.tv_category_english);
            namePunjabiText = itemView.findViewById(R.id.tv_name_punjabi_anmollipi);
            objectNameText = itemView.findViewById(R.id.tv_object_name_anmollipi);
            audioButton = itemView.findViewById(R.id.ibAudio);
        }
    }
}
