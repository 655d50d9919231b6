/*
 * Models one detailed property response in a nested form. The top level carries msg, success and a
 * numeric code. Its data field groups the details into four beans, for the house, its land, its
 * sales and its property management, plus a free-text brief. Reading goes top-down: getData, then
 * getHouseInfo, getLandInfo, getSaleInfo or getProperty. Any step can return null when that part
 * was never set, so callers need a null check at each level. Every value except coordinate_items
 * and the two lists is a String, and no class here has logic, conversion or copying.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * 楼盘详情实体 v4 接口
 */

public class HouseInfoV4Entity {

    private String msg;
    private boolean success;
    /**
     * A primitive int, so an unset code reads as 0 rather than null, and a 0 from the data cannot
     * be told apart from no value.
     */
    private int code;
    /**
     * A single object rather than a list, unlike the list-based HouseInfoEntity. It is null until
     * setData is called.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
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

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Container for the four detail groups. Each reference starts as null and is stored as given
     * by its setter, so two DataBean objects can share one sub-bean if a caller passes them the
     * same instance.
     */
    public static class DataBean {

        /**
         * The four sub-beans are independent of each other, so a response can fill some of them
         * and leave the others null.
         */
        private HouseInfoBean houseInfo;
        private LandInfoBean landInfo;
        private SaleInfoBean saleInfo;
        private PropertyBean property;
        /**
         * A plain text field held directly on DataBean rather than inside any of the four
         * sub-beans.
         */
        private String project_brief;

        /**
         * Returns the stored reference itself, so changes made through it alter this DataBean's
         * house data.
         */
        public HouseInfoBean getHouseInfo() {
            return houseInfo;
        }

        public LandInfoBean getLandInfo() {
            return landInfo;
        }

        public SaleInfoBean getSaleInfo() {
            return saleInfo;
        }

        public PropertyBean getProperty() {
            return property;
        }

        public String getProject_brief() {
            return project_brief;
        }

        public void setHouseInfo(HouseInfoBean houseInfo) {
            this.houseInfo = houseInfo;
        }

        public void setLandInfo(LandInfoBean landInfo) {
            this.landInfo = landInfo;
        }

        public void setSaleInfo(SaleInfoBean saleInfo) {
            this.saleInfo = saleInfo;
        }

        public void setProperty(PropertyBean property) {
            this.property = property;
        }

        public void setProject_brief(String project_brief) {
            this.project_brief = project_brief;
        }

        /**
         * Core listing fields. total_price here is a String, whereas HouseInfoEntity.DataBean
         * declares it as Object, so code that moves values between the two must convert them.
         */
        public static class HouseInfoBean {

            /**
             * The sale state as free text. No set of allowed values is checked here.
             */
            private String market_state;

            private String total_price;
            /**
             * A String rather than a boolean, so any test of this flag has to compare text.
             */
            private String is_total_price;
            private String average_price;
            private String houses;
            private String houses_id;
            private String building_type;
            private String address_market;
            /**
             * The coordinates arrive as a single String rather than as numbers, so any map use
             * requires the caller to parse them.
             */
            private String coordinate_market;
            private String developers;
            private String is_refined_decoration;
            private String price_standards;
            /**
             * district and circuit are lists of strings, and their setters keep the caller's list.
             * An unset list is null rather than empty, so iterate only after a null check.
             */
            private List<String> district;
            private List<String> circuit;

            public String getMarket_state() {
                return market_state;
            }

            public String getTotal_price() {
                return total_price;
            }

