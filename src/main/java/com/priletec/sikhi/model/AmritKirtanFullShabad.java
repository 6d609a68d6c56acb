/*
 * Gson binding model for one verse of a full shabad response. Gson fills the public fields from
 * the JSON keys named in @SerializedName, and each nested JSON object lands in one of the static
 * nested classes. The verse text, larivaar text, transliterations, visraam lists and translations
 * are therefore reached by chaining fields, and any link in such a chain may be null.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AmritKirtanFullShabad {

    /**
     * Primitive ints stay 0 when their key is missing, so a missing number reads as 0.
     */
    @SerializedName("lineNo")
    public int lineNo;

    @SerializedName("pageNo")
    public int pageNo;

    @SerializedName("shabadId")
    public int shabadId;

    @SerializedName("updated")
    public String updated;

    @SerializedName("verse")
    public Verse verse;

    @SerializedName("larivaar")
    public Larivaar larivaar;

    @SerializedName("transliteration")
    public Transliteration transliteration;

    @SerializedName("visraam")
    public Visraam visraam;

    @SerializedName("translation")
    public Translation translation;

    public static class Verse {

        @SerializedName("gurmukhi")
        public String gurmukhi;

        @SerializedName("unicode")
        public String unicode;
    }

    public static class Larivaar {

        @SerializedName("gurmukhi")
        public String gurmukhi;

        @SerializedName("unicode")
        public String unicode;
    }

    public static class Transliteration {

        @SerializedName("english")
        public String english;

        @SerializedName("hindi")
        public String hindi;

        @SerializedName("ur")
        public String ur;
    }

    /**
     * The three lists share the VisraamItem element type; a missing key leaves its list null, not
     * empty.
     */
    public static class Visraam {
        @SerializedName("sttm")
        public List<VisraamItem> sttm;

        @SerializedName("igurbani")
        public List<VisraamItem> igurbani;

        @SerializedName("sttm2")
        public List<VisraamItem> sttm2;
    }

    public static class VisraamItem {
        @SerializedName("p")
        public int p;

        @SerializedName("t")
        public String t;
    }

    public static class Translation {

        @SerializedName("pu")
        public Pu pu;

        @SerializedName("en")
        public En en;
    }

    /**
     * ft and ss both map to PuItem, so one reader handles either.
     */
    public static class Pu {
        @SerializedName("ft")
        public PuItem ft;

        @SerializedName("ss")
        public PuItem ss;
    }

    public static class PuItem {
        @SerializedName("gurmukhi")
        public String gurmukhi;

        @SerializedName("unicode")
        public String unicode;
    }

    public static class En {
        @SerializedName("bdb")
        public String bdb;
    }
}
