package com.priletec.sikhi.model;

/**
 * One row of the words index: a word and the ang it is on.
 */
public class TatkraShabdanKaItem {

    private final int number;
    private final String text;

    public TatkraShabdanKaItem(int number, String text) {
        this.number = number;
        this.text = text;
    }

    public int getNumber() {
        return number;
    }

    public String getText() {
        return text;
    }
}
