/*
 * Plain holder for one podcast entry: its title, description, logo reference and feed URL.
 */
package com.priletec.sikhi.rss;

public class SikhPodcast {
    public String title, description, logo, url;

    public SikhPodcast(String title, String description, String logo, String url) {
        this.title = title;
        this.description = description;
        this.logo = logo;
        this.url = url;
    }
}
