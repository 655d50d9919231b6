/*
 * Holds a search reply in three groups: data splits into articles, houses and lives, each wrapping
 * a list of its own row type (ListBean, ListBeanX, ListBeanXX). Every field is read-only, and
 * every row value, counts and prices included, is text that a caller must parse before doing
 * arithmetic with it. No constructor sets any field, so each getter returns null until the object
 * is filled, and callers check data, each group and each list before using it.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * Search over all kinds at once (searchComprehensive): articles, houses and lives.
 */
public class ComprehensiveSearchEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Any of the three groups may be null while the others are filled, so each is checked on its
     * own.
     */
    public static class DataBean {
        private ArticlesBean articles;
        private HousesBean houses;
        private LivesBean lives;

        public ArticlesBean getArticles() {
            return articles;
        }

        public HousesBean getHouses() {
            return houses;
        }

        public LivesBean getLives() {
            return lives;
        }

        public static class ArticlesBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private String id;
                private String title;
                private String time;
                /**
                 * Text, like time; a numeric order needs a parse, since string order puts "10"
                 * before "9".
                 */
                private String pv;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getTime() {
                    return time;
                }

                public String getPv() {
                    return pv;
                }
            }
        }

        public static class HousesBean {
            private List<ListBeanX> list;

            public List<ListBeanX> getList() {
                return list;
            }

            /**
             * market_state "1"/"2"/"3"; is_total_price is a number as text.
             */
            public static class ListBeanX {
                private String h_id;
                private String houses;
                private String cover;
                private String area;
                private String plate;
                /**
                 * Both prices are kept side by side as text; which one a screen shows is the
                 * caller's choice.
                 */
                private String average_price;
                /**
                 * Kept as text like the other fields, so a test on it is a string comparison, e.g.
                 * "1".equals(getIs_total_price()), or a parse first.
                 */
                private String is_total_price;
                private String total_price;
                private String market_state;

                public String getH_id() {
                    return h_id;
                }

                public String getHouses() {
                    return houses;
                }

                public String getCover() {
                    return cover;
                }

                public String getArea() {
                    return area;
                }

                public String getPlate() {
                    return plate;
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

                public String getMarket_state() {
                    return market_state;
                }
            }
        }

        /**
         * Its rows carry no id field, unlike the article and house rows, so a live hit is told
         * apart here only by its name and time.
         */
        public static class LivesBean {
            private List<ListBeanXX> list;

            public List<ListBeanXX> getList() {
                return list;
            }

            /**
             * status "1"/"2"/"3".
             */
            public static class ListBeanXX {
                private String name;
                private String time;
                private String status;

                public String getName() {
                    return name;
                }

                public String getTime() {
                    return time;
                }

                public String getStatus() {
                    return status;
                }
            }
        }
    }
}
