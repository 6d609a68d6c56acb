/*
 * Shows a scrolling list of wallpaper images loaded from URL strings, each with buttons to set the
 * image as the wallpaper or to share it. onCreateViewHolder inflates one item view, and its
 * ViewHolder caches the image, the two buttons and a progress bar. onBindViewHolder then has
 * Picasso load the URL at that position into the image and hooks both buttons to the listeners
 * given to the constructor. Both listeners are handed the ImageView rather than the URL, so their
 * actions work from whatever that view is showing.
 */
package com.priletec.sikhi.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.listener.SetWallpaperClickListener;
import com.priletec.sikhi.listener.ShareGoldenTempleWallpaperClickListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class GoldenTempleWallpapersAdapter extends RecyclerView.Adapter<GoldenTempleWallpapersAdapter.ViewHolder> {
    Context context;
    /**
     * Declared as a raw ArrayList, so each element is cast back to String in onBindViewHolder; the
     * caller's list is kept by reference.
     */
    ArrayList wallpapers;
    SetWallpaperClickListener setWallpaperListener;
    ShareGoldenTempleWallpaperClickListener shareWallpaperListener;

    public GoldenTempleWallpapersAdapter(Context context, ArrayList<String> wallpapers, SetWallpaperClickListener setWallpaperListener, ShareGoldenTempleWallpaperClickListener shareWallpaperListener) {
        this.context = context;
        this.wallpapers = wallpapers;
        this.setWallpaperListener = setWallpaperListener;
        this.shareWallpaperListener = shareWallpaperListener;
    }


    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The placeholder shows until Picasso finishes; the progress bar is hidden once the
        // image has loaded or failed to load.
        final String wallpaperUrl = (String) wallpapers.get(position);
        // Picasso.get() returns its shared instance, and into() with a Callback loads
        // asynchronously and reports back on the main thread, which is why the callbacks below may
        // touch views directly.
        Picasso.get()
                .load(wallpaperUrl)
                .placeholder(R.drawable.placeholder)
                .into(holder.wallpaperImage, new Callback() {
                    @Override
                    public void onSuccess() {
                        holder.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        holder.progressBar.setVisibility(View.GONE);
                        Log.e("GoldenTempleWallpapers", "Failed to load wallpaper: " + wallpaperUrl, e);
                    }
                });

        // Listeners are attached again on every bind because holders are recycled across
        // positions; each setOnClickListener call replaces the one from the holder's previous row.
        holder.bindSetWallpaperListener(setWallpaperListener);
        holder.bindShareWallpaperListener(shareWallpaperListener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the item layout from its xml file.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_wallpaper_gt_layout, parent, false);

        // Return a new holder instance
        return new GoldenTempleWallpapersAdapter.ViewHolder(view);
    }


    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView wallpaperImage;
        ImageView shareButton;
        ImageView setWallpaperButton;
        ProgressBar progressBar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            wallpaperImage = itemView.findViewById(R.id.iv1);
            shareButton = itemView.findViewById(R.id.ivShare);
            setWallpaperButton = itemView.findViewById(R.id.ivChangeWallpaper);
            progressBar = itemView.findViewById(R.id.pb1);
        }

        void bindSetWallpaperListener(SetWallpaperClickListener listener) {
            // The listener gets the ImageView itself, so it acts on the image as currently drawn,
            // which can still be the placeholder if Picasso has not finished loading.
            setWallpaperButton.setOnClickListener(view -> listener.onItemClick(wallpaperImage));
        }

        void bindShareWallpaperListener(ShareGoldenTempleWallpaperClickListener listener) {
            shareButton.setOnClickListener(view -> listener.onItemClick(wallpaperImage));
        }
    }

}
