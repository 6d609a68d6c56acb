/*
 * Gson binding for an author record: a Gurmukhi name, an English name, a loosely typed unicode
 * value and an integer id.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Writer {

    @SerializedName("gurmukhi")
    @Expose
    private String gurmukhi;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON: a string becomes String, a
     * number Double, an object a map and null stays null; callers must check the type before
     * casting.
     */
    @SerializedName("unicode")
    @Expose
    private Object unicode;
    @SerializedName("english")
    @Expose
    private String english;
    /**
     * Integer, so an absent id stays null, and unboxing it throws NullPointerException.
     */
    @SerializedName("writerId")
    @Expose
    private Integer writerId;

    public String getEnglish() {
        return english;
    }

    public String getGurmukhi() {
        return gurmukhi;
    }

    public Object getUnicode() {
        return unicode;
    }

    public Integer getWriterId() {
        return writerId;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public void setGurmukhi(String gurmukhi) {
        this.gurmukhi = gurmukhi;
    }

    public void setUnicode(Object unicode) {
        this.unicode = unicode;
    }

    public void setWriterId(Integer writerId) {
        this.writerId = writerId;
    }
}
