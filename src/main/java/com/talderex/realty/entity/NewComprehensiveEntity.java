/*
 * Holds one page of mixed news entries for a multi-type list. DataBean pairs the list with an
 * isend flag. Each ListBean carries text fields, an image list and a video string, and implements
 * MultiItemEntity, so the adapter takes the row layout straight from itemType.
 */
package com.talderex.realty.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Comprehensive news, one page (getNewComprehensive). itemType picks the row layout (1..7),
 * cate the kind of content (1 article, 2 topic, 3 ...).
 */
public class NewComprehensiveEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private boolean isend;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isIsend() {
            return isend;
        }

        public static class ListBean implements MultiItemEntity {
            private String id;
            private String title;
            private String category;
            /**
             * An int, unlike the string fields beside it, so it compares with ==; when absent it
             * reads 0, which is none of the listed kinds.
             */
            private int cate;
            private String link_url;
            private String description;
            private String start_time;
            private String pv;
            private String mark;
            private String cover;
            /**
             * May be null when the reply omits it; check before reading its size or items.
             */
            private List<String> images;
            private String video;
            /**
             * Defaults to false when missing.
             */
            private boolean is_new;
            private String video_len;
            /**
             * This class has no setItemType, so no code here assigns itemType; an entry whose data
             * leaves it out reports 0, outside the 1..7 layouts.
             */
            private int itemType;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCategory() {
                return category;
            }

            public int getCate() {
                return cate;
            }

            public String getLink_url() {
                return link_url;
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

            public String getMark() {
                return mark;
            }

            public String getCover() {
                return cover;
            }

            public List<String> getImages() {
                return images;
            }

            public String getVideo() {
                return video;
            }

            public boolean isIs_new() {
                return is_new;
            }

            public String getVideo_len() {
                return video_len;
            }

            /**
             * Returns the stored value as is; cate and the other fields play no part in the layout
             * choice here.
             */
            @Override
            public int getItemType() {
                return itemType;
            }
        }
    }
}
