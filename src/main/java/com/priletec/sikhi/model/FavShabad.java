/*
 * Plain holder for a saved shabad: id, page number, text, writer and source, all set once by the
 * constructor and public, so code reads them directly.
 */
package com.priletec.sikhi.model;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances pass through Java object serialization with all five
 * fields included.
 */
public class FavShabad implements Serializable {

    public String shabadId;
    public int pageNo;
    public String shabad;
    public String writer;
    public String source;

    public FavShabad(String shabadId, int pageNo, String shabad, String writer, String source) {
        this.shabadId = shabadId;
        this.pageNo = pageNo;
        this.shabad = shabad;
        this.writer = writer;
        this.source = source;
    }

}
