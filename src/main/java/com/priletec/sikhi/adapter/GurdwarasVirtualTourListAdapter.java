package com.priletec.sikhi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.model.GurdwaraVirtualTour;
import com.priletec.sikhi.utility.GlobalApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists virtual tours and filters them by name. Rows are always drawn from filteredTours, while
 * tours keeps the full set.
 */
public class GurdwarasVirtualTourListAdapter extends RecyclerView.Adapter<GurdwarasVirtualTourListAdapter.ViewHolder> implements Filterable {
    private final OnItemClickListener listener;
    private ArrayList<GurdwaraVirtualTour> tours;
    private List<GurdwaraVirtualTour> filteredTours;

    /**
     * Returns the full list, not the filtered one, so positions here can differ from the positions
     * on screen.
     */
    public ArrayList<GurdwaraVirtualTour> getAl() {
        return this.tours;
    }

    public GurdwarasVirtualTourListAdapter(Context context, ArrayList<GurdwaraVirtualTour> tours, OnItemClickListener listener) {
        this.tours = tours;
        this.listener = listener;
        // Until a filter runs, both fields point to the same list.
        this.filteredTours = tours;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List<GurdwaraVirtualTour> result;
                // An empty query brings back the full list rather than an empty result.
                if (charString.isEmpty()) {
                    result = tours;
                } else {
                    List<GurdwaraVirtualTour> filteredList = new ArrayList<>();
                    for (GurdwaraVirtualTour gurdwaraVirtualTour : tours) {
                        // Case-insensitive substring match on the name only. For example, "sahib"
                        // matches "Harmandir Sahib".
                        if (gurdwaraVirtualTour.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(gurdwaraVirtualTour);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // The cast holds because both branches above produce an ArrayList.
                filteredTours = (ArrayList<GurdwaraVirtualTour>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredTours.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GurdwarasVirtualTourListAdapter.ViewHolder holder, int pos) {
        // Load the tour's logo
        GlobalApp.loadImage(holder.logoImage, "https://content.example" + filteredTours.get(pos).getLogo(), 100, 100);

        holder.titleText.setText(filteredTours.get(pos).getName());
        holder.subTitleText.setText(filteredTours.get(pos).getDescription());
        holder.bind(filteredTours.get(pos), listener);
    }

    @NonNull
    @Override
    public GurdwarasVirtualTourListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the item layout from its xml file.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_standard_icon_text, parent, false);

        // Return a new holder instance
        return new ViewHolder(view);
    }

    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    public static class ViewHolder extends RecyclerView.ViewHolder {

        // Your holder should contain a member variable
        // for any view that will be set as you render a row
        LinearLayout layout;
        CircleImageView logoImage;
        TextView titleText;
        TextView subTitleText;

        // We also create a constructor that accepts the entire item row
        // and does the view lookups to find each subview
        public ViewHolder(View itemView) {
            // Stores the itemView in a public final member variable that can be used
            // to access the context from any ViewHolder instance.
            super(itemView);

            layout = itemView.findViewById(R.id.ll1);
            logoImage = itemView.findViewById(R.id.ivLogo);
            titleText = itemView.findViewById(R.id.tvtitle);
            subTitleText = itemView.findViewById(R.id.tvSubTitle);
        }

        public void bind(final GurdwaraVirtualTour tour, final GurdwarasVirtualTourListAdapter.OnItemClickListener listener) {
            // The tap is attached to the inner layout, so it only fires when the touch lands
            // inside that layout.
            layout.setOnClickListener(v -> listener.onItemClick(tour));
        }

        public interface OnItemClickListener {
            void onItemClick(GurdwaraVirtualTour tour);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(GurdwaraVirtualTour tour);
    }
}
