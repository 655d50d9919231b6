/*
 * Wraps one page of results: a DataBean with an isend flag and a list of ListBean entries, each
 * ten read-only text fields. Only the flag is not text, so counts such as pv and zan must be
 * parsed before arithmetic.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * Hot videos, one page (getHotVideoList).
 */
public class HotVideoListEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * False on a new instance; with no setter, this code never changes it.
         */
        private boolean isend;
        /**
         * May be empty or null; it and isend are independent values, so an empty list alone is not
         * the end flag.
         */
        private List<ListBean> list;

        public boolean isIsend() {
            return isend;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * zan is a number as text.
         */
        public static class ListBean {
            private String id;
            private String type;
            private String video_cover;
            private String zan;
            private String title;
            private String pv;
            private String video_len;
            private String city_name;
            /**
             * type, type_name and type_logo are three separate text fields; none is derived from
             * another here.
             */
            private String type_name;
            private String type_logo;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getVideo_cover() {
                return video_cover;
            }

            public String getZan() {
                return zan;
            }

            public String getTitle() {
                return title;
            }

            public String getPv() {
                return pv;
            }

            public String getVideo_len() {
                return video_len;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getType_name() {
                return type_name;
            }

            public String getType_logo() {
                return type_logo;
            }
        }
    }
}
