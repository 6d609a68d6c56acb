/*
 * Carries one entry as an int id and four strings (two Gurmukhi forms, English and Hindi); the
 * constructor sets all five, setters may change any of them later, and no value is checked.
 */
package com.priletec.sikhi.model;

public class SunderGutkaSingleItem {
    /**
     * Primitive int, so it is never null; the constructor requires a value, and setId can change
     * it later with no uniqueness check.
     */
    private int id;
    private String gurmukhi;
    private String gurmukhiUni;
    private String english;
    private String hindi;

    public SunderGutkaSingleItem( int id, String gurmukhi, String gurmukhiUni, String english, String hindi ) {
        this.id = id;
        this.gurmukhi = gurmukhi;
        this.gurmukhiUni = gurmukhiUni;
        this.english = english;
        this.hindi = hindi;
    }

    public String getEnglish() {
        return english;
    }

    public String getGurmukhi() {
        return gurmukhi;
    }

    public String getGurmukhiUni() {
        return gurmukhiUni;
    }

    public String getHindi() {
        return hindi;
    }

    public int getId() {
        return id;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public void setGurmukhi(String gurmukhi) {
        this.gurmukhi = gurmukhi;
    }

    public void setGurmukhiUni(String gurmukhiUni) {
        this.gurmukhiUni = gurmukhiUni;
    }

    public void setHindi(String hindi) {
        this.hindi = hindi;
    }

    public void setId(int id) {
        this.id = id;
    }
}
