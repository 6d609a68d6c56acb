/*
 * Pairs an Integer p with a String t, each read by Gson from the same-named JSON key; p is boxed,
 * so absent input leaves it null.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Igurbani {

    @SerializedName("p")
    @Expose
    private Integer p;
    @SerializedName("t")
    @Expose
    private String t;

    public Integer getP() {
        return p;
    }

    public void setP(Integer p) {
        this.p = p;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

}
