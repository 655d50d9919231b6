/*
 * Holds another paged house search response with the same envelope of code, msg, success and data,
 * but with its own paging names (page, isend) and its own row fields. DataBean pairs paging values
 * with a list of ListBean rows. Each row mixes String fields, a boolean has_discuss and a List of
 * String for building_type. Every member is a plain field with a getter and a setter, with no
 * validation or conversion, so values come back exactly as they were set. Before any setter runs,
 * ints read 0, booleans read false and references read null.
 */
package com.talderex.realty.entity;

import java.util.List;

public class SearchHouseResultEntity {

    /**
     * Defaults to 0 until setCode runs.
     */
    private int code;
    private String msg;
    private DataBean data;
    private boolean success;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }


    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {

        private int page;
        private int size;
        /**
         * A String next to int page and size, so numeric use requires parsing and handling of
         * empty text.
         */
        private String count;
        /**
         * The field is isend, so its accessors are isIsend and setIsend. These differ from the
         * isIs_end names in SearchHouseEntity, so code that handles both types cannot use the same
         * accessor calls.
         */
        private boolean isend;
        private List<ListBean> list;

        public int getPage() {
            return page;
        }

        public int getSize() {
            return size;
        }

        public String getCount() {
            return count;
        }

        public boolean isIsend() {
            return isend;
        }

        /**
         * Returns the stored list itself, or null if setList was never called.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setIsend(boolean isend) {
            this.isend = isend;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * An id kept as a String, so it must be compared with equals, not ==.
             */
            private String id;
            private String image;
            private String plate_id;
            private String plate;
            private String area_id;
            private String area;
            /**
             * A String, so any score arithmetic or ordering needs parsing first; plain string
             * order puts "10" before "9".
             */
            private String discuss_score;
            private String room_area;
            /**
             * A String here, unlike the Object-typed total_price in SearchHouseEntity.ListBean, so
             * copying a value between the two types needs conversion.
             */
            private String total_price;
            private String average_price;
            private String price_standards;
            private String is_total_price;
            /**
             * The only boolean in a row; an unset row reads false, so false cannot tell a real no
             * from a value that was never set.
             */
            private boolean has_discuss;
            private String houses;
            private String market_state;
            /**
             * getBuilding_type returns null when this was never set, and otherwise returns the
             * stored list itself, not a copy.
             */
            private List<String> building_type;

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getPlate_id() {
                return plate_id;
            }

            public String getPlate() {
                return plate;
            }

            public String getArea_id() {
                return area_id;
            }

            public String getArea() {
                return area;
            }

            public String getDiscuss_score() {
                return discuss_score;
            }

            public String getRoom_area() {
                return room_area;
            }

            public String getTotal_price() {
                return total_price;
            }

            public String getAverage_price() {
                return average_price;
            }

            public String getPrice_standards() {
                return price_standards;
            }

            public String getIs_total_price() {
                return is_total_price;
            }

            public boolean isHas_discuss() {
                return has_discuss;
            }

            public String getHouses() {
                return houses;
            }

            public String getMarket_state() {
                return market_state;
            }

            public List<String> getBuilding_type() {
                return building_type;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setPlate_id(String plate_id) {
                this.plate_id = plate_id;
            }

            public void setPlate(String plate) {
                this.plate = plate;
            }

            public void setArea_id(String area_id) {
                this.area_id = area_id;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public void setDiscuss_score(String discuss_score) {
                this.discuss_score = discuss_score;
            }

            public void setRoom_area(String room_area) {
                this.room_area = room_area;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public void setAverage_price(String average_price) {
                this.average_price = average_price;
            }

            public void setPrice_standards(String price_standards) {
                this.price_standards = price_standards;
            }

            public void setIs_total_price(String is_total_price) {
                this.is_total_price = is_total_price;
            }

            public void setHas_discuss(boolean has_discuss) {
                this.has_discuss = has_discuss;
            }

            public void setHouses(String houses) {
                this.houses = houses;
            }

            public void setMarket_state(String market_state) {
                this.market_state = market_state;
            }

            public void setBuilding_type(List<String> building_type) {
                this.building_type = building_type;
            }
        }
    }
}
