/*
 * Holds a response with a list of house-type options, alongside msg, success and an int code. Each
 * option is a DataBean with a name, an h_id and a house_type_indoor value. Members only store and
 * return values.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * 户型实体
 */
public class HouseTypeEntity {

    private String msg;
    private boolean success;
    private int code;
    /**
     * Null until setData is called. The list is kept by reference, not copied.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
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

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        /**
         * h_id also appears in HousePhotosV4Entity and HouseTypeImageEntity rows. Nothing here
         * links those objects, so matching rows by h_id is up to the caller.
         */
        private String h_id;
        /**
         * Stored as text, so numeric use needs parsing.
         */
        private String house_type_indoor;

        public String getName() {
            return name;
        }

        public String getH_id() {
            return h_id;
        }

        public String getHouse_type_indoor() {
            return house_type_indoor;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setH_id(String h_id) {
            this.h_id = h_id;
        }

        public void setHouse_type_indoor(String house_type_indoor) {
            this.house_type_indoor = house_type_indoor;
        }
    }
}
