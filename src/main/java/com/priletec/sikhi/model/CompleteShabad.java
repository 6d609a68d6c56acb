/*
 * Top-level result for one shabad: a count, navigation data typed as SinglePage.NavigationBean,
 * the ShabadInfo header and the list of Verse lines, all filled by Gson from same-named keys.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.priletec.sikhi.object.SinglePage;

import java.util.List;

public class CompleteShabad {

    /**
     * The count is stored as the JSON gives it and is never checked against the size of verses; a
     * missing key leaves it null.
     */
    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("navigation")
    @Expose
    private SinglePage.NavigationBean navigation;
    @SerializedName("shabadInfo")
    @Expose
    private ShabadInfo shabadInfo;
    /**
     * Holds Verse objects directly, unlike CompleteBani, whose list wraps each Verse in a
     * BaniVerse; the list is null when the key is absent.
     */
    @SerializedName("verses")
    @Expose
    private List<Verse> verses = null;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public SinglePage.NavigationBean getNavigation() {
        return navigation;
    }

    public void setNavigation(SinglePage.NavigationBean navigation) {
        this.navigation = navigation;
    }

    public ShabadInfo getShabadInfo() {
        return shabadInfo;
    }

    public void setShabadInfo(ShabadInfo shabadInfo) {
        this.shabadInfo = shabadInfo;
    }

    public List<Verse> getVerses() {
        return verses;
    }

    public void setVerses(List<Verse> verses) {
        this.verses = verses;
    }

}
