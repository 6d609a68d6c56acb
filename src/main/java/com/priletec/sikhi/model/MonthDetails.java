/*
 * Holds one month record read from JSON by Gson, with each field filled from the key named in its
 * @SerializedName annotation. The scalar values, including year and start day, arrive and stay as
 * strings, so callers parse them. The nested date_data array becomes a list of DateDetails
 * objects. The previous and next month values are only ids, so reaching another month means
 * looking up another record by that id.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MonthDetails {

    @SerializedName("id")
    private String id;
    @SerializedName("desi_month_anmol")
    private String desiMonthAnmol;
    @SerializedName("desi_month_uni")
    private String desiMonthUni;
    @SerializedName("year")
    private String year;
    @SerializedName("start_day")
    private String startDay;
    /**
     * Kept as a raw string id; nothing in this class checks that it matches any record's id.
     */
    @SerializedName("previous_month_id")
    private String previousMonthId;
    @SerializedName("next_month_id")
    private String nextMonthId;


    @SerializedName("date_data")
    private List<DateDetails> dateData = null;

    public List<DateDetails> getDateData() {
        return dateData;
    }

    public String getDesiMonthAnmol() {
        return desiMonthAnmol;
    }

    public String getDesiMonthUni() {
        return desiMonthUni;
    }

    public String getId() {
        return id;
    }

    public String getNextMonthId() {
        return nextMonthId;
    }

    public String getPreviousMonthId() {
        return previousMonthId;
    }



    public String getStartDay() {
        return startDay;
    }

    public String getYear() {
        return year;
    }

    public void setDateData(List<DateDetails> dateData) {
        this.dateData = dateData;
    }

    public void setDesiMonthAnmol(String desiMonthAnmol) {
        this.desiMonthAnmol = desiMonthAnmol;
    }

    public void setDesiMonthUni(String desiMonthUni) {
        this.desiMonthUni = desiMonthUni;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNextMonthId(String nextMonthId) {
        this.nextMonthId = nextMonthId;
    }


    public void setPreviousMonthId(String previousMonthId) {
        this.previousMonthId = previousMonthId;
    }

    public void setStartDay(String startDay) {
        this.startDay = startDay;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Leaves dateData out of the output, so a logged MonthDetails never shows its day entries.
     */
    @Override
    public String toString() {
        return "MonthDetails{" +
                "id='" + id + '\'' +
                ", desiMonthAnmol='" + desiMonthAnmol + '\'' +
                ", desiMonthUni='" + desiMonthUni + '\'' +
                ", year='" + year + '\'' +
                ", startDay='" + startDay + '\'' +
                ", previousMonthId='" + previousMonthId + '\'' +
                ", nextMonthId='" + nextMonthId + '\'' +
                '}';
    }
}
