package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.priletec.sikhi.object.SinglePage;

/**
 * Shabad metadata. pageNo, shabadId and shabadName are Integer and stay null when absent. raag,
 * source and writer are nested objects that are also null when their keys are missing.
 */
public class ShabadInfo {

    @SerializedName("pageNo")
    @Expose
    private Integer pageNo;
    @SerializedName("raag")
    @Expose
    private Raag raag;
    @SerializedName("shabadId")
    @Expose
    private Integer shabadId;
    /**
     * Held as Integer, so the JSON value under "shabadName" must be a number or a numeric string,
     * or the whole parse fails.
     */
    @SerializedName("shabadName")
    @Expose
    private Integer shabadName;
    @SerializedName("source")
    @Expose
    private SinglePage.SourceBean source;
    @SerializedName("writer")
    @Expose
    private Writer writer;

    /**
     * 
     * @return
     *     The pageNo
     */
    public Integer getPageNo() {
        return pageNo;
    }

    /**
     * 
     * @param pageNo
     *     The pageNo
     */
    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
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
     *     The shabadId
     */
    public Integer getShabadId() {
        return shabadId;
    }

    /**
     * 
     * @param shabadId
     *     The shabadId
     */
    public void setShabadId(Integer shabadId) {
        this.shabadId = shabadId;
    }

    /**
     * 
     * @return
     *     The shabadName
     */
    public Integer getShabadName() {
        return shabadName;
    }

    /**
     * 
     * @param shabadName
     *     The shabadName
     */
    public void setShabadName(Integer shabadName) {
        this.shabadName = shabadName;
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
