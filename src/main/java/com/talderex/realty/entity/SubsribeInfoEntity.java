package com.talderex.realty.entity;

/**
 * Whether the user subscribes to house reviews (getSubscribeInfo).
 */
public class SubsribeInfoEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean is_subscribe;

        public boolean isIs_subscribe() {
            return is_subscribe;
        }
    }
}
