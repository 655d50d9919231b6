/*
 * Holds a property-listing response made of a message, a success flag and a list of DataBean rows.
 * Every member is a plain field with a getter and a setter. Nothing validates, converts or copies
 * values, so unset references stay null and success stays false until it is set. Callers read
 * isSuccess and getData only after the object has been filled in.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * 楼盘详情实体
 */

public class HouseInfoEntity {

    private String msg;
    private boolean success;
    /**
     * Null until setData is called. setData keeps the caller's list reference without copying, so
     * later changes to that list show through getData.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One listing row. Every field except total_price is text, so prices and areas arrive as
     * strings and any arithmetic needs the caller to parse them first.
     */
    public static class DataBean {

        private String area;
        private String average_price;
        private String houses;
        private String houses_id;
        private String is_status;
        private String is_total_price;
        private String items;
        private String land_parcel;
        private String market_state;
        private String pic;
        private String plate;
        /**
         * Declared as Object, so it can hold a string, a number or any other value. Check its
         * runtime type before casting, or a ClassCastException follows.
         */
        private Object total_price;

        public String getArea() {
            return area;
        }

        public String getAverage_price() {
            return average_price;
        }

        public String getHouses() {
            return houses;
        }

        public String getHouses_id() {
            return houses_id;
        }

        public String getIs_status() {
            return is_status;
        }

        public String getIs_total_price() {
            return is_total_price;
        }

        public String getItems() {
            return items;
        }

        public String getLand_parcel() {
            return land_parcel;
        }

        public String getMarket_state() {
            return market_state;
        }

        public String getPic() {
            return pic;
        }

        public String getPlate() {
            return plate;
        }

        /**
         * Returns the stored Object as it is. No conversion to text or to a number happens here.
         */
        public Object getTotal_price() {
            return total_price;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAverage_price(String average_price) {
            this.average_price = average_price;
        }

        public void setHouses(String houses) {
            this.houses = houses;
        }

        public void setHouses_id(String houses_id) {
            this.houses_id = houses_id;
        }

        public void setIs_status(String is_status) {
            this.is_status = is_status;
        }

        public void setIs_total_price(String is_total_price) {
            this.is_total_price = is_total_price;
        }

        public void setItems(String items) {
            this.items = items;
        }

        public void setLand_parcel(String land_parcel) {
            this.land_parcel = land_parcel;
        }

        public void setMarket_state(String market_state) {
            this.market_state = market_state;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPlate(String plate) {
            this.plate = plate;
        }

        public void setTotal_price(Object total_price) {
            this.total_price = total_price;
        }
    }
}
