/*
 * Holds one chapter row. pdfUrl is what ChaptersActivity passes to PdfActivity, and toString
 * supplies the row text.
 */
package com.shriiaarya.polytechnic.model;

public class ChapterModel {
    public String id;
    public String name;
    public String bookID;
    public String pdfUrl;

    public ChapterModel(String id, String name, String bookID, String pdfUrl) {
        this.id = id;
        this.name = name;
        this.bookID = bookID;
        this.pdfUrl = pdfUrl;
    }

    @Override
    public String toString() {
        return name;
    }
}
