/*
 * Gson model for one index entry, with capitalized JSON keys and a nested translations object read
 * through a null-guarded helper.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.SerializedName;

public class AmritKirtanHeaderSubItem {

    @SerializedName("IndexID")
    public int indexId;

    @SerializedName("Gurmukhi")
    public String gurmukhi;

    @SerializedName("Ang")
    public String ang;

    @SerializedName("WriterEnglish")
    public String writerEnglish;

    @SerializedName("SourceEnglish")
    public String sourceEnglish;

    @SerializedName("Translations")
    public Translations translations;

    public static class Translations {

        @SerializedName("en")
        public En en;

        public static class En {
            @SerializedName("bdb")
            public String bdb;
        }
    }

    /**
     * Returns null if translations or en is missing, and also when bdb itself is null, so callers
     * cannot tell which part was absent.
     */
    public String getTranslationsEnBdb() {
        if (translations != null && translations.en != null) {
            return translations.en.bdb;
        }
        return null;
    }
}
