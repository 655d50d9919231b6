/*
 * Holds a parsed response for a home page: a message, a success flag and one data record that
 * groups several kinds of content. The data record carries two single objects and eight lists,
 * each list of its own nested class, and one of the single objects, ShenduBean, nests three more
 * classes. Every class is a passive holder whose getters and setters pass references through
 * unchanged, with no validation, copying or defaults. Any unset field reads as null, or false for
 * the flag, so callers must check each level before walking deeper. Nothing here links one section
 * to another; callers do any matching of ids.
 */
package com.talderex.realty.entity;

import java.util.List;

public class NewHomePageInfoEntity {

    private String msg;
    /**
     * This primitive defaults to false, so a holder that was never filled looks like a failed
     * response rather than an absent one.
     */
    private boolean success;
    /**
     * This is a single object, unlike the list in NewAllCityEntity. Call sites must null-check it
     * before reaching any section.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * This nested DataBean is a different class from NewAllCityEntity.DataBean despite the shared
     * simple name. Being static, it needs no enclosing instance.
     */
    public static class DataBean {

        /**
         * This is a single holder whose own two fields are untyped. See CardBean.
         */
        private CardBean card;
        /**
         * This is a single holder with three nested sub-records, each of which may be null on its
         * own.
         */
        private ShenduBean shendu;
        /**
         * The eight list fields from here down keep whatever list the setter received. Each may be
         * null or empty, and callers must allow for both before indexing.
         */
        private List<AppCardBean> app_card;
        private List<SidesAdBean> sidesAd;
        private List<ModuleBean> module;
        /**
         * This list shares its name with the String field houses in DiscussHouses, but it holds
         * HousesBean records. Do not confuse the two when editing.
         */
        private List<HousesBean> houses;
        private List<BannerBean> banner;
        /**
         * Its element class has no Bean suffix, unlike its siblings; refer to it by the name as it
         * stands.
         */
        private List<DiscussHouses> discuss_houses;
        /**
         * This is a typed list here, while CardBean has an untyped field with the same name. They
         * are separate fields at different levels.
         */
        private List<DissertationBean> dissertation;
        private List<DropAdBean> dropAd;

        /**
         * Like every getter in this file, it returns the stored reference itself, so mutating a
         * returned list changes this holder.
         */
        public CardBean getCard() {
            return card;
        }

        public ShenduBean getShendu() {
            return shendu;
        }

        public List<AppCardBean> getApp_card() {
            return app_card;
        }

        public List<SidesAdBean> getSidesAd() {
            return sidesAd;
        }

        public List<ModuleBean> getModule() {
            return module;
        }

