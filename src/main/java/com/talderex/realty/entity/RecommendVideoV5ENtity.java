/*
 * Holds one page of recommended videos for a grid. DataBean pairs the entries with an isend flag.
 * Each entry keeps its video fields as strings and implements MultiItemEntity, with writable
 * itemType and spanSize. Its fields match HousePhotoV5Entity's live entries, except that it has id
 * and type where those have link.
 */
package com.talderex.realty.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Recommended videos, one page (getRecommendVideos by city).
 */
public class RecommendVideoV5ENtity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * False when the reply omits it.
         */
        private boolean isend;
        private List<ListBean> list;

        public boolean isIsend() {
            return isend;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * itemType and spanSize are set by the screen; zan is a number as text.
         */
        public static class ListBean implements MultiItemEntity {
            private String id;
            /**
             * A string, separate from type_name; getItemType reads neither, so it has no effect on
             * the layout.
             */
            private String type;
            private String video_cover;
            private String zan;
            private String title;
            private String pv;
            private String type_name;
            private String video_len;
            /**
             * Stays 0 until setItemType runs; an entry left unset reports type 0 to the adapter.
             */
            private int itemType;
            /**
             * Starts at 0 and changes only through setSpanSize; no code here computes it.
             */
            private int spanSize;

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

            public String getType_name() {
                return type_name;
            }

            public String getVideo_len() {
                return video_len;
            }

            /**
             * Returns the stored itemType unchanged.
             */
            @Override
            public int getItemType() {
                return itemType;
            }

            public int getSpanSize() {
                return spanSize;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public void setSpanSize(int spanSize) {
                this.spanSize = spanSize;
            }
        }
    }
}
