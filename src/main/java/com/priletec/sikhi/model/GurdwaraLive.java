package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A gurdwara with a live channel. channelName is the channel's handle; logo is a path on the own
 * server.
 */
public class GurdwaraLive {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("channelName")
    @Expose
    private String channelName;
    @SerializedName("logo")
    @Expose
    private String logo;

    public String getAddress() {
        return address;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }
}
