/*
 * Holds a list of eight-field house entries, all text with getters only, so prices, names and
 * types reach callers unconverted.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * Hot houses beside an article (getHotHouses).
 */
public class HotHouseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * h_id, houses and a_name are separate text fields; none is derived from another here.
         */
        private String h_id;
        private String houses;
        private String a_name;
        private String img;
        private String average_price;
        /**
         * Text, not a boolean, read beside average_price and total_price with no choice made here
         * between them.
         */
        private String is_total_price;
        private String total_price;
        private String building_type;

        public String getH_id() {
            return h_id;
        }

        public String getHouses() {
            return houses;
        }

        public String getA_name() {
            return a_name;
        }

        public String getImg() {
            return img;
        }

        public String getAverage_price() {
            return average_price;
        }

        public String getIs_total_price() {
            return is_total_price;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getBuilding_type() {
            return building_type;
        }
    }
}
