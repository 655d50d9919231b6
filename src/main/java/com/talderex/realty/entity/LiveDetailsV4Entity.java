/*
 * Models a response envelope of code, msg and success around one DataBean, which holds scalar
 * details plus two lists. pastList takes LiveProjectDetailsEntity.DataBean.PastList elements, and
 * houseList takes this file's top-level nested HouseListBean. The type of pastList ties this class
 * to LiveProjectDetailsEntity, so renaming or changing that nested class changes what this one
 * holds. Every field is mutable through plain setters with no validation; unset references stay
 * null, unset ints 0 and booleans false. Unlike LiveContentEntity, none of these classes
 * implements Serializable.
 */
package com.talderex.realty.entity;

import java.util.List;

/**
 * 直播间详情接口
 */
public class LiveDetailsV4Entity {

    /**
     * The single payload object. It stays null until setData is called, so callers must check it
     * before reading nested fields.
     */
    private DataBean data;
    /**
     * code is an int, while every DataBean value other than the two flags and the lists is a
     * String.
     */
    private int code;
    private String msg;
    /**
     * success and code are stored separately, and nothing here keeps them consistent with each
     * other.
     */
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Replaces the whole payload reference; no values from a previous DataBean are merged in.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Flat holder of one item's details. Its field names match LiveProjectDetailsEntity.DataBean
     * one for one. The differences are that view_status here is a String rather than an int, and
     * that houseList uses a different element type.
     */
    public static class DataBean {

        /**
         * article, desc and the link fields are plain text with no format checks here, so each may
         * be empty or null.
         */
        private String article;
        private String classification;
        private String desc;
        private String house_id;
        private String id;
        private String orderLink;
        private String review_iframe_url;
        private String review_type;
        private String shareIcon;
        private String shareLink;
        private String shizhang_qcode;
        private String shizhang_qcode_number;
        private String shizhang_qcode_pop;
        private String time;
        private String title;
        private String video_bilibili_link;
        private String video_cover;
        private String video_link;
        /**
         * view_status is text here, so comparisons must use string equality rather than the
         * numeric comparison that LiveProjectDetailsEntity.DataBean.getView_status allows.
         */
        private String view_status;
        /**
         * zan is a String held separately from the isZan flag below; setting one never updates the
         * other.
         */
        private String zan;
        /**
         * Elements use the PastList nested in LiveProjectDetailsEntity.DataBean rather than the
         * PastList declared inside this DataBean, so lists can pass between the two entities
         * without conversion.
         */
        private List<LiveProjectDetailsEntity.DataBean.PastList> pastList;
        /**
         * Elements are this file's top-level HouseListBean. It is a different type from
         * LiveProjectDetailsEntity.DataBean.HouseListBean, even though both carry the same field
         * names.
         */
        private List<HouseListBean> houseList;

        /**
         * pv, live_link, the two live times and video_len are all Strings; any time or length
         * arithmetic requires the caller to parse them first.
         */
        private String pv;
        private String live_link;
        private String live_start_time;
        private String live_end_time;
        private String video_len;

        /**
         * Both flags default to false. Their accessors, isIsOrder/setIsOrder and isIsZan/setIsZan,
         * keep the is prefix from the field name inside the bean property name.
         */
        private boolean isOrder;
        private boolean isZan;

        public boolean isIsOrder() {
            return isOrder;
        }

        public void setIsOrder(boolean isOrder) {
            this.isOrder = isOrder;
        }

        public boolean isIsZan() {
            return isZan;
        }

        public void setIsZan(boolean isZan) {
            this.isZan = isZan;
        }

        public String getPv() {
            return pv;
        }

        public void setPv(String pv) {
            this.pv = pv;
        }

        public String getLive_link() {
            return live_link;
        }

        public void setLive_link(String live_link) {
            this.live_link = live_link;
        }

        public String getLive_start_time() {
            return live_start_time;
        }

        public void setLive_start_time(String live_start_time) {
            this.live_start_time = live_start_time;
        }

        public String getLive_end_time() {
            return live_end_time;
        }

        public void setLive_end_time(String live_end_time) {
            this.live_end_time = live_end_time;
        }

        public String getVideo_len() {
            return video_len;
        }

        public void setVideo_len(String video_len) {
            this.video_len = video_len;
        }

        /**
         * Returns the stored list itself, so changes made through it are seen by every holder of
         * this object.
         */
        public List<LiveProjectDetailsEntity.DataBean.PastList> getPastList() {
            return pastList;
        }

        /**
         * Stores the given list reference as is; passing null leaves pastList null.
         */
        public void setPastList(List<LiveProjectDetailsEntity.DataBean.PastList> pastList) {
            this.pastList = pastList;
        }

        public String getArticle() {
            return article;
        }

        public String getClassification() {
            return classification;
        }

        public String getDesc() {
            return desc;
        }

        public String getHouse_id() {
            return house_id;
        }

        public String getId() {
            return id;
        }

        public String getOrderLink() {
            return orderLink;
        }

        public String getReview_iframe_url() {
            return review_iframe_url;
        }

        public String getReview_type() {
            return review_type;
        }

        public String getShareIcon() {
            return shareIcon;
        }

        public String getShareLink() {
            return shareLink;
        }

        public String getShizhang_qcode() {
            return shizhang_qcode;
        }

        public String getShizhang_qcode_number() {
            return shizhang_qcode_number;
        }

