/*
 * Holds one page of reviewed houses: data carries the list of rows and the boolean isend. Each row
 * is read-only text and has both its own id and a house_id, so the review entry and the house are
 * identified separately. No constructor sets any field, so the getters return null, or false for
 * isend, until the object is filled.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * Reviewed houses, one page (getDiscussHouseList).
 */
public class DiscussHouseListEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A primitive, so it reads false when the object is not filled, while the list reads null.
         */
        private boolean isend;
        private List<ListBean> list;

        public boolean isIsend() {
            return isend;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * The id of this row, distinct from house_id; code opening the house detail needs
             * house_id, not this one.
             */
            private String id;
            private String house_id;
            private String houses;
            private String image;
            private String average_price;
            /**
             * Text like the prices, so a test on it is a string comparison or a parse first, e.g.
             * "1".equals(getIs_total_price()).
             */
            private String is_total_price;
            private String total_price;
            private String price_standards;
            /**
             * Text, as in DiscussHouseInfoEntity, e.g. "8.5"; parse with Float.parseFloat before
             * comparing scores.
             */
            private String score;
            private String mark;
            private String comment;
            private String start_time;
            /**
             * Text, so ordering rows by it needs a parse first; string order puts "10" before "9".
             */
            private String weight;

            public String getId() {
                return id;
            }

            public String getHouse_id() {
                return house_id;
            }

            public String getHouses() {
                return houses;
            }

            public String getImage() {
                return image;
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

            public String getPrice_standards() {
                return price_standards;
            }

            public String getScore() {
                return score;
            }

            public String getMark() {
                return mark;
            }

            public String getComment() {
                return comment;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getWeight() {
                return weight;
            }
        }
    }
}
