/*
 * Holds a house-detail response whose wrapper adds an int code beside success and msg. Its payload
 * pairs a HouseInfoBean with share text, an apartment list, an article list, and the dynamic_show
 * and is_collection ints. Nested classes hold house cover images, article tags, a link-and-title
 * pair and a record of live and video links. Each keeps private fields behind plain getters and
 * setters. No method validates, copies or converts anything, so a getter returns exactly the
 * reference last stored, and unset fields read as null, 0 or false.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * Wrapper with three outcome fields, code, success and msg, which nothing keeps consistent with
 * each other. A caller deciding on the outcome must choose which field to trust. A fresh instance
 * has code 0 and success false.
 */
public class HouseDetailsV4Entity {

    /**
     * int, so an unset code reads as 0 and cannot be told apart from a stored 0.
     */
    private int code;
    private DataBean data;
    private String msg;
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
     * Payload. houseInfo, share and both lists stay null until set, and the two int fields default
     * to 0.
     */
    public static class DataBean {

        private HouseInfoBean houseInfo;

        /**
         * Plain int with no range check; 0 is both the default and any explicitly stored 0.
         */
        private int dynamic_show;
        private int is_collection;
        private ShareBean share;
        /**
         * List stored by reference. The setter keeps the caller's instance and the getter hands it
         * back, so mutating it from either side changes what this bean reports.
         */
        private List<ApartmentBean> apartment;
        private List<ArticleBean> article;

        public HouseInfoBean getHouseInfo() {
            return houseInfo;
        }

        public void setHouseInfo(HouseInfoBean houseInfo) {
            this.houseInfo = houseInfo;
        }

        public int getDynamic_show() {
            return dynamic_show;
        }

        public int getIs_collection() {
            return is_collection;
        }

        public ShareBean getShare() {
            return share;
        }

        public void setDynamic_show(int dynamic_show) {
            this.dynamic_show = dynamic_show;
        }

