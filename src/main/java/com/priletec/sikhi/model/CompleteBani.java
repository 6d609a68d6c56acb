/*
 * Top-level result for a whole bani: one BaniInfo plus the ordered list of BaniVerse entries, each
 * of which wraps its Verse.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompleteBani {

    @SerializedName("baniInfo")
    @Expose
    private BaniInfo baniInfo;
    /**
     * The explicit null initializer means getVerses returns null, not an empty list, when the JSON
     * has no verses key, so callers must check before iterating.
     */
    @SerializedName("verses")
    @Expose
    private List<BaniVerse> verses = null;

    public BaniInfo getBaniInfo() {
        return baniInfo;
    }

    public void setBaniInfo(BaniInfo baniInfo) {
        this.baniInfo = baniInfo;
    }

    public List<BaniVerse> getVerses() {
        return verses;
    }

    public void setVerses(List<BaniVerse> verses) {
        this.verses = verses;
    }

}
