/*
 * Describes one learning item: English and Punjabi names, a category in three forms, an English
 * pronunciation, image and audio URLs and an active flag, all read by Gson from snake_case keys.
 * Items sort by id through compareTo, so Collections.sort or a TreeSet puts them in ascending id
 * order.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.SerializedName;

public class LearnPunjabi implements Comparable<LearnPunjabi> {
    /**
     * Active is a primitive int, so a missing key leaves 0; any meaning given to other values is
     * up to callers.
     */
    @SerializedName("active")
    private int active;

    @SerializedName("audio_url")
    private String audioUrl;

    @SerializedName("category_english")
    private String categoryEnglish;

    @SerializedName("category_punjabi_anmollipi")
    private String categoryPunjabiAnmollipi;

    @SerializedName("category_punjabi_unicode")
    private String categoryPunjabiUnicode;

    @SerializedName("english_pronunciation")
    private String englishPronunciation;

    /**
     * The id alone drives compareTo, so two items with the same id compare as equal and a TreeSet
     * of them keeps only the first one added.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("name_english")
    private String nameEnglish;

    @SerializedName("name_punjabi_anmollipi")
    private String namePunjabiAnmollipi;

    @SerializedName("name_punjabi_unicode")
    private String namePunjabiUnicode;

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

    /**
     * Compares ids with explicit greater-than and less-than tests instead of subtracting, which
     * keeps the sign correct even at the int extremes: for ids Integer.MIN_VALUE and 1, this.id -
     * o.id would overflow to a positive number, while this code returns -1. For ids 3 and 5 it
     * returns -1, for 5 and 3 it returns 1, and for 4 and 4 it returns 0.
     */
    @Override
    public int compareTo(LearnPunjabi o) {
        if (this.id > o.id) {
            return 1;
        } else if (this.id < o.id) {
            return -1;
        } else {
            return 0;
        }
    }

}
