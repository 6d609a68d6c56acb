/*
 * Gson wrapper whose header list and verses list are filled from the matching JSON keys.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AmritKirtanFullShabadResponse {

    @SerializedName("header")
    public List<AmritKirtanHeader> header;

    @SerializedName("verses")
    public List<AmritKirtanFullShabad> verses;
}
