/*
 * Holds a response with a list of house-type entries for a property. Each entry is a DataBean with
 * an area, room counts, a price and image links. The outer object adds msg, success and a numeric
 * code. All classes are plain getter and setter holders, and nothing computes, validates or copies
 * values. Apart from building_category, which is an Object, and images_count, which is an int,
 * every value is text that the caller must parse.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * 户型图实体
 */
public class HousePhotosV4Entity {

    private String msg;
    private boolean success;
    /**
     * An int, so it reads 0 when it was never set.
     */
    private int code;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String t_id;
        private String h_id;
        private String building_area;
        private String house_type_name;
        /**
         * Object-typed, unlike the fields around it, so check the runtime type before casting.
         */
        private Object building_category;
        /**
         * The hall, toilet, indoor and kitchen counts are Strings, so summing rooms requires
         * parsing each one. For example, "3" and "2" parse to 3 and 2 for a total of 5, while
         * joining the strings gives "32".
         */
        private String house_type_hall;
        private String house_type_toilet;
        private String house_type_indoor;
        private String house_type_kitchen;
        /**
         * Free-text introduction, returned exactly as it was set.
         */
        private String introduce;
        private String market_state;
        /**
         * The price as text. No unit or range formatting is handled here.
         */
        private String price;
        private String property_class;
        private String houses;
        /**
         * images_count and images_url are set separately, and nothing keeps them in step.
         * images_count can say 3 while the list holds 2 or is null, so loops should be bounded by
         * the list, not by the count.
         */
        private int images_count;
        /**
         * Null when unset. setImages_url stores the caller's list reference without copying it.
         */
        private List<String> images_url;

        public String getT_id() {
            return t_id;
        }

        public String getH_id() {
            return h_id;
        }

        public String getBuilding_area() {
            return building_area;
        }

        public String getHouse_type_name() {
            return house_type_name;
        }

        public Object getBuilding_category() {
            return building_category;
        }

        public String getHouse_type_hall() {
            return house_type_hall;
        }

        public String getHouse_type_toilet() {
            return house_type_toilet;
        }

        public String getHouse_type_indoor() {
            return house_type_indoor;
        }

        public String getHouse_type_kitchen() {
            return house_type_kitchen;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getMarket_state() {
            return market_state;
        }

        public String getPrice() {
            return price;
        }

        public String getProperty_class() {
            return property_class;
        }

        public String getHouses() {
            return houses;
        }

        public int getImages_count() {
            return images_count;
        }

        /**
         * Returns the stored list itself, so modifying it changes this entry's images.
         */
        public List<String> getImages_url() {
            return images_url;
        }

        public void setT_id(String t_id) {
            this.t_id = t_id;
        }

        public void setH_id(String h_id) {
            this.h_id = h_id;
        }

        public void setBuilding_area(String building_area) {
            this.building_area = building_area;
        }

        public void setHouse_type_name(String house_type_name) {
            this.house_type_name = house_type_name;
        }

        public void setBuilding_category(Object building_category) {
            this.building_category = building_category;
        }

        public void setHouse_type_hall(String house_type_hall) {
            this.house_type_hall = house_type_hall;
        }

        public void setHouse_type_toilet(String house_type_toilet) {
            this.house_type_toilet = house_type_toilet;
        }

        public void setHouse_type_indoor(String house_type_indoor) {
            this.house_type_indoor = house_type_indoor;
        }

        public void setHouse_type_kitchen(String house_type_kitchen) {
            this.house_type_kitchen = house_type_kitchen;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setMarket_state(String market_state) {
            this.market_state = market_state;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProperty_class(String property_class) {
            this.property_class = property_class;
        }

        public void setHouses(String houses) {
            this.houses = houses;
        }

        public void setImages_count(int images_count) {
            this.images_count = images_count;
        }

        public void setImages_url(List<String> images_url) {
            this.images_url = images_url;
        }
    }
}
