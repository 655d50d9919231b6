/*
 * Mutable holder for a house_id and house_name pair, built through the implicit no-argument
 * constructor; both fields stay null until their setters are called.
 */
package com.talderex.realty.entity;

public class IntentionEntity {
    private String house_id;
    private String house_name;

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getHouse_name() {
        return house_name;
    }

    public void setHouse_name(String house_name) {
        this.house_name = house_name;
    }
}
