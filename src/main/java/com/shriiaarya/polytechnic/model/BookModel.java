/*
 * Holds one book row. Gson fills these fields by name from the cached JSON, and toString gives
 * name for the row text.
 */
package com.shriiaarya.polytechnic.model;

public class BookModel {
    public String id;
    public String name;
    public String image;
    public String typeID;

    public BookModel(String id, String name, String image, String typeID) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.typeID = typeID;
    }

    @Override
    public String toString() {
        return name;
    }
}
