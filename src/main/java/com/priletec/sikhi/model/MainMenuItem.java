/*
 * Fixed menu entry holding an index, English and Punjabi titles, a description and an int logo,
 * all set by the constructor and only read afterward, since there are no setters.
 */
package com.priletec.sikhi.model;

public class MainMenuItem {
    private int index;

    private String titleEnglish;
    private String titlePunjabi;
    private String description;
    /**
     * The logo is an int rather than a path string like LearnPunjabiBase's logoPath, so it holds a
     * numeric reference supplied by whoever builds the item.
     */
    private int logo;

    public MainMenuItem(int index, String titleEnglish, String titlePunjabi, String description, int logo) {
        this.index = index;
        this.titleEnglish = titleEnglish;
        this.titlePunjabi = titlePunjabi;
        this.description = description;
        this.logo = logo;
    }

    public String getDescription() {
        return description;
    }

    public int getIndex() {
        return index;
    }

    public int getLogo() {
        return logo;
    }

    public String getTitleEnglish() {
        return titleEnglish;
    }

    public String getTitlePunjabi() {
        return titlePunjabi;
    }

}
