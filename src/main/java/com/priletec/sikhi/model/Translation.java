/*
 * Gson binding for a translation object whose keys "en", "es", "hi" and "pu" each map to a nested
 * type; a key absent from the JSON leaves its field null.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.priletec.sikhi.object.SinglePage;

public class Translation {

    @SerializedName("en")
    @Expose
    private En en;
    /**
     * Unlike the other three fields, this one uses a bean type nested inside SinglePage, so any
     * change to that class also changes how "es" is parsed here.
     */
    @SerializedName("es")
    @Expose
    private SinglePage.PageBean.TranslationBean.EsBean es;
    @SerializedName("hi")
    @Expose
    private Hi hi;
    @SerializedName("pu")
    @Expose
    private Pu pu;

    public En getEn() {
        return en;
    }

    public SinglePage.PageBean.TranslationBean.EsBean getEs() {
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

    public void setEs(SinglePage.PageBean.TranslationBean.EsBean es) {
        this.es = es;
    }

    public void setHi(Hi hi) {
        this.hi = hi;
    }

    public void setPu(Pu pu) {
        this.pu = pu;
    }
}
