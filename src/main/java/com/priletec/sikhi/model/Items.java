package com.priletec.sikhi.model;

/**
 * Two strings with package access and no getters, readable only within this package.
 */
public class Items {

    String first;
    String second;

    public Items(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
