/*
 * Holds a paged response whose rows describe items with a title, description, picture, video,
 * start time, pv, length, size and an is_new marker. The rows sit inside the shared envelope of
 * code, msg, success and data. DataBean follows the pattern of SearchVideosEntity, with the fields
 * page and isend read through getNowpage and isIs_end. All members are plain stored values, filled
 * through setters and returned unchanged by getters.
 */
package com.talderex.realty.entity;

import java.util.List;

public class SearchXiaoDaoEntity {

    private int code;
    private String msg;
    private DataBean data;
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
         * Accessed as nowpage through getNowpage and setNowpage.
         */
        private int page;
        private int size;
        private String count;
        /**
         * Accessed through isIs_end and setIs_end; reads false until set.
         */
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
         * Returns the stored list reference, or null if setList was never called.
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
            private String description;
            private String picture;
            private String video;
            /**
             * A String that nothing here parses, so any date comparison depends on its text format
             * and is done by the caller.
             */
            private String start_time;
            private String pv;
            private String video_len;
            /**
             * video_size and video_len are Strings; numeric use needs parsing, and empty or
             * non-numeric text must be handled by the caller.
             */
            private String video_size;
            /**
             * A String, not a boolean, so a test must compare its text rather than use it directly
             * as a condition.
             */
            private String is_new;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getPicture() {
                return picture;
            }

            public String getVideo() {
                return video;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getPv() {
                return pv;
            }

            public String getVideo_len() {
                return video_len;
            }

            public String getVideo_size() {
                return video_size;
            }

            public String getIs_new() {
                return is_new;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setPv(String pv) {
                this.pv = pv;
            }

            public void setVideo_len(String video_len) {
                this.video_len = video_len;
            }

            public void setVideo_size(String video_size) {
                this.video_size = video_size;
            }

            public void setIs_new(String is_new) {
                this.is_new = is_new;
            }
        }
    }
}
