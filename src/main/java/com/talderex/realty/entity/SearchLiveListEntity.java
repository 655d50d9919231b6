/*
 * Holds a paged search response inside the same code, msg, success and data envelope. Its rows
 * carry titles, tags, times, city data, several link fields and live start and end times. DataBean
 * stores its page number in a field named page and its end flag in isend, but exposes them through
 * getNowpage and setNowpage and through isIs_end and setIs_end. These match the accessor names of
 * SearchHouseEntity, not its field names. A mapper that binds by accessor names sees properties
 * nowpage and is_end, while one that binds by field names sees page and isend. Every row field is
 * a String with a plain getter and setter.
 */
package com.talderex.realty.entity;

import java.util.List;

public class SearchLiveListEntity {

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
         * Read by getNowpage and written by setNowpage even though the names differ; renaming
         * either the field or the accessors changes which name a name-based mapper binds to.
         */
        private int page;
        private int size;
        /**
         * A String beside int page and size, so it must be parsed before it is compared with them.
         */
        private String count;
        /**
         * Backs isIs_end and setIs_end; it reads false until set.
         */
        private boolean isend;
        private List<ListBean> list;

        /**
         * Returns the page field, which is 0 when never set.
         */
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
         * Returns the stored list reference, not a copy, or null when setList was never called.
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
            private String tag;
            /**
             * time, live_start_time and live_end_time are all Strings that nothing here parses, so
             * comparing or ordering them is left to the caller and depends on their text format.
             */
            private String time;
            /**
             * pv, like zan, is a String, so counts must be parsed before arithmetic; empty or
             * non-numeric text makes Integer.parseInt throw NumberFormatException.
             */
            private String pv;
            private String type;
            private String city_id;
            private String city_name;
            private String classification;
            /**
             * The link fields video_bilibili_link, video_link, link and review_iframe_url are
             * stored side by side, and this class does not pick one over another or fall back
             * between them.
             */
            private String video_bilibili_link;
            private String video_link;
            /**
             * A String, not a boolean, so checks against it must compare text.
             */
            private String view_status;
            private String link;
            private String video_cover;
            private String video_len;
            private String zan;
            private String live_start_time;
            private String live_end_time;
            /**
             * Kept independent of review_iframe_url; setting one does not clear or change the
             * other.
             */
            private String review_type;
            private String review_iframe_url;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getTag() {
                return tag;
            }

            public String getTime() {
                return time;
            }

            public String getPv() {
                return pv;
            }

            public String getType() {
                return type;
            }

            public String getCity_id() {
                return city_id;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getClassification() {
                return classification;
            }

            public String getVideo_bilibili_link() {
                return video_bilibili_link;
            }

            public String getVideo_link() {
                return video_link;
            }

            public String getView_status() {
                return view_status;
            }

            public String getLink() {
                return link;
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

            public String getLive_start_time() {
                return live_start_time;
            }

            public String getLive_end_time() {
                return live_end_time;
            }

            public String getReview_type() {
                return review_type;
            }

            public String getReview_iframe_url() {
                return review_iframe_url;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setPv(String pv) {
                this.pv = pv;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public void setClassification(String classification) {
                this.classification = classification;
            }

            public void setVideo_bilibili_link(String video_bilibili_link) {
                this.video_bilibili_link = video_bilibili_link;
            }

            public void setVideo_link(String video_link) {
                this.video_link = video_link;
            }

            public void setView_status(String view_status) {
                this.view_status = view_status;
            }

            public void setLink(String link) {
                this.link = link;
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

            public void setLive_start_time(String live_start_time) {
                this.live_start_time = live_start_time;
            }

            public void setLive_end_time(String live_end_time) {
                this.live_end_time = live_end_time;
            }

            public void setReview_type(String review_type) {
                this.review_type = review_type;
            }

            public void setReview_iframe_url(String review_iframe_url) {
                this.review_iframe_url = review_iframe_url;
            }
        }
    }
}
