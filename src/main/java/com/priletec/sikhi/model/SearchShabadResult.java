/*
 * Holds a search response read by Gson: a ResultsInfo summary object and the list of Verse objects
 * under the "verses" key.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchShabadResult {

    @SerializedName("resultsInfo")
    @Expose
    private ResultsInfo resultsInfo;
    /**
     * Null until set or until Gson finds the "verses" key; an empty JSON array gives an empty list
     * instead, so callers must handle both cases.
     */
    @SerializedName("verses")
    @Expose
    private List<Verse> verses = null;

    /**
     * 
     * @return
     *     The resultsInfo
     */
    public ResultsInfo getResultsInfo() {
        return resultsInfo;
    }

    /**
     * 
     * @param resultsInfo
     *     The resultsInfo
     */
    public void setResultsInfo(ResultsInfo resultsInfo) {
        this.resultsInfo = resultsInfo;
    }

    /**
     * 
     * @return
     *     The verses
     */
    public List<Verse> getVerses() {
        return verses;
    }

    /**
     * 
     * @param verses
     *     The verses
     */
    public void setVerses(List<Verse> verses) {
        this.verses = verses;
    }

}
