/*
 * Gson binding for a transliteration object that holds up to six strings, each read from the JSON
 * key named in its annotation.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Transliteration {

    /**
     * "en" and "english" are separate keys that are filled independently, so if the JSON has only
     * one of them the other stays null, with no fallback; "hi" and "hindi" behave the same way.
     */
    @SerializedName("en")
    @Expose
    private String en;
    @SerializedName("english")
    @Expose
    private String english;
    @SerializedName("hi")
    @Expose
    private String hi;
    @SerializedName("hindi")
    @Expose
    private String hindi;
    @SerializedName("ipa")
    @Expose
    private String ipa;
    @SerializedName("ur")
    @Expose
    private String ur;

    public String getEn() {
        return en;
    }

    public String getEnglish() {
        return english;
    }

    public String getHi() {
        return hi;
    }

    public String getHindi() {
        return hindi;
    }

    public String getIpa() {
        return ipa;
    }

    public String getUr() {
        return ur;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public void setHi(String hi) {
        this.hi = hi;
    }

    public void setHindi(String hindi) {
        this.hindi = hindi;
    }

    public void setIpa(String ipa) {
        this.ipa = ipa;
    }

    public void setUr(String ur) {
        this.ur = ur;
    }

}
