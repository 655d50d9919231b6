/*
 * Holds a paged video search response with the shared envelope of code, msg, success and data.
 * DataBean holds the paging values and a list of ListBean rows, each a set of String fields for
 * title, city, type, link, cover, length and counts. DataBean uses the same accessor naming as
 * SearchLiveListEntity: the fields page and isend sit behind getNowpage, setNowpage, isIs_end and
 * setIs_end. No member validates or converts input, so each getter returns exactly what its setter
 * last stored.
 */
package com.talderex.realty.entity;

import java.util.List;

public class SearchVideosEntity {

    private int code;
    private String msg;
    private DataBean data;
    /**
     * Reads false until setSuccess runs.
     */
    private boolean success;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }


    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {

        /**
         * Reached through getNowpage and setNowpage, not getPage.
         */
        private int page;
        private int size;
        /**
         * A String, unlike the int page and size, so parse it before doing paging arithmetic.
         */
        private String count;
        private boolean isend;
        private List<ListBean> list;

        public int getNowpage() {
            return page;
        }

        public int getSize() {
            return size;
        }

        public String getCount() {
            return count;
        }

        public boolean isIs_end() {
            return isend;
        }

        /**
         * Returns the stored list itself, so edits made through it change this DataBean; it
         * returns null when nothing was set.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setNowpage(int page) {
            this.page = page;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setIs_end(boolean isend) {
            this.isend = isend;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String id;
            private String title;
            private String city_id;
            private String city_name;
            /**
             * type_logo, type_name and type are stored separately; nothing here links them, so
             * updating one leaves the others unchanged.
             */
            private String type_logo;
            private String type_name;
            private String type;
            private String link;
            /**
             * pv and zan are Strings; parse them before adding or comparing counts, and handle
             * empty text.
             */
            private String pv;
            private String video_cover;
            /**
             * A String, so any duration math must first parse it from its text format.
             */
            private String video_len;
            private String zan;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCity_id() {
                return city_id;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getType_logo() {
                return type_logo;
            }

            public String getType_name() {
                return type_name;
            }

            public String getType() {
                return type;
            }

            public String getLink() {
                return link;
            }

            public String getPv() {
                return pv;
            }

            public String getVideo_cover() {
                return video_cover;
            }

            public String getVideo_len() {
                return video_len;
            }

            public String getZan() {
                return zan;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public void setType_logo(String type_logo) {
                this.type_logo = type_logo;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setPv(String pv) {
                this.pv = pv;
            }

            public void setVideo_cover(String video_cover) {
                this.video_cover = video_cover;
            }

            public void setVideo_len(String video_len) {
                this.video_len = video_len;
            }

            public void setZan(String zan) {
                this.zan = zan;
            }
        }
    }
}