        public void setIs_collection(int is_collection) {
            this.is_collection = is_collection;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        public List<ApartmentBean> getApartment() {
            return apartment;
        }

        public List<ArticleBean> getArticle() {
            return article;
        }

        public void setApartment(List<ApartmentBean> apartment) {
            this.apartment = apartment;
        }

        public void setArticle(List<ArticleBean> article) {
            this.article = article;
        }

        /**
         * House summary. Every field is a String except feature (List<String>) and house_cover
         * (List<HouseCoverBean>). Counts such as imagesCount and pv, prices and flags all need
         * parsing and null handling before numeric or boolean use.
         */
        public static class HouseInfoBean {

            private String address_items;
            private String average_price;
            private String cid;
            private String h_id;
            private String host;
            private String houses;
            /**
             * Text, not an int. For example, Integer.parseInt on "12" gives 12, but a null or
             * empty value throws NumberFormatException.
             */
            private String imagesCount;
            private String is_refined_decoration;
            private String is_total_price;
            private String is_v_fang;
            private String items;
            private String market_state;
            private String phone_market;
            private String price_standards;
            private String pv;
            private String recommend;
            private String refined_decoration_str;
            private String reserve;
            private String shizhang_qcode_number;
            private String shizhang_qcode_pop;
            private String total_price;
            private String vr_look;
            /**
             * List of plain strings; entries are not checked for null or duplicates.
             */
            private List<String> feature;
            /**
             * Ordered list of HouseCoverBean entries, kept in the order given to setHouse_cover.
             */
            private List<HouseCoverBean> house_cover;
            /**
             * A single String despite the name, so it cannot be iterated as a list; splitting it
             * into parts is up to the caller.
             */
            private String areaList;
            public String getAreaList() {
                return areaList;
            }

            public void setAreaList(String areaList) {
                this.areaList = areaList;
            }
            public String getAddress_items() {
                return address_items;
            }

            public String getAverage_price() {
                return average_price;
            }

            public String getCid() {
                return cid;
            }

            /**
             * h_id also appears on ApartmentBean, so matching apartments to this house means
             * comparing the two Strings with equals.
             */
            public String getH_id() {
                return h_id;
            }

            public String getHost() {
                return host;
            }

            public String getHouses() {
                return houses;
            }

            public String getImagesCount() {
                return imagesCount;
            }

            public String getIs_refined_decoration() {
                return is_refined_decoration;
            }

            public String getIs_total_price() {
                return is_total_price;
            }

            public String getIs_v_fang() {
                return is_v_fang;
            }

            public String getItems() {
                return items;
            }

            public String getMarket_state() {
                return market_state;
            }

            public String getPhone_market() {
                return phone_market;
            }

            public String getPrice_standards() {
                return price_standards;
            }

            public String getPv() {
                return pv;
            }

            public String getRecommend() {
                return recommend;
            }

            public String getRefined_decoration_str() {
                return refined_decoration_str;
            }

            public String getReserve() {
                return reserve;
            }

            public String getShizhang_qcode_number() {
                return shizhang_qcode_number;
            }

            public String getShizhang_qcode_pop() {
                return shizhang_qcode_pop;
            }

            public String getTotal_price() {
                return total_price;
            }

            public String getVr_look() {
                return vr_look;
            }

            public List<String> getFeature() {
                return feature;
            }

            public List<HouseCoverBean> getHouse_cover() {
                return house_cover;
            }

            public void setAddress_items(String address_items) {
                this.address_items = address_items;
            }

            public void setAverage_price(String average_price) {
                this.average_price = average_price;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public void setH_id(String h_id) {
                this.h_id = h_id;
            }

            public void setHost(String host) {
                this.host = host;
            }

            public void setHouses(String houses) {
                this.houses = houses;
            }

            public void setImagesCount(String imagesCount) {
                this.imagesCount = imagesCount;
            }

            public void setIs_refined_decoration(String is_refined_decoration) {
                this.is_refined_decoration = is_refined_decoration;
            }

            public void setIs_total_price(String is_total_price) {
                this.is_total_price = is_total_price;
            }

            public void setIs_v_fang(String is_v_fang) {
                this.is_v_fang = is_v_fang;
            }

            public void setItems(String items) {
                this.items = items;
            }

            public void setMarket_state(String market_state) {
                this.market_state = market_state;
            }

            public void setPhone_market(String phone_market) {
                this.phone_market = phone_market;
            }

            public void setPrice_standards(String price_standards) {
                this.price_standards = price_standards;
            }

            public void setPv(String pv) {
                this.pv = pv;
            }

            public void setRecommend(String recommend) {
                this.recommend = recommend;
            }

            public void setRefined_decoration_str(String refined_decoration_str) {
                this.refined_decoration_str = refined_decoration_str;
            }

            public void setReserve(String reserve) {
                this.reserve = reserve;
            }

            public void setShizhang_qcode_number(String shizhang_qcode_number) {
                this.shizhang_qcode_number = shizhang_qcode_number;
            }

            public void setShizhang_qcode_pop(String shizhang_qcode_pop) {
                this.shizhang_qcode_pop = shizhang_qcode_pop;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public void setVr_look(String vr_look) {
                this.vr_look = vr_look;
            }

            public void setFeature(List<String> feature) {
                this.feature = feature;
            }

            public void setHouse_cover(List<HouseCoverBean> house_cover) {
                this.house_cover = house_cover;
            }

            /**
             * One cover entry. type, classification, activity_type, live_type and live_status are
             * free text with no fixed set of values, so any switch over them needs a default
             * branch for values it does not know.
             */
            public static class HouseCoverBean {

                private String activity_type;
                private String classification;
                private String id;
                /**
                 * Stored as given, with no format or emptiness check.
                 */
                private String image_url;
                private String live_status;
                private String live_type;
                private String type;

                public String getActivity_type() {
                    return activity_type;
                }

                public String getClassification() {
                    return classification;
                }

                public String getId() {
                    return id;
                }

                public String getImage_url() {
                    return image_url;
                }

                public String getLive_status() {
                    return live_status;
                }

                public String getLive_type() {
                    return live_type;
                }

                public String getType() {
                    return type;
                }

                public void setActivity_type(String activity_type) {
                    this.activity_type = activity_type;
                }

                public void setClassification(String classification) {
                    this.classification = classification;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setImage_url(String image_url) {
                    this.image_url = image_url;
                }

                public void setLive_status(String live_status) {
                    this.live_status = live_status;
                }

                public void setLive_type(String live_type) {
                    this.live_type = live_type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }

        /**
         * Three text fields for share title, description and image; any of them may be null when
         * unset.
         */
        public static class ShareBean {

            private String share_desc;
            private String share_image;
            private String share_title;

            public String getShare_desc() {
                return share_desc;
            }

            public String getShare_image() {
                return share_image;
            }

            public String getShare_title() {
                return share_title;
            }

            public void setShare_desc(String share_desc) {
                this.share_desc = share_desc;
            }

            public void setShare_image(String share_image) {
                this.share_image = share_image;
            }

            public void setShare_title(String share_title) {
                this.share_title = share_title;
            }
        }

        /**
         * One apartment entry. building_area and price are text, so sorting by them as Strings
         * puts "100" before "90"; parse them first for numeric order.
         */
        public static class ApartmentBean {

            private String building_area;
            /**
             * Links the apartment to HouseInfoBean.h_id only by equal text; nothing here enforces
             * the link.
             */
            private String h_id;
            private String house_type_name;
            private String image_url;
            private String price;
            private String t_id;

            public String getBuilding_area() {
                return building_area;
            }

            public String getH_id() {
                return h_id;
            }

            public String getHouse_type_name() {
                return house_type_name;
            }

            public String getImage_url() {
                return image_url;
            }

            public String getPrice() {
                return price;
            }

            public String getT_id() {
                return t_id;
            }

            public void setBuilding_area(String building_area) {
                this.building_area = building_area;
            }

            public void setH_id(String h_id) {
                this.h_id = h_id;
            }

            public void setHouse_type_name(String house_type_name) {
                this.house_type_name = house_type_name;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setT_id(String t_id) {
                this.t_id = t_id;
            }
        }

        /**
         * Article entry with a list of tags. Every scalar field is a String, including modelid and
         * url. In HouseDetailsEntity.DataBean.ArticleBean, modelid is an int and url an Object, so
         * the two types cannot be assigned to each other.
         */
        public static class ArticleBean {

            private String attribute;
            private String category;
            private String contentid;
            private String description;
            private String modelid;
            private String published;
            private String pv;
            private String status;
            private String thumb;
            private String title;
            private String url;
            private String weight;
            /**
             * Null until set; an article with no tags may hold either null or an empty list, and
             * callers must handle both.
             */
            private List<TaglistBean> taglist;

            public String getAttribute() {
                return attribute;
            }

            public String getCategory() {
                return category;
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

            public String getStatus() {
                return status;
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

            public String getWeight() {
                return weight;
            }

            public List<TaglistBean> getTaglist() {
                return taglist;
            }

            public void setAttribute(String attribute) {
                this.attribute = attribute;
            }

            public void setCategory(String category) {
                this.category = category;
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

            public void setStatus(String status) {
                this.status = status;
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

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public void setTaglist(List<TaglistBean> taglist) {
                this.taglist = taglist;
            }

            /**
             * Tag holding only a name, which may be null when unset.
             */
            public static class TaglistBean {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /**
         * Link and title pair held as text; neither is checked as a URL or for emptiness.
         */
        public static class AwardedBean {

            private String link;
            private String title;

            public String getLink() {
                return link;
            }

            public String getTitle() {
                return title;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Live or video entry with several link fields, a status and a start time, all text.
         * live_start_time is not parsed, so ordering entries by it compares characters, not times.
         */
        public static class HouseLiveBean {

            private String cover;
            private String id;
            private String link;
            private String live_link;
            private String live_start_time;
            private String live_status;
            private String title;
            private String video_bilibili_link;
            private String video_link;

            public String getCover() {
                return cover;
            }

            public String getId() {
                return id;
            }

            public String getLink() {
                return link;
            }

            public String getLive_link() {
                return live_link;
            }

            public String getLive_start_time() {
                return live_start_time;
            }

            public String getLive_status() {
                return live_status;
            }

            public String getTitle() {
                return title;
            }

            public String getVideo_bilibili_link() {
                return video_bilibili_link;
            }

            public String getVideo_link() {
                return video_link;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setLive_link(String live_link) {
                this.live_link = live_link;
            }

            public void setLive_start_time(String live_start_time) {
                this.live_start_time = live_start_time;
            }

            public void setLive_status(String live_status) {
                this.live_status = live_status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setVideo_bilibili_link(String video_bilibili_link) {
                this.video_bilibili_link = video_bilibili_link;
            }

            public void setVideo_link(String video_link) {
                this.video_link = video_link;
            }
        }
    }
}
