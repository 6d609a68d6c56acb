/*
 * Maps a JSON thumbnails object through Gson into three Thumbnail sizes. The "default" key goes to
 * defaultThumb because default is a Java keyword.
 */
package com.priletec.sikhi.model.youtube;

import com.google.gson.annotations.SerializedName;

public class Thumbnails {
    @SerializedName("default")
    private Thumbnail defaultThumb;
    @SerializedName("high")
    private Thumbnail high;
    @SerializedName("medium")
    private Thumbnail medium;

    public Thumbnail getDefaultThumb() {
        return this.defaultThumb;
    }

    public Thumbnail getHigh() {
        return this.high;
    }

    public Thumbnail getMedium() {
        return this.medium;
    }

}
