/*
 * Holds one page of lives: a list of entries plus an isend flag. Each entry is seven strings read
 * back unchanged.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * Lives, one page (getLiveList); view_status "1" booking, "2" live, "3" replay.
 */
public class LiveInfoEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Reads false when the reply omits it, since boolean fields default to false.
         */
        private boolean isend;
        private List<ListBean> list;

        public boolean isIsend() {
            return isend;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String link;
            private String title;
            private String video_cover;
            /**
             * A string, not an int, so statuses must be compared with equals; a value outside "1",
             * "2" and "3" is passed through as is.
             */
            private String view_status;
            private String live_start_time;
            private String pv;

            public String getId() {
                return id;
            }

            public String getLink() {
                return link;
            }

            public String getTitle() {
                return title;
            }

            public String getVideo_cover() {
                return video_cover;
            }

            public String getView_status() {
                return view_status;
            }

            public String getLive_start_time() {
                return live_start_time;
            }

            public String getPv() {
                return pv;
            }
        }
    }
}
