/*
 * Wraps a count and a fraction as text in a DataBean, beside success and msg outcome fields,
 * through plain getters and setters with no checks.
 */
package com.talderex.realty.entity;

public class HouseGradeEntity {

    private DataBean data;
    private boolean success;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * Both values are Strings, so any arithmetic on them needs parsing and must handle null.
         */
        private String count;
        private String fraction;

        public String getCount() {
            return count;
        }

        public String getFraction() {
            return fraction;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setFraction(String fraction) {
            this.fraction = fraction;
        }
    }
}
