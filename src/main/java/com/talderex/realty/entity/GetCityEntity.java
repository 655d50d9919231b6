/*
 * Splits the data into thisCity, a single id and name, and allCity, a list whose entries also
 * carry an int isSelect. Only isSelect has a setter, so the selection mark can be moved in place
 * while ids and names stay fixed.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * City choice (getCity): the current city and all cities.
 */
public class GetCityEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ThisCityBean thisCity;
        private List<AllCityBean> allCity;

        public ThisCityBean getThisCity() {
            return thisCity;
        }

        public List<AllCityBean> getAllCity() {
            return allCity;
        }

        public static class ThisCityBean {
            private String id;
            private String city_name;

            public String getId() {
                return id;
            }

            public String getCity_name() {
                return city_name;
            }
        }

        /**
         * isSelect is 1 for the chosen city.
         */
        public static class AllCityBean {
            private String id;
            private String city_name;
            /**
             * An int, not a boolean; setIsSelect stores any value unchecked, so moving the choice
             * means clearing the old entry as well as setting the new one to 1.
             */
            private int isSelect;

            public String getId() {
                return id;
            }

            public String getCity_name() {
                return city_name;
            }

            public int getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(int isSelect) {
                this.isSelect = isSelect;
            }
        }
    }
}
