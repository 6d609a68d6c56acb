/*
 * Holds one feed episode as parsed by RSSParser. Missing text tags arrive as empty strings, and
 * link is the enclosure URL.
 */
package com.priletec.sikhi.rss;

public class RSSItem {

    public String title;
    public String link;
    public String pubdate;
    public String author;

    public RSSItem(String title, String link, String pubdate, String author) {
        this.title = title;
        this.link = link;
        this.pubdate = pubdate;
        this.author = author;
    }

}
