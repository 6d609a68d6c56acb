/*
 * Two Gson-bound strings, ss and sts, read from same-named JSON keys and stored as given; either
 * stays null when its key is missing.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Hi {

    @SerializedName("ss")
    @Expose
    private String ss;
    @SerializedName("sts")
    @Expose
    private String sts;

    public String getSs() {
        return ss;
    }

    public void setSs(String ss) {
        this.ss = ss;
    }

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

}
