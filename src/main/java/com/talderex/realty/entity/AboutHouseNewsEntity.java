package com.talderex.realty.entity;

import java.util.List;

/**
 * Articles about one house (requestAboutHouseNews): a list of article summaries.
 */
public class AboutHouseNewsEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * modelid is a number as text: 2 pictures, 3 link, 4 new link, 5 voice.
     */
    public static class DataBean {
        private String contentid;
        private String modelid;
        private String title;
        private String url;
        private String pv;
        private String published;
        private String thumb;

        public String getContentid() {
            return contentid;
        }

        public String getModelid() {
            return modelid;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getPv() {
            return pv;
        }

        public String getPublished() {
            return published;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
