/*
 * Holds the summary of a search response read by Gson: how many results this page holds, the
 * overall total, and a nested Pages object that Gson builds from the "pages" key.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultsInfo {

    @SerializedName("pageResults")
    @Expose
    private Integer pageResults;
    /**
     * Null when the response has no "pages" object, so call chains such as
     * getPages().getTotalPages() need a null check first.
     */
    @SerializedName("pages")
    @Expose
    private Pages pages;
    /**
     * Boxed like the other counts, so it is null rather than 0 when the key is missing.
     */
    @SerializedName("totalResults")
    @Expose
    private Integer totalResults;

    /**
     * 
     * @return
     *     The pageResults
     */
    public Integer getPageResults() {
        return pageResults;
    }

    /**
     * 
     * @param pageResults
     *     The pageResults
     */
    public void setPageResults(Integer pageResults) {
        this.pageResults = pageResults;
    }

    /**
     * 
     * @return
     *     The pages
     */
    public Pages getPages() {
        return pages;
    }

    /**
     * 
     * @param pages
     *     The pages
     */
    public void setPages(Pages pages) {
        this.pages = pages;
    }

    /**
     * 
     * @return
     *     The totalResults
     */
    public Integer getTotalResults() {
        return totalResults;
    }

    /**
     * 
     * @param totalResults
     *     The totalResults
     */
    public void setTotalResults(Integer totalResults) {
        this.totalResults = totalResults;
    }

}
