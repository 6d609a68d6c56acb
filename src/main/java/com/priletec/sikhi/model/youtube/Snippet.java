/*
 * Gson mapping of a YouTube API snippet object, keeping only its title and its thumbnails object;
 * other keys are ignored.
 */
package com.priletec.sikhi.model.youtube;

import com.google.gson.annotations.SerializedName;

public class Snippet {
    @SerializedName("thumbnails")
    private Thumbnails thumbnails;
    @SerializedName("title")
    private String title;

    public Thumbnails getThumbnails() {
        return this.thumbnails;
    }

    public String getTitle() {
        return this.title;
    }

}
