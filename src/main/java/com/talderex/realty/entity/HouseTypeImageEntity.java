/*
 * Holds a response listing house-type images. Each DataBean pairs its ids with a name, one
 * image_url, a price and an area. Unlike its siblings it has no msg or code, only success and
 * data, and all members are plain accessors.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * 户型图片实体
 */

public class HouseTypeImageEntity {

    /**
     * false until setSuccess(true) is called, as with any unset boolean field.
     */
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String t_id;
        private String h_id;
        private String house_type_name;
        /**
         * A single image link per row, whereas HousePhotosV4Entity.DataBean holds a list of links.
         * Nothing here converts one form into the other.
         */
        private String image_url;
        /**
         * price and building_area are text and are returned unchanged.
         */
        private String price;
        private String building_area;

        public String getT_id() {
            return t_id;
        }

        public String getH_id() {
            return h_id;
        }

        public String getHouse_type_name() {
            return house_type_name;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getPrice() {
            return price;
        }

        public String getBuilding_area() {
            return building_area;
        }

        public void setT_id(String t_id) {
            this.t_id = t_id;
        }

        public void setH_id(String h_id) {
            this.h_id = h_id;
        }

        public void setHouse_type_name(String house_type_name) {
            this.house_type_name = house_type_name;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setBuilding_area(String building_area) {
            this.building_area = building_area;
        }
    }
}
