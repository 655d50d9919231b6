/*
 * Holds one page of recommended news for a multi-type list. DataBean pairs the entries with an
 * isend flag. Each entry implements MultiItemEntity, so the adapter takes its row layout from
 * itemType, and with no setter, itemType comes only with the data.
 */
package com.talderex.realty.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Recommended news, one page (getRecommendNews). itemType picks the row layout: 1 one image,
 * 2 an image grid, 3 a live cover.
 */
public class RecommendNewsV5Entity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean isend;
        private List<ListBean> list;

        public boolean isIsend() {
            return isend;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * fabulous is the like count as text.
         */
        public static class ListBean implements MultiItemEntity {
            private String id;
            private String category;
            private String link_url;
            private String title;
            /**
             * As text, it must be parsed before any counting; a null value reaches the caller
             * unchanged.
             */
            private String fabulous;
            private String description;
            private String start_time;
            private String pv;
            /**
             * Null when absent; getItemType ignores this list, so an entry's layout does not
             * follow its image count.
             */
            private List<String> images;
            /**
             * Reads 0 when the data omits it, outside the 1 to 3 layouts named above.
             */
            private int itemType;

            public String getId() {
                return id;
            }

            public String getCategory() {
                return category;
            }

            public String getLink_url() {
                return link_url;
            }

            public String getTitle() {
                return title;
            }

            public String getFabulous() {
                return fabulous;
            }

            public String getDescription() {
                return description;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getPv() {
                return pv;
            }

            public List<String> getImages() {
                return images;
            }

            /**
             * Returns itemType as stored; nothing is derived from the other fields.
             */
            @Override
            public int getItemType() {
                return itemType;
            }
        }
    }
}
