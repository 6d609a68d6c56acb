/*
 * Data holder for one daily update as read from JSON by Gson: each field maps to the JSON key in
 * its SerializedName, and the setters let code fill or change an item by hand. The no-argument
 * constructor is the one a deserializer can use. The three-argument one fills only id, title and
 * category.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One daily update. multiimageurls and multiimagecaptions are ";"-separated strings.
 */
public class DailyUpdate {

    /**
     * Stays 0 when the JSON has no id key.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("imageurl")
    @Expose
    private String imageurl;
    /**
     * The JSON key is all lowercase while the field is camelCase; the SerializedName bridges the
     * two.
     */
    @SerializedName("multiimageurls")
    @Expose
    private String multiImageUrls;
    @SerializedName("multiimagecaptions")
    @Expose
    private String multiImageCaptions;

    /**
     * Leaves every field at its default: 0 for id, null for each string.
     */
    public DailyUpdate() {
    }

    /**
     * Description and all three image fields stay null after this constructor, so readers of those
     * getters must allow for null.
     */
    public DailyUpdate(int id, String title, String category) {
        this.id = id;
        this.title = title;
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getMultiImageCaptions() {
        return multiImageCaptions;
    }

    public String getMultiImageUrls() {
        return multiImageUrls;
    }

    public String getTitle() {
        return title;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setMultiImageCaptions(String multiImageCaptions) {
        this.multiImageCaptions = multiImageCaptions;
    }

    public void setMultiImageUrls(String multiImageUrls) {
        this.multiImageUrls = multiImageUrls;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
