/*
 * Holds one glossary term. Gson can fill it through the no-argument constructor, mapping
 * "title_english" and "title_punjabi" by annotation and id, language and description by their
 * field names. The four-argument constructor is the other way to create one.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.SerializedName;

public class SikhGlossary {

    int id;

    @SerializedName("title_english")
    String titleEnglish;

    @SerializedName("title_punjabi")
    String titlePunjabi;

    /**
     * An int code with no mapping to names here; an absent JSON key leaves it 0.
     */
    int language;

    String description;

    /**
     * Gives Gson a constructor to call, so it creates instances through it and not through
     * reflection-only allocation.
     */
    public SikhGlossary(){

    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public int getLanguage() {
        return language;
    }

    public String getTitleEnglish() {
        return titleEnglish;
    }

    public String getTitlePunjabi() {
        return titlePunjabi;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public void setTitleEnglish(String titleEnglish) {
        this.titleEnglish = titleEnglish;
    }

    public void setTitlePunjabi(String titlePunjabi) {
        this.titlePunjabi = titlePunjabi;
    }

    /**
     * Sets every field except description, so objects built this way return null from
     * getDescription until setDescription is called.
     */
    public SikhGlossary(int id, String titleEnglish, String titlePunjabi, int language) {
        this.id = id;
        this.titleEnglish = titleEnglish;
        this.titlePunjabi = titlePunjabi;
        this.language = language;
    }
}