        public String getShizhang_qcode_pop() {
            return shizhang_qcode_pop;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo_bilibili_link() {
            return video_bilibili_link;
        }

        public String getVideo_cover() {
            return video_cover;
        }

        public String getVideo_link() {
            return video_link;
        }

        public String getView_status() {
            return view_status;
        }

        public String getZan() {
            return zan;
        }

        public List<HouseListBean> getHouseList() {
            return houseList;
        }

        public void setArticle(String article) {
            this.article = article;
        }

        public void setClassification(String classification) {
            this.classification = classification;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderLink(String orderLink) {
            this.orderLink = orderLink;
        }

        public void setReview_iframe_url(String review_iframe_url) {
            this.review_iframe_url = review_iframe_url;
        }

        public void setReview_type(String review_type) {
            this.review_type = review_type;
        }

        public void setShareIcon(String shareIcon) {
            this.shareIcon = shareIcon;
        }

        public void setShareLink(String shareLink) {
            this.shareLink = shareLink;
        }

        public void setShizhang_qcode(String shizhang_qcode) {
            this.shizhang_qcode = shizhang_qcode;
        }

        public void setShizhang_qcode_number(String shizhang_qcode_number) {
            this.shizhang_qcode_number = shizhang_qcode_number;
        }

        public void setShizhang_qcode_pop(String shizhang_qcode_pop) {
            this.shizhang_qcode_pop = shizhang_qcode_pop;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideo_bilibili_link(String video_bilibili_link) {
            this.video_bilibili_link = video_bilibili_link;
        }

        public void setVideo_cover(String video_cover) {
            this.video_cover = video_cover;
        }

        public void setVideo_link(String video_link) {
            this.video_link = video_link;
        }

        public void setView_status(String view_status) {
            this.view_status = view_status;
        }

        public void setZan(String zan) {
            this.zan = zan;
        }

        public void setHouseList(List<HouseListBean> houseList) {
            this.houseList = houseList;
        }

        /**
         * Holds one past item in eleven String fields: title, type, cover, length, link, pv, zan,
         * id, and city and type labels. Its layout matches
         * LiveProjectDetailsEntity.DataBean.PastList exactly, but the two are distinct types, so
         * an instance of one cannot go into a list of the other.
         */
        public static class PastList {

            private String title;
            private String type;
            private String video_cover;
            private String video_len;
            private String link;
            private String pv;
            private String zan;
            private String id;
            private String city_name;
            private String type_name;
            private String type_logo;

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getVideo_cover() {
                return video_cover;
            }

            public String getVideo_len() {
                return video_len;
            }

            public String getLink() {
                return link;
            }

            public String getPv() {
                return pv;
            }

            public String getZan() {
                return zan;
            }

            public String getId() {
                return id;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getType_name() {
                return type_name;
            }

            public String getType_logo() {
                return type_logo;
            }

            /**
             * Each setter stores its argument as given, null included, with no trimming or checks.
             */
            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setVideo_cover(String video_cover) {
                this.video_cover = video_cover;
            }

            public void setVideo_len(String video_len) {
                this.video_len = video_len;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setPv(String pv) {
                this.pv = pv;
            }

            public void setZan(String zan) {
                this.zan = zan;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public void setType_logo(String type_logo) {
                this.type_logo = type_logo;
            }
        }
    }

    /**
     * Declared directly under LiveDetailsV4Entity rather than inside DataBean, so outside code
     * refers to it as LiveDetailsV4Entity.HouseListBean. It holds one house entry in fifteen
     * fields, all Strings except building_type.
     */
    public static class HouseListBean {

        private String area;
        private String area_id;
        /**
         * average_price and total_price are both stored as text, so any numeric comparison
         * requires parsing and a null check first.
         */
        private String average_price;
        private String cid;
        private String houses;
        private String id;
        private String image;
        /**
         * is_total_price is a String rather than a boolean, so any test on it is a string
         * comparison whose accepted values are not fixed here.
         */
        private String is_total_price;
        private String market_state;
        private String plate;
        private String plate_id;
        private String price_standards;
        private String room_area;
        private String total_price;
        /**
         * The only list field. It stays null until setBuilding_type is called, and the getter
         * returns that same list.
         */
        private List<String> building_type;

        public String getArea() {
            return area;
        }

        public String getArea_id() {
            return area_id;
        }

        public String getAverage_price() {
            return average_price;
        }

        public String getCid() {
            return cid;
        }

        public String getHouses() {
            return houses;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getIs_total_price() {
            return is_total_price;
        }

        public String getMarket_state() {
            return market_state;
        }

        public String getPlate() {
            return plate;
        }

        public String getPlate_id() {
            return plate_id;
        }

        public String getPrice_standards() {
            return price_standards;
        }

        public String getRoom_area() {
            return room_area;
        }

        public String getTotal_price() {
            return total_price;
        }

        public List<String> getBuilding_type() {
            return building_type;
        }

        /**
         * Setters take each value as given, with no trimming or null check, so getters return
         * exactly what was last stored.
         */
        public void setArea(String area) {
            this.area = area;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public void setAverage_price(String average_price) {
            this.average_price = average_price;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setHouses(String houses) {
            this.houses = houses;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIs_total_price(String is_total_price) {
            this.is_total_price = is_total_price;
        }

        public void setMarket_state(String market_state) {
            this.market_state = market_state;
        }

        public void setPlate(String plate) {
            this.plate = plate;
        }

        public void setPlate_id(String plate_id) {
            this.plate_id = plate_id;
        }

        public void setPrice_standards(String price_standards) {
            this.price_standards = price_standards;
        }

        public void setRoom_area(String room_area) {
            this.room_area = room_area;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public void setBuilding_type(List<String> building_type) {
            this.building_type = building_type;
        }
    }
}
