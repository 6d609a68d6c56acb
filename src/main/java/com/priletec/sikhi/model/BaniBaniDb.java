/*
 * Gson-mapped record for a bani entry: each private field is bound to a JSON key by
 * @SerializedName, marked @Expose, and read or written only through its getter and setter. All
 * seven fields carry @Expose, so a Gson instance configured to skip unexposed fields still maps
 * every one of them.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaniBaniDb {

    @SerializedName("gurmukhi")
    @Expose
    private String gurmukhi;
    @SerializedName("gurmukhiUni")
    @Expose
    private String gurmukhiUni;
    /**
     * Mapped from the upper-case JSON key ID; as an Integer it stays null when the key is missing,
     * unlike the int ids in the other models.
     */
    @SerializedName("ID")
    @Expose
    private Integer id;
    @SerializedName("token")
    @Expose
    private String token;
    /**
     * The plain transliteration string and the transliterations object below come from two
     * distinct keys; neither is filled from the other.
     */
    @SerializedName("transliteration")
    @Expose
    private String transliteration;
    @SerializedName("transliterations")
    @Expose
    private Transliterations transliterations;
    @SerializedName("updated")
    @Expose
    private String updated;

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
     *     The gurmukhiUni
     */
    public String getGurmukhiUni() {
        return gurmukhiUni;
    }

    /**
     * 
     * @param gurmukhiUni
     *     The gurmukhiUni
     */
    public void setGurmukhiUni(String gurmukhiUni) {
        this.gurmukhiUni = gurmukhiUni;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        // May return null, so unboxing the result into an int without a check throws
        // NullPointerException.
        return id;
    }

    /**
     * 
     * @param id
     *     The ID
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The token
     */
    public String getToken() {
        return token;
    }

    /**
     * 
     * @param token
     *     The token
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * 
     * @return
     *     The transliteration
     */
    public String getTransliteration() {
        return transliteration;
    }

    /**
     * 
     * @param transliteration
     *     The transliteration
     */
    public void setTransliteration(String transliteration) {
        this.transliteration = transliteration;
    }

    /**
     * 
     * @return
     *     The transliterations
     */
    public Transliterations getTransliterations() {
        return transliterations;
    }

    /**
     * 
     * @param transliterations
     *     The transliterations
     */
    public void setTransliterations(Transliterations transliterations) {
        this.transliterations = transliterations;
    }

    /**
     * 
     * @return
     *     The updated
     */
    public String getUpdated() {
        return updated;
    }

    /**
     * 
     * @param updated
     *     The updated
     */
    public void setUpdated(String updated) {
        // Stores the updated text as given, with no parsing.
        this.updated = updated;
    }

}
