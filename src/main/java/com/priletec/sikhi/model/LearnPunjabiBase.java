/*
 * Holds a category, an id, a logo path and English and Punjabi titles for one learning entry, with
 * toString listing all five fields.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.SerializedName;

public class LearnPunjabiBase {


    @SerializedName("category")
    private String category;

    private int id;

    @SerializedName("logo")
    private String logoPath;

    @SerializedName("english_title")
    private String titleEnglish;

    @SerializedName("punjabi_title")
    private String titlePunjabi;

    public String getCategory() {
        return category;
    }

    public int getId() {
        return id;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public String getTitleEnglish() {
        return titleEnglish;
    }

    public String getTitlePunjabi() {
        return titlePunjabi;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public void setTitleEnglish(String titleEnglish) {
        this.titleEnglish = titleEnglish;
    }

    public void setTitlePunjabi(String titlePunjabi) {
        this.titlePunjabi = titlePunjabi;
    }

    /**
     * Builds the text by concatenation in the order id, titlePunjabi, titleEnglish, logoPath,
     * category; a null string prints as null inside the quotes rather than throwing.
     */
    @Override
    public String toString() {
        return "LearnPunjabiBase{" +
                "id=" + id +
                ", titlePunjabi='" + titlePunjabi + '\'' +
                ", titleEnglish='" + titleEnglish + '\'' +
                ", logoPath='" + logoPath + '\'' +
                ", category='" + category + '\'' +
                '}';
    }
}
