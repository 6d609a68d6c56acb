package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A key absent from the JSON leaves its getter returning null, so check the result before chaining
 * into the nested object.
 */
public class Translation {

    @SerializedName("en")
    @Expose
    private En en;
    @SerializedName("es")
    @Expose
    private Es es;
    @SerializedName("hi")
    @Expose
    private Hi hi;
    @SerializedName("pu")
    @Expose
    private Pu pu;

    public En getEn() {
        return en;
    }

    public Es getEs() {
        return es;
    }

    public Hi getHi() {
        return hi;
    }

    public Pu getPu() {
        return pu;
    }

    public void setEn(En en) {
        this.en = en;
    }

    public void setEs(Es es) {
        this.es = es;
    }

    public void setHi(Hi hi) {
        this.hi = hi;
    }

    public void setPu(Pu pu) {
        this.pu = pu;
    }
}
