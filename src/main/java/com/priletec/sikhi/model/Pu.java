package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Groups four nested objects under the keys bdb, ft, ms and ss. Any key absent from the JSON
 * leaves its getter returning null, so check each one before reading its text.
 */
public class Pu {

    @SerializedName("bdb")
    @Expose
    private Bdb bdb;
    @SerializedName("ft")
    @Expose
    private Ft ft;
    @SerializedName("ms")
    @Expose
    private Ms ms;
    @SerializedName("ss")
    @Expose
    private Ft ss;

    /**
     * 
     * @return
     *     The bdb
     */
    public Bdb getBdb() {
        return bdb;
    }

    /**
     * 
     * @param bdb
     *     The bdb
     */
    public void setBdb(Bdb bdb) {
        this.bdb = bdb;
    }

    /**
     * 
     * @return
     *     The ft
     */
    public Ft getFt() {
        return ft;
    }

    /**
     * 
     * @param ft
     *     The ft
     */
    public void setFt(Ft ft) {
        this.ft = ft;
    }

    /**
     * 
     * @return
     *     The ms
     */
    public Ms getMs() {
        return ms;
    }

    /**
     * 
     * @param ms
     *     The ms
     */
    public void setMs(Ms ms) {
        this.ms = ms;
    }

    /**
     * 
     * @return
     *     The ss
     */
    public Ft getSs() {
        return ss;
    }

    /**
     * 
     * @param ss
     *     The ss
     */
    public void setSs(Ft ss) {
        this.ss = ss;
    }

}
