/*
 * Holds a reply made of a DataBean, a msg string and a success flag; DataBean in turn carries two
 * strings, android_secret_url and android_secret_version, and every accessor only reads or writes
 * its own field.
 */
package com.talderex.realty.entity;

public class APPSecretEntity {

    private DataBean data;
    private String msg;
    /**
     * A primitive boolean, so an instance whose setSuccess was never called reports false from
     * isSuccess and not null.
     */
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested, so a DataBean can be built and filled on its own before being handed to
     * setData.
     */
    public static class DataBean {

        private String android_secret_url;
        private String android_secret_version;

        public String getAndroid_secret_url() {
            return android_secret_url;
        }

        public String getAndroid_secret_version() {
            return android_secret_version;
        }

        public void setAndroid_secret_url(String android_secret_url) {
            this.android_secret_url = android_secret_url;
        }

        public void setAndroid_secret_version(String android_secret_version) {
            this.android_secret_version = android_secret_version;
        }
    }
}
