package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a paged list: the items of the page and the number of pages.
 */
public class GurdwaraListResponse {

    @SerializedName("data")
    @Expose
    private List<SikhGurdwara> data;
    @SerializedName("totalPages")
    @Expose
    private int totalPages;

    public List<SikhGurdwara> getData() {
        return data;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
