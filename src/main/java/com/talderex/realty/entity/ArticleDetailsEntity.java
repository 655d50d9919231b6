/*
 * Holds a richer article reply as nested plain beans: the outer object carries data, msg and
 * success, DataBean pairs one DetailsBean with a List of AboutBean, and DetailsBean further holds
 * a List of ImglistBean. Each bean only stores what its setters receive, with no checks or derived
 * values, so reference fields stay null until set and readers must guard each step of a chain such
 * as getData().getDetails().getImglist(). All nested classes are static, so a caller can build the
 * leaves first and attach them upward through the setters in any order.
 */
package com.talderex.realty.entity;

import java.util.List;

public class ArticleDetailsEntity {

    private DataBean data;
    private String msg;
    /**
     * Primitive, so it reads false until set, and an unset flag cannot be told apart from an
     * explicit false.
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
         * The list reference is stored and returned as is, with no copy, so changes a caller makes
         * to it are seen by every later getAbout call; null is kept as null.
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
         * Carries the same fields as ArticleDetailEntity.DetailsBean plus city_id, city_name,
         * poster, qiniu_video and imglist, and types tags as Object instead of String; the others
         * not named as int or Object are Strings.
         */
        public static class DetailsBean {

            private String cate_name;
            private String catid;
            private String city_id;
            private String city_name;
            private String comment_unique_flag;
            private String content;
            private String contentid;
            private String description;
            /**
             * An int, so it is 0 in a bean where setIs_zan never ran, the same as an explicit 0.
             */
            private int is_zan;
            private String modelid;
            /**
             * Typed Object, so getName hands back whatever was stored; callers check with
             * instanceof before casting, or a mismatched cast throws ClassCastException.
             */
            private Object name;
            private String num_zan;
            private String poster;
            private String published;
            private String published_name;
            private String publishedby;
            /**
             * Held as text, so "10" sorts before "9" by string comparison; numeric use needs
             * Integer.parseInt, which throws NumberFormatException on null or non-digit text.
             */
            private String pv;
            private String qiniu_video;
            private String source_link;
            private String status;
            /**
             * Typed Object here, where the older detail class used String, so getTags can return
             * any stored type; formatting code must test the type first, and calling toString on a
             * null value throws NullPointerException.
             */
            private Object tags;
            private String thumb;
            private String title;
            /**
             * Kept by reference with no copy, so an empty list and a null list stay distinct; a
             * caller looping over getImglist must check for null first, and edits made through the
             * returned list change the bean's contents.
             */
            private List<ImglistBean> imglist;

            public String getCate_name() {
                return cate_name;
            }

            public String getCatid() {
                return catid;
            }

            public String getCity_id() {
                return city_id;
            }

            public String getCity_name() {
                return city_name;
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

            public String getPoster() {
                return poster;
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

            public String getQiniu_video() {
                return qiniu_video;
            }

            public String getSource_link() {
                return source_link;
            }

            public String getStatus() {
                return status;
            }

            public Object getTags() {
                return tags;
            }

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            public List<ImglistBean> getImglist() {
                return imglist;
            }

            public void setCate_name(String cate_name) {
                this.cate_name = cate_name;
            }

            public void setCatid(String catid) {
                this.catid = catid;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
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

            public void setPoster(String poster) {
                this.poster = poster;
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

            public void setQiniu_video(String qiniu_video) {
                this.qiniu_video = qiniu_video;
            }

            public void setSource_link(String source_link) {
                this.source_link = source_link;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTags(Object tags) {
                this.tags = tags;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setImglist(List<ImglistBean> imglist) {
                this.imglist = imglist;
            }

            /**
             * Static, so an ImglistBean is created without any DetailsBean and then put into the
             * list given to setImglist; its three fields are Strings that read null until set.
             */
            public static class ImglistBean {

                private String description;
                private String image;
                private String note;

                public String getDescription() {
                    return description;
                }

                public String getImage() {
                    return image;
                }

                public String getNote() {
                    return note;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public void setNote(String note) {
                    this.note = note;
                }
            }
        }

        /**
         * Has the same nine String fields as the AboutBean in ArticleDetailEntity, all null until
         * set. It does not override equals, so two entries with equal values are different
         * objects, and List.contains matches only the same instance.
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
