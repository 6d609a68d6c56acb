/*
 * Holds a pair of text values read by Gson from the "gurmukhi" and "unicode" keys of a JSON
 * object.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ms {

    @SerializedName("gurmukhi")
    @Expose
    private String gurmukhi;
    @SerializedName("unicode")
    @Expose
    private String unicode;

    /**
     * 
     * @return
     *     The gurmukhi
     */
    public String getGurmukhi() {
        return gurmukhi;
    }

    /**
     * 
     * @param gurmukhi
     *     The gurmukhi
     */
    public void setGurmukhi(String gurmukhi) {
        this.gurmukhi = gurmukhi;
    }

    /**
     * 
     * @return
     *     The unicode
     */
    public String getUnicode() {
        return unicode;
    }

    /**
     * 
     * @param unicode
     *     The unicode
     */
    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }

}
