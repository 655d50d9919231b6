/*
 * Holds one paged house search response: an envelope of code, msg, success and data, where data
 * carries paging values (nowpage, size, count, is_end) and a list of ListBean rows. The three
 * classes are plain mutable holders with no logic. Each getter returns its field unchanged and
 * each setter overwrites it, so an instance is filled field by field and then read. The nested
 * classes are static, so a DataBean or ListBean can be built without an outer instance. Until a
 * setter runs, int fields read 0, booleans read false and every reference reads null.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * <到盘搜索列表实体>
 *
 */
public class SearchHouseEntity {

    /**
     * Stays 0 if never set, so a 0 read here cannot tell an unset value from one that was set to
     * 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called, so code that reads getData().getList() must check both levels
     * for null.
     */
    private DataBean data;
    /**
     * A boolean defaults to false, so a response whose flag was never set reads as unsuccessful.
     */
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

        private int nowpage;
        private int size;
        /**
         * The total is kept as a String while nowpage and size are int, so arithmetic on it needs
         * parsing first, and empty or non-numeric text makes Integer.parseInt throw
         * NumberFormatException.
         */
        private String count;
        /**
         * Because the field is named is_end, its accessors are isIs_end and setIs_end.
         */
        private boolean is_end;
        private List<ListBean> list;

        public int getNowpage() {
            return nowpage;
        }

        public int getSize() {
            return size;
        }

        public String getCount() {
            return count;
        }

        public boolean isIs_end() {
            return is_end;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it also change
         * this object.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setNowpage(int nowpage) {
            this.nowpage = nowpage;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setIs_end(boolean is_end) {
            this.is_end = is_end;
        }

        /**
         * Stores the given reference as it is; passing null makes getList return null.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String cover;
            /**
             * Kept as a String, as are plate_id and area_id, so these values must be compared with
             * equals rather than ==.
             */
            private String h_id;
            private String plate_id;
            private String plate;
            private String area_id;
            private String area;
            private String houses;
            private String average_price;
            private String market_state;
            /**
             * A String rather than a boolean, and nothing here converts it, so each caller decides
             * how to read its text.
             */
            private String is_total_price;
            private String host;
            /**
             * Typed Object, like total_price below, so it holds whatever value it is given; a
             * reader must check the runtime type with instanceof before casting, or the cast can
             * throw ClassCastException.
             */
            private Object total_price_describe;
            private String is_v_fang;
            private String v_fang_url;
            private Object total_price;
            private String vr_look;

            public String getCover() {
                return cover;
            }

            public String getH_id() {
                return h_id;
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

            public String getHouses() {
                return houses;
            }

            public String getAverage_price() {
                return average_price;
            }

            public String getMarket_state() {
                return market_state;
            }

            public String getIs_total_price() {
                return is_total_price;
            }

            public String getHost() {
                return host;
            }

            public Object getTotal_price_describe() {
                return total_price_describe;
            }

            public String getIs_v_fang() {
                return is_v_fang;
            }

            public String getV_fang_url() {
                return v_fang_url;
            }

            public Object getTotal_price() {
                return total_price;
            }

            public String getVr_look() {
                return vr_look;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setH_id(String h_id) {
                this.h_id = h_id;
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

            public void setHouses(String houses) {
                this.houses = houses;
            }

            public void setAverage_price(String average_price) {
                this.average_price = average_price;
            }

            public void setMarket_state(String market_state) {
                this.market_state = market_state;
            }

            public void setIs_total_price(String is_total_price) {
                this.is_total_price = is_total_price;
            }

            public void setHost(String host) {
                this.host = host;
            }

            public void setTotal_price_describe(Object total_price_describe) {
                this.total_price_describe = total_price_describe;
            }

            public void setIs_v_fang(String is_v_fang) {
                this.is_v_fang = is_v_fang;
            }

            public void setV_fang_url(String v_fang_url) {
                this.v_fang_url = v_fang_url;
            }

            public void setTotal_price(Object total_price) {
                this.total_price = total_price;
            }

            public void setVr_look(String vr_look) {
                this.vr_look = vr_look;
            }
        }
    }
}
