package com.priletec.sikhi.model;

/**
 * One cell of the main screen's custom menu: an icon and a title.
 */
public class CustomMenuItem {
    private final int icon;
    private final String title;

    public CustomMenuItem(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
