/*
 * Holds the page counts from a JSON search response; Gson fills them through the serialized names
 * and the getters only read them.
 */
package com.priletec.sikhi.model.youtube;

import com.google.gson.annotations.SerializedName;

public class PageInfo {
    @SerializedName("resultsPerPage")
    private int resultsPerPage;
    @SerializedName("totalResults")
    private int totalResults;

    public int getResultsPerPage() {
        return this.resultsPerPage;
    }

    public int getTotalResults() {
        return this.totalResults;
    }

}
