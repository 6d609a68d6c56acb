package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Each list stays null, not empty, when its key is absent from the JSON, so iterate only after a
 * null check. The explicit = null matches the field default.
 */
public class Visraam {

    @SerializedName("sttm")
    @Expose
    private List<Sttm> sttm = null;
    @SerializedName("igurbani")
    @Expose
    private List<Igurbani> igurbani = null;
    @SerializedName("sttm2")
    @Expose
    private List<Sttm2> sttm2 = null;

    public List<Igurbani> getIgurbani() {
        return igurbani;
    }

    public List<Sttm> getSttm() {
        return sttm;
    }

    public List<Sttm2> getSttm2() {
        return sttm2;
    }

    public void setIgurbani(List<Igurbani> igurbani) {
        this.igurbani = igurbani;
    }

    public void setSttm(List<Sttm> sttm) {
        this.sttm = sttm;
    }

    public void setSttm2(List<Sttm2> sttm2) {
        this.sttm2 = sttm2;
    }
}
