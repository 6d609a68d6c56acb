/*
 * Same ImageView callback shape as SetWallpaperClickListener, yet a separate, non-interchangeable
 * type.
 */
package com.priletec.sikhi.listener;

import android.widget.ImageView;

public interface ShareGoldenTempleWallpaperClickListener {
    void onItemClick(ImageView imageView);
}
