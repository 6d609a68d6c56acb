/*
 * Carries the same eleven fields as LearnPunjabi (active, audio URL, three category forms,
 * pronunciation, id, image URL and three name forms) plus object names in anmollipi and unicode
 * forms. Unlike LearnPunjabi it has no compareTo, so lists of these keep whatever order they were
 * given.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.SerializedName;

public class LearnPunjabiRead {
    /**
     * Primitive int, so a JSON object without active deserializes to 0, not null.
     */
    @SerializedName("active")
    private int active;

    @SerializedName("audio_url")
    private String audioUrl;

    @SerializedName("category_english")
    private String categoryEnglish;

    /**
     * The anmollipi and unicode category fields are separate strings filled independently; nothing
     * here keeps them in step, and either may be null on its own.
     */
    @SerializedName("category_punjabi_anmollipi")
    private String categoryPunjabiAnmollipi;

    @SerializedName("category_punjabi_unicode")
    private String categoryPunjabiUnicode;

    @SerializedName("english_pronunciation")
    private String englishPronunciation;

    private int id;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("name_english")
    private String nameEnglish;

    @SerializedName("name_punjabi_anmollipi")
    private String namePunjabiAnmollipi;

    @SerializedName("name_punjabi_unicode")
    private String namePunjabiUnicode;

    /**
     * These two object name fields are what this class adds over LearnPunjabi; they stay null when
     * a response omits them.
     */
    @SerializedName("object_name_anmollipi")
    private String objectNameAnmollipi;

    @SerializedName("object_name_unicode")
    private String objectNameUnicode;

    public int getActive() {
        return active;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getCategoryEnglish() {
        return categoryEnglish;
    }

    public String getCategoryPunjabiAnmollipi() {
        return categoryPunjabiAnmollipi;
    }

    public String getCategoryPunjabiUnicode() {
        return categoryPunjabiUnicode;
    }

    public String getEnglishPronunciation() {
        return englishPronunciation;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNameEnglish() {
        return nameEnglish;
    }

    public String getNamePunjabiAnmollipi() {
        return namePunjabiAnmollipi;
    }

    public String getNamePunjabiUnicode() {
        return namePunjabiUnicode;
    }

    public String getObjectNameAnmollipi() {
        return objectNameAnmollipi;
    }

    public String getObjectNameUnicode() {
        return objectNameUnicode;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setCategoryEnglish(String categoryEnglish) {
        this.categoryEnglish = categoryEnglish;
    }

    public void setCategoryPunjabiAnmollipi(String categoryPunjabiAnmollipi) {
        this.categoryPunjabiAnmollipi = categoryPunjabiAnmollipi;
    }

    public void setCategoryPunjabiUnicode(String categoryPunjabiUnicode) {
        this.categoryPunjabiUnicode = categoryPunjabiUnicode;
    }

    public void setEnglishPronunciation(String englishPronunciation) {
        this.englishPronunciation = englishPronunciation;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNameEnglish(String nameEnglish) {
        this.nameEnglish = nameEnglish;
    }

    public void setNamePunjabiAnmollipi(String namePunjabiAnmollipi) {
        this.namePunjabiAnmollipi = namePunjabiAnmollipi;
    }

    public void setNamePunjabiUnicode(String namePunjabiUnicode) {
        this.namePunjabiUnicode = namePunjabiUnicode;
    }

    public void setObjectNameAnmollipi(String objectNameAnmollipi) {
        this.objectNameAnmollipi = objectNameAnmollipi;
    }

    public void setObjectNameUnicode(String objectNameUnicode) {
        this.objectNameUnicode = objectNameUnicode;
    }
}
