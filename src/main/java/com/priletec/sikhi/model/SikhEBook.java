/*
 * Holds one e-book entry with a name, author, publisher, page count, language code, image and
 * online link, plus an active flag. It carries no Gson annotations, so its values come from the
 * eight-argument constructor or the setters. The language and active values are plain ints, and
 * their meaning is decided wherever they are read.
 */
package com.priletec.sikhi.model;

public class SikhEBook {

    private String bookName;
    private String bookAuthor;
    private String publisher;
    private int pageCount;
    private int bookLanguage;
    private String bookImage;
    private String bookOnlineLink;
    /**
     * Stored as a raw int with no boolean accessor, unlike SikhGurdwara, so callers compare the
     * number themselves.
     */
    private int active;

    /**
     * Takes its eight arguments by position: five Strings and three ints mixed together. Passing
     * pageCount where bookLanguage or active belongs therefore still compiles.
     */
    public SikhEBook(String bookName, String bookAuthor, String publisher, int pageCount, int bookLanguage, String bookImage, String bookOnlineLink, int active) {
        this.bookName = bookName;
        this.bookAuthor = bookAuthor;
        this.publisher = publisher;
        this.pageCount = pageCount;
        this.bookLanguage = bookLanguage;
        this.bookImage = bookImage;
        this.bookOnlineLink = bookOnlineLink;
        this.active = active;
    }

    public int getActive() {
        return active;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public String getBookImage() {
        return bookImage;
    }

    public int getBookLanguage() {
        return bookLanguage;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookOnlineLink() {
        return bookOnlineLink;
    }

    public int getPageCount() {
        return pageCount;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public void setBookImage(String bookImage) {
        this.bookImage = bookImage;
    }

    public void setBookLanguage(int bookLanguage) {
        this.bookLanguage = bookLanguage;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookOnlineLink(String bookOnlineLink) {
        this.bookOnlineLink = bookOnlineLink;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }
}
