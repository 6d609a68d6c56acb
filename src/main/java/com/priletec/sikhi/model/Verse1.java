/*
 * Gson binding for a verse text held in two forms, under the JSON keys "unicode" and "gurmukhi".
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Verse1 {

    @SerializedName("unicode")
    @Expose
    private String unicode;
    @SerializedName("gurmukhi")
    @Expose
    private String gurmukhi;

    public String getGurmukhi() {
        return gurmukhi;
    }

    public String getUnicode() {
        return unicode;
    }

    public void setGurmukhi(String gurmukhi) {
        this.gurmukhi = gurmukhi;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }

    /**
     * Shows only the unicode field, labelled "Verse__1", so two objects that differ only in
     * gurmukhi print the same.
     */
    @Override
    public String toString() {
        return "Verse__1{" +
                "unicode='" + unicode + '\'' +
                '}';
    }
}
