/*
 * Describes one calendar day as Gson reads it: day, month and year, a desi day, day detail text in
 * three forms (anmol, eng, uni) and two flags, is_massya and is_puniya. The getters and setters
 * only read and write the fields; no parsing or validation happens here.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.SerializedName;

public class DateDetails {

    @SerializedName("day")
    private String day;
    @SerializedName("day_detail_anmol")
    private String dayDetailAnmol;
    @SerializedName("day_detail_eng")
    private String dayDetailEng;
    @SerializedName("day_detail_uni")
    private String dayDetailUni;
    @SerializedName("desi_day")
    private String desiDay;
    /**
     * Both flags are Strings rather than booleans, like the day, month and year, so any test on
     * them is a string comparison, and a missing key yields null.
     */
    @SerializedName("is_massya")
    private String isMassya;
    @SerializedName("is_puniya")
    private String isPuniya;
    @SerializedName("month")
    private String month;
    @SerializedName("year")
    private String year;

    public String getDay() {
        return day;
    }

    public String getDayDetailAnmol() {
        return dayDetailAnmol;
    }

    public String getDayDetailEng() {
        return dayDetailEng;
    }

    public String getDayDetailUni() {
        return dayDetailUni;
    }

    public String getDesiDay() {
        return desiDay;
    }

    public String getIsMassya() {
        return isMassya;
    }

    public String getIsPuniya() {
        return isPuniya;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDayDetailAnmol(String dayDetailAnmol) {
        this.dayDetailAnmol = dayDetailAnmol;
    }

    public void setDayDetailEng(String dayDetailEng) {
        this.dayDetailEng = dayDetailEng;
    }

    public void setDayDetailUni(String dayDetailUni) {
        this.dayDetailUni = dayDetailUni;
    }

    public void setDesiDay(String desiDay) {
        this.desiDay = desiDay;
    }

    public void setIsMassya(String isMassya) {
        this.isMassya = isMassya;
    }

    public void setIsPuniya(String isPuniya) {
        this.isPuniya = isPuniya;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
