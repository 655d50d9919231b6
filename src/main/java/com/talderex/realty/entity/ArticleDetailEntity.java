/*
 * Holds an article reply as nested plain beans. The outer object carries data, msg and success,
 * DataBean pairs one DetailsBean with a List of AboutBean, and each bean only stores what its
 * setters receive. Nothing is checked or derived, so a reader walking getData().getDetails() or
 * getData().getAbout() has to test every step for null, because reference fields stay null until
 * set. The nested classes are static, so each can be created alone and attached through its
 * parent's setter in any order.
 */
package com.talderex.realty.entity;

import java.util.List;

public class ArticleDetailEntity {

    private DataBean data;
    private String msg;
    /**
     * Primitive, so it reads false until setSuccess(true) runs, and a missing value cannot be told
     * apart from an explicit false.
     */
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {

        private DetailsBean details;
        /**
         * setAbout stores the given list reference and getAbout returns that same object, so a
         * caller that adds or removes AboutBean entries changes what every later getAbout call
         * sees; a null list stays null and does not become an empty list.
         */
        private List<AboutBean> about;

        public DetailsBean getDetails() {
            return details;
        }

        public List<AboutBean> getAbout() {
            return about;
        }

        public void setDetails(DetailsBean details) {
            this.details = details;
        }

        public void setAbout(List<AboutBean> about) {
            this.about = about;
        }

        /**
         * Mixes types: is_zan is an int, name is an Object, and every other field is a String,
         * including tags, num_zan and pv, which hold text and need parsing before any numeric use.
         */
        public static class DetailsBean {

            private String cate_name;
            private String catid;
            private String comment_unique_flag;
            private String content;
            private String contentid;
            private String description;
            /**
             * An int, so an unset bean returns 0 from getIs_zan, the same as a value explicitly
             * set to 0.
             */
            private int is_zan;
            private String modelid;
            /**
             * Declared as Object, so getName returns whatever was stored; a caller must test it
             * with instanceof before casting, since a cast to String throws ClassCastException
             * when another type was set.
             */
            private Object name;
            private String num_zan;
            private String published;
            private String published_name;
            private String publishedby;
            /**
             * Kept as text, so sorting by it compares characters and puts "10" before "9"; numeric
             * order needs Integer.parseInt first, which throws NumberFormatException on null or
             * non-digit text.
             */
            private String pv;
            private String source_link;
            private String status;
            /**
             * A String here, while ArticleDetailsEntity.DetailsBean types tags as Object, so
             * copying values between the two classes needs a conversion on that field.
             */
            private String tags;
            private String thumb;
            private String title;

            public String getCate_name() {
                return cate_name;
            }

            public String getCatid() {
                return catid;
            }

            public String getComment_unique_flag() {
                return comment_unique_flag;
            }

            public String getContent() {
                return content;
            }

            public String getContentid() {
                return contentid;
            }

            public String getDescription() {
                return description;
            }

            public int getIs_zan() {
                return is_zan;
            }

            public String getModelid() {
                return modelid;
            }

            public Object getName() {
                return name;
            }

            public String getNum_zan() {
                return num_zan;
            }

            public String getPublished() {
                return published;
            }

            public String getPublished_name() {
                return published_name;
            }

            public String getPublishedby() {
                return publishedby;
            }

            public String getPv() {
                return pv;
            }

            public String getSource_link() {
                return source_link;
            }

            public String getStatus() {
                return status;
            }

            public String getTags() {
                return tags;
            }

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            public void setCate_name(String cate_name) {
                this.cate_name = cate_name;
            }

            public void setCatid(String catid) {
                this.catid = catid;
            }

            public void setComment_unique_flag(String comment_unique_flag) {
                this.comment_unique_flag = comment_unique_flag;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setContentid(String contentid) {
                this.contentid = contentid;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setIs_zan(int is_zan) {
                this.is_zan = is_zan;
            }

            public void setModelid(String modelid) {
                this.modelid = modelid;
            }

            public void setName(Object name) {
                this.name = name;
            }

            public void setNum_zan(String num_zan) {
                this.num_zan = num_zan;
            }

            public void setPublished(String published) {
                this.published = published;
            }

            public void setPublished_name(String published_name) {
                this.published_name = published_name;
            }

            public void setPublishedby(String publishedby) {
                this.publishedby = publishedby;
            }

            public void setPv(String pv) {
                this.pv = pv;
            }

            public void setSource_link(String source_link) {
                this.source_link = source_link;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setTitle(String title) {
                this.title = title;
            }


        }

        /**
         * Has catid, contentid, description, modelid, published, pv, thumb and title in common
         * with DetailsBean and adds url; all nine are Strings, so a fresh AboutBean returns null
         * from each getter. It does not override equals, so two entries holding the same values
         * are still distinct, and List.contains or indexOf on the about list finds only the same
         * instance.
         */
        public static class AboutBean {

            private String catid;
            private String contentid;
            private String description;
            private String modelid;
            private String published;
            private String pv;
            private String thumb;
            private String title;
            private String url;

            public String getCatid() {
                return catid;
            }

            public String getContentid() {
                return contentid;
            }

            public String getDescription() {
                return description;
            }

            public String getModelid() {
                return modelid;
            }

            public String getPublished() {
                return published;
            }

            public String getPv() {
                return pv;
            }

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public void setCatid(String catid) {
                this.catid = catid;
            }

            public void setContentid(String contentid) {
                this.contentid = contentid;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setModelid(String modelid) {
                this.modelid = modelid;
            }

            public void setPublished(String published) {
                this.published = published;
            }

            public void setPv(String pv) {
                this.pv = pv;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
