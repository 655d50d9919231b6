/*
 * Wraps one DataBean rather than a list: a page link, a count and a video link as text, plus a
 * list of PastBean entries. PastBean is the only mutable type here; its select flag changes
 * through setSelect while every other field is read-only.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * One weekly topic, v2 (getDissertationDetails): its page, video and past issues.
 */
public class DissertationDetailsV2Entity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String webViewUrl;
        /**
         * count is text, not an int, so parse it before doing arithmetic.
         */
        private String count;
        private String videoUrl;
        private List<PastBean> past;

        public String getWebViewUrl() {
            return webViewUrl;
        }

        public String getCount() {
            return count;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public List<PastBean> getPast() {
            return past;
        }

        /**
         * select is set by the list, not sent.
         */
        public static class PastBean {
            private String id;
            private String title;
            private String picture;
            /**
             * False on a new PastBean; setSelect writes only this entry, so marking one entry
             * chosen does not clear the flag on the others.
             */
            private boolean select;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPicture() {
                return picture;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
