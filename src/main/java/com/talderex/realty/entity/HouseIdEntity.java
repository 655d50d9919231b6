package com.talderex.realty.entity;

/**
 * House id a web page hands over through the JavaScript bridge.
 */
public class HouseIdEntity {
    private String house_id;

    public String getHouse_id() {
        return house_id;
    }
}
