/*
 * Three Gson-bound strings, bdb, ms and ssk, each read from the JSON key of the same name and held
 * without conversion; a key absent from the input leaves its field null, and the setters overwrite
 * without checks.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class En {

    @SerializedName("bdb")
    @Expose
    private String bdb;
    @SerializedName("ms")
    @Expose
    private String ms;
    @SerializedName("ssk")
    @Expose
    private String ssk;

    public String getBdb() {
        return bdb;
    }

    public void setBdb(String bdb) {
        this.bdb = bdb;
    }

    public String getMs() {
        return ms;
    }

    public void setMs(String ms) {
        this.ms = ms;
    }

    public String getSsk() {
        return ssk;
    }

    public void setSsk(String ssk) {
        this.ssk = ssk;
    }

}
