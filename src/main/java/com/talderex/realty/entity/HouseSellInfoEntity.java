/*
 * Holds a single sales-information response: msg, success, an int code and one DataBean with the
 * fields for a sale. Values are held as set, with no parsing or checks. Most are Strings, while
 * building_type, renovation_costs and standard_type are Objects whose runtime type depends on what
 * was assigned. Callers must null-check getData before reading any field.
 */
package com.talderex.realty.entity;

/**
 * 销售信息实体
 */

public class HouseSellInfoEntity {

    private String msg;
    private boolean success;
    /**
     * A primitive, so it is 0 when it was never set.
     */
    private int code;
    /**
     * A single DataBean, not a list as in HouseSaleInfoV4Entity, although its fields share several
     * names with those rows, such as sales_name and have_total.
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

    public static class DataBean {

        private String sales_name;
        private String tenement_type;
        /**
         * start_time and delivery_time are plain strings. No date parsing or ordering check
         * happens here.
         */
        private String start_time;
        private String have_total;
        private String total_prices;
        private String delivery_time;
        private String average_price;
        /**
         * license_number and license_image are separate fields and nothing ties them together, so
         * either can be null while the other is set.
         */
        private String license_number;
        /**
         * Object-typed, like renovation_costs and standard_type. Cast only after an instanceof
         * check, since the stored type is whatever the setter received.
         */
        private Object building_type;
        private Object renovation_costs;
        private String license_image;
        private String family_number;
        private String dynamic_describe;
        /**
         * standard_type is a String in HouseSaleInfoV4Entity.DataBean but an Object here. Copying
         * between the two needs a conversion such as String.valueOf, which turns null into the
         * text "null".
         */
        private Object standard_type;

        public String getSales_name() {
            return sales_name;
        }

        public String getTenement_type() {
            return tenement_type;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getHave_total() {
            return have_total;
        }

        public String getTotal_prices() {
            return total_prices;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public String getAverage_price() {
            return average_price;
        }

        public String getLicense_number() {
            return license_number;
        }

        public Object getBuilding_type() {
            return building_type;
        }

        public Object getRenovation_costs() {
            return renovation_costs;
        }

        public String getLicense_image() {
            return license_image;
        }

        public String getFamily_number() {
            return family_number;
        }

        public String getDynamic_describe() {
            return dynamic_describe;
        }

        /**
         * Returns the stored value with no conversion.
         */
        public Object getStandard_type() {
            return standard_type;
        }

        public void setSales_name(String sales_name) {
            this.sales_name = sales_name;
        }

        public void setTenement_type(String tenement_type) {
            this.tenement_type = tenement_type;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setHave_total(String have_total) {
            this.have_total = have_total;
        }

        public void setTotal_prices(String total_prices) {
            this.total_prices = total_prices;
        }

        public void setDelivery_time(String delivery_time) {
            this.delivery_time = delivery_time;
        }

        public void setAverage_price(String average_price) {
            this.average_price = average_price;
        }

        public void setLicense_number(String license_number) {
            this.license_number = license_number;
        }

        public void setBuilding_type(Object building_type) {
            this.building_type = building_type;
        }

        public void setRenovation_costs(Object renovation_costs) {
            this.renovation_costs = renovation_costs;
        }

        public void setLicense_image(String license_image) {
            this.license_image = license_image;
        }

        public void setFamily_number(String family_number) {
            this.family_number = family_number;
        }

        public void setDynamic_describe(String dynamic_describe) {
            this.dynamic_describe = dynamic_describe;
        }

        public void setStandard_type(Object standard_type) {
            this.standard_type = standard_type;
        }
    }
}
