package com.raldetix.xingpanapp.aui.wode.danan.bean;

/**
 * A place picked for a profile (birth place or current place): its name and its coordinates as text.
 */
public class AddresBean {

    public String name;
    public String longitude;
    public String latitude;

    public AddresBean(String name, String longitude, String latitude) {
        this.name = name;
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
