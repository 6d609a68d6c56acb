package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A Nitnem audio: nameAnmol is the name in the Gurmukhi font, logo is "dummy" when there is none.
 */
public class NitnemAudio {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("nameAnmol")
    @Expose
    private String nameAnmol;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("logo")
    @Expose
    private String logo;
    @SerializedName("url")
    @Expose
    private String url;

    public String getDescription() {
        return description;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getNameAnmol() {
        return nameAnmol;
    }

    public String getUrl() {
        return url;
    }
}
