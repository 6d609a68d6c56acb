/*
 * Gson mapping of a video's id object, keeping only its videoId string.
 */
package com.priletec.sikhi.model.youtube;

import com.google.gson.annotations.SerializedName;

public class VideoId {
    @SerializedName("videoId")
    private String videoId;

    public String getVideoId() {
        return this.videoId;
    }

}
