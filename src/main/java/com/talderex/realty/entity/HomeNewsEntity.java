/*
 * Holds a list of DataBean rows for a multi-layout list: DataBean implements the adapter library's
 * MultiItemEntity, whose getItemType returns the stored itemType so the adapter can pick a layout
 * per row. Most fields are read-only text; id, category, link_url and dataType have setters, so a
 * row can be built or adjusted in code. Tags and images hang off each row as two small nested
 * lists.
 */
package com.talderex.realty.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Home news feed (getHomeNews and the by-id/page forms). dataType 1 is an article, 2 small news;
 * itemType picks the row layout (1..4).
 */
public class HomeNewsEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * category and modelid are numbers as text; status "2" marks a disabled item.
     */
    public static class DataBean implements MultiItemEntity {
        private String id;
        private String contentid;
        private String modelid;
        private String status;
        private String source_link;
        private String url;
        private String title;
        private String thumb;
        private String published;
        private String pv;
        private String cover;
        private String start_time;
        private String category;
        private String link_url;
        /**
         * 0 until set, which is neither of the two kinds named above.
         */
        private int dataType;
        /**
         * Has no setter, so unlike dataType it cannot be changed once a row exists; 0 is its
         * default.
         */
        private int itemType;
        private List<TaglistBean> taglist;
        private List<ImgArrayBean> imgArray;
        /**
         * imgcount is text kept apart from imgArray, so nothing makes it equal that list's size.
         */
        private String imgcount;

        public String getId() {
            return id;
        }

        public String getContentid() {
            return contentid;
        }

        public String getModelid() {
            return modelid;
        }

        public String getStatus() {
            return status;
        }

        public String getSource_link() {
            return source_link;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getPublished() {
            return published;
        }

        public String getPv() {
            return pv;
        }

        public String getCover() {
            return cover;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getCategory() {
            return category;
        }

        public String getLink_url() {
            return link_url;
        }

        public int getDataType() {
            return dataType;
        }

        /**
         * Required by MultiItemEntity; returns itemType unchanged, so the layout choice rests
         * entirely on that field.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public List<TaglistBean> getTaglist() {
            return taglist;
        }

        public List<ImgArrayBean> getImgArray() {
            return imgArray;
        }

        public String getImgcount() {
            return imgcount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        /**
         * Each tag carries only a name string.
         */
        public static class TaglistBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * Each image entry holds one image string; imgArray may be null when a row has none.
         */
        public static class ImgArrayBean {
            private String image;

            public String getImage() {
                return image;
            }
        }
    }
}
