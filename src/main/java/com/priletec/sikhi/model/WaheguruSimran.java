/*
 * One Simran audio entry with name, description, image path and stream URL. It is read by Gson or
 * made by the constructor, and has no setters.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A Waheguru Simran audio. Its image comes from the key "logo", a path on the own server.
 */
public class WaheguruSimran {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The field is named image while the JSON key stays logo, so a renamed field needs no JSON
     * change, but a renamed key does.
     */
    @SerializedName("logo")
    @Expose
    private String image;
    @SerializedName("url")
    @Expose
    private String url;

    /**
     * The image argument takes the same kind of value the logo key carries in JSON.
     */
    public WaheguruSimran(String name, String description, String image, String url) {
        this.name = name;
        this.description = description;
        this.image = image;
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
