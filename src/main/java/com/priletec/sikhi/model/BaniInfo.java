package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.priletec.sikhi.object.SinglePage;

public class BaniInfo {

    /**
     * Integer rather than int: an absent key gives null, and auto-unboxing it throws
     * NullPointerException. Bani.BaniInfoBean reads the same key into an int, where it becomes 0.
     */
    @SerializedName("baniID")
    @Expose
    private Integer baniID;
    /**
     * en and english (and likewise hi and hindi) bind to separate keys and are set independently,
     * so one may be filled while the other is null.
     */
    @SerializedName("en")
    @Expose
    private String en;
    @SerializedName("english")
    @Expose
    private String english;
    @SerializedName("gurmukhi")
    @Expose
    private String gurmukhi;
    @SerializedName("hi")
    @Expose
    private String hi;
    @SerializedName("hindi")
    @Expose
    private String hindi;
    @SerializedName("ipa")
    @Expose
    private String ipa;
    @SerializedName("raag")
    @Expose
    private Raag raag;
    @SerializedName("source")
    @Expose
    private SinglePage.SourceBean source;
    @SerializedName("unicode")
    @Expose
    private String unicode;
    @SerializedName("ur")
    @Expose
    private String ur;
    @SerializedName("writer")
    @Expose
    private Writer writer;

    /**
     * 
     * @return
     *     The baniID
     */
    public Integer getBaniID() {
        return baniID;
    }

    /**
     * 
     * @param baniID
     *     The baniID
     */
    public void setBaniID(Integer baniID) {
        this.baniID = baniID;
    }

    /**
     * 
     * @return
     *     The en
     */
    public String getEn() {
        return en;
    }

    /**
     * 
     * @param en
     *     The en
     */
    public void setEn(String en) {
        this.en = en;
    }

    /**
     * 
     * @return
     *     The english
     */
    public String getEnglish() {
        return english;
    }

    /**
     * 
     * @param english
     *     The english
     */
    public void setEnglish(String english) {
        this.english = english;
    }

    /**
     * 
     * @return
     *     The gurmukhi
     */
    public String getGurmukhi() {
        return gurmukhi;
    }

    /**
     * 
     * @param gurmukhi
     *     The gurmukhi
     */
    public void setGurmukhi(String gurmukhi) {
        this.gurmukhi = gurmukhi;
    }

    /**
     * 
     * @return
     *     The hi
     */
    public String getHi() {
        return hi;
    }

    /**
     * 
     * @param hi
     *     The hi
     */
    public void setHi(String hi) {
        this.hi = hi;
    }

    /**
     * 
     * @return
     *     The hindi
     */
    public String getHindi() {
        return hindi;
    }

    /**
     * 
     * @param hindi
     *     The hindi
     */
    public void setHindi(String hindi) {
        this.hindi = hindi;
    }

    /**
     * 
     * @return
     *     The ipa
     */
    public String getIpa() {
        return ipa;
    }

    /**
     * 
     * @param ipa
     *     The ipa
     */
    public void setIpa(String ipa) {
        this.ipa = ipa;
    }

    /**
     * 
     * @return
     *     The raag
     */
    public Raag getRaag() {
        return raag;
    }

    /**
     * 
     * @param raag
     *     The raag
     */
    public void setRaag(Raag raag) {
        this.raag = raag;
    }

    /**
     * 
     * @return
     *     The source
     */
    public SinglePage.SourceBean getSource() {
        return source;
    }

    /**
     * 
     * @param source
     *     The source
     */
    public void setSource(SinglePage.SourceBean source) {
        this.source = source;
    }

    /**
     * 
     * @return
     *     The unicode
     */
    public String getUnicode() {
        return unicode;
    }

    /**
     * 
     * @param unicode
     *     The unicode
     */
    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }

    /**
     * 
     * @return
     *     The ur
     */
    public String getUr() {
        return ur;
    }

    /**
     * 
     * @param ur
     *     The ur
     */
    public void setUr(String ur) {
        this.ur = ur;
    }

    /**
     * 
     * @return
     *     The writer
     */
    public Writer getWriter() {
        return writer;
    }

    /**
     * 
     * @param writer
     *     The writer
     */
    public void setWriter(Writer writer) {
        this.writer = writer;
    }

}