        public List<HousesBean> getHouses() {
            return houses;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<DiscussHouses> getDiscuss_houses() {
            return discuss_houses;
        }

        public List<DissertationBean> getDissertation() {
            return dissertation;
        }

        public List<DropAdBean> getDropAd() {
            return dropAd;
        }

        /**
         * Like every setter in this file, it accepts null and stores it without complaint.
         */
        public void setCard(CardBean card) {
            this.card = card;
        }

        public void setShendu(ShenduBean shendu) {
            this.shendu = shendu;
        }

        public void setApp_card(List<AppCardBean> app_card) {
            this.app_card = app_card;
        }

        public void setSidesAd(List<SidesAdBean> sidesAd) {
            this.sidesAd = sidesAd;
        }

        public void setModule(List<ModuleBean> module) {
            this.module = module;
        }

        public void setHouses(List<HousesBean> houses) {
            this.houses = houses;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public void setDiscuss_houses(List<DiscussHouses> discuss_houses) {
            this.discuss_houses = discuss_houses;
        }

        public void setDissertation(List<DissertationBean> dissertation) {
            this.dissertation = dissertation;
        }

        public void setDropAd(List<DropAdBean> dropAd) {
            this.dropAd = dropAd;
        }

        /**
         * Both fields are typed Object, so this class imposes no structure on what they hold.
         * Callers must check the runtime type before casting, and a wrong cast fails with
         * ClassCastException.
         */
        public static class CardBean {

            private Object live;
            /**
             * This is distinct from DataBean.dissertation, which is a typed list.
             */
            private Object dissertation;

            public Object getLive() {
                return live;
            }

            public Object getDissertation() {
                return dissertation;
            }

            public void setLive(Object live) {
                this.live = live;
            }

            public void setDissertation(Object dissertation) {
                this.dissertation = dissertation;
            }
        }

        /**
         * Groups exactly three sub-records, each a nested class of its own. No rule requires any
         * of them to be present.
         */
        public static class ShenduBean {

            private ArticleBean article;
            private XiaodaoBean xiaodao;
            private ShowBean show;

            public ArticleBean getArticle() {
                return article;
            }

            public XiaodaoBean getXiaodao() {
                return xiaodao;
            }

            public ShowBean getShow() {
                return show;
            }

            public void setArticle(ArticleBean article) {
                this.article = article;
            }

            public void setXiaodao(XiaodaoBean xiaodao) {
                this.xiaodao = xiaodao;
            }

            public void setShow(ShowBean show) {
                this.show = show;
            }

            /**
             * All twelve fields are Strings, including the video fields, so any duration or type
             * test works on text.
             */
            public static class ArticleBean {

                private String id;
                private String attribute;
                private String link_url;
                private String mark;
                private String markName;
                private String category;
                private String title;
                private String description;
                private String cover;
                /**
                 * This is text; the class does not constrain which values may appear.
                 */
                private String video_type;
                private String video;
                /**
                 * A length held as a String must be parsed before any arithmetic, and parsing
                 * fails with NumberFormatException on non-numeric text.
                 */
                private String video_len;

                public String getId() {
                    return id;
                }

                public String getAttribute() {
                    return attribute;
                }

                public String getLink_url() {
                    return link_url;
                }

                public String getMark() {
                    return mark;
                }

                public String getMarkName() {
                    return markName;
                }

                public String getCategory() {
                    return category;
                }

                public String getTitle() {
                    return title;
                }

                public String getDescription() {
                    return description;
                }

                public String getCover() {
                    return cover;
                }

                public String getVideo_type() {
                    return video_type;
                }

                public String getVideo() {
                    return video;
                }

                public String getVideo_len() {
                    return video_len;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setAttribute(String attribute) {
                    this.attribute = attribute;
                }

                public void setLink_url(String link_url) {
                    this.link_url = link_url;
                }

                public void setMark(String mark) {
                    this.mark = mark;
                }

                public void setMarkName(String markName) {
                    this.markName = markName;
                }

                public void setCategory(String category) {
                    this.category = category;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public void setVideo_type(String video_type) {
                    this.video_type = video_type;
                }

                public void setVideo(String video) {
                    this.video = video;
                }

                public void setVideo_len(String video_len) {
                    this.video_len = video_len;
                }
            }

            /**
             * Four text fields and one untyped start time.
             */
            public static class XiaodaoBean {

                private String id;
                private String title;
                private String picture;
                private String description;
                /**
                 * This is typed Object, unlike the String start_time in DiscussHouses. Code that
                 * formats times must handle the two differently and check the runtime type here.
                 */
                private Object start_time;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getPicture() {
                    return picture;
                }

                public String getDescription() {
                    return description;
                }

                /**
                 * Returns whatever object was stored, possibly null, with no conversion.
                 */
                public Object getStart_time() {
                    return start_time;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setPicture(String picture) {
                    this.picture = picture;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setStart_time(Object start_time) {
                    this.start_time = start_time;
                }
            }

            /**
             * The smallest nested record, with four text fields and no links to other sections.
             */
            public static class ShowBean {

                private String id;
                private String title;
                private String description;
                private String cover;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getDescription() {
                    return description;
                }

                public String getCover() {
                    return cover;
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

                public void setCover(String cover) {
                    this.cover = cover;
                }
            }
        }

        /**
         * Has the same seven fields as DissertationBean, which adds only image_type. There is no
         * shared parent, so a change to one is not reflected in the other.
         */
        public static class AppCardBean {

            private String id;
            private String title;
            private String image;
            private String type;
            /**
             * This city id is text, and nothing checks it against the ids held in NewAllCityEntity
             * records.
             */
            private String city_id;
            private String category;
            private String link;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getType() {
                return type;
            }

            public String getCity_id() {
                return city_id;
            }

            public String getCategory() {
                return category;
            }

            public String getLink() {
                return link;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }

        /**
         * Has the same seven fields as the start of DropAdBean, with no inheritance between them,
         * so edits to the common fields must be made in both classes.
         */
        public static class SidesAdBean {

            private String id;
            private String title;
            private String picture;
            private String link_url;
            /**
             * This is a reference to another object by id, stored as text. Nothing here resolves
             * it.
             */
            private String obj_id;
            private String type;
            private String category;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPicture() {
                return picture;
            }

            public String getLink_url() {
                return link_url;
            }

            public String getObj_id() {
                return obj_id;
            }

            public String getType() {
                return type;
            }

            public String getCategory() {
                return category;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public void setLink_url(String link_url) {
                this.link_url = link_url;
            }

            public void setObj_id(String obj_id) {
                this.obj_id = obj_id;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setCategory(String category) {
                this.category = category;
            }
        }

        /**
         * The only list element class here without an id field, so entries can only be told apart
         * by their contents or position.
         */
        public static class ModuleBean {

            private String title;
            private String url;
            private String category;
            private String type;
            private String image;

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public String getCategory() {
                return category;
            }

            public String getType() {
                return type;
            }

            public String getImage() {
                return image;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        /**
         * Mixes String fields with four Object fields, so only some values can be read without a
         * type check.
         */
        public static class HousesBean {

            private String houses_id;
            private String name;
            /**
             * This is untyped while the matching name field area is a String, so the id and its
             * label may arrive in different forms.
             */
            private Object area_id;
            private String area;
            /**
             * This is untyped, like area_id, while its label plate is a String.
             */
            private Object plate_id;
            private String plate;
            /**
             * Prices are held as text, so sums or comparisons need parsing first. As text, "900"
             * compares greater than "1200".
             */
            private String average_price;
            /**
             * This flag sits beside both average_price and total_price, but the class applies no
             * rule between them. Choosing which price to show is the caller's job.
             */
            private String is_total_price;
            private String total_price;
            /**
             * This is untyped, unlike total_price; callers must check what it holds before use.
             */
            private Object total_price_describe;
            /**
             * This is untyped and may hold any structure. Inspect the runtime type before reading
             * it.
             */
            private Object feature;
            private String recommend;
            private String is_v_fang;
            private String image;

            public String getHouses_id() {
                return houses_id;
            }

            public String getName() {
                return name;
            }

            /**
             * Returns an Object, so a caller expecting text must test it with instanceof first.
             */
            public Object getArea_id() {
                return area_id;
            }

            public String getArea() {
                return area;
            }

            public Object getPlate_id() {
                return plate_id;
            }

            public String getPlate() {
                return plate;
            }

            public String getAverage_price() {
                return average_price;
            }

            public String getIs_total_price() {
                return is_total_price;
            }

            public String getTotal_price() {
                return total_price;
            }

            public Object getTotal_price_describe() {
                return total_price_describe;
            }

            public Object getFeature() {
                return feature;
            }

            public String getRecommend() {
                return recommend;
            }

            public String getIs_v_fang() {
                return is_v_fang;
            }

            public String getImage() {
                return image;
            }

            public void setHouses_id(String houses_id) {
                this.houses_id = houses_id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setArea_id(Object area_id) {
                this.area_id = area_id;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public void setPlate_id(Object plate_id) {
                this.plate_id = plate_id;
            }

            public void setPlate(String plate) {
                this.plate = plate;
            }

            public void setAverage_price(String average_price) {
                this.average_price = average_price;
            }

            public void setIs_total_price(String is_total_price) {
                this.is_total_price = is_total_price;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public void setTotal_price_describe(Object total_price_describe) {
                this.total_price_describe = total_price_describe;
            }

            public void setFeature(Object feature) {
                this.feature = feature;
            }

            public void setRecommend(String recommend) {
                this.recommend = recommend;
            }

            public void setIs_v_fang(String is_v_fang) {
                this.is_v_fang = is_v_fang;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        /**
         * All seven fields are Strings; none is parsed or checked here.
         */
        public static class BannerBean {

            private String id;
            private String title;
            private String image;
            private String url;
            /**
             * This is text; how it is interpreted is left entirely to the caller.
             */
            private String modelid;
            /**
             * This is a flag held as text, so it must be checked by string comparison.
             */
            private String show_in_pic;
            private String category;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getUrl() {
                return url;
            }

            public String getModelid() {
                return modelid;
            }

            public String getShow_in_pic() {
                return show_in_pic;
            }

            public String getCategory() {
                return category;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setModelid(String modelid) {
                this.modelid = modelid;
            }

            public void setShow_in_pic(String show_in_pic) {
                this.show_in_pic = show_in_pic;
            }

            public void setCategory(String category) {
                this.category = category;
            }
        }

        /**
         * Repeats the price trio from HousesBean and adds review-style fields. It shares no parent
         * with HousesBean.
         */
        public static class DiscussHouses {

            private String id;
            private String image;
            private String average_price;
            private String is_total_price;
            private String total_price;
            /**
             * A score held as a String has to be parsed before averaging or ranking.
             */
            private String score;
            /**
             * This is a String here, not the HousesBean list that DataBean.houses holds.
             */
            private String houses;
            /**
             * This is named house_id, not houses_id as in HousesBean. Nothing here joins the two,
             * so code that links a record to a listing must match them itself.
             */
            private String house_id;
            private String mark;
            private String comment;
            /**
             * Text here, while XiaodaoBean keeps a start time as an untyped Object.
             */
            private String start_time;
            private String price_standards;
            /**
             * Text, so ordering by compareTo is lexicographic, not numeric.
             */
            private String weight;

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getAverage_price() {
                return average_price;
            }

            public String getIs_total_price() {
                return is_total_price;
            }

            public String getTotal_price() {
                return total_price;
            }

            public String getScore() {
                return score;
            }

            public String getHouses() {
                return houses;
            }

            public String getHouse_id() {
                return house_id;
            }

            public String getMark() {
                return mark;
            }

            public String getComment() {
                return comment;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getPrice_standards() {
                return price_standards;
            }

            public String getWeight() {
                return weight;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setAverage_price(String average_price) {
                this.average_price = average_price;
            }

            public void setIs_total_price(String is_total_price) {
                this.is_total_price = is_total_price;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setHouses(String houses) {
                this.houses = houses;
            }

            public void setHouse_id(String house_id) {
                this.house_id = house_id;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setPrice_standards(String price_standards) {
                this.price_standards = price_standards;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }
        }

        /**
         * Matches AppCardBean field for field and adds image_type.
         */
        public static class DissertationBean {

            private String id;
            private String title;
            private String image;
            private String type;
            private String city_id;
            private String category;
            private String link;
            /**
             * The only field that sets this class apart from AppCardBean. It is unchecked text.
             */
            private String image_type;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getType() {
                return type;
            }

            public String getCity_id() {
                return city_id;
            }

            public String getCategory() {
                return category;
            }

            public String getLink() {
                return link;
            }

            public String getImage_type() {
                return image_type;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setImage_type(String image_type) {
                this.image_type = image_type;
            }
        }

        /**
         * Holds both a single picture and a big_image/small_image pair. The class does not decide
         * which one applies.
         */
        public static class DropAdBean {

            private String id;
            private String title;
            private String picture;
            private String link_url;
            private String obj_id;
            private String type;
            private String category;
            /**
             * These two image fields appear only in this class; the other ad class, SidesAdBean,
             * lacks them.
             */
            private String big_image;
            private String small_image;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPicture() {
                return picture;
            }

            public String getLink_url() {
                return link_url;
            }

            public String getObj_id() {
                return obj_id;
            }

            public String getType() {
                return type;
            }

            public String getCategory() {
                return category;
            }

            public String getBig_image() {
                return big_image;
            }

            public String getSmall_image() {
                return small_image;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public void setLink_url(String link_url) {
                this.link_url = link_url;
            }

            public void setObj_id(String obj_id) {
                this.obj_id = obj_id;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            /**
             * Stores the value as given, including null; no setter in this file falls back to
             * another image field.
             */
            public void setBig_image(String big_image) {
                this.big_image = big_image;
            }

            public void setSmall_image(String small_image) {
                this.small_image = small_image;
            }
        }
    }
}
