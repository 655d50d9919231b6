/*
 * Holds a three-level filter tree with a select flag at each level: a filter lists its choices
 * (Info), and a choice can list its stations (Station). Only the top level has setters for every
 * field; Info and Station fix their id and name in the constructor and can change only their flag
 * afterwards. Each setSelect changes one flag, so clearing the other choices, stations or filters
 * is up to the caller.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * Client model of one house-search filter (area, metro, price, ...), built from SearchParamsEntity.
 */
public class AreaInfoEntity {
    private String id;
    private String name;
    private List<Info> info;
    /**
     * False until setSelect is called; it is not tied to the select flags of the choices in info.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, not a copy, so a change made through it shows in this
     * filter.
     */
    public List<Info> getInfo() {
        return info;
    }

    public boolean isSelect() {
        return select;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setInfo(List<Info> info) {
        this.info = info;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * One choice of a filter; parentID "1" is an area, "2" a metro line.
     */
    public static class Info {
        private String id;
        private String name;
        private String parentID;
        private boolean select;
        /**
         * Null unless the five-argument constructor supplied it, so choices built with the shorter
         * constructors return null from getStation.
         */
        private List<Station> station;

        /**
         * Leaves parentID and station null and select false.
         */
        public Info(String id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Leaves station null and select false; suits a choice with no stations.
         */
        public Info(String id, String name, String parentID) {
            this.id = id;
            this.name = name;
            this.parentID = parentID;
        }

        /**
         * The only constructor that sets select or station, so a choice that should start chosen
         * must be built here.
         */
        public Info(String id, String name, boolean select, String parentID, List<Station> station) {
            this.id = id;
            this.name = name;
            this.select = select;
            this.parentID = parentID;
            this.station = station;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getParentID() {
            return parentID;
        }

        public boolean isSelect() {
            return select;
        }

        public List<Station> getStation() {
            return station;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * One metro station of a line.
         */
        public static class Station {
            private String id;
            private String name;
            private boolean select;

            public Station(String id, String name) {
                this.id = id;
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
