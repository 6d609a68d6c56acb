/*
 * Lists daily updates in a searchable RecyclerView, one row per update with its title, category
 * and a picture. getImageFileName picks the picture from the category, and for "Hukamnama Sahib"
 * also from the title. It is then loaded from the daily_updates asset folder through
 * GlobalApp.loadImage. Filtering matches the query against title and category and replaces the
 * list the rows are read from. The full list stays as given and is always the one searched. A tap
 * hands the update object to the listener given at construction.
 */
package com.priletec.sikhi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.model.DailyUpdate;
import com.priletec.sikhi.utility.GlobalApp;

import java.util.ArrayList;
import java.util.List;

public class DailyUpdatesListAdapter extends RecyclerView.Adapter<DailyUpdatesListAdapter.ViewHolder> implements Filterable {

    /**
     * The unfiltered list from the caller; performFiltering always scans this one, and getAl
     * returns it.
     */
    private final List<DailyUpdate> updates;
    /**
     * Starts as the same object as updates, so every update shows until a filter result is
     * published.
     */
    private List<DailyUpdate> filteredUpdates;
    private final OnItemClickListener listener;
    // Define the interface for item click callback
    public interface OnItemClickListener {
        void onItemClick(DailyUpdate item);
    }

    // Constructor
    public DailyUpdatesListAdapter(Context context, List<DailyUpdate> updates, OnItemClickListener listener) {
        this.updates = updates;
        this.listener = listener;
        this.filteredUpdates = updates;
    }
    public List<DailyUpdate> getAl(){
        return this.updates;
    }
    // Provide the filter logic
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query resets to the full list. Otherwise an update is kept if the
                // lowercased query is a substring of its lowercased title or category. Query
                // "news" keeps an update of category "Breaking News" even when its title lacks the
                // word.
                String query = charSequence.toString();
                List<DailyUpdate> result;
                if (query.isEmpty()) {
                    result = updates; // Reset to the original list
                } else {
                    List<DailyUpdate> filteredList = new ArrayList<>();
                    for (DailyUpdate item : updates) {
                        if (item.getTitle().toLowerCase().contains(query.toLowerCase()) ||
                                item.getCategory().toLowerCase().contains(query.toLowerCase())) {
                            filteredList.add(item);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread once filtering is done; the whole list is redrawn
                // because matches can change at any position.
                filteredUpdates = (ArrayList<DailyUpdate>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    // Inflate the update row layout
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_standard_icon_text, parent, false);
        return new ViewHolder(view);

    }

    // Set the update's title, category and category image
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Positions index filteredUpdates, the list getItemCount measures, so they match the rows
        // on screen.
        holder.titleView.setText(filteredUpdates.get(position).getTitle());
        holder.subtitleView.setText(filteredUpdates.get(position).getCategory());
        String imageToShow = getImageFileName(filteredUpdates.get(position).getCategory(),filteredUpdates.get(position).getTitle());
        GlobalApp.loadImage(holder.iconView,"file:///android_asset/daily_updates/"+imageToShow);
        // Rebinding the click on each bind keeps a recycled row reporting the update it now shows.
        holder.bind(filteredUpdates.get(position), listener);
    }

    // Return the size of your data list
    @Override
    public int getItemCount() {
        return filteredUpdates.size();
    }

    // ViewHolder implementation for recycler view
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView,subtitleView;
        ImageView iconView;
        LinearLayout itemLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll1);
            titleView = itemView.findViewById(R.id.tvtitle);
            subtitleView = itemView.findViewById(R.id.tvSubTitle);
            iconView = itemView.findViewById(R.id.ivLogo);

        }

        // Method to bind the item click listener
        public void bind(DailyUpdate item, DailyUpdatesListAdapter.OnItemClickListener listener) {
            itemLayout.setOnClickListener(v -> listener.onItemClick(item));
        }
    }
    /**
     * Maps an update to an image file name, first by category and then, for Hukamnama Sahib only,
     * by title. Categories are compared with equals, so the match is exact and case-sensitive:
     * "poem" does not match "Poem" and falls to du_others.jpg. Only a file name is returned; the
     * caller adds the asset folder path.
     */
    String getImageFileName(String category,String title) {
        String imageToShow = "du_others.jpg";
        if(category.equals("Hukamnama Sahib")){
            // Titles are tested with contains against fixed Gurmukhi phrases from top to bottom,
            // and the first hit decides. A title holding the phrases tested here and in the next
            // branch gets golden_temple_evening.jpg.
            if( title.contains("\u0a38\u0a70\u0a27\u0a3f\u0a06")){
               imageToShow = "golden_temple_evening.jpg";
            }
            else if(title.contains("\u0a38\u0a4d\u0a30\u0a40 \u0a39\u0a30\u0a3f\u0a2e\u0a70\u0a26\u0a30 \u0a38\u0a3e\u0a39\u0a3f\u0a2c \u0a1c\u0a40")){
                imageToShow = "golden_temple_morning.jpg";
            }
            else if(title.contains("\u0a38\u0a3c\u0a39\u0a40\u0a26 \u0a17\u0a70\u0a1c")){
               imageToShow = "sheedan_sahib.jpg";
            }
            else if(title.contains("\u0a28\u0a28\u0a15\u0a3e\u0a23\u0a3e \u0a38\u0a3e\u0a39\u0a3f\u0a2c")){
               imageToShow = "nankana_sahib.jpg";
            }
            else if(title.contains("\u0a38\u0a40\u0a38 \u0a17\u0a70\u0a1c \u0a38\u0a3e\u0a39\u0a3f\u0a2c")){
               imageToShow = "sis_ganj_sahib.jpg";
            }
            else if( title.contains("\u0a26\u0a41\u0a16\u0a28\u0a3f\u0a35\u0a3e\u0a30\u0a28 \u0a38\u0a3e\u0a39\u0a3f\u0a2c,  \u0a2a\u0a3e\u0a24\u0a38\u0a3c\u0a3e\u0a39\u0a40 \u0a6f, \u0a2a\u0a1f\u0a3f\u0a06\u0a32\u0a3e")){
               imageToShow = "dukhniwaran_sahib_patiala.jpg";
            }
            else if(title.contains("\u0a05\u0a15\u0a3e\u0a32 \u0a24\u0a16\u0a3c\u0a24 \u0a38\u0a3e\u0a39\u0a3f\u0a2c")){
               imageToShow = "akal_takhat_sahib.jpg";
            }
            else if(title.contains("\u0a2c\u0a70\u0a17\u0a32\u0a3e \u0a38\u0a3e\u0a39\u0a3f\u0a2c")){
               imageToShow = "bangla_sahib.jpg";
            }
            else if(title.contains("\u0a39\u0a1c\u0a3c\u0a42\u0a30 \u0a38\u0a3e\u0a39\u0a3f\u0a2c")){
               imageToShow = "hazur_sahib.jpg";
            }
            else {
               // A Hukamnama Sahib title that contains none of the phrases above gets this shared
               // image.
               imageToShow = "other_hukamnama.jpg";
            }
        }
        else {
            //For all other updates
            if(category.equals("Breaking News")){
               imageToShow = "du_news_a.jpg";
            }
            else if(category.equals("Sikh History")){
               imageToShow = "du_sikh_history.jpg";
            }
            else if(category.equals("Sikh Event")){
               imageToShow = "sikh_events.jpg";
            }
            else if(category.equals("Motivational Story")){
               imageToShow = "du_motivational.jpg";
            }
            else if(category.equals("Shabad Vichar")){
               imageToShow = "du_shabad_vichar.jpg";
            }
            else if(category.equals("Ek Vichar")){
               imageToShow = "du_ek_vichar.jpg";
            }
            else if(category.equals("Nanakshahi Date")){
               imageToShow = "nanakshahi_date.jpg";
            }
            else if(category.equals("Katha Vichar - Maskeen Ji")){
               imageToShow = "du_maskeen.jpg";
            }
            else if(category.equals("Sikhism Article")){
               imageToShow = "du_articles_a.jpg";
            }
            else if(category.equals("Kirtan Samagam")){
               imageToShow = "kirtansamagam.jpg";
            }
            else if(category.equals("Video")){
               imageToShow = "du_video.jpg";
            }
            else if(category.equals("Live")){
               imageToShow = "du_live.jpg";
            }
            else if(category.equals("General Notification")){
               imageToShow = "du_general_notif.jpg";
            }
            else if(category.equals("Poem")){
               imageToShow = "du_poems_a.jpg";
            }
            else if(category.equals("Sakhi")){
               imageToShow = "du_sakhi_b.jpg";
            }
            else if(category.equals("Sikh Fight")){
               imageToShow = "sikh_fight.jpg";
            }
            else if(category.equals("Parkash Gurpurab")){
               imageToShow = "du_gurpurab.jpg";
            }
            else if(category.equals("Janam Diwas")){
               imageToShow = "du_janamdivas.jpg";
            }
            else if(category.equals("Joti Jot")){
               imageToShow = "du_jotijot_c.jpg";
            }
            else if(category.equals("Sheedi Diwas")){
               imageToShow = "du_sheedhi_diwas.jpg";
            }
            else if(category.equals("App Update")){
                imageToShow = "du_update.jpg";
            }
            else if(category.equals("Kirtan Duties")){
               imageToShow = "du_kirtanduty.jpg";
            }
            else if(category.equals("Gurbani Wallpaper")){
               imageToShow = "du_gurbani_wallpaper.jpg";
            }
            else if(category.equals("Gurbani Quote (Picture)")){
               imageToShow = "du_gurbani_quote.jpg";
            }
            else if(category.equals("Daily Darshan")){
               imageToShow = "du_darshan.jpg";
            }
            else if(category.equals("Gurdwara Sahib")){
               imageToShow = "du_gurudwaras.jpg";
            }
            else if(category.equals("SGPC")){
               imageToShow = "du_sgpc.jpg";
            }
            else if(category.equals("DSGMC")){
               imageToShow = "du_dsgmc.jpg";
            }
            else if(category.equals("Gurbani Word Of The Day")){
               imageToShow = "du_word_of_day.jpg";
            }
            else {
               // Any category not listed above, such as the lowercase "breaking news", gets the
               // general image.
               imageToShow = "du_others.jpg";
            }
        }
        return imageToShow;
    }
}
