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
import com.priletec.sikhi.model.LearnPunjabiBase;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.util.ArrayList;

/**
 * Lists the Learn Punjabi sections, showing a Punjabi title in a custom font, an English title and
 * a logo.
 */
public class LearnPunjabiBaseAdapter extends RecyclerView.Adapter<LearnPunjabiBaseAdapter.ViewHolder> {
    private final OnItemClickListener listener;
    private ArrayList<LearnPunjabiBase> items;
    private Typeface typeface;

    /**
     * Returns the list the adapter shows, so changes made through it affect the rows.
     */
    public ArrayList<LearnPunjabiBase> getAl() {
        return this.items;
    }

    public LearnPunjabiBaseAdapter(Context context, ArrayList<LearnPunjabiBase> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
        // The font is loaded once here and reused on every bind, so it isn't read again for each
        // row.
        typeface = Utility.getTypeface(context, "WebAkharThick.ttf");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LearnPunjabiBaseAdapter.ViewHolder holder, int pos) {

        holder.titlePunjabiText.setText(items.get(pos).getTitlePunjabi());
        // The typeface is set again on every bind, because a recycled row must still show the
        // Punjabi title in this font.
        holder.titlePunjabiText.setTypeface(typeface, Typeface.NORMAL);
        holder.titleEnglishText.setText(items.get(pos).getTitleEnglish());
        GlobalApp.loadImage(holder.logoImage, "https://" + GlobalApp.domainName1 + items.get(pos).getLogoPath());

        holder.bind(items.get(pos), listener);
    }

    @NonNull
    @Override
    public LearnPunjabiBaseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the item layout from its xml file.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_learn_punjabi_base, parent, false);

        // Return a new holder instance
        return new LearnPunjabiBaseAdapter.ViewHolder(view);
    }


    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    public static class ViewHolder extends RecyclerView.ViewHolder {

        // Your holder should contain a member variable
        // for any view that will be set as you render a row
        LinearLayout layout;
        ImageView logoImage;
        TextView titlePunjabiText;
        TextView titleEnglishText;

        // We also create a constructor that accepts the entire item row
        // and does the view lookups to find each subview
        public ViewHolder(View itemView) {
            // Stores the itemView in a public final member variable that can be used
            // to access the context from any ViewHolder instance.
            super(itemView);

            layout = itemView.findViewById(R.id.ll1);
            logoImage = itemView.findViewById(R.id.iv_logo);
            titlePunjabiText = itemView.findViewById(R.id.tv_title_punjabi);
            titleEnglishText = itemView.findViewById(R.id.tv_title_english);
        }

        public void bind(final LearnPunjabiBase item, final LearnPunjabiBaseAdapter.OnItemClickListener listener) {
            layout.setOnClickListener(v -> listener.onItemClick(item));
        }

        public interface OnItemClickListener {
            void onItemClick(LearnPunjabiBase itemBase);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(LearnPunjabiBase item);
    }
}
