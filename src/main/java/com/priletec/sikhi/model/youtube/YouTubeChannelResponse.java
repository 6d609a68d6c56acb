/*
 * Gson mapping of a YouTube channel list response, keeping only items, each reduced to its id
 * string. items is null when the response has no items key.
 */
package com.priletec.sikhi.model.youtube;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YouTubeChannelResponse {
    @SerializedName("items")
    private List<ChannelItem> items;

    public List<ChannelItem> getItems() {
        return this.items;
    }

    public static class ChannelItem {
        @SerializedName("id")
        private String id;

        public String getId() {
            return this.id;
        }

    }

}
