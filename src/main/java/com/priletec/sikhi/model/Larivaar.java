/*
 * Holds a gurmukhi string and a unicode string, filled by Gson from the same-named keys; both stay
 * null when absent, and the getters return them unchanged.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Larivaar {

    @SerializedName("gurmukhi")
    @Expose
    private String gurmukhi;
    @SerializedName("unicode")
    @Expose
    private String unicode;

    public String getGurmukhi() {
        return gurmukhi;
    }

    public void setGurmukhi(String gurmukhi) {
        this.gurmukhi = gurmukhi;
    }

    public String getUnicode() {
        return unicode;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }

}
