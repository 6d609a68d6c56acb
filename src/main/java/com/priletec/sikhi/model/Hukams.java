/*
 * Holds one hukamnama with its English transliteration, English translation and Hindi translation,
 * plus an int id; all five are set by the constructor and only read afterward, since there are no
 * setters.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.SerializedName;

public class Hukams {
    @SerializedName("hukamnama")
    private String hukamnama;

    @SerializedName("english_transliteration")
    private String englishTransliteration;

    @SerializedName("english_translation")
    private String englishTranslation;

    @SerializedName("hindi_translation")
    private String hindiTranslation;

    private int id;

    public Hukams(int id, String hukamnama, String englishTransliteration, String englishTranslation, String hindiTranslation) {
        this.id = id;
        this.hukamnama = hukamnama;
        this.englishTransliteration = englishTransliteration;
        this.englishTranslation = englishTranslation;
        this.hindiTranslation = hindiTranslation;
    }

    public String getEnglishTranslation() {
        return englishTranslation;
    }

    public String getEnglishTransliteration() {
        return englishTransliteration;
    }

    public String getHindiTranslation() {
        return hindiTranslation;
    }

    public String getHukamnama() {
        return hukamnama;
    }

    public int getId() {
        return id;
    }
}