            public String getIs_total_price() {
                return is_total_price;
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

            public String getBuilding_type() {
                return building_type;
            }

            public String getAddress_market() {
                return address_market;
            }

            public String getCoordinate_market() {
                return coordinate_market;
            }

            public String getDevelopers() {
                return developers;
            }

            public String getIs_refined_decoration() {
                return is_refined_decoration;
            }

            public String getPrice_standards() {
                return price_standards;
            }

            public List<String> getDistrict() {
                return district;
            }

            public List<String> getCircuit() {
                return circuit;
            }

            public void setMarket_state(String market_state) {
                this.market_state = market_state;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public void setIs_total_price(String is_total_price) {
                this.is_total_price = is_total_price;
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

            public void setBuilding_type(String building_type) {
                this.building_type = building_type;
            }

            public void setAddress_market(String address_market) {
                this.address_market = address_market;
            }

            public void setCoordinate_market(String coordinate_market) {
                this.coordinate_market = coordinate_market;
            }

            public void setDevelopers(String developers) {
                this.developers = developers;
            }

            public void setIs_refined_decoration(String is_refined_decoration) {
                this.is_refined_decoration = is_refined_decoration;
            }

            public void setPrice_standards(String price_standards) {
                this.price_standards = price_standards;
            }

            public void setDistrict(List<String> district) {
                this.district = district;
            }

            public void setCircuit(List<String> circuit) {
                this.circuit = circuit;
            }
        }

        /**
         * Land and building figures, all stored as text with no units or number types. Parse
         * ratios and areas before comparing them, because text order does not match numeric order:
         * "10" sorts before "9".
         */
        public static class LandInfoBean {

            private String total_area;
            private String deadline;
            private String plot_ratio;
            private String soil_nature;
            private String afforest;
            private String floor_area;
            private String floor_situation;
            private String sum_family;
            private String construction_ratio;

            public String getTotal_area() {
                return total_area;
            }

            public String getDeadline() {
                return deadline;
            }

            public String getPlot_ratio() {
                return plot_ratio;
            }

            public String getSoil_nature() {
                return soil_nature;
            }

            public String getAfforest() {
                return afforest;
            }

            public String getFloor_area() {
                return floor_area;
            }

            public String getFloor_situation() {
                return floor_situation;
            }

            public String getSum_family() {
                return sum_family;
            }

            public String getConstruction_ratio() {
                return construction_ratio;
            }

            public void setTotal_area(String total_area) {
                this.total_area = total_area;
            }

            public void setDeadline(String deadline) {
                this.deadline = deadline;
            }

            public void setPlot_ratio(String plot_ratio) {
                this.plot_ratio = plot_ratio;
            }

            public void setSoil_nature(String soil_nature) {
                this.soil_nature = soil_nature;
            }

            public void setAfforest(String afforest) {
                this.afforest = afforest;
            }

            public void setFloor_area(String floor_area) {
                this.floor_area = floor_area;
            }

            public void setFloor_situation(String floor_situation) {
                this.floor_situation = floor_situation;
            }

            public void setSum_family(String sum_family) {
                this.sum_family = sum_family;
            }

            public void setConstruction_ratio(String construction_ratio) {
                this.construction_ratio = construction_ratio;
            }
        }

        /**
         * Sales status for the project. Its market_state shares a name with
         * HouseInfoBean.market_state, but the two are separate fields and setting one does not
         * change the other.
         */
        public static class SaleInfoBean {

            private String market_state;
            /**
             * Object-typed, so the value keeps whatever type was assigned to it. Callers must
             * check it with instanceof before casting.
             */
            private Object coordinate_items;
            private String address_items;
            /**
             * The count is kept as a String. Numeric use needs Integer.parseInt or similar, which
             * throws NumberFormatException on non-numeric text.
             */
            private String saleCount;
            /**
             * The opening time as plain text. No date type or format is enforced here.
             */
            private String openTime;

            public String getMarket_state() {
                return market_state;
            }

            public Object getCoordinate_items() {
                return coordinate_items;
            }

            public String getAddress_items() {
                return address_items;
            }

            public String getSaleCount() {
                return saleCount;
            }

            public String getOpenTime() {
                return openTime;
            }

            public void setMarket_state(String market_state) {
                this.market_state = market_state;
            }

            public void setCoordinate_items(Object coordinate_items) {
                this.coordinate_items = coordinate_items;
            }

            public void setAddress_items(String address_items) {
                this.address_items = address_items;
            }

            public void setSaleCount(String saleCount) {
                this.saleCount = saleCount;
            }

            public void setOpenTime(String openTime) {
                this.openTime = openTime;
            }
        }


        /**
         * Property-management details (the company, parking and fee), each a String that is stored
         * and returned unchanged.
         */
        public static class PropertyBean {

            private String property_company;
            private String carport;
            /**
             * Kept as text, so all formatting of the fee is left to the caller.
             */
            private String property_fee;

            public String getProperty_company() {
                return property_company;
            }

            public String getCarport() {
                return carport;
            }

            public String getProperty_fee() {
                return property_fee;
            }

            public void setProperty_company(String property_company) {
                this.property_company = property_company;
            }

            public void setCarport(String carport) {
                this.carport = carport;
            }

            public void setProperty_fee(String property_fee) {
                this.property_fee = property_fee;
            }
        }
    }
}
