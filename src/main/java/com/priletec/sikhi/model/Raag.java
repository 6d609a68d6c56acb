/*
 * Holds one raag entry read by Gson from a JSON object. It carries three text forms of its name, a
 * numeric id and a combined raag-with-page string. Each field maps to the JSON key of the same
 * name, and any key missing from the JSON leaves its field null.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Raag {

    @SerializedName("english")
    @Expose
    private String english;
    @SerializedName("gurmukhi")
    @Expose
    private String gurmukhi;
    /**
     * Boxed Integer, so it is null when the key is absent, and comparing two ids with == compares
     * object references rather than values.
     */
    @SerializedName("raagId")
    @Expose
    private Integer raagId;
    /**
     * Kept exactly as a single string from the JSON; nothing here splits it into a raag and a page
     * number.
     */
    @SerializedName("raagWithPage")
    @Expose
    private String raagWithPage;
    /**
     * Filled from the "unicode" key independently of gurmukhi, so the two can disagree if the
     * source data does.
     */
    @SerializedName("unicode")
    @Expose
    private String unicode;

    /**
     * 
     * @return
     *     The english
     */
    public String getEnglish() {
        return english;
    }

    /**
     * 
     * @param english
     *     The english
     */
    public void setEnglish(String english) {
        this.english = english;
    }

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
     *     The raagId
     */
    public Integer getRaagId() {
        return raagId;
    }

    /**
     * 
     * @param raagId
     *     The raagId
     */
    public void setRaagId(Integer raagId) {
        this.raagId = raagId;
    }

    /**
     * 
     * @return
     *     The raagWithPage
     */
    public String getRaagWithPage() {
        return raagWithPage;
    }

    /**
     * 
     * @param raagWithPage
     *     The raagWithPage
     */
    public void setRaagWithPage(String raagWithPage) {
        this.raagWithPage = raagWithPage;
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
