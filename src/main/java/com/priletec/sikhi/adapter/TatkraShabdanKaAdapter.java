/*
 * Lists TatkraShabdanKaItem entries as rows holding a text and a number, both in the Gurmukhi
 * font, and reports taps to the caller's listener. The constructor stores the application context
 * in a static field, and ViewHolder reads that field to load the font. An adapter must therefore
 * be constructed before any ViewHolder is created, an order that onCreateViewHolder keeps because
 * it only runs on an existing adapter.
 */
package com.priletec.sikhi.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.model.TatkraShabdanKaItem;

import java.util.ArrayList;

public class TatkraShabdanKaAdapter extends RecyclerView.Adapter<TatkraShabdanKaAdapter.ViewHolder> {

    private final ArrayList<TatkraShabdanKaItem> items;

    /**
     * Static so that the static ViewHolder can reach it; it holds the application context, which
     * lives as long as the process, and each new adapter overwrites it.
     */
    private static Context context;
    private final OnItemClickListener listener;

    public TatkraShabdanKaAdapter(Context context, ArrayList<TatkraShabdanKaItem> farsiTatkraList, OnItemClickListener listener) {
        TatkraShabdanKaAdapter.context = context.getApplicationContext();
        this.items = farsiTatkraList;
        this.listener = listener;
    }

    public ArrayList<TatkraShabdanKaItem> getAl() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textView.setText(items.get(position).getText());
        // Concatenating with an empty string turns the number into text; an int passed straight to
        // setText would be read as a string resource id.
        holder.numberText.setText("" + items.get(position).getNumber());
        holder.bind(items.get(position), listener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_tatkra, parent, false);
        return new ViewHolder(inflatedView);
    }

    public interface OnItemClickListener {
        void onItemClick(TatkraShabdanKaItem tatkraShabdanKaItem);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout container;
        TextView textView;
        TextView numberText;


        public ViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll1);
            // The typeface is loaded once per holder rather than per bind, because a recycled
            // holder keeps the fonts set on its views.
            Typeface customFont = Typeface.createFromAsset(context.getAssets(), "WebAkharThick.ttf");
            textView = itemView.findViewById(R.id.tv1);
            numberText = itemView.findViewById(R.id.tv2);
            textView.setTypeface(customFont);
            numberText.setTypeface(customFont);
        }

        public void bind(final TatkraShabdanKaItem tutkreBean, final TatkraShabdanKaAdapter.OnItemClickListener listener) {
            container.setOnClickListener(v -> listener.onItemClick(tutkreBean));
        }

        public interface OnItemClickListener {
            void onItemClick(TatkraShabdanKaItem tutkreBean);

        }


    }
}
