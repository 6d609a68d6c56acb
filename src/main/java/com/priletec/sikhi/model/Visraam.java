/*
 * Gson binding for three lists under the JSON keys "sttm", "igurbani" and "sttm2", all sharing the
 * element type Igurbani.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Visraam {

    /**
     * A key missing from the JSON leaves its list null, not empty, so callers must check before
     * iterating; the getters return the stored list itself, so changes made through it show up in
     * this object.
     */
    @SerializedName("sttm")
    @Expose
    private List<Igurbani> sttm = null;
    @SerializedName("igurbani")
    @Expose
    private List<Igurbani> igurbani = null;
    @SerializedName("sttm2")
    @Expose
    private List<Igurbani> sttm2 = null;

    public List<Igurbani> getIgurbani() {
        return igurbani;
    }

    public List<Igurbani> getSttm() {
        return sttm;
    }

    public List<Igurbani> getSttm2() {
        return sttm2;
    }

    public void setIgurbani(List<Igurbani> igurbani) {
        this.igurbani = igurbani;
    }

    public void setSttm(List<Igurbani> sttm) {
        this.sttm = sttm;
    }

    public void setSttm2(List<Igurbani> sttm2) {
        this.sttm2 = sttm2;
    }
}
