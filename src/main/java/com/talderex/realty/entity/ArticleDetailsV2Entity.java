/*
 * Holds a versioned article reply: the outer object adds an int code beside data, msg and success,
 * and DataBean groups six independent sections, namely advertisement, article, show,
 * recommend_list, special_list and xiaodao. ArticleBean nests a List of HouseList, and the two
 * list sections use separate element classes whose shared fields differ in type. Every bean only
 * stores what its setters receive, with no checks or derived values, so references stay null and
 * primitives stay 0 or false until set. All nested classes are static, so callers can build any
 * part alone and attach it through the parent setter in any order.
 */
package com.talderex.realty.entity;

import java.util.List;

public class ArticleDetailsV2Entity {

    /**
     * Primitive int, so a reply built without setCode reads 0, which is indistinguishable from an
     * explicit 0.
     */
    private int code;
    private DataBean data;
    private String msg;
    /**
     * Primitive, so it is false until setSuccess(true) runs.
     */
    private boolean success;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Each section is a separate reference that is null until its setter runs, so one section
     * being present says nothing about another; code showing the article must check getArticle()
     * for null even when other sections are filled.
     */
    public static class DataBean {

        private AdvertisementBean advertisement;
        private ArticleBean article;
        private ShowBean show;
        /**
         * Stored and returned by reference, so a null list stays null and an empty one stays
         * empty; callers that edit the returned list change what later getRecommend_list calls
         * see.
         */
        private List<RecommendListBean> recommend_list;
        /**
         * Uses SpecialListBean, whose big_cate is a String and images a List<?>, so elements
         * cannot be passed where a RecommendListBean is expected without copying field by field.
         */
        private List<SpecialListBean> special_list;
        private XiaodaoBean xiaodao;

        public AdvertisementBean getAdvertisement() {
            return advertisement;
        }

        public void setAdvertisement(AdvertisementBean advertisement) {
            this.advertisement = advertisement;
        }

        public ArticleBean getArticle() {
            return article;
        }

        public List<RecommendListBean> getRecommend_list() {
            return recommend_list;
        }

        public ShowBean getShow() {
            return show;
        }

        public List<SpecialListBean> getSpecial_list() {
            return special_list;
        }

        public XiaodaoBean getXiaodao() {
            return xiaodao;
        }

        public void setArticle(ArticleBean article) {
            this.article = article;
        }

        public void setRecommend_list(List<RecommendListBean> recommend_list) {
            this.recommend_list = recommend_list;
        }

        public void setShow(ShowBean show) {
            this.show = show;
        }

        public void setSpecial_list(List<SpecialListBean> special_list) {
            this.special_list = special_list;
        }

        public void setXiaodao(XiaodaoBean xiaodao) {
            this.xiaodao = xiaodao;
        }



        /**
         * Every field except is_collect and house_list is a String, including id, houses_id, pv,
         * start_time and is_app_show, so any flag or number arrives as text and must be compared
         * as text or parsed by the caller.
         */
        public static class ArticleBean {

            private String category;
            private String city;
            private String city_id;
            private String classification;
            private String classification_name;
            private String content;
            private String cover;
            private String description;
            private String final_cate;
            private String houses_id;
            private String id;
            /**
             * A String while is_collect is a boolean, so testing it means comparing text, and an
             * unset value is null and not false.
             */
            private String is_app_show;
            private String poster;
            private String pv;
            private String share_description;
            private String share_title;
            /**
             * Stored as text with no date parsing here; sorting by it compares characters, which
             * follows time order only when every value uses one fixed-width format.
             */
            private String start_time;
            private String title;
            private String video;
            private String video_type;
            /**
             * Its getter is isIs_collect, the is-prefix applied to the field name as it stands;
             * the value reads false until setIs_collect(true) runs.
             */
            private boolean is_collect;
            /**
             * Kept by reference with no copy, so null and an empty list stay distinct, and a
             * caller looping over getHouse_list must check for null first.
             */
            private List<HouseList> house_list;

            public String getCategory() {
                return category;
            }

            public String getCity() {
                return city;
            }

            public String getCity_id() {
                return city_id;
            }

            public String getClassification() {
                return classification;
            }

