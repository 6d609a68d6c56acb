/*
 * Holds one line of text in twelve parallel forms as plain strings: the verse and its larivaar
 * form, each in a Gurmukhi and a Unicode variant, the PuSs and PuFt translations in the same two
 * variants, an EnBdb translation, and English, Hindi and Ur transliterations. The single
 * constructor fills every field, getters read them back and setters replace them one at a time.
 * Nothing is validated, so any field may be null or empty. There are no Gson annotations here, so
 * instances are built by code from values already at hand.
 */
package com.priletec.sikhi.model;

public class SunderGutkaFullPath {
    /**
     * verseGurmukhi and verseUnicode hold the same verse in two forms, but nothing keeps them in
     * step, so a setter changing one leaves the other as it was.
     */
    private String verseGurmukhi;
    private String verseUnicode;
    private String larivaarGurmukhi; // same as larivarGurmukhi
    private String larivaarUnicode;
    private String translationEnBdb;
    private String translationPuSsGurmukhi;
    private String translationPuSsUnicode;
    private String transliterationEnglish;
    private String transliterationHindi;
    private String transliterationUr;
    private String translationPuFtGurmukhi;
    private String translationPuFtUnicode;

    /**
     * All twelve parameters are Strings, so the compiler cannot catch two arguments passed in the
     * wrong order; callers must follow the declared sequence exactly, for example the Unicode
     * verse second and the Ur transliteration tenth. Values are stored as given, with no null
     * checks.
     */
    public SunderGutkaFullPath( String verseGurmukhi, String verseUnicode, String larivaarGurmukhi, String larivaarUnicode, String translationEnBdb, String translationPuSsGurmukhi, String translationPuSsUnicode, String transliterationEnglish, String transliterationHindi, String transliterationUr, String translationPuFtGurmukhi, String translationPuFtUnicode ) {
        this.verseGurmukhi = verseGurmukhi;
        this.verseUnicode = verseUnicode;
        this.larivaarGurmukhi = larivaarGurmukhi;
        this.larivaarUnicode = larivaarUnicode;
        this.translationEnBdb = translationEnBdb;
        this.translationPuSsGurmukhi = translationPuSsGurmukhi;
        this.translationPuSsUnicode = translationPuSsUnicode;
        this.transliterationEnglish = transliterationEnglish;
        this.transliterationHindi = transliterationHindi;
        this.transliterationUr = transliterationUr;
        this.translationPuFtGurmukhi = translationPuFtGurmukhi;
        this.translationPuFtUnicode = translationPuFtUnicode;
    }

    /**
     * Reads the same field as getLarivarGurmukhi, so both spellings see whatever the constructor
     * or either setter stored last.
     */
    public String getLarivaarGurmukhi() {
        return larivaarGurmukhi;
    }

    public String getLarivaarUnicode() {
        return larivaarUnicode;
    }

    /**
     * Second spelling of the larivaar Gurmukhi getter; it returns the larivaarGurmukhi field, not
     * a separate copy.
     */
    public String getLarivarGurmukhi() {
        return larivaarGurmukhi;
    }

    /**
     * Returns the larivaarUnicode field, just as getLarivaarUnicode does.
     */
    public String getLarivarUnicode() {
        return larivaarUnicode;
    }

    public String getTranslationEnBdb() {
        return translationEnBdb;
    }

    public String getTranslationPuFtGurmukhi() {
        return translationPuFtGurmukhi;
    }

    public String getTranslationPuFtUnicode() {
        return translationPuFtUnicode;
    }

    public String getTranslationPuSsGurmukhi() {
        return translationPuSsGurmukhi;
    }

    public String getTranslationPuSsUnicode() {
        return translationPuSsUnicode;
    }

    public String getTransliterationEnglish() {
        return transliterationEnglish;
    }

    public String getTransliterationHindi() {
        return transliterationHindi;
    }

    public String getTransliterationUr() {
        return transliterationUr;
    }

    public String getVerseGurmukhi() {
        return verseGurmukhi;
    }

    public String getVerseUnicode() {
        return verseUnicode;
    }

    public void setLarivaarGurmukhi(String larivaarGurmukhi) {
        this.larivaarGurmukhi = larivaarGurmukhi;
    }

    public void setLarivaarUnicode(String larivaarUnicode) {
        this.larivaarUnicode = larivaarUnicode;
    }

    /**
     * Writes the same field as setLarivaarGurmukhi; whichever of the two setters runs last decides
     * the value both getters return.
     */
    public void setLarivarGurmukhi(String larivaarGurmukhi) {
        this.larivaarGurmukhi = larivaarGurmukhi;
    }

    /**
     * Writes larivaarUnicode, the field that setLarivaarUnicode also writes.
     */
    public void setLarivarUnicode(String larivaarUnicode) {
        this.larivaarUnicode = larivaarUnicode;
    }

    public void setTranslationEnBdb(String translationEnBdb) {
        this.translationEnBdb = translationEnBdb;
    }

    public void setTranslationPuFtGurmukhi(String translationPuFtGurmukhi) {
        this.translationPuFtGurmukhi = translationPuFtGurmukhi;
    }

    public void setTranslationPuFtUnicode(String translationPuFtUnicode) {
        this.translationPuFtUnicode = translationPuFtUnicode;
    }

    public void setTranslationPuSsGurmukhi(String translationPuSsGurmukhi) {
        this.translationPuSsGurmukhi = translationPuSsGurmukhi;
    }

    public void setTranslationPuSsUnicode(String translationPuSsUnicode) {
        this.translationPuSsUnicode = translationPuSsUnicode;
    }

    public void setTransliterationEnglish(String transliterationEnglish) {
        this.transliterationEnglish = transliterationEnglish;
    }

    public void setTransliterationHindi(String transliterationHindi) {
        this.transliterationHindi = transliterationHindi;
    }

    public void setTransliterationUr(String transliterationUr) {
        this.transliterationUr = transliterationUr;
    }

    public void setVerseGurmukhi(String verseGurmukhi) {
        this.verseGurmukhi = verseGurmukhi;
    }

    public void setVerseUnicode(String verseUnicode) {
        this.verseUnicode = verseUnicode;
    }
}
