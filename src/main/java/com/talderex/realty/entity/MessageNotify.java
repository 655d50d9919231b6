/*
 * Holds the user's notifications as a bare list under data, with no paging flag; each entry is
 * five strings returned unchanged.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * Notifications of the user (getMessageNotifyList); type "1", "2" or "5".
 */
public class MessageNotify {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Text, so matching "1", "2" or "5" needs equals; any other value passes through
         * untouched.
         */
        private String type;
        private String url;
        private String create_time;
        private String title;
        private String description;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }
}
