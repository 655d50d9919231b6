/*
 * Holds one page of article search hits: a list of entries of four strings each, plus an is_end
 * flag, all read back unchanged.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * Article search, one page (searchArticles).
 */
public class SearchArticleEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Spelled is_end here, unlike isend in the other paged replies; it is false when absent.
         */
        private boolean is_end;
        private List<ListBean> list;

        public boolean isIs_end() {
            return is_end;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String title;
            /**
             * Text only; no parsing or formatting happens here.
             */
            private String time;
            private String pv;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getTime() {
                return time;
            }

            public String getPv() {
                return pv;
            }
        }
    }
}
