/*
 * Nests three levels: the outer holder, a DataBean with one TrailBean, an id string and a list of
 * year strings, and the TrailBean with six text fields. Every member is a getter, so this code
 * reads instances and never changes them.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * Small-news overview (attach): the latest trailer, the week show id and the years on offer.
 */
public class DissertationPartEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private TrailBean trail;
        private String weekShowId;
        /**
         * Years are strings, not ints, and a missing list reads as null rather than empty.
         */
        private List<String> year;

        public TrailBean getTrail() {
            return trail;
        }

        public String getWeekShowId() {
            return weekShowId;
        }

        public List<String> getYear() {
            return year;
        }

        public static class TrailBean {
            private String id;
            private String start_time;
            private String pv;
            private String picture;
            private String title;
            /**
             * video_len is text in whatever form it was stored; nothing here parses it.
             */
            private String video_len;

            public String getId() {
                return id;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getPv() {
                return pv;
            }

            public String getPicture() {
                return picture;
            }

            public String getTitle() {
                return title;
            }

            public String getVideo_len() {
                return video_len;
            }
        }
    }
}