            public String getClassification_name() {
                return classification_name;
            }

            public String getContent() {
                return content;
            }

            public String getCover() {
                return cover;
            }

            public String getDescription() {
                return description;
            }

            public String getFinal_cate() {
                return final_cate;
            }

            public String getHouses_id() {
                return houses_id;
            }

            public String getId() {
                return id;
            }

            public String getIs_app_show() {
                return is_app_show;
            }

            public String getPoster() {
                return poster;
            }

            public String getPv() {
                return pv;
            }

            public String getShare_description() {
                return share_description;
            }

            public String getShare_title() {
                return share_title;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getTitle() {
                return title;
            }

            public String getVideo() {
                return video;
            }

            public String getVideo_type() {
                return video_type;
            }

            public boolean isIs_collect() {
                return is_collect;
            }

            public List<HouseList> getHouse_list() {
                return house_list;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public void setClassification(String classification) {
                this.classification = classification;
            }

            public void setClassification_name(String classification_name) {
                this.classification_name = classification_name;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setFinal_cate(String final_cate) {
                this.final_cate = final_cate;
            }

            public void setHouses_id(String houses_id) {
                this.houses_id = houses_id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_app_show(String is_app_show) {
                this.is_app_show = is_app_show;
            }

            public void setPoster(String poster) {
                this.poster = poster;
            }

            public void setPv(String pv) {
                this.pv = pv;
            }

            public void setShare_description(String share_description) {
                this.share_description = share_description;
            }

            public void setShare_title(String share_title) {
                this.share_title = share_title;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public void setVideo_type(String video_type) {
                this.video_type = video_type;
            }

            public void setIs_collect(boolean is_collect) {
                this.is_collect = is_collect;
            }

            public void setHouse_list(List<HouseList> house_list) {
                this.house_list = house_list;
            }

            /**
             * All eight fields are Strings, including average_price and total_price, so arithmetic
             * needs parsing: Double.parseDouble("12000.5") gives 12000.5, but it throws on null or
             * non-numeric text. It does not override equals, so two HouseList objects with equal
             * fields still count as different in a list.
             */
            public static class HouseList {

                private String average_price;
                private String building_type;
                private String h_id;
                private String houses;
                private String img;
                private String is_total_price;
                private String price_standards;
                private String total_price;

                public String getAverage_price() {
                    return average_price;
                }

                public String getBuilding_type() {
                    return building_type;
                }

                public String getH_id() {
                    return h_id;
                }

                public String getHouses() {
                    return houses;
                }

                public String getImg() {
                    return img;
                }

                public String getIs_total_price() {
                    return is_total_price;
                }

                public String getPrice_standards() {
                    return price_standards;
                }

                public String getTotal_price() {
                    return total_price;
                }

                public void setAverage_price(String average_price) {
                    this.average_price = average_price;
                }

                public void setBuilding_type(String building_type) {
                    this.building_type = building_type;
                }

                public void setH_id(String h_id) {
                    this.h_id = h_id;
                }

                public void setHouses(String houses) {
                    this.houses = houses;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public void setIs_total_price(String is_total_price) {
                    this.is_total_price = is_total_price;
                }

                public void setPrice_standards(String price_standards) {
                    this.price_standards = price_standards;
                }

                public void setTotal_price(String total_price) {
                    this.total_price = total_price;
                }
            }
        }

        /**
         * big_cate and show_type are ints that read 0 when never set, images is a List<String>,
         * and the remaining thirteen fields are Strings; unlike SpecialListBean it also has
         * classification.
         */
        public static class RecommendListBean {

            private String attribute;
            /**
             * An int here but a String in SpecialListBean, so code merging both lists must convert
             * one side; String.valueOf(3) gives "3", and Integer.parseInt("3") gives 3.
             */
            private int big_cate;
            private String big_cate_name;
            private String category;
            private String city_id;
            private String classification;
            private String cover;
            private String description;
            private String id;
            /**
             * A typed List<String>, so elements come out as Strings without casting; the list
             * reference is stored and returned as is, and a null list is kept as null.
             */
            private List<String> images;
            private String is_app_show;
            private String mark;
            private String pv;
            /**
             * An int, so an element built without setShow_type reads 0, which looks the same as an
             * explicit 0.
             */
            private int show_type;
            private String start_time;
            private String title;

            public String getAttribute() {
                return attribute;
            }

            public int getBig_cate() {
                return big_cate;
            }

            public String getBig_cate_name() {
                return big_cate_name;
            }

            public String getCategory() {
                return category;
            }

            public String getCity_id() {
                return city_id;
            }

            public String getClassification() {
                return classification;
            }

            public String getCover() {
                return cover;
            }

            public String getDescription() {
                return description;
            }

            public String getId() {
                return id;
            }

            public List<String> getImages() {
                return images;
            }

            public String getIs_app_show() {
                return is_app_show;
            }

            public String getMark() {
                return mark;
            }

            public String getPv() {
                return pv;
            }

            public int getShow_type() {
                return show_type;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getTitle() {
                return title;
            }

            public void setAttribute(String attribute) {
                this.attribute = attribute;
            }

            public void setBig_cate(int big_cate) {
                this.big_cate = big_cate;
            }

            public void setBig_cate_name(String big_cate_name) {
                this.big_cate_name = big_cate_name;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public void setClassification(String classification) {
                this.classification = classification;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public void setIs_app_show(String is_app_show) {
                this.is_app_show = is_app_show;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public void setPv(String pv) {
                this.pv = pv;
            }

            public void setShow_type(int show_type) {
                this.show_type = show_type;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }


        /**
         * Three Strings only, cover, id and title; each getter returns null until its setter runs.
         */
        public static class ShowBean {
            private String cover;
            private String id;
            private String title;

            public String getCover() {
                return cover;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Shares most fields with RecommendListBean but has no classification, keeps big_cate as a
         * String and types images as List<?>; show_type is still an int that reads 0 when unset.
         */
        public static class SpecialListBean {

            private String attribute;
            /**
             * A String here, so comparing it with RecommendListBean's int big_cate needs a
             * conversion; an unset value is null, not 0.
             */
            private String big_cate;
            private String big_cate_name;
            private String category;
            private String city_id;
            private String cover;
            private String description;
            private String id;
            /**
             * Wildcard-typed, so elements come out as Object and add on the returned list accepts
             * only null; a caller expecting image strings must check each element's type before
             * casting.
             */
            private List<?> images;
            private String is_app_show;
            private String mark;
            private String pv;
            /**
             * An int, so it reads 0 until setShow_type runs.
             */
            private int show_type;
            private String start_time;
            private String title;

            public String getAttribute() {
                return attribute;
            }

            public String getBig_cate() {
                return big_cate;
            }

            public String getBig_cate_name() {
                return big_cate_name;
            }

            public String getCategory() {
                return category;
            }

            public String getCity_id() {
                return city_id;
            }

            public String getCover() {
                return cover;
            }

            public String getDescription() {
                return description;
            }

            public String getId() {
                return id;
            }

            public List<?> getImages() {
                return images;
            }

            public String getIs_app_show() {
                return is_app_show;
            }

            public String getMark() {
                return mark;
            }

            public String getPv() {
                return pv;
            }

            public int getShow_type() {
                return show_type;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getTitle() {
                return title;
            }

            public void setAttribute(String attribute) {
                this.attribute = attribute;
            }

            public void setBig_cate(String big_cate) {
                this.big_cate = big_cate;
            }

            public void setBig_cate_name(String big_cate_name) {
                this.big_cate_name = big_cate_name;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImages(List<?> images) {
                this.images = images;
            }

            public void setIs_app_show(String is_app_show) {
                this.is_app_show = is_app_show;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public void setPv(String pv) {
                this.pv = pv;
            }

            public void setShow_type(int show_type) {
                this.show_type = show_type;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Three String fields, id, picture and title, with each getter placed next to its setter;
         * every value is null until set and nothing is derived.
         */
        public static class XiaodaoBean {
            private String id;
            private String picture;
            private String title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * category, picture, type and url are all Strings with no allowed set enforced, so any
         * text, including null, can be stored in type and category, and callers branching on them
         * must handle values they do not expect.
         */
        public static class AdvertisementBean {
            private String category;

            private String picture;
            private String type;
            private String url;

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
