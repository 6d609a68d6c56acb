/*
 * Holds one verse and its companion texts, read by Gson from keys such as "gurmukhi",
 * "gurmukhi_larivaar" and "translation_punjabi". It can also be built directly with the
 * six-argument constructor. The Java field names differ from the JSON keys, and only the
 * @SerializedName values decide the mapping. Two accessor pairs read and write the same larivaar
 * field under different spellings.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.SerializedName;

public class PathNewSingleItem {

    @SerializedName("gurmukhi")
    private String verseGurmukhi;

    @SerializedName("gurmukhi_larivaar")
    private String larivaarGurmukhi;

    /**
     * The JSON key, not this field name, controls deserialization, so renaming the field is
     * harmless but changing the annotation value breaks parsing.
     */
    @SerializedName("translation_punjabi")
    private String translationPuSsGurmukhi;

    @SerializedName("transliteration_english")
    private String transliterationEnglish;

    @SerializedName("transliteration_hindi")
    private String transliterationHindi;

    /**
     * Mapped from "translation_english", even though the field name carries an extra suffix.
     */
    @SerializedName("translation_english")
    private String translationEnglishBdb;

    /**
     * Arguments are taken by position and all six are Strings, so swapping two of them compiles
     * without error and silently stores a text in the wrong field. The class has no no-argument
     * constructor, so Gson creates instances without running this constructor and fills the fields
     * by reflection.
     */
    public PathNewSingleItem(String verseGurmukhi, String larivaarGurmukhi, String translationPuSsGurmukhi, String transliterationEnglish, String transliterationHindi, String translationEnglishBdb) {
        this.verseGurmukhi = verseGurmukhi;
        this.larivaarGurmukhi = larivaarGurmukhi;
        this.translationPuSsGurmukhi = translationPuSsGurmukhi;
        this.transliterationEnglish = transliterationEnglish;
        this.transliterationHindi = transliterationHindi;
        this.translationEnglishBdb = translationEnglishBdb;
    }

    /**
     *
     * @return
     * The larivaarGurmukhi
     */
    public String getLarivaarGurmukhi() {
        return larivaarGurmukhi;
    }

    /**
     *
     * @param larivaarGurmukhi
     * The gurmukhi_larivaar
     */
    public void setLarivaarGurmukhi(String larivaarGurmukhi) {
        this.larivaarGurmukhi = larivaarGurmukhi;
    }

    /**
     * Reads the same field as getLarivaarGurmukhi, so both spellings always return the same value.
     */
    public String getLarivarGurmukhi() {
        return larivaarGurmukhi;
    }

    /**
     * Writes the same field as setLarivaarGurmukhi, so whichever setter is called last decides the
     * stored value.
     */
    public void setLarivarGurmukhi(String larivaarGurmukhi) {
        this.larivaarGurmukhi = larivaarGurmukhi;
    }

    /**
     *
     * @return
     * The translationEnglishBdb
     */
    public String getTranslationEnglishBdb() {
        return translationEnglishBdb;
    }

    /**
     *
     * @param translationEnglishBdb
     * The translation_english
     */
    public void setTranslationEnglishBdb(String translationEnglishBdb) {
        this.translationEnglishBdb = translationEnglishBdb;
    }

    /**
     *
     * @return
     * The translationPuSsGurmukhi
     */
    public String getTranslationPuSsGurmukhi() {
        return translationPuSsGurmukhi;
    }

    /**
     *
     * @param translationPuSsGurmukhi
     * The translation_punjabi
     */
    public void setTranslationPuSsGurmukhi(String translationPuSsGurmukhi) {
        this.translationPuSsGurmukhi = translationPuSsGurmukhi;
    }

    /**
     *
     * @return
     * The transliterationEnglish
     */
    public String getTransliterationEnglish() {
        return transliterationEnglish;
    }

    /**
     *
     * @param transliterationEnglish
     * The transliteration_english
     */
    public void setTransliterationEnglish(String transliterationEnglish) {
        this.transliterationEnglish = transliterationEnglish;
    }

    /**
     *
     * @return
     * The transliterationHindi
     */
    public String getTransliterationHindi() {
        return transliterationHindi;
    }

    /**
     *
     * @param transliterationHindi
     * The transliteration_hindi
     */
    public void setTransliterationHindi(String transliterationHindi) {
        this.transliterationHindi = transliterationHindi;
    }

    /**
     *
     * @return
     * The verseGurmukhi
     */
    public String getVerseGurmukhi() {
        return verseGurmukhi;
    }

    /**
     *
     * @param verseGurmukhi
     * The gurmukhi
     */
    public void setVerseGurmukhi(String verseGurmukhi) {
        this.verseGurmukhi = verseGurmukhi;
    }

}
