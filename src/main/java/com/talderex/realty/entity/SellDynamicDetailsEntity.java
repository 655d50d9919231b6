/*
 * Holds a single-record response made of success, msg and one DataBean of String fields such as
 * prices, times, names, costs, an image, a description and a number. Unlike the search entities,
 * it has no code field, and data is one object rather than a paged list. Inside DataBean the
 * getters and setters appear in alphabetical order, not in field order. Nothing is checked or
 * converted, so every value comes back exactly as it was set.
 */
package com.talderex.realty.entity;

public class SellDynamicDetailsEntity {

    /**
     * Defaults to false, so a response whose flag was never set reads as a failure.
     */
    private boolean success;
    private String msg;
    /**
     * Null until setData runs, so callers must check it before reading any detail field.
     */
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String tenement_type;
        private String start_time;
        /**
         * A String with no numeric handling here, so any price math needs parsing first.
         */
        private String average_price;
        private String delivery_time;
        private String standard_type;
        private String sales_name;
        private String renovation_costs;
        private String license_image;
        private String dynamic_describe;
        /**
         * A String, so counting or comparing with it needs parsing, and empty text must be
         * handled.
         */
        private String family_number;

        public String getAverage_price() {
            return average_price;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public String getDynamic_describe() {
            return dynamic_describe;
        }

        public String getFamily_number() {
            return family_number;
        }

        public String getLicense_image() {
            return license_image;
        }

        public String getRenovation_costs() {
            return renovation_costs;
        }

        public String getSales_name() {
            return sales_name;
        }

        public String getStandard_type() {
            return standard_type;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getTenement_type() {
            return tenement_type;
        }

        public void setAverage_price(String average_price) {
            this.average_price = average_price;
        }

        public void setDelivery_time(String delivery_time) {
            this.delivery_time = delivery_time;
        }

        public void setDynamic_describe(String dynamic_describe) {
            this.dynamic_describe = dynamic_describe;
        }

        public void setFamily_number(String family_number) {
            this.family_number = family_number;
        }

        public void setLicense_image(String license_image) {
            this.license_image = license_image;
        }

        public void setRenovation_costs(String renovation_costs) {
            this.renovation_costs = renovation_costs;
        }

        public void setSales_name(String sales_name) {
            this.sales_name = sales_name;
        }

        public void setStandard_type(String standard_type) {
            this.standard_type = standard_type;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setTenement_type(String tenement_type) {
            this.tenement_type = tenement_type;
        }
    }
}
