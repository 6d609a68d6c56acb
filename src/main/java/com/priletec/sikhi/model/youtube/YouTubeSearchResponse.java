/*
 * Gson mapping of a YouTube search response, keeping only the items list, which is null when
 * absent.
 */
package com.priletec.sikhi.model.youtube;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YouTubeSearchResponse {
    @SerializedName("items")
    private List<SearchItem> items;

    public List<SearchItem> getItems() {
        return this.items;
    }

}
