/*
 * Holds one entry of a bani's verse list as Gson reads it from JSON: four exists flags, a header,
 * a paragraph and a mangal position sit beside a nested Verse that carries the line itself. Each
 * field maps to the JSON key of the same name and is reached only through plain getters and
 * setters.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaniVerse {

    /**
     * The numeric fields are boxed Integers, so a key absent from the JSON leaves null rather than
     * 0, and unboxing such a getter result into an int throws NullPointerException.
     */
    @SerializedName("existsBuddhaDal")
    @Expose
    private Integer existsBuddhaDal;
    @SerializedName("existsMedium")
    @Expose
    private Integer existsMedium;
    @SerializedName("existsSGPC")
    @Expose
    private Integer existsSGPC;
    @SerializedName("existsTaksal")
    @Expose
    private Integer existsTaksal;
    @SerializedName("header")
    @Expose
    private Integer header;
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives: a String, a Double for
     * any number, a map for an object, a list for an array, or null.
     */
    @SerializedName("mangalPosition")
    @Expose
    private Object mangalPosition;
    @SerializedName("paragraph")
    @Expose
    private Integer paragraph;
    @SerializedName("verse")
    @Expose
    private Verse verse;

    public Integer getExistsBuddhaDal() {
        return existsBuddhaDal;
    }

    public void setExistsBuddhaDal(Integer existsBuddhaDal) {
        this.existsBuddhaDal = existsBuddhaDal;
    }

    public Integer getExistsMedium() {
        return existsMedium;
    }

    public void setExistsMedium(Integer existsMedium) {
        this.existsMedium = existsMedium;
    }

    public Integer getExistsSGPC() {
        return existsSGPC;
    }

    public void setExistsSGPC(Integer existsSGPC) {
        this.existsSGPC = existsSGPC;
    }

    public Integer getExistsTaksal() {
        return existsTaksal;
    }

    public void setExistsTaksal(Integer existsTaksal) {
        this.existsTaksal = existsTaksal;
    }

    public Integer getHeader() {
        return header;
    }

    public void setHeader(Integer header) {
        this.header = header;
    }

    public Object getMangalPosition() {
        return mangalPosition;
    }

    public void setMangalPosition(Object mangalPosition) {
        this.mangalPosition = mangalPosition;
    }

    public Integer getParagraph() {
        return paragraph;
    }

    public void setParagraph(Integer paragraph) {
        this.paragraph = paragraph;
    }

    public Verse getVerse() {
        return verse;
    }

    public void setVerse(Verse verse) {
        this.verse = verse;
    }

}
