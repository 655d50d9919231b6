/*
 * Holds a weekly show response as plain mutable objects: an envelope with a status code, message,
 * success flag and one DataBeanX payload, which in turn carries a count string, one detailed
 * DataBean, two lists of lighter show entries (ListBean and PartlistBean) and one XiaodaoBean.
 * Every class is only fields with getters and setters, with no validation and no defaults beyond
 * Java's, so unset references stay null and unset ints stay 0. Data flows top-down: a caller fills
 * or reads WeekShowEntity, reaches the payload through getData, then the nested beans through
 * DataBeanX.
 */
package com.talderex.realty.entity;

import java.util.List;

public class WeekShowEntity {

    /**
     * Status code of the response; nothing in this class keeps it consistent with success, since
     * each is set independently.
     */
    private int code;
    /**
     * Payload; null until setData is called, so getData().getList() on an unfilled entity throws
     * NullPointerException.
     */
    private DataBeanX data;
    private String msg;
    /**
     * Defaults to false, so an entity that was never filled reads as a failed response.
     */
    private boolean success;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Payload container; all its fields are references and start null, including both lists, which
     * are never replaced by empty lists here.
     */
    public static class DataBeanX {

        /**
         * Count is kept as text, not as a number; any arithmetic needs parsing, and
         * Integer.parseInt throws on a null or non-numeric value.
         */
        private String count;
        private DataBean data;
        private List<ListBean> list;
        private List<PartlistBean> partlist;
        private XiaodaoBean xiaodao;

        public String getCount() {
            return count;
        }

        public DataBean getData() {
            return data;
        }

        /**
         * Returns the stored list itself, not a copy, so adding, removing or toggling selection on
         * its items changes this payload for every holder of it.
         */
        public List<ListBean> getList() {
            return list;
        }

        public List<PartlistBean> getPartlist() {
            return partlist;
        }

        public XiaodaoBean getXiaodao() {
            return xiaodao;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPartlist(List<PartlistBean> partlist) {
            this.partlist = partlist;
        }

        public void setXiaodao(XiaodaoBean xiaodao) {
            this.xiaodao = xiaodao;
        }

        /**
         * Detailed record of one show; fields keep the incoming names verbatim, underscores
         * included, and accessors such as getShow_id follow the same spelling, so renaming a field
         * changes the property name seen by any name-based binder.
         */
        public static class DataBean {

            private String show_id;
            private String title;
            private String parent_id;
            private String start_time;
            private String poster;
            private String media_url;
            private String video_len;
            private String video_size;
            /**
             * pv, isnew, is_qiniu, begin and tamp_diff are ints, so an absent value reads as 0
             * rather than null and cannot be told apart from a real 0.
             */
            private int pv;
            private int isnew;
            private int is_qiniu;
            private String link_url;
            private int begin;
            private int tamp_diff;
            private String show_desc;
            private String type;
            private String cover;

            public String getShow_id() {
                return show_id;
            }

            public String getTitle() {
                return title;
            }

            public String getParent_id() {
                return parent_id;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getPoster() {
                return poster;
            }

            public String getMedia_url() {
                return media_url;
            }

            public String getVideo_len() {
                return video_len;
            }

            public String getVideo_size() {
                return video_size;
            }

            public int getPv() {
                return pv;
            }

            public int getIsnew() {
                return isnew;
            }

            public int getIs_qiniu() {
                return is_qiniu;
            }

            public String getLink_url() {
                return link_url;
            }

            public int getBegin() {
                return begin;
            }

            public int getTamp_diff() {
                return tamp_diff;
            }

            public String getShow_desc() {
                return show_desc;
            }

            public String getType() {
                return type;
            }

            public String getCover() {
                return cover;
            }

            public void setShow_id(String show_id) {
                this.show_id = show_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setParent_id(String parent_id) {
                this.parent_id = parent_id;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setPoster(String poster) {
                this.poster = poster;
            }

            public void setMedia_url(String media_url) {
                this.media_url = media_url;
            }

            public void setVideo_len(String video_len) {
                this.video_len = video_len;
            }

            public void setVideo_size(String video_size) {
                this.video_size = video_size;
            }

            public void setPv(int pv) {
                this.pv = pv;
            }

            public void setIsnew(int isnew) {
                this.isnew = isnew;
            }

            public void setIs_qiniu(int is_qiniu) {
                this.is_qiniu = is_qiniu;
            }

            public void setLink_url(String link_url) {
                this.link_url = link_url;
            }

            public void setBegin(int begin) {
                this.begin = begin;
            }

            public void setTamp_diff(int tamp_diff) {
                this.tamp_diff = tamp_diff;
            }

            public void setShow_desc(String show_desc) {
                this.show_desc = show_desc;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }
        }

        /**
         * Lighter show entry for a list; besides its six text fields it carries isSelect, a local
         * flag changed only through setSelect.
         */
        public static class ListBean {

            private String show_id;
            private String title;
            private String start_time;
            private String season;
            private String cover;
            private String video_len;
            /**
             * Starts false for every new item; because the getter is isSelect() and the setter is
             * setSelect, JavaBeans introspection names this property select, not isSelect.
             */
            private boolean isSelect=false;


            public String getShow_id() {
                return show_id;
            }

            public boolean isSelect() {
                return isSelect;
            }

            /**
             * Sets only this item's flag; nothing here clears other items, so keeping a single
             * selection across the list is left to the caller.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }

            public String getTitle() {
                return title;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getSeason() {
                return season;
            }

            public String getCover() {
                return cover;
            }

            public String getVideo_len() {
                return video_len;
            }

            public void setShow_id(String show_id) {
                this.show_id = show_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setSeason(String season) {
                this.season = season;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setVideo_len(String video_len) {
                this.video_len = video_len;
            }

            @Override
            public String toString() {
                // Includes all seven fields, with season printed after video_len rather than in
                // declaration order; a null string shows as the text null inside quotes, e.g.
                // title='null'.
                return "ListBean{" +
                        "show_id='" + show_id + '\'' +
                        ", title='" + title + '\'' +
                        ", start_time='" + start_time + '\'' +
                        ", cover='" + cover + '\'' +
                        ", video_len='" + video_len + '\'' +
                        ", season='" + season + '\'' +
                        ", isSelect=" + isSelect +
                        '}';
            }
        }

        /**
         * Same shape as ListBean minus season and the selection flag, so the two cannot be used
         * interchangeably without copying fields.
         */
        public static class PartlistBean {

            private String show_id;
            private String start_time;
            private String cover;
            private String title;
            private String video_len;

            public String getShow_id() {
                return show_id;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getCover() {
                return cover;
            }

            public String getTitle() {
                return title;
            }

            public String getVideo_len() {
                return video_len;
            }

            public void setShow_id(String show_id) {
                this.show_id = show_id;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setVideo_len(String video_len) {
                this.video_len = video_len;
            }
        }

        /**
         * Three strings only, city_id, id and start_time; like the rest, each is null until set.
         */
        public static class XiaodaoBean {

            private String city_id;
            private String id;
            private String start_time;

            public String getCity_id() {
                return city_id;
            }

            public String getId() {
                return id;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }
        }
    }
}
