/*
 * Gson wrapper that fills the headers list from the JSON headers array.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AmritKirtanHeaderResponse {

    @SerializedName("headers")
    public List<AmritKirtanHeader> headers;
}
