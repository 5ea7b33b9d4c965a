/*
 * Holds one entry of the apps screen. toString returns name because ArrayAdapter shows toString as
 * the row text.
 */
package com.shriiaarya.polytechnic.model;

public class AppModel {
    public String id;
    public String name;
    public String icon;
    public String link;

    public AppModel(String id, String name, String icon, String link) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.link = link;
    }

    @Override
    public String toString() {
        return name;
    }
}
