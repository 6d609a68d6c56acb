/*
 * Holds pagination numbers read by Gson from a JSON object: the current page, how many results a
 * page holds, and how many pages exist in total.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pages {

    /**
     * Boxed Integer fields stay null when their key is missing, so unboxing any of them into an
     * int, as in page + 1, throws a NullPointerException.
     */
    @SerializedName("page")
    @Expose
    private Integer page;
    @SerializedName("resultsPerPage")
    @Expose
    private Integer resultsPerPage;
    /**
     * Set as delivered in the JSON, not derived from resultsPerPage or any result count.
     */
    @SerializedName("totalPages")
    @Expose
    private Integer totalPages;

    /**
     * 
     * @return
     *     The page
     */
    public Integer getPage() {
        return page;
    }

    /**
     * 
     * @param page
     *     The page
     */
    public void setPage(Integer page) {
        this.page = page;
    }

    /**
     * 
     * @return
     *     The resultsPerPage
     */
    public Integer getResultsPerPage() {
        return resultsPerPage;
    }

    /**
     * 
     * @param resultsPerPage
     *     The resultsPerPage
     */
    public void setResultsPerPage(Integer resultsPerPage) {
        this.resultsPerPage = resultsPerPage;
    }

    /**
     * 
     * @return
     *     The totalPages
     */
    public Integer getTotalPages() {
        return totalPages;
    }

    /**
     * 
     * @param totalPages
     *     The totalPages
     */
    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

}
