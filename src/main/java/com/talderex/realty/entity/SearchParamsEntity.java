/*
 * Holds the house-search filter options as read-only nested beans: a top-level data object carries
 * eleven lists, one per filter kind, and each entry pairs a string id with a name. Line entries
 * also carry their own station list, which is the only deeper nesting. No constructors or setters
 * exist, so every field keeps Java's default null until it is filled from outside. Callers must
 * treat the data object and each list as possibly null before iterating.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * Filters of the house search (getSearchParams); every choice is an id and a name.
 */
public class SearchParamsEntity {
    /**
     * When this is null, getData returns null, so check it before asking for any of the lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Each of these lists holds the choices of one filter and can be null or empty on its own.
         * A missing area list does not mean the others are missing.
         */
        private List<AreaBean> area;
        /**
         * Line choices are the only ones that nest a further list. A station picked from one
         * belongs to the line that holds it.
         */
        private List<LineBean> line;
        private List<PriceListBean> priceList;
        private List<TotalPriceListBean> totalPriceList;
        private List<HouseTypeBean> houseType;
        private List<RoomAreaBean> roomArea;
        private List<BuildingTypeBean> buildingType;
        private List<FeatureBean> feature;
        private List<SaleStatusBean> saleStatus;
        private List<OpenTimeBean> openTime;
        private List<OrderBean> order;

        public List<AreaBean> getArea() {
            return area;
        }

        public List<LineBean> getLine() {
            return line;
        }

        public List<PriceListBean> getPriceList() {
            return priceList;
        }

        public List<TotalPriceListBean> getTotalPriceList() {
            return totalPriceList;
        }

        public List<HouseTypeBean> getHouseType() {
            return houseType;
        }

        public List<RoomAreaBean> getRoomArea() {
            return roomArea;
        }

        public List<BuildingTypeBean> getBuildingType() {
            return buildingType;
        }

        public List<FeatureBean> getFeature() {
            return feature;
        }

        public List<SaleStatusBean> getSaleStatus() {
            return saleStatus;
        }

        public List<OpenTimeBean> getOpenTime() {
            return openTime;
        }

        public List<OrderBean> getOrder() {
            return order;
        }

        /**
         * This class and the other single-level beans below have the same id/name shape but are
         * separate types. A list of one kind cannot be passed where another kind is expected.
         */
        public static class AreaBean {
            private String id;
            private String name;

            /**
             * Ids are strings, not numbers, so compare them with equals. Comparing them as ints
             * would need a parse that fails on non-digit text.
             */
            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class LineBean {
            private String id;
            private String name;
            /**
             * This can be null for a line even when the line itself is present, so check it before
             * listing stations.
             */
            private List<Station> station;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<Station> getStation() {
                return station;
            }

            /**
             * A station has only its own id and name. It has no back reference to its line, so
             * keep the enclosing LineBean if both are needed.
             */
            public static class Station {
                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }

        public static class PriceListBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class TotalPriceListBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class HouseTypeBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class RoomAreaBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class BuildingTypeBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class FeatureBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class SaleStatusBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class OpenTimeBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Order choices arrive in the same reply as the filters and follow the same id/name
         * pattern.
         */
        public static class OrderBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
