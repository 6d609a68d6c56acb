/*
 * Gson wrapper: the JSON header key fills headers, and index fills the sub-item list.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AmritKirtanHeaderSubItemResponse {

    @SerializedName("header")
    public List<AmritKirtanHeader> headers;

    @SerializedName("index")
    public List<AmritKirtanHeaderSubItem> index;
}
