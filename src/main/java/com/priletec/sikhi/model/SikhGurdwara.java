/*
 * Holds one gurdwara record read by Gson, keyed by the snake_case names in the @SerializedName
 * annotations. Most descriptive values appear twice, once in English and once in Punjabi: name,
 * country, state, city and history. Image, website, other contact info and location are single
 * strings. The active flag is stored as an int, and only the boolean pair isActive/setActive
 * exposes it, which turns the number into a true/false answer and back.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.SerializedName;

public class SikhGurdwara {
    /**
     * The class declares no constructor, so Gson uses the implicit no-argument one; an absent "id"
     * key leaves this at 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name_english")
    private String nameEnglish;
    @SerializedName("name_punjabi")
    private String namePunjabi;
    @SerializedName("country_english")
    private String countryEnglish;
    @SerializedName("country_punjabi")
    private String countryPunjabi;
    @SerializedName("state_english")
    private String stateEnglish;
    @SerializedName("state_punjabi")
    private String statePunjabi;
    @SerializedName("city_english")
    private String cityEnglish;
    @SerializedName("city_punjabi")
    private String cityPunjabi;
    @SerializedName("history_punjabi")
    private String historyPunjabi;
    @SerializedName("history_english")
    private String historyEnglish;
    /**
     * Stored as the raw string from the JSON; nothing here checks that it is a URL or a resolvable
     * path.
     */
    @SerializedName("image")
    private String image;
    @SerializedName("website")
    private String website;
    @SerializedName("other_contact_info")
    private String otherContactInfo;
    /**
     * Kept as an opaque string; no parsing into coordinates happens in this class.
     */
    @SerializedName("google_location")
    private String googleLocation;
    /**
     * Gson reads this key as a number, so the JSON must carry a numeric value here rather than
     * true or false.
     */
    @SerializedName("active")
    private int active; // 1 for true, 0 for false



    public String getCityEnglish() {
        return cityEnglish;
    }

    public String getCityPunjabi() {
        return cityPunjabi;
    }

    public String getCountryEnglish() {
        return countryEnglish;
    }

    public String getCountryPunjabi() {
        return countryPunjabi;
    }

    public String getGoogleLocation() {
        return googleLocation;
    }

    public String getHistoryEnglish() {
        return historyEnglish;
    }

    public String getHistoryPunjabi() {
        return historyPunjabi;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getNameEnglish() {
        return nameEnglish;
    }

    public String getNamePunjabi() {
        return namePunjabi;
    }

    public String getOtherContactInfo() {
        return otherContactInfo;
    }

    public String getStateEnglish() {
        return stateEnglish;
    }

    public String getStatePunjabi() {
        return statePunjabi;
    }

    public String getWebsite() {
        return website;
    }

    public void setCityEnglish(String cityEnglish) {
        this.cityEnglish = cityEnglish;
    }

    public void setCityPunjabi(String cityPunjabi) {
        this.cityPunjabi = cityPunjabi;
    }

    public void setCountryEnglish(String countryEnglish) {
        this.countryEnglish = countryEnglish;
    }

    public void setCountryPunjabi(String countryPunjabi) {
        this.countryPunjabi = countryPunjabi;
    }

    public void setGoogleLocation(String googleLocation) {
        this.googleLocation = googleLocation;
    }

    public void setHistoryEnglish(String historyEnglish) {
        this.historyEnglish = historyEnglish;
    }

    public void setHistoryPunjabi(String historyPunjabi) {
        this.historyPunjabi = historyPunjabi;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setNameEnglish(String nameEnglish) {
        this.nameEnglish = nameEnglish;
    }

    public void setNamePunjabi(String namePunjabi) {
        this.namePunjabi = namePunjabi;
    }

    public void setOtherContactInfo(String otherContactInfo) {
        this.otherContactInfo = otherContactInfo;
    }

    public void setStateEnglish(String stateEnglish) {
        this.stateEnglish = stateEnglish;
    }

    public void setStatePunjabi(String statePunjabi) {
        this.statePunjabi = statePunjabi;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Returns true only for exactly 1, so a stored 2 or -1 reads as inactive, for example active =
     * 2 gives false.
     */
    public boolean isActive() {
        return active == 1;
    }

    /**
     * Writes 1 for true and 0 for false, so a value set through this method always round-trips
     * through isActive unchanged.
     */
    public void setActive(boolean active) {
        this.active = active == true ? 1 : 0;
    }

    /**
     * Prints the raw int stored in active, not the boolean from isActive, so a stored 2 shows as
     * "active=2" in logs.
     */
    @Override
    public String toString() {
        return "SikhGurdwara{" +
                "id=" + id +
                ", nameEnglish='" + nameEnglish + '\'' +
                ", namePunjabi='" + namePunjabi + '\'' +
                ", countryEnglish='" + countryEnglish + '\'' +
                ", countryPunjabi='" + countryPunjabi + '\'' +
                ", stateEnglish='" + stateEnglish + '\'' +
                ", statePunjabi='" + statePunjabi + '\'' +
                ", cityEnglish='" + cityEnglish + '\'' +
                ", cityPunjabi='" + cityPunjabi + '\'' +
                ", historyPunjabi='" + historyPunjabi + '\'' +
                ", historyEnglish='" + historyEnglish + '\'' +
                ", image='" + image + '\'' +
                ", website='" + website + '\'' +
                ", otherContactInfo='" + otherContactInfo + '\'' +
                ", googleLocation='" + googleLocation + '\'' +
                ", active=" + active +
                '}';
    }
}
