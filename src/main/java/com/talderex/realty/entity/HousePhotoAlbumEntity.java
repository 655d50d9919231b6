/*
 * Holds a list of photo entries, each five text fields with both a getter and a setter, so entries
 * can be built or changed in code as well as read.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * Photo album of a house (getHousePhotoAlbum); type "5" is floor plans.
 */
public class HousePhotoAlbumEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * Nothing checks that every entry in one list shares the same houses_id.
         */
        private String houses_id;
        private String name;
        /**
         * Kept as text, so matching a kind such as the one named above is a string comparison, not
         * an int one.
         */
        private String type;
        private String url;

        public String getId() {
            return id;
        }

        public String getHouses_id() {
            return houses_id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setHouses_id(String houses_id) {
            this.houses_id = houses_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
