/*
 * Gson mapping of one thumbnail, keeping only its image url.
 */
package com.priletec.sikhi.model.youtube;

import com.google.gson.annotations.SerializedName;

public class Thumbnail {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return this.url;
    }

}
