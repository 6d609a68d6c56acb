/*
 * Gson model for one header entry whose capitalized JSON keys map onto camel-case fields. The
 * constructors also let code build headers by hand, and a header built that way keeps the untyped
 * translations empty.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.SerializedName;

public class AmritKirtanHeader {

    @SerializedName("HeaderID")
    public int headerId;

    @SerializedName("Gurmukhi")
    public String gurmukhi;

    @SerializedName("GurmukhiUni")
    public String gurmukhiUni;

    @SerializedName("Transliterations")
    public Transliterations transliterations;

    @SerializedName("Updated")
    public String updated;

    /**
     * Typed Object, so Gson keeps whatever JSON shape arrives; callers must check its runtime type
     * before use.
     */
    @SerializedName("Translations")
    public Object translations;

    public AmritKirtanHeader(int headerId, String gurmukhi, String gurmukhiUni, Transliterations transliterations, String updated) {
        this.headerId = headerId;
        this.gurmukhi = gurmukhi;
        this.gurmukhiUni = gurmukhiUni;
        this.transliterations = transliterations;
        this.updated = updated;

        translations=null;
    }

    public static class Transliterations {

        @SerializedName("en")
        public String en;

        @SerializedName("ipa")
        public String ipa;

        @SerializedName("ur")
        public String ur;

        @SerializedName("hi")
        public String hi;

        /**
         * Parameter order is en, hi, ipa, ur, not the field order: new
         * Transliterations("a","b","c","d") sets hi to b and ipa to c.
         */
        public Transliterations(String en, String hi, String ipa, String ur) {
            this.en = en;
            this.ipa = ipa;
            this.ur = ur;
            this.hi = hi;
        }
    }
}
