/*
 * Single-method callback that hands the clicked ImageView to its registered handler.
 */
package com.priletec.sikhi.listener;

import android.widget.ImageView;

public interface SetWallpaperClickListener {
    void onItemClick(ImageView imageView);
}
