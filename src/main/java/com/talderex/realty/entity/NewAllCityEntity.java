/*
 * Holds a parsed response that lists cities: a message, a success flag and a list of per-city
 * records, where each record is a flat set of text fields. Every member is a plain getter or
 * setter that stores or returns a reference unchanged, with no checks. An instance therefore stays
 * null in every field, and false for the flag, until the setters fill it.
 */
package com.talderex.realty.entity;

import java.util.List;

public class NewAllCityEntity {

    private String msg;
    /**
     * This is a primitive, so an instance that was never filled reports false rather than null,
     * and callers cannot tell an explicit false from a missing value.
     */
    private boolean success;
    /**
     * setData keeps the same list object it is given, and getData hands that object back, so edits
     * made on either side are visible on the other. It may be null.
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

    /**
     * This is a static nested class, so records can be built without a NewAllCityEntity instance.
     * It shares its simple name with the nested DataBean in NewHomePageInfoEntity, so code that
     * uses both must qualify the name.
     */
    public static class DataBean {

        private String city_name;
        private String city_alias;
        private String id;
        /**
         * This is held as text: compareTo orders it lexicographically, so "10" sorts before "9".
         * Parse it first to order records by number.
         */
        private String weight;
        /**
         * This is text, not a boolean, so a flag check must compare strings. Put the literal on
         * the left of equals to avoid a NullPointerException when the field is unset.
         */
        private String is_hot;
        private String city_prefix;
        private String gongzhonghao_name;
        private String gongzhonghao_guide;
        private String weibo_url;
        private String city_qcode;
        private String logo;
        private String province_name;
        private String initial;

        public String getCity_name() {
            return city_name;
        }

        public String getCity_alias() {
            return city_alias;
        }

        public String getId() {
            return id;
        }

        public String getWeight() {
            return weight;
        }

        public String getIs_hot() {
            return is_hot;
        }

        public String getCity_prefix() {
            return city_prefix;
        }

        public String getGongzhonghao_name() {
            return gongzhonghao_name;
        }

        public String getGongzhonghao_guide() {
            return gongzhonghao_guide;
        }

        public String getWeibo_url() {
            return weibo_url;
        }

        public String getCity_qcode() {
            return city_qcode;
        }

        public String getLogo() {
            return logo;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getInitial() {
            return initial;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public void setCity_alias(String city_alias) {
            this.city_alias = city_alias;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setIs_hot(String is_hot) {
            this.is_hot = is_hot;
        }

        public void setCity_prefix(String city_prefix) {
            this.city_prefix = city_prefix;
        }

        public void setGongzhonghao_name(String gongzhonghao_name) {
            this.gongzhonghao_name = gongzhonghao_name;
        }

        public void setGongzhonghao_guide(String gongzhonghao_guide) {
            this.gongzhonghao_guide = gongzhonghao_guide;
        }

        public void setWeibo_url(String weibo_url) {
            this.weibo_url = weibo_url;
        }

        public void setCity_qcode(String city_qcode) {
            this.city_qcode = city_qcode;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public void setInitial(String initial) {
            this.initial = initial;
        }
    }
}
