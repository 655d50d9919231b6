package com.talderex.realty.entity;

/**
 * Reply of sending an SMS code; code 9998 means asked too often.
 */
public class SmsCodeEntity {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String smsUuid;

        public String getSmsUuid() {
            return smsUuid;
        }
    }
}
