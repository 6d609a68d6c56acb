/*
 * Gson binding for one verse record: the text as a Verse1, its larivaar form, ids tying it to its
 * shabad, nested transliteration and translation objects, page and line position, visraam data and
 * an update stamp. Each field is filled only when its JSON key is present and is left null
 * otherwise.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Verse {

    @SerializedName("verse")
    @Expose
    private Verse1 verse;
    @SerializedName("larivaar")
    @Expose
    private Larivaar larivaar;
    /**
     * The numeric fields use Integer, not int, so a missing or null key stays null; unboxing one,
     * such as comparing getPageNo() with an int, then throws NullPointerException.
     */
    @SerializedName("verseId")
    @Expose
    private Integer verseId;
    @SerializedName("shabadId")
    @Expose
    private Integer shabadId;
    @SerializedName("transliteration")
    @Expose
    private Transliteration transliteration;
    @SerializedName("translation")
    @Expose
    private Translation translation;
    @SerializedName("pageNo")
    @Expose
    private Integer pageNo;
    @SerializedName("lineNo")
    @Expose
    private Integer lineNo;
    @SerializedName("visraam")
    @Expose
    private Visraam visraam;
    /**
     * Kept as the raw JSON string; nothing here parses it into a date or checks its format.
     */
    @SerializedName("updated")
    @Expose
    private String updated;

    public Larivaar getLarivaar() {
        return larivaar;
    }

    public Integer getLineNo() {
        return lineNo;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getShabadId() {
        return shabadId;
    }

    public Translation getTranslation() {
        return translation;
    }

    public Transliteration getTransliteration() {
        return transliteration;
    }

    public String getUpdated() {
        return updated;
    }

    /**
     * Returns the nested Verse1 object, not a string; the text itself comes from its getGurmukhi
     * or getUnicode.
     */
    public Verse1 getVerse() {
        return verse;
    }

    public Integer getVerseId() {
        return verseId;
    }

    public Visraam getVisraam() {
        return visraam;
    }

    public void setLarivaar(Larivaar larivaar) {
        this.larivaar = larivaar;
    }

    public void setLineNo(Integer lineNo) {
        this.lineNo = lineNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setShabadId(Integer shabadId) {
        this.shabadId = shabadId;
    }

    public void setTranslation(Translation translation) {
        this.translation = translation;
    }

    public void setTransliteration(Transliteration transliteration) {
        this.transliteration = transliteration;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setVerse(Verse1 verse) {
        this.verse = verse;
    }

    public void setVerseId(Integer verseId) {
        this.verseId = verseId;
    }

    public void setVisraam(Visraam visraam) {
        this.visraam = visraam;
    }
}
