/*
 * Holds one gallery photo as five strings set once by the constructor; with no setters, an
 * instance keeps those values for its whole life.
 */
package com.talderex.realty.entity;

/**
 * One house photo shown in the gallery (client only).
 */
public class HousePhotoEntity {
    private String id;
    private String houses_id;
    private String url;
    private String name;
    private String type;

    /**
     * Arguments go to the fields in declared order, and none is checked, so a null passes straight
     * through to its getter.
     */
    public HousePhotoEntity(String id, String houses_id, String url, String name, String type) {
        this.id = id;
        this.houses_id = houses_id;
        this.url = url;
        this.name = name;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getHouses_id() {
        return houses_id;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
