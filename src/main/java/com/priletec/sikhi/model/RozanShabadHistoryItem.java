/*
 * Holds one history entry for a shabad. Gson fills its name, link, id and date from the "shabad_*"
 * keys, or the five-argument constructor sets them directly.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.SerializedName;

public class RozanShabadHistoryItem {

    int srno;

    @SerializedName("shabad_name")
    String name;

    @SerializedName("shabad_link")
    String link;

    @SerializedName("shabad_id")
    String shabadId;

    /**
     * Gson does not run this constructor because there is no no-argument one, so srno is set here
     * only for objects built in code.
     */
    public RozanShabadHistoryItem(int srno, String name, String link, String shabadId, String date) {
        this.srno = srno;
        this.name = name;
        this.link = link;
        this.shabadId = shabadId;
        this.date = date;
    }

    /**
     * The date is stored as the raw string from the JSON or constructor, and nothing parses or
     * validates it.
     */
    @SerializedName("shabad_date")
    String date;

    public String getDate() {
        return date;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getShabadId() {
        return shabadId;
    }

    public int getSrno() {
        return srno;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShabadId(String shabadId) {
        this.shabadId = shabadId;
    }

    public void setSrno(int srno) {
        this.srno = srno;
    }
}
