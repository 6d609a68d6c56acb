/*
 * Record of one virtual tour with name, description, logo and url. It is filled either by Gson
 * from the JSON keys of the same names or by the constructor, and has no setters.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A virtual tour: logo is a path on the own server, url the tour's page.
 */
public class GurdwaraVirtualTour {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("logo")
    @Expose
    private String logo;
    @SerializedName("url")
    @Expose
    private String url;

    /**
     * Builds an entry by hand with the same four values Gson would set from JSON.
     */
    public GurdwaraVirtualTour(String name, String description, String logo, String url) {
        this.name = name;
        this.description = description;
        this.logo = logo;
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
