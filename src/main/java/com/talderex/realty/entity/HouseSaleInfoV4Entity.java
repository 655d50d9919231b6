/*
 * Holds a response listing sales entries for a property: msg, a success flag and a list of
 * DataBean rows. It has no numeric code field, unlike several sibling responses. Each row is eight
 * String fields with getters and setters and no logic.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * 更多楼盘 销售信息实体
 */

public class HouseSaleInfoV4Entity {

    private String msg;
    private boolean success;
    /**
     * Null until set, and the list reference is kept exactly as given.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * s_id is the only identifier in a row. Nothing checks it for uniqueness, so duplicate ids
         * in the list are kept as separate rows.
         */
        private String s_id;
        private String sales_name;
        private String standard_type;
        /**
         * The average and total prices are separate text fields. No relation between them is
         * computed or checked.
         */
        private String average_price;
        private String total_prices;
        private String tenement_type;
        /**
         * Text rather than a number, so comparisons need parsing first.
         */
        private String have_total;
        /**
         * Free-form description text, stored unchanged.
         */
        private String dynamic_describe;

        public String getS_id() {
            return s_id;
        }

        public String getSales_name() {
            return sales_name;
        }

        public String getStandard_type() {
            return standard_type;
        }

        public String getAverage_price() {
            return average_price;
        }

        public String getTotal_prices() {
            return total_prices;
        }

        public String getTenement_type() {
            return tenement_type;
        }

        public String getHave_total() {
            return have_total;
        }

        public String getDynamic_describe() {
            return dynamic_describe;
        }

        public void setS_id(String s_id) {
            this.s_id = s_id;
        }

        public void setSales_name(String sales_name) {
            this.sales_name = sales_name;
        }

        public void setStandard_type(String standard_type) {
            this.standard_type = standard_type;
        }

        public void setAverage_price(String average_price) {
            this.average_price = average_price;
        }

        public void setTotal_prices(String total_prices) {
            this.total_prices = total_prices;
        }

        public void setTenement_type(String tenement_type) {
            this.tenement_type = tenement_type;
        }

        public void setHave_total(String have_total) {
            this.have_total = have_total;
        }

        public void setDynamic_describe(String dynamic_describe) {
            this.dynamic_describe = dynamic_describe;
        }
    }
}
